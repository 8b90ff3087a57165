/*
 * Publishes a supplier of the servlet context under "proxykey102" for other startup tasks. The
 * recorder here is built on an empty RuntimeValue instead of the HTTP configuration that the boot
 * step passes. This task only writes its key, so it must run before any task that reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        RuntimeValue emptyValue = new RuntimeValue();
        UndertowDeploymentRecorder rec = new UndertowDeploymentRecorder(emptyValue);
        Object supplier = rec.servletContextSupplier();
        startupContext.putValue("proxykey102", supplier);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
