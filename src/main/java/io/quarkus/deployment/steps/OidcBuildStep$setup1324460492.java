package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Sets up the OIDC tenants and stores their bean supplier under proxykey84, the token introspection and user info cache under proxykey86.
 */
public class OidcBuildStep$setup1324460492 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        io.quarkus.oidc.runtime.OidcRecorder recorder = new io.quarkus.oidc.runtime.OidcRecorder();
        java.util.function.Supplier vertx = (java.util.function.Supplier) context.getValue("proxykey79");
        context.putValue("proxykey84", recorder.setup(io.quarkus.runtime.generated.Config.OidcConfig, vertx, io.quarkus.runtime.generated.Config.TlsConfig));
        context.putValue("proxykey86", recorder.setupTokenCache(io.quarkus.runtime.generated.Config.OidcConfig, vertx));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
