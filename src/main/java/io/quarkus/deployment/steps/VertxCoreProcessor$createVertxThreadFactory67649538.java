/*
 * Creates the Vert.x thread factory for launch mode NORMAL and stores it in the startup context.
 * It is the second step doStart runs, right after logging.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the Vert.x thread factory under proxykey16.
 */
public class VertxCoreProcessor$createVertxThreadFactory67649538 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        // valueOf takes the constant's exact name, so the string has to stay "NORMAL" in exactly
        // that case, or valueOf throws IllegalArgumentException.
        context.putValue("proxykey16", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().createThreadFactory(io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
