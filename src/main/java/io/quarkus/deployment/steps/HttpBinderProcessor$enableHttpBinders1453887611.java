/*
 * Builds the HTTP metrics settings from four config roots and stores the recorder's result in the
 * startup context for later steps to read by key. It runs during start, after Config has filled
 * every root it reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the HTTP binder configuration under proxykey51.
 */
public class HttpBinderProcessor$enableHttpBinders1453887611 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        io.quarkus.micrometer.runtime.config.MicrometerConfig config = io.quarkus.runtime.generated.Config.MicrometerConfig;
        // The server binder setting is resolved through the MicrometerConfig root before it is
        // passed, the second argument is fixed to false, and the three other roots are passed as
        // Config filled them.
        context.putValue("proxykey51", new io.quarkus.micrometer.runtime.MicrometerRecorder().configureHttpMetrics(config.checkBinderEnabledWithDefault(config.binder.httpServer), false,
                io.quarkus.runtime.generated.Config.HttpServerConfig, io.quarkus.runtime.generated.Config.HttpClientConfig, io.quarkus.runtime.generated.Config.VertxConfig));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
