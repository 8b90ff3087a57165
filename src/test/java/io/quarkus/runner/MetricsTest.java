/*
 * This test checks content negotiation on /metrics. An Accept of text/plain gets the plain text
 * format, and no Accept header gets OpenMetrics ending in "# EOF". A JSON Accept gets 406, both on
 * the root and on a sub-path.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class MetricsTest {

    @Test
    void metricsAreNegotiatedAndShowTheHttpServerMeters() throws Exception {
        App app = App.shared();
        // This earlier request ensures the HTTP server meter already holds a GET sample to show.
        app.get("/health/live");
        HttpResponse<String> text = app.get("/metrics", "Accept", "text/plain");
        assertEquals(200, text.statusCode());
        assertTrue(text.headers().firstValue("content-type").get().startsWith("text/plain"));
        assertTrue(text.body().contains("http_server_requests_seconds_count{method=\"GET\""), text.body());

        // With no Accept header, the OpenMetrics format is chosen.
        HttpResponse<String> openMetrics = app.get("/metrics");
        assertTrue(openMetrics.headers().firstValue("content-type").get().startsWith("application/openmetrics-text"));
        assertTrue(openMetrics.body().endsWith("# EOF\n"));

        assertEquals(406, app.get("/metrics", "Accept", "application/json").statusCode());
        // The 406 also applies to paths below /metrics, not only to the root.
        assertEquals(406, app.get("/metrics/anything", "Accept", "application/json").statusCode());
    }
}
