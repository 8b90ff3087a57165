/*
 * Checks the app's periodic jobs: stored log levels, dynamic configuration properties and expired
 * downloads. Rows go straight into the app's H2 file database through plain JDBC in sql(). Each
 * test then polls the app's log or endpoints with await() until the job, set to run every second,
 * has acted. All tests share the static app and database, started once in start() and stopped in
 * stop().
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScheduledJobsTest {

    static App app;
    static String url;

    @BeforeAll
    static void start() throws Exception {
        // AUTO_SERVER=TRUE is H2's mixed mode, which lets the test's own connections open the file
        // while the running app holds it.
        url = "jdbc:h2:file:" + Files.createTempDirectory("registry") + "/db;AUTO_SERVER=TRUE";
        // A Turkish default locale: a level in lower case is still a level.
        app = new App("-Duser.language=tr", "-Duser.country=TR", "-Dquarkus.datasource.jdbc.url=" + url,
                "-Dregistry.logconfigjob.every=1s", "-Dregistry.config.refresh.every=1s", "-Dregistry.downloads.reaper.every=1s");
        // Seeded before any test runs because the reaper's first run comes late; the row with 1 is
        // to be deleted and the one with the large value kept, as the last test checks.
        sql("INSERT INTO downloads VALUES ('_', 'expired', 1, 'a'), ('_', 'current', 99999999999999, 'b')");
    }

    @AfterAll
    static void stop() throws Exception {
        app.stop();
    }

    /**
     * Opens a fresh connection for each statement with empty user and password; JDBC's default
     * autocommit makes each statement visible to the app on its next run.
     */
    static void sql(String statement) throws Exception {
        try (Connection connection = DriverManager.getConnection(url, "", ""); Statement s = connection.createStatement()) {
            s.execute(statement);
        }
    }

    /**
     * Polls every 100 ms for up to seconds × 10 tries, so 10 gives about 10 s, then checks once
     * more and fails with the whole app log as message, showing what the app did log.
     */
    static void await(BooleanSupplier condition, int seconds) throws Exception {
        for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean(), app.log.toString());
    }

    @Test
    void storedLogLevelsAreAppliedAndInvalidOnesReported() throws Exception {
        // LOUD is no level, and 'info' is lower case: under the Turkish locale set in start(), a
        // default-locale upper-casing turns i into a dotted capital, so INFO appears only if the
        // level is matched without that.
        sql("INSERT INTO logconfiguration VALUES ('io.example.jobs', 'DEBUG'), ('io.example.bad', 'LOUD'), ('io.example.lower', 'info')");
        await(() -> app.log.toString().contains("Log level of io.example.jobs set to DEBUG"), 10);
        await(() -> app.log.toString().contains("Invalid log level LOUD stored for logger io.example.bad, not applied"), 10);
        await(() -> app.log.toString().contains("Log level of io.example.lower set to INFO"), 10);
        // The invalid level must produce only the report, never a line saying it was set.
        assertTrue(!app.log.toString().contains("Log level of io.example.bad"));
        // Changing a row that was already applied checks that later runs pick up updates, not only
        // new loggers.
        sql("UPDATE logconfiguration SET loglevel = 'WARN' WHERE logger = 'io.example.jobs'");
        await(() -> app.log.toString().contains("Log level of io.example.jobs set to WARN"), 10);
    }

    @Test
    void changedDynamicPropertiesAreReloadedAndRead() throws Exception {
        assertTrue(app.get("/ui/config.js").body().contains("\"readOnly\" : false"));
        // not.dynamic is stored too but must not appear in the refreshed list asserted below,
        // which names only the readOnly property.
        sql("INSERT INTO config VALUES ('_', 'registry.ui.features.readOnly', 'true', 1), ('_', 'not.dynamic', 'x', 1)");
        await(() -> body("/ui/config.js").contains("\"readOnly\" : true"), 10);
        assertTrue(app.log.toString().contains("Dynamic configuration properties refreshed: [registry.ui.features.readOnly]"));
        sql("UPDATE config SET pvalue = 'false', modifiedOn = 2 WHERE pname = 'registry.ui.features.readOnly'");
        await(() -> body("/ui/config.js").contains("\"readOnly\" : false"), 10);
    }

    @Test
    void expiredDownloadsAreDeletedAfterTheFirstDelay() throws Exception {
        // The reaper's first run waits two minutes.
        await(() -> app.log.toString().contains("Deleted 1 expired downloads"), 150);
        // Exactly one row may remain, the 'current' one.
        try (Connection connection = DriverManager.getConnection(url, "", "");
                ResultSet rows = connection.createStatement().executeQuery("SELECT downloadId FROM downloads")) {
            assertTrue(rows.next());
            assertEquals("current", rows.getString(1));
            assertTrue(!rows.next());
        }
    }

    /**
     * Wraps the checked exceptions of App.get so the call fits in a BooleanSupplier for await().
     */
    private static String body(String path) {
        try {
            return app.get(path).body();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
