/*
 * Calls the Vert.x meter binder recorder once during start and stores nothing in the startup
 * context. It runs after LifecycleEventsBuildStep and before the RESTEasy, CORS and
 * router-finalizing steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Binds the Vert.x metrics adapter to the registry.
 */
public class VertxBinderProcessor$configureBinderAdapter312587860 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.configureBinderAdapter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        // A fresh recorder is made for this one call and nothing here keeps it.
        new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder().configureBinderAdapter();
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
