/*
 * Asks one Prometheus recorder for route customizers and handlers, twice each for the scrape kind
 * and the fallback kind, and stores all eight in the startup context for the steps that build
 * routes. Each key holds the result of its own call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the Prometheus route customizers and handlers the metrics routes read: the scrape routes under proxykey10/14 and 22/23, the 406 fallbacks under proxykey24/26 and 28/29.
 */
public class PrometheusRegistryProcessor$createPrometheusRoute745457762 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        io.quarkus.micrometer.runtime.export.PrometheusRecorder recorder = new io.quarkus.micrometer.runtime.export.PrometheusRecorder();
        // In doStart this step sits before initializeRouter, so any step after it can read these
        // eight keys.
        context.putValue("proxykey10", recorder.route());
        context.putValue("proxykey14", recorder.getHandler());
        context.putValue("proxykey22", recorder.route());
        context.putValue("proxykey23", recorder.getHandler());
        context.putValue("proxykey24", recorder.fallbackRoute());
        context.putValue("proxykey26", recorder.getFallbackHandler());
        context.putValue("proxykey28", recorder.fallbackRoute());
        context.putValue("proxykey29", recorder.getFallbackHandler());
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
