/*
 * A startup task. deploy records the build step name and then runs deploy_0. deploy_0 has one
 * ArcRecorder start the container from the shared ShutdownContext, wrap the running container as a
 * bean container, and store that in the context by key for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the ArC container and stores the bean container under proxykey214.
 */
public class ArcProcessor$initializeContainer320296554 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The ShutdownContext is read under its class name as key, so it must already be in the
        // context before this task runs. null and false are passed as they stand.
        io.quarkus.arc.ArcContainer container = recorder.initContainer((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), null, false);
        // initContainer must run first because its result is the argument here; the list passed is
        // empty.
        context.putValue("proxykey214", recorder.initBeanContainer(container, new java.util.ArrayList()));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
