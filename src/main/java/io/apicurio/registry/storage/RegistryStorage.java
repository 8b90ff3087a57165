/*
 * Reads and deletes registry data through JDBC on a pooled datasource. Each public method borrows
 * its own connection through withConnection, runs one unit of work, and closes the connection
 * again. SQLExceptions surface as unchecked IllegalStateExceptions. The schema script must have
 * run, through createSchema, before any query can find its tables.
 */
package io.apicurio.registry.storage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import io.agroal.api.AgroalDataSource;
import io.quarkus.runtime.StartupEvent;

/**
 * The service's SQL storage, on the default datasource. Its schema is created at start.
 */
public class RegistryStorage {

    /** The tenant of the data when multitenancy is off. */
    public static final String DEFAULT_TENANT = "_";

    /**
     * The only shared state; no connection is held between calls.
     */
    private final AgroalDataSource dataSource;

    public RegistryStorage(AgroalDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Takes a StartupEvent so it can run at start. The script is cut at every ';' and blank pieces
     * are skipped, so a statement must not hold a ';' inside a literal.
     */
    void createSchema(StartupEvent event) throws SQLException, IOException {
        try (InputStream in = RegistryStorage.class.getResourceAsStream("schema.sql");
                Connection connection = dataSource.getConnection();
                Statement statement = connection.createStatement()) {
            for (String ddl : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                if (!ddl.isBlank()) {
                    statement.execute(ddl);
                }
            }
        }
    }

    /** The stored log level of each logger that has one. */
    public Map<String, String> getLogConfigurations() {
        // Takes no parameter, so query binds nothing. If a logger occurs twice, the last row read
        // wins.
        return query("SELECT logger, loglevel FROM logconfiguration", null);
    }

    /** The stored dynamic configuration properties of the tenant. */
    public Map<String, String> getConfigProperties(String tenantId) {
        return query("SELECT pname, pvalue FROM config WHERE tenantId = ?", tenantId);
    }

    /** When a configuration property of the tenant last changed, or 0. */
    public long getConfigLastModified(String tenantId) {
        // COALESCE makes the aggregate return exactly one row, 0 for a tenant with no properties,
        // so the unchecked rows.next() always lands on a row.
        return withConnection(connection -> {
            try (PreparedStatement statement = connection.prepareStatement(
                    "SELECT COALESCE(MAX(modifiedOn), 0) FROM config WHERE tenantId = ?")) {
                statement.setString(1, tenantId);
                try (ResultSet rows = statement.executeQuery()) {
                    rows.next();
                    return rows.getLong(1);
                }
            }
        });
    }

    /** Deletes the downloads that expired before the time; returns how many. */
    public int deleteExpiredDownloads(long now) {
        return withConnection(connection -> {
            // Strict comparison: with now = 1000, a download expiring at 999 is removed and one
            // expiring at 1000 is kept.
            try (PreparedStatement statement = connection.prepareStatement("DELETE FROM downloads WHERE expires < ?")) {
                statement.setLong(1, now);
                return statement.executeUpdate();
            }
        }).intValue();
    }

    /** Deletes all data of the tenant. */
    public void deleteTenantData(String tenantId) {
        withConnection(connection -> {
            long deleted = 0;
            // Table names come only from this fixed array, which is what allows them to be
            // concatenated into the SQL. The two deletes run one after the other on the same
            // connection.
            for (String table : new String[] { "config", "downloads" }) {
                try (PreparedStatement statement = connection.prepareStatement("DELETE FROM " + table + " WHERE tenantId = ?")) {
                    statement.setString(1, tenantId);
                    deleted += statement.executeUpdate();
                }
            }
            // The summed count only satisfies Work's long result, and deleteTenantData discards
            // it.
            return deleted;
        });
    }

    /**
     * Builds a map from column 1 to column 2 of every row. Parameter null means the SQL has no
     * placeholder to bind.
     */
    private Map<String, String> query(String sql, String parameter) {
        Map<String, String> values = new HashMap<>();
        withConnection(connection -> {
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                if (parameter != null) {
                    statement.setString(1, parameter);
                }
                try (ResultSet rows = statement.executeQuery()) {
                    while (rows.next()) {
                        values.put(rows.getString(1), rows.getString(2));
                    }
                }
            }
            // The lambda fills the outer map; the size is returned only because Work must give a
            // long.
            return (long) values.size();
        });
        return values;
    }

    /**
     * The connection is closed on every path, and a checked SQLException becomes an
     * IllegalStateException that keeps it as the cause.
     */
    private Long withConnection(Work work) {
        try (Connection connection = dataSource.getConnection()) {
            return work.run(connection);
        } catch (SQLException e) {
            throw new IllegalStateException("Storage failure", e);
        }
    }

    /**
     * Lets the lambdas throw SQLException, which a plain java.util.function type would not allow.
     */
    private interface Work {
        long run(Connection connection) throws SQLException;
    }
}
