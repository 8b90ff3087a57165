package io.apicurio.registry.services;

public class LogConfigurationService {

    public void checkLogLevel() {
    }
}
