package io.quarkus.deployment.steps;

/**
 * Registers the metrics routes, the "/j_security_check" route and the health routes on the router
 * stored under "proxykey88". preinitializeRouter stores that router, so it must run before this
 * task.
 */
public class VertxHttpProcessor$initializeRouter938601780
        implements
            io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$initializeRouter938601780() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {


        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.runtime.RuntimeValue httpConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.runtime.RuntimeValue managementInterfaceConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration);



        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfiguration, managementInterfaceConfiguration);
        // Each route gets its own BasicRoute holding a path and an optional customizer. The route
        // goes to addRoute together with a handler and a handler type.
        io.quarkus.vertx.http.runtime.BasicRoute route_1 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route_1.setPath("/metrics");
        java.lang.Object customizer1 = startupContext.getValue("proxykey10");
        route_1.setCustomizer((java.util.function.Consumer)customizer1);
        // Every route here reads the same key, so all of them go onto one router. The cast throws
        // ClassCastException if the stored value is not a RuntimeValue.
        java.lang.Object router1 = startupContext.getValue("proxykey88");
        java.lang.Object handler1 = startupContext.getValue("proxykey14");
        // The name must match a HandlerType constant exactly, or valueOf throws
        // IllegalArgumentException during startup.
        io.quarkus.vertx.http.runtime.HandlerType handlerType_5 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router1, route_1, (io.vertx.core.Handler)handler1, handlerType_5);
        io.quarkus.vertx.http.runtime.BasicRoute route_6 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route_6.setPath("/metrics/*");
        java.lang.Object customizer2 = startupContext.getValue("proxykey22");
        route_6.setCustomizer((java.util.function.Consumer)customizer2);
        java.lang.Object router2 = startupContext.getValue("proxykey88");
        java.lang.Object handler2 = startupContext.getValue("proxykey23");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_10 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router2, route_6, (io.vertx.core.Handler)handler2, handlerType_10);
        // "/metrics" is added a second time, this time with a NORMAL handler and a different
        // customizer and handler key. It is a separate route from the BLOCKING one above.
        io.quarkus.vertx.http.runtime.BasicRoute route_11 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route_11.setPath("/metrics");
        java.lang.Object customizer3 = startupContext.getValue("proxykey24");
        route_11.setCustomizer((java.util.function.Consumer)customizer3);
        java.lang.Object router3 = startupContext.getValue("proxykey88");
        java.lang.Object handler3 = startupContext.getValue("proxykey26");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_15 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router3, route_11, (io.vertx.core.Handler)handler3, handlerType_15);
        io.quarkus.vertx.http.runtime.BasicRoute route_16 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route_16.setPath("/metrics/*");
        java.lang.Object customizer4 = startupContext.getValue("proxykey28");
        route_16.setCustomizer((java.util.function.Consumer)customizer4);
        java.lang.Object router4 = startupContext.getValue("proxykey88");
        java.lang.Object handler4 = startupContext.getValue("proxykey29");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_20 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router4, route_16, (io.vertx.core.Handler)handler4, handlerType_20);
        // Unlike the metrics routes, this route gets no customizer.
        io.quarkus.vertx.http.runtime.BasicRoute route_21 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route_21.setPath("/j_security_check");
        java.lang.Object router5 = startupContext.getValue("proxykey88");
        java.lang.Object handler5 = startupContext.getValue("proxykey38");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_24 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router5, route_21, (io.vertx.core.Handler)handler5, handlerType_24);
        io.quarkus.vertx.http.runtime.BasicRoute route_25 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route_25.setPath("/health");
        // The health handlers are created here with new rather than read from the context, so
        // every health route has its own handler instance.
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler smallRyeHealthHandler_26 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        java.lang.Object router6 = startupContext.getValue("proxykey88");
        // Every health route uses the BLOCKING handler type.
        io.quarkus.vertx.http.runtime.HandlerType handlerType_28 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router6, route_25, (io.vertx.core.Handler)smallRyeHealthHandler_26, handlerType_28);
        io.quarkus.vertx.http.runtime.BasicRoute route_29 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route_29.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler smallRyeLivenessHandler_30 = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        java.lang.Object router7 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_32 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router7, route_29, (io.vertx.core.Handler)smallRyeLivenessHandler_30, handlerType_32);
        io.quarkus.vertx.http.runtime.BasicRoute route_33 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route_33.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler smallRyeReadinessHandler_34 = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        java.lang.Object router8 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_36 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router8, route_33, (io.vertx.core.Handler)smallRyeReadinessHandler_34, handlerType_36);
        io.quarkus.vertx.http.runtime.BasicRoute route_37 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route_37.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler smallRyeHealthGroupHandler_38 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        java.lang.Object router9 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_40 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router9, route_37, (io.vertx.core.Handler)smallRyeHealthGroupHandler_38, handlerType_40);
        io.quarkus.vertx.http.runtime.BasicRoute route_41 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The wildcard path is its own route with a different handler class from the bare
        // "/health/group" route above.
        route_41.setPath("/health/group/*");
        io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler smallRyeIndividualHealthGroupHandler_42 = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        java.lang.Object router10 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_44 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router10, route_41, (io.vertx.core.Handler)smallRyeIndividualHealthGroupHandler_42, handlerType_44);
        io.quarkus.vertx.http.runtime.BasicRoute route_45 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route_45.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler smallRyeWellnessHandler_46 = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        java.lang.Object router11 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_48 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router11, route_45, (io.vertx.core.Handler)smallRyeWellnessHandler_46, handlerType_48);
        io.quarkus.vertx.http.runtime.BasicRoute route_49 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route_49.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler smallRyeStartupHandler_50 = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        java.lang.Object router12 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType_52 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router12, route_49, (io.vertx.core.Handler)smallRyeStartupHandler_50, handlerType_52);
    }

    /**
     * Always returns an empty array, and deploy_0 ignores its results parameter.
     */
    public Object[] $quarkus$createArray() {
        Object[] results = new Object[0];
        return results;
    }
}
