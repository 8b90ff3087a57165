/*
 * Builds a VertxHttpRecorder from the configuration values and calls startServer with values
 * fetched from the startup context, an empty websocket subprotocol list and fixed flags. Any
 * Throwable from startServer, checked or not, is passed on unchanged through rethrow, so deploy
 * and deploy_0 need no throws clause.
 */
package io.quarkus.deployment.steps;

/**
 * Starts the HTTP server using the Vert.x supplier, the shutdown context and the I/O thread count
 * supplier stored under "proxykey31".
 */
public class VertxHttpProcessor$openSocket189362710
        implements
            io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$openSocket189362710() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {


        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.runtime.RuntimeValue httpConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.runtime.RuntimeValue managementInterfaceConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration);



        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfiguration, managementInterfaceConfiguration);
        // An empty list means no websocket subprotocols are passed to startServer.
        java.util.List websocketSubProtocols = new java.util.ArrayList();
        java.lang.Object vertx = startupContext.getValue("proxykey79");
        // Unlike the numbered keys, this one uses the ShutdownContext class name as its key.
        java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object ioThreads = startupContext.getValue("proxykey31");
        // Catching Throwable and handing it to rethrow lets checked exceptions leave deploy_0
        // without being wrapped. rethrow never returns normally, and the throw in front of its
        // call only makes the catch block end in a throw statement.
        try {
        // The four booleans are positional (false, true, false, true); swapping any of them would
        // still compile but change which options startServer sees.
        recorder.startServer((java.util.function.Supplier)vertx, (io.quarkus.runtime.ShutdownContext)shutdownContext, launchMode, false, true, (java.util.function.Supplier)ioThreads, websocketSubProtocols, false, true);
        } catch (Throwable e) { throw rethrow(e); }
    }

    /**
     * Returns an empty array, which deploy passes to deploy_0 as results; deploy_0 never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
