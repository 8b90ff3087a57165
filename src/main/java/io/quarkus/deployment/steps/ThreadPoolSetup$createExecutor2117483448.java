/*
 * Builds the application's executor at startup from the runtime thread-pool configuration and
 * publishes it in the shared startup context. deploy names the step, then deploy_0 reads the
 * shutdown context, a thread factory under "proxykey16" and a context handler under "proxykey49",
 * so whatever stores those keys must run first. The executor is stored under "proxykey55", where
 * the Undertow boot step and the Vert.x core build step read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        ExecutorRecorder rec = new ExecutorRecorder(threadPoolConfig);
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL here rather than read from the startup context.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = startupContext.getValue("proxykey16");
        Object contextHandler = startupContext.getValue("proxykey49");
        // Each cast throws ClassCastException if its key holds a value of another type.
        Object executor = rec.setupRunTime((ShutdownContext) shutdownContext, launchMode, (ThreadFactory) threadFactory, (ContextHandler) contextHandler);
        startupContext.putValue("proxykey55", executor);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
