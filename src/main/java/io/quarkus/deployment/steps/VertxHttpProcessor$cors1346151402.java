/*
 * Builds a CORS recorder over the run-time HTTP root and stores its handler in the startup
 * context. It runs near the end of start, before the router is finalized and the socket is opened.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the CORS filter handler under proxykey42.
 */
public class VertxHttpProcessor$cors1346151402 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        // Unlike the security and RESTEasy steps, this step passes the root directly instead of
        // wrapping it in a RuntimeValue.
        context.putValue("proxykey42", new io.quarkus.vertx.http.runtime.cors.CORSRecorder(io.quarkus.runtime.generated.Config.HttpConfiguration_2).corsHandler());
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
