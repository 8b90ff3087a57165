/*
 * Stores the recorder's I/O-thread detector under "proxykey47" for later startup tasks. It reads
 * nothing from the startup context and uses no configuration, so its order depends only on the
 * tasks that read that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        VertxCoreRecorder rec = new VertxCoreRecorder();
        Object detector = rec.detector();
        startupContext.putValue("proxykey47", detector);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
