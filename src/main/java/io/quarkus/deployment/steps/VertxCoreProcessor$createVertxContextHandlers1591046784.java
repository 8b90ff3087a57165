/*
 * Stores the Vert.x core recorder's execution context handler in the startup context during start.
 * It runs right after the thread factory step and before the executor is created.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the execution context handler under proxykey49.
 */
public class VertxCoreProcessor$createVertxContextHandlers1591046784 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        // Any step that reads this key has to come later than this one in doStart's list.
        context.putValue("proxykey49", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().executionContextHandler());
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
