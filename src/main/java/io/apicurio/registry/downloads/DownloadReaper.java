package io.apicurio.registry.downloads;

public class DownloadReaper {

    public void run() {
    }
}
