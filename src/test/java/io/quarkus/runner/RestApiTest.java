/*
 * Exercises the REST API end to end against a running App. One test starts its own App with a
 * response timeout of zero, so every API answer counts as slow. It checks the JSON error body,
 * readiness turning to 503 and back, the request metric and the audit log line. The other test
 * uses the instance from App.shared() to check that a v1 request without Accept still gets JSON.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class RestApiTest {

    @Test
    void apiRequestsGoThroughTheProvidersAndSlowAnswersTurnReadinessDown() throws Exception {
        // Its own App, stopped in the finally block, because a zero timeout makes every API answer
        // slow and would turn readiness down for any test sharing it; the reset window of 2 s is
        // why the test sleeps 2.5 s before expecting 200 again.
        App app = new App("-Dregistry.metrics.ResponseTimeoutReadinessCheck.responseTimeoutSeconds=0",
                "-Dregistry.metrics.ResponseTimeoutReadinessCheck.statusResetWindowSeconds=2");
        try {
            // Checked before any API request, so the 503 below can only come from the slow answer
            // in between.
            assertEquals(200, app.get("/health/ready").statusCode());
            HttpResponse<String> error = app.get("/apis/registry/v2/groups/g/artifacts");
            assertEquals(404, error.statusCode());
            assertTrue(error.headers().firstValue("content-type").get().startsWith("application/json"));
            assertTrue(error.body().contains("\"name\":\"NotFoundException\""), error.body());

            // Every answer took longer than a timeout of zero.
            HttpResponse<String> ready = app.get("/health/ready");
            assertEquals(503, ready.statusCode());
            assertTrue(ready.body().contains("ResponseTimeoutReadinessCheck"), ready.body());
            Thread.sleep(2500);
            assertEquals(200, app.get("/health/ready").statusCode());

            // The text/plain Accept header asks for the text format, whose line for the 404 GET is
            // matched with its labels.
            String metrics = app.get("/metrics", "Accept", "text/plain").body();
            assertTrue(metrics.contains("rest_requests_seconds_count{api=\"/apis/registry/v2\",method=\"GET\",status=\"404\",}"),
                    metrics);
            assertTrue(app.log.toString().contains(
                    "action=\"request\" result=\"failure\" method=\"GET\" path=\"/apis/registry/v2/groups/g/artifacts\" response_code=\"404\""),
                    app.log.toString());
        } finally {
            app.stop();
        }
    }

    @Test
    void v1RequestsWithoutAcceptAskForJson() throws Exception {
        HttpResponse<String> v1 = App.shared().get("/apis/registry/v1/artifacts");
        assertEquals(404, v1.statusCode());
        assertTrue(v1.headers().firstValue("content-type").get().startsWith("application/json"));
    }
}
