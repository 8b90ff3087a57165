/*
 * Builds a standalone RESTEasy recorder over the run-time HTTP root and stores its default
 * authentication failure handler in the startup context. It runs during start after the security
 * step and before finalizeRouter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the default authentication failure handler under proxykey12.
 */
public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler1725121362 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        // The recorder is made only for this call, and the HTTP root is wrapped in a RuntimeValue
        // because that is what the constructor takes.
        context.putValue("proxykey12", new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2)).defaultAuthFailureHandler());
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
