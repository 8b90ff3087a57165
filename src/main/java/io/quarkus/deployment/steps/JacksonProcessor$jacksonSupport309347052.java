/*
 * Reads the property naming strategy from the Jackson build-time root and stores the recorder's
 * supplier in the startup context. It runs during static init, after Config.createRunTimeConfig
 * has filled the root it reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the Jackson support supplier, with the configured property naming strategy, under proxykey96.
 */
public class JacksonProcessor$jacksonSupport309347052 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        // A new recorder is made for this one call and is not kept.
        context.putValue("proxykey96", new io.quarkus.jackson.runtime.JacksonSupportRecorder().supplier(io.quarkus.runtime.generated.Config.JacksonBuildTimeConfig.propertyNamingStrategy));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
