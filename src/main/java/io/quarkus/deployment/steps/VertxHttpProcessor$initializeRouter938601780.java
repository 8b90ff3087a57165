/*
 * Registers twelve routes on the router stored under "proxykey88" through
 * VertxHttpRecorder.addRoute. The first five reuse handlers, and the first four also customizers,
 * that earlier tasks stored in the startup context. The last seven create new SmallRye health
 * handler objects directly for paths under /health. Each call names a HandlerType, either BLOCKING
 * or NORMAL. The router has to be in the context before this runs; the router pre-initialization
 * task puts it under that key.
 */
package io.quarkus.deployment.steps;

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
        // Each route follows the same steps: build a BasicRoute, set its path, optionally attach a
        // customizer from the context, fetch the router and handler, then call addRoute with a
        // HandlerType.
        io.quarkus.vertx.http.runtime.BasicRoute route1 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route1.setPath("/metrics");
        java.lang.Object customizer1 = startupContext.getValue("proxykey10");
        // The customizer must be a Consumer; a stored value of another type makes this cast throw
        // ClassCastException.
        route1.setCustomizer((java.util.function.Consumer)customizer1);
        // Every route in this method reads the router from the same key, so all twelve addRoute
        // calls receive whatever the context holds under "proxykey88".
        java.lang.Object router1 = startupContext.getValue("proxykey88");
        java.lang.Object handler1 = startupContext.getValue("proxykey14");
        // BLOCKING and NORMAL are looked up by name with Enum.valueOf, so a misspelled name throws
        // IllegalArgumentException when the task runs, not when it is built.
        io.quarkus.vertx.http.runtime.HandlerType handlerType1 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router1, route1, (io.vertx.core.Handler)handler1, handlerType1);
        io.quarkus.vertx.http.runtime.BasicRoute route2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route2.setPath("/metrics/*");
        java.lang.Object customizer2 = startupContext.getValue("proxykey22");
        route2.setCustomizer((java.util.function.Consumer)customizer2);
        java.lang.Object router2 = startupContext.getValue("proxykey88");
        java.lang.Object handler2 = startupContext.getValue("proxykey23");
        io.quarkus.vertx.http.runtime.HandlerType handlerType2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router2, route2, (io.vertx.core.Handler)handler2, handlerType2);
        io.quarkus.vertx.http.runtime.BasicRoute route3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // /metrics is registered a second time, here with NORMAL instead of BLOCKING and with a
        // different customizer and handler. Both calls pass the same path to addRoute on the same
        // router.
        route3.setPath("/metrics");
        java.lang.Object customizer3 = startupContext.getValue("proxykey24");
        route3.setCustomizer((java.util.function.Consumer)customizer3);
        java.lang.Object router3 = startupContext.getValue("proxykey88");
        java.lang.Object handler3 = startupContext.getValue("proxykey26");
        io.quarkus.vertx.http.runtime.HandlerType handlerType3 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router3, route3, (io.vertx.core.Handler)handler3, handlerType3);
        io.quarkus.vertx.http.runtime.BasicRoute route4 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route4.setPath("/metrics/*");
        java.lang.Object customizer4 = startupContext.getValue("proxykey28");
        route4.setCustomizer((java.util.function.Consumer)customizer4);
        java.lang.Object router4 = startupContext.getValue("proxykey88");
        java.lang.Object handler4 = startupContext.getValue("proxykey29");
        io.quarkus.vertx.http.runtime.HandlerType handlerType4 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router4, route4, (io.vertx.core.Handler)handler4, handlerType4);
        io.quarkus.vertx.http.runtime.BasicRoute route5 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Unlike routes 1 to 4, this route sets no customizer, so that field of BasicRoute is left
        // at whatever its constructor gives it.
        route5.setPath("/j_security_check");
        java.lang.Object router5 = startupContext.getValue("proxykey88");
        java.lang.Object handler5 = startupContext.getValue("proxykey38");
        io.quarkus.vertx.http.runtime.HandlerType handlerType5 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router5, route5, (io.vertx.core.Handler)handler5, handlerType5);
        io.quarkus.vertx.http.runtime.BasicRoute route6 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route6.setPath("/health");
        // From here on, handlers are not read from the context but created with their no-argument
        // constructors, so each registration gets its own new instance.
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler smallRyeHealthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        java.lang.Object router6 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType6 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router6, route6, smallRyeHealthHandler, handlerType6);
        io.quarkus.vertx.http.runtime.BasicRoute route7 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route7.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler smallRyeLivenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        java.lang.Object router7 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType7 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router7, route7, smallRyeLivenessHandler, handlerType7);
        io.quarkus.vertx.http.runtime.BasicRoute route8 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route8.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler smallRyeReadinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        java.lang.Object router8 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType8 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router8, route8, smallRyeReadinessHandler, handlerType8);
        io.quarkus.vertx.http.runtime.BasicRoute route9 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route9.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler smallRyeHealthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        java.lang.Object router9 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType9 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router9, route9, smallRyeHealthGroupHandler, handlerType9);
        io.quarkus.vertx.http.runtime.BasicRoute route10 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route10.setPath("/health/group/*");
        io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler smallRyeIndividualHealthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        java.lang.Object router10 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType10 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router10, route10, smallRyeIndividualHealthGroupHandler, handlerType10);
        io.quarkus.vertx.http.runtime.BasicRoute route11 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route11.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler smallRyeWellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        java.lang.Object router11 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType11 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router11, route11, smallRyeWellnessHandler, handlerType11);
        io.quarkus.vertx.http.runtime.BasicRoute route12 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route12.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler smallRyeStartupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        java.lang.Object router12 = startupContext.getValue("proxykey88");
        io.quarkus.vertx.http.runtime.HandlerType handlerType12 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        // This is the last registration. Nothing is put into the context, so this task takes
        // effect only through the addRoute calls on the shared router.
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router12, route12, smallRyeStartupHandler, handlerType12);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
