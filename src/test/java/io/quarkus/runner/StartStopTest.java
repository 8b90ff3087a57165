/*
 * Starts its own App and checks that it logs its listening port and answers the liveness check. It
 * then stops the App, checking the exit status and that the graceful shutdown message comes before
 * the final stopped message.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartStopTest {

    @Test
    void answersOnItsPortAndStopsCleanlyOnSigterm() throws Exception {
        // DEBUG for the shutdown category lets its shutdown messages reach app.log for the order
        // check at the end.
        App app = new App("-Dquarkus.log.category.\"io.quarkus.runtime.shutdown\".level=DEBUG");
        assertTrue(app.log.toString().contains("Listening on: http://0.0.0.0:" + app.port), app.log.toString());
        assertEquals(200, app.get("/health/live").statusCode());

        // The JVM ends through its shutdown hook, with the status of a SIGTERM (128 + 15).
        assertEquals(143, app.stop());
        String log = app.log.toString();
        assertTrue(log.indexOf("Attempting to gracefully shutdown") < log.indexOf("registry stopped in"), log);
    }
}
