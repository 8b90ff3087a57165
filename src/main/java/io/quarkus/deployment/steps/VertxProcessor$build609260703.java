/*
 * Configures Vert.x with empty message-consumer and codec maps, then calls forceStart and stores
 * its result under "proxykey117". Both calls receive the supplier read from "proxykey79", and
 * configureVertx runs first.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703
        implements
            io.quarkus.runtime.StartupTask {

    public VertxProcessor$build609260703() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {


        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        // Both maps stay empty, so no message consumers or codecs are passed to configureVertx.
        java.util.Map messageConsumerConfigurations = new java.util.HashMap();
        java.util.Map codecByClass = new java.util.HashMap();
        java.lang.Object vertxSupplier = startupContext.getValue("proxykey79");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((java.util.function.Supplier)vertxSupplier, messageConsumerConfigurations, launchMode, (io.quarkus.runtime.ShutdownContext)shutdownContext, codecByClass);
        java.lang.Object startSupplier = startupContext.getValue("proxykey79");
        java.lang.Object vertx = recorder.forceStart((java.util.function.Supplier)startSupplier);
        // The result of forceStart is stored as a plain Object, so any task reading "proxykey117"
        // must cast it itself.
        startupContext.putValue("proxykey117", vertx);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
