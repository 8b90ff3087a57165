/*
 * Starts the Undertow servlet server during startup. deploy_0 first sets up security on the
 * deployment manager stored under "proxykey247". It then starts Undertow with the shutdown
 * context, the executor published under "proxykey55" by the thread-pool step, that same deployment
 * manager, an empty list of handler wrappers, and the servlet runtime and HTTP build-time
 * configuration. The result is stored under "proxykey249" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot142630145 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        // The HTTP runtime configuration is wrapped in a RuntimeValue because the recorder's
        // constructor takes one.
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        UndertowDeploymentRecorder rec = new UndertowDeploymentRecorder(httpConfigurationValue);
        // Security is set up before startUndertow, so the deployment manager already has it when
        // the server starts with it.
        rec.setupSecurity((DeploymentManager) startupContext.getValue("proxykey247"));
        // A new, empty list is passed as the handler wrappers of startUndertow.
        List handlerWrappers = new ArrayList();
        ServletRuntimeConfig servletRuntimeConfig = Config.ServletRuntimeConfig_2;
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = startupContext.getValue("proxykey55");
        Object deploymentManager = startupContext.getValue("proxykey247");
        try {
        // Any throwable from startUndertow, checked ones included, leaves deploy_0 unchanged
        // through rethrow. The result is stored only when the call returns normally.
        Object result = rec.startUndertow((ShutdownContext) shutdownContext, (ExecutorService) executor, (DeploymentManager) deploymentManager, handlerWrappers, servletRuntimeConfig, httpBuildTimeConfig);
        startupContext.putValue("proxykey249", result);
        } catch (Throwable e) { throw rethrow(e); }
    }
    
    /**
     * This step takes no inputs, so deploy always passes an empty array.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
