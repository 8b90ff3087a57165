/*
 * A startup task. deploy records the build step name and then calls deploy_0, which reads an
 * executor from the shared context and hands it to ArC through a new ArcRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the executor under proxykey55 to ArC.
 */
public class ArcProcessor$setupExecutor374698844 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        // The cast requires the value under proxykey55 to be an ExecutorService, and a task that
        // stores it must already have run.
        new io.quarkus.arc.runtime.ArcRecorder().initExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey55"));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
