package io.apicurio.registry.downloads;

import org.jboss.logging.Logger;

import io.apicurio.registry.storage.RegistryStorage;

/**
 * Deletes the downloads whose time has run out.
 */
public class DownloadReaper {

    private static final Logger log = Logger.getLogger(DownloadReaper.class);

    private final RegistryStorage storage;

    public DownloadReaper(RegistryStorage storage) {
        this.storage = storage;
    }

    public void run() {
        int deleted = storage.deleteExpiredDownloads(System.currentTimeMillis());
        if (deleted > 0) {
            log.infof("Deleted %d expired downloads", deleted);
        }
    }
}
