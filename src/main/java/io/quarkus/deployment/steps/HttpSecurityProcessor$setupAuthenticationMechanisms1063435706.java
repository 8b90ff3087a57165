/*
 * Creates one security recorder from the HTTP build-time and run-time config roots and stores four
 * of its products in the startup context under separate keys. All four come from the same recorder
 * instance, so they share the configuration it was built with. The proactive authentication flag
 * is read from the build-time root.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the authentication handler (proxykey99), the permission check handler (proxykey100), the form login post handler (proxykey38) and the basic mechanism supplier (proxykey40).
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms1063435706 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The run-time HTTP root is wrapped in a RuntimeValue, while the build-time root is passed
        // as it is and used again below for the basic mechanism.
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2), buildTimeConfig);
        context.putValue("proxykey99", recorder.authenticationMechanismHandler(buildTimeConfig.auth.proactive));
        context.putValue("proxykey100", recorder.permissionCheckHandler());
        context.putValue("proxykey38", recorder.formAuthPostHandler());
        context.putValue("proxykey40", recorder.setupBasicAuth(buildTimeConfig));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
