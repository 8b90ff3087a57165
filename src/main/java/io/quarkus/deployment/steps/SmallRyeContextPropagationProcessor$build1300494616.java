/*
 * Sets up context propagation at startup around the ExecutorService stored under "proxykey55".
 * configureRuntime receives that executor together with the ShutdownContext, which is stored under
 * the interface's fully qualified name. initializeManagedExecutor then takes the same executor,
 * and its result is put under "proxykey74" for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        recorder.configureRuntime((ExecutorService)context.getValue("proxykey55"), (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
        // This runs after configureRuntime and reads the same key again, so both calls see the
        // same executor object.
        context.putValue("proxykey74", recorder.initializeManagedExecutor((ExecutorService)context.getValue("proxykey55")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
