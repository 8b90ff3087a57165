/*
 * Brings the level of each named logger in line with the levels kept in storage. Each stored entry
 * maps a logger name to a level name, which is parsed through the running log context and applied
 * only when it differs from the logger's current level.
 */
package io.apicurio.registry.services;

import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import org.jboss.logging.Logger;
import org.jboss.logmanager.LogContext;

import io.apicurio.registry.storage.RegistryStorage;

/**
 * Applies the log levels stored for named loggers; a stored level that is no level is reported and
 * left out.
 */
public class LogConfigurationService {

    private static final Logger log = Logger.getLogger(LogConfigurationService.class);

    /**
     * Source of the logger-to-level map, read anew on each check.
     */
    private final RegistryStorage storage;

    public LogConfigurationService(RegistryStorage storage) {
        this.storage = storage;
    }

    public void checkLogLevel() {
        LogContext context = LogContext.getLogContext();
        for (Map.Entry<String, String> stored : storage.getLogConfigurations().entrySet()) {
            Level level;
            try {
                // Trimming and upper-casing let a stored " debug " match the level name DEBUG; a
                // name the context does not know makes it throw IllegalArgumentException.
                level = context.getLevelForName(stored.getValue().trim().toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                log.warnf("Invalid log level %s stored for logger %s, not applied", stored.getValue(), stored.getKey());
                continue;
            }
            java.util.logging.Logger logger = context.getLogger(stored.getKey());
            // A logger that inherits its level returns null here, so it always gets the stored
            // level; an unchanged level is neither set nor logged again, which keeps repeated runs
            // quiet.
            if (!level.equals(logger.getLevel())) {
                logger.setLevel(level);
                log.infof("Log level of %s set to %s", stored.getKey(), level);
            }
        }
    }
}
