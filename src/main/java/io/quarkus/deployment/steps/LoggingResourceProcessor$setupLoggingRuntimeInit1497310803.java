/*
 * Initializes logging from the log run-time and build-time roots, with the console root wrapped in
 * a RuntimeValue, and stores the result in the startup context. It is the first step doStart runs,
 * so every later runtime step starts with logging in place.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Sets up logging from the log configuration and stores its shutdown listener under proxykey93.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1497310803 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig));
        java.util.Optional none = java.util.Optional.empty();
        // Every collection passed is new and empty, the discovered components are empty, two
        // arguments are null and the launch mode is NORMAL, so only the three config roots bring
        // settings into the call.
        context.putValue("proxykey93", recorder.initializeLogging(io.quarkus.runtime.generated.Config.LogConfig, io.quarkus.runtime.generated.Config.LogBuildTimeConfig,
                io.quarkus.runtime.logging.DiscoveredLogComponents.ofEmpty(), new java.util.HashMap(), false, null, null, new java.util.ArrayList(), new java.util.ArrayList(),
                new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), new io.quarkus.runtime.RuntimeValue(none), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), true));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
