/*
 * Assembles the last stage of the HTTP router setup. It creates a graceful-shutdown handler and
 * publishes it under "proxykey251", wraps a previously stored handler in a HandlerConsumer, and
 * builds four request filters from handlers that other tasks placed in the startup context. It
 * then reads the Vert.x supplier, the router, the Mutiny router, the bean container and an
 * executor from the context and passes them all to finalizeRouter. Earlier tasks must already have
 * stored a value under each key read here, including "proxykey88" and "proxykey89".
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter2040953008
        implements
            io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$finalizeRouter2040953008() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {


        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.runtime.RuntimeValue httpConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.runtime.RuntimeValue managementInterfaceConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration);



        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfiguration, managementInterfaceConfiguration);
        // This value is stored before it is read back under "proxykey251" further down, so
        // finalizeRouter receives the instance this task publishes. Moving that read above this
        // line would break the link.
        startupContext.putValue("proxykey251", recorder.createGracefulShutdownHandler());

        io.quarkus.vertx.http.runtime.HandlerConsumer handlerConsumer = new io.quarkus.vertx.http.runtime.HandlerConsumer();
        java.lang.Object consumerHandler = startupContext.getValue("proxykey249");
        // The cast is unchecked until runtime; if the stored value is not a Vert.x Handler, this
        // line throws ClassCastException.
        handlerConsumer.setHandler((io.vertx.core.Handler)consumerHandler);

        // The list is filled with priorities in the order 199, 300, 200, 100, so it is not sorted
        // by the priority set on each filter; the initial capacity of 4 matches the four filters
        // added.
        java.util.List filters = new java.util.ArrayList(4);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter_1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // false marks this as a normal request filter rather than a failure handler, and all four
        // filters here use the same setting.
        filter_1.setFailureHandler(false);
        java.lang.Object filterHandler1 = startupContext.getValue("proxykey12");
        filter_1.setHandler((io.vertx.core.Handler)filterHandler1);
        filter_1.setPriority(199);
        filters.add(filter_1);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter_2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter_2.setFailureHandler(false);
        java.lang.Object filterHandler2 = startupContext.getValue("proxykey42");
        filter_2.setHandler((io.vertx.core.Handler)filterHandler2);
        filter_2.setPriority(300);
        filters.add(filter_2);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter_3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter_3.setFailureHandler(false);
        java.lang.Object filterHandler3 = startupContext.getValue("proxykey99");
        filter_3.setHandler((io.vertx.core.Handler)filterHandler3);
        filter_3.setPriority(200);
        filters.add(filter_3);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter_4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter_4.setFailureHandler(false);
        java.lang.Object filterHandler4 = startupContext.getValue("proxykey100");
        filter_4.setHandler((io.vertx.core.Handler)filterHandler4);
        filter_4.setPriority(100);
        filters.add(filter_4);

        // The management interface receives an empty filter list, unlike the main router's four
        // filters.
        java.util.List managementInterfaceFilters = new java.util.ArrayList();
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        // This is an empty Optional, so no main router is supplied to finalizeRouter.
        java.util.Optional mainRouter = java.util.Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        java.lang.Object beanContainer = startupContext.getValue("proxykey214");
        java.lang.Object vertx = startupContext.getValue("proxykey79");
        java.lang.Object httpRouter = startupContext.getValue("proxykey88");
        java.lang.Object mutinyRouter = startupContext.getValue("proxykey89");
        // The launch mode is looked up by name; Enum.valueOf throws IllegalArgumentException if
        // the string matches no constant.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object gracefulShutdownFilter = startupContext.getValue("proxykey251");
        java.lang.Object executor = startupContext.getValue("proxykey55");
        // Arguments are positional. Besides the empty Optional router, three parameters get null,
        // both path strings are "/", and one boolean is false. Swapping two values of the same
        // type, such as the two RuntimeValue routers, would still compile but hand each to the
        // wrong parameter.
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer)beanContainer, handlerConsumer, filters, managementInterfaceFilters, (java.util.function.Supplier)vertx, liveReloadConfig, mainRouter, (io.quarkus.runtime.RuntimeValue)httpRouter, (io.quarkus.runtime.RuntimeValue)mutinyRouter, null, null, "/", "/", launchMode, false, null, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)gracefulShutdownFilter, shutdownConfig, (java.util.concurrent.Executor)executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
