/*
 * Creates the HTTP router and its Mutiny wrapper from the Vert.x supplier under "proxykey79" and
 * publishes them under "proxykey88" and "proxykey89". The route registration and router
 * finalization tasks read these keys, so this task must run before them.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter1141331088
        implements
            io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {


        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.runtime.RuntimeValue httpConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.runtime.RuntimeValue managementInterfaceConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration);



        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfiguration, managementInterfaceConfiguration);
        java.lang.Object vertx = startupContext.getValue("proxykey79");
        io.quarkus.runtime.RuntimeValue router = recorder.initializeRouter((java.util.function.Supplier)vertx);
        // The router must be stored before the next line reads it back, because the Mutiny router
        // is built from the value fetched under "proxykey88". The two puts must stay in this
        // order.
        startupContext.putValue("proxykey88", router);
        java.lang.Object httpRouter = startupContext.getValue("proxykey88");
        // createMutinyRouter receives the router just stored, cast back from Object to
        // RuntimeValue.
        io.quarkus.runtime.RuntimeValue mutinyRouter = recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue)httpRouter);
        startupContext.putValue("proxykey89", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
