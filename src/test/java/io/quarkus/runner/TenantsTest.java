/*
 * Runs the app with multitenancy against two stubs: TokenEndpoint, which grants tokens only to
 * registry:s3cret, and TenantManager, which lets in only the client registry. Tenant t2 is created
 * once in start() and stays READY for every test, while t1 is created and deleted within the
 * reaper test. The tests drive the stub through tenantManager() and its /control/ paths, and read
 * its output with Stub.count and the database with rows(). Together they check tenant deletion,
 * retries on 500, no retry on 404, per-try timeouts and token request retries.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Base64;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TenantsTest {

    static Stub tokens;
    static Stub tenantManager;
    static App app;
    static String url;

    @BeforeAll
    static void start() throws Exception {
        // The token stub issues at-registry to registry:s3cret, the client the app is configured
        // with below, and the tenant manager stub lets in only that client.
        tokens = new Stub("TokenEndpoint.java", "registry:s3cret");
        tenantManager = new Stub("TenantManager.java", "registry");
        url = "jdbc:h2:file:" + Files.createTempDirectory("registry") + "/db;AUTO_SERVER=TRUE";
        app = new App("-Dquarkus.datasource.jdbc.url=" + url, "-Dregistry.enable.multitenancy=true",
                "-Dregistry.multitenancy.reaper.every=1s", "-Dregistry.tenant.manager.url=http://localhost:" + tenantManager.port,
                "-Dregistry.tenant.manager.auth.client-id=registry", "-Dregistry.tenant.manager.auth.client-secret=s3cret",
                "-Dregistry.auth.token.endpoint=http://localhost:" + tokens.port + "/token");
        tenantManager("POST", "/api/v1/tenants", "{\"tenantId\":\"t2\"}");
    }

    @AfterAll
    static void stop() throws Exception {
        app.stop();
        tokens.process.destroy();
        tenantManager.process.destroy();
    }

    /**
     * Calls the tenant manager stub directly with the token the token stub issues for client
     * registry, so the stub's client check passes; a null body sends none.
     */
    static HttpResponse<String> tenantManager(String method, String path, String body) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + tenantManager.port + path))
                .header("Authorization", "Bearer at-registry")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Returns the first column of the first row, meant for COUNT(*) queries, which give one row.
     */
    static int rows(String sql) throws Exception {
        try (Connection connection = DriverManager.getConnection(url, "", "");
                ResultSet rows = connection.createStatement().executeQuery(sql)) {
            rows.next();
            return rows.getInt(1);
        }
    }

    @Test
    void aTenantMarkedForDeletionLosesItsDataAndEndsDeleted() throws Exception {
        tenantManager("POST", "/api/v1/tenants", "{\"tenantId\":\"t1\"}");
        try (Connection connection = DriverManager.getConnection(url, "", "")) {
            connection.createStatement().execute("INSERT INTO config VALUES ('t1', 'a', '1', 1), ('t2', 'a', '2', 1)");
            connection.createStatement().execute("INSERT INTO downloads VALUES ('t1', 'd', 99999999999999, 'x')");
        }
        // The loop below polls up to 100 × 100 ms = 10 s for the app's reaper, run every second,
        // to end t1 DELETED.
        tenantManager("PUT", "/api/v1/tenants/t1", "{\"status\":\"TO_BE_DELETED\"}");
        for (int i = 0; i < 100 && !tenantManager("GET", "/api/v1/tenants/t1", null).body().contains("\"DELETED\""); i++) {
            Thread.sleep(100);
        }
        assertEquals("{\"tenantId\":\"t1\",\"status\":\"DELETED\"}", tenantManager("GET", "/api/v1/tenants/t1", null).body());
        // t1's config and download rows are gone while t2's config row stays, so deletion reaches
        // only the marked tenant.
        assertEquals(0, rows("SELECT COUNT(*) FROM config WHERE tenantId = 't1'"));
        assertEquals(0, rows("SELECT COUNT(*) FROM downloads WHERE tenantId = 't1'"));
        assertEquals(1, rows("SELECT COUNT(*) FROM config WHERE tenantId = 't2'"));
    }

    @Test
    void failingCallsAreRetriedButAnUnknownTenantIsNot() throws Exception {
        // With expected 0, count returns the current total after its 200 ms wait; the trailing
        // newline matches only this exact request line, not one with a longer path or a query.
        int before = tenantManager.count("GET /api/v1/tenants/t2\n", 0);
        // The stub answers 500 to the next two requests that name a tenant; the reaper's list
        // requests name none, so they neither use up the count nor add to these lines.
        tenantManager("POST", "/control/fail?count=2", null);
        HttpResponse<String> retried = app.get("/t/t2/apis/registry/v2/ids");
        // The tenant is known: the request goes on to the REST API.
        assertTrue(retried.body().contains("/apis/registry/v2/ids"), retried.body());
        // Two failures and the success make three logged requests, since the stub logs each
        // request before failing it.
        assertEquals(before + 3, tenantManager.count("GET /api/v1/tenants/t2\n", before + 3));

        HttpResponse<String> unknown = app.get("/t/nobody/apis/registry/v2/ids");
        assertEquals(404, unknown.statusCode());
        // The stub's 404 for an unknown tenant is not retried, so there is exactly one request;
        // the extra wait inside count gives a late retry time to show.
        assertEquals(1, tenantManager.count("GET /api/v1/tenants/nobody\n", 1));
    }

    @Test
    void aTenantManagerThatDoesNotAnswerTimesOutEachTry() throws Exception {
        // Each hung request is held 10 s, longer than the app's per-try timeout; the stub's cached
        // thread pool keeps answering the control requests meanwhile.
        tenantManager("POST", "/control/hang?count=10", null);
        long start = System.nanoTime();
        HttpResponse<String> failed = app.get("/t/t2/apis/registry/v2/ids");
        // Integer division drops the fraction, so a run of 19.9 s counts as 19, which the lower
        // bound allows.
        long seconds = (System.nanoTime() - start) / 1_000_000_000;
        // Clears what is left of the count, so later tests are not held.
        tenantManager("POST", "/control/hang?count=0", null);
        assertEquals(500, failed.statusCode());
        assertTrue(failed.body().contains("getTenant timed out"));
        // Four tries of five seconds.
        assertTrue(seconds >= 19 && seconds < 40, seconds + " s");
    }

    @Test
    void refusedTokenRequestsAreRetriedFourTimesThenFail() throws Exception {
        long start = System.nanoTime();
        // Credentials the token stub does not know; the five refused token requests are the first
        // try and four retries, and their spacing makes the answer take at least 3.2 s.
        HttpResponse<String> refused = app.send("POST", "/j_security_check", "", "Authorization",
                "Basic " + Base64.getEncoder().encodeToString("intruder:guess".getBytes()));
        long millis = (System.nanoTime() - start) / 1_000_000;
        assertEquals(401, refused.statusCode());
        assertEquals(5, tokens.count("token request of intruder: refused", 5));
        assertTrue(millis >= 3200, millis + " ms");

        // With the configured client the token is granted, so the answer is no longer 401.
        HttpResponse<String> granted = app.send("POST", "/j_security_check", "", "Authorization",
                "Basic " + Base64.getEncoder().encodeToString("registry:s3cret".getBytes()));
        assertEquals(404, granted.statusCode());
    }
}
