package io.apicurio.registry.config;

import java.util.HashMap;
import java.util.Map;

import org.jboss.logging.Logger;

import io.apicurio.common.apps.config.DynamicConfigPropertyList;
import io.apicurio.registry.storage.RegistryStorage;

/**
 * Caches the values of the dynamic configuration properties stored in the storage, and reloads them
 * when a stored value has changed since the last load.
 */
public class RegistryStorageConfigCache {

    private static final Logger log = Logger.getLogger(RegistryStorageConfigCache.class);

    private final RegistryStorage storage;
    private final DynamicConfigPropertyList dynamicProperties;
    private volatile Map<String, String> values = Map.of();
    private volatile long lastModified = -1;

    public RegistryStorageConfigCache(RegistryStorage storage, DynamicConfigPropertyList dynamicProperties) {
        this.storage = storage;
        this.dynamicProperties = dynamicProperties;
    }

    public void run() {
        long modified = storage.getConfigLastModified(RegistryStorage.DEFAULT_TENANT);
        if (modified != lastModified) {
            Map<String, String> loaded = new HashMap<>();
            storage.getConfigProperties(RegistryStorage.DEFAULT_TENANT).forEach((name, value) -> {
                if (dynamicProperties.isAccepted(name)) {
                    loaded.put(name, value);
                }
            });
            values = loaded;
            lastModified = modified;
            log.infof("Dynamic configuration properties refreshed: %s", loaded.keySet());
        }
    }

    /** The stored value of a dynamic configuration property, or null when none is stored. */
    public String getConfigProperty(String name) {
        return values.get(name);
    }
}
