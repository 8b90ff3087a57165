package io.apicurio.registry.config;

public class RegistryStorageConfigCache {

    public void run() {
    }
}
