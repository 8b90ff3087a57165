/*
 * This test asks the shared App for every health route. Each one must answer 200 with a JSON body
 * reporting UP. The readiness report must list the graceful-shutdown and database checks, and the
 * liveness report must leave graceful shutdown out.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class HealthTest {

    @Test
    void everyHealthRouteAnswersWithTheRegisteredChecks() throws Exception {
        App app = App.shared();
        // Each path is passed as the assertion message, so a failure names the route that broke.
        for (String path : new String[] { "/health", "/health/live", "/health/ready", "/health/started", "/health/well",
                "/health/group", "/health/group/some-group" }) {
            HttpResponse<String> response = app.get(path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.headers().firstValue("content-type").orElse("").startsWith("application/json"), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), path + ": " + response.body());
        }
        String ready = app.get("/health/ready").body();
        assertTrue(ready.contains("Graceful Shutdown") && ready.contains("Database connections health check"), ready);
        // Graceful shutdown appears only among the readiness checks, not the liveness checks.
        assertTrue(!app.get("/health/live").body().contains("Graceful Shutdown"));
    }
}
