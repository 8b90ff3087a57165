/*
 * Creates the Vert.x metrics options through the Micrometer binder recorder and stores them under
 * "proxykey76". The Vert.x core build step reads that key and passes the options as its single
 * customizer, so this task has to run before that step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$build1514299033 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxBinderProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        VertxMeterBinderRecorder rec = new VertxMeterBinderRecorder();
        Object metricsOptions = rec.setVertxMetricsOptions();
        startupContext.putValue("proxykey76", metricsOptions);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
