/*
 * Configures the Vert.x instance at startup and publishes it with its suppliers. deploy_0 gathers
 * the Vert.x configuration, the metrics options from "proxykey76" as the only customizer, the
 * shutdown context and the executor from "proxykey55", so the Micrometer binder and thread-pool
 * steps must have run first. The result of configureVertx goes under "proxykey79". The main and
 * boss suppliers are then taken from the same recorder and stored under "proxykey80" and
 * "proxykey81".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] inputs) {
        VertxCoreRecorder rec = new VertxCoreRecorder();
        VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
        // The capacity of 1 matches the single customizer added below.
        List customizers = new ArrayList(1);
        Object metricsOptions = startupContext.getValue("proxykey76");
        customizers.add(metricsOptions);
        // As in the thread-pool step, the launch mode is fixed to NORMAL.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = startupContext.getValue("proxykey55");
        Object vertx = rec.configureVertx(vertxConfiguration, launchMode, (ShutdownContext) shutdownContext, customizers, (ExecutorService) executor);
        startupContext.putValue("proxykey79", vertx);
        Object mainSupplier = rec.mainSupplier();
        startupContext.putValue("proxykey80", mainSupplier);
        Object bossSupplier = rec.bossSupplier();
        startupContext.putValue("proxykey81", bossSupplier);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
