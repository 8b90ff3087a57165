/*
 * Passes the Prometheus registry class and the shared shutdown context to the Micrometer recorder
 * during start. It runs after createRootRegistry, which ran during static init.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Adds the Prometheus registry to the global registry and binds the meter binders.
 */
public class MicrometerProcessor$configureRegistry1835558140 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        // The set holds registry classes, not instances, and with one entry only the Prometheus
        // registry class is configured here.
        java.util.Set registries = new java.util.HashSet();
        registries.add(io.micrometer.prometheus.PrometheusMeterRegistry.class);
        new io.quarkus.micrometer.runtime.MicrometerRecorder().configureRegistries(io.quarkus.runtime.generated.Config.MicrometerConfig, registries, (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
