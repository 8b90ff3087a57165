/*
 * Runs the application's startup steps against one shared startup context. Loading the class
 * builds the config and runs the static steps, doStart runs the runtime steps in list order, and
 * doStop closes the context. Steps pass values to one another only through that context, by key,
 * so a step that reads a key must come after the step that stores it. A failing step is logged,
 * the context is closed and the error is rethrown.
 */
package io.quarkus.runner;

import java.util.List;

import org.jboss.logging.Logger;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * The application as a Quarkus build generates it: static init runs the static steps once, start
 * runs the runtime steps in order, stop closes the startup context, which runs the shutdown tasks.
 */
public class ApplicationImpl extends Application {

    /**
     * Every step and both start and stop share this one context, created once when the class
     * loads.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Config has to be filled before any step runs because steps read its static roots; the
        // Jackson step in the list below reads JacksonBuildTimeConfig, for example.
        Config.createRunTimeConfig();
        STARTUP_CONTEXT = new StartupContext();
        // A failure here escapes the static initializer, so the JVM reports it as
        // ExceptionInInitializerError and the class can't be used afterwards.
        run(List.of(new ArcProcessor$initializeContainer320296554(),
                new UndertowBuildStep$servletContextBean1962634234(),
                new AgroalProcessor$generateDataSourceSupportBean552218331(),
                new DataSourcesExcludedFromHealthChecksProcessor$produceBean229066256(),
                new JacksonProcessor$jacksonSupport309347052(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new VertxBinderProcessor$build1514299033(),
                new MicrometerProcessor$createRootRegistry809400043(),
                new SecurityProcessor$gatherSecurityChecks1067019320(),
                new SchedulerProcessor$build776989083(),
                new BlockingOperationControlBuildStep$blockingOP644194099(),
                new SmallRyeContextPropagationProcessor$buildStatic47040904(),
                new SmallRyeFaultToleranceProcessor$processFaultToleranceAnnotations1906679055(),
                new UndertowBuildStep$build767851419()));
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Deploys each step in list order on the shared context and stops at the first failure.
     */
    private static void run(List<StartupTask> steps) {
        try {
            for (StartupTask step : steps) {
                step.deploy(STARTUP_CONTEXT);
            }
        } catch (Throwable t) {
            Logger.getLogger(ApplicationImpl.class).errorf(t, "Failed to start application (with profile %s)", "prod");
            // Closing first lets shutdown work that earlier steps registered run before the error
            // propagates.
            STARTUP_CONTEXT.close();
            // Rethrowing a Throwable compiles without a throws clause because deploy declares no
            // checked exceptions, so the caller gets the original error unchanged.
            throw t;
        }
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // Set before any step runs, so every runtime step can read the arguments from the context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        run(List.of(new LoggingResourceProcessor$setupLoggingRuntimeInit1497310803(),
                new VertxCoreProcessor$createVertxThreadFactory67649538(),
                new VertxCoreProcessor$createVertxContextHandlers1591046784(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new ArcProcessor$setupExecutor374698844(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new VertxCoreProcessor$build1776260624(),
                new VertxCoreProcessor$eventLoopCount446946288(),
                new VertxProcessor$build609260703(),
                new MicrometerProcessor$configureRegistry1835558140(),
                new UndertowBuildStep$boot142630145(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new PrometheusRegistryProcessor$createPrometheusRoute745457762(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1063435706(),
                new VertxHttpProcessor$initializeRouter938601780(),
                new HttpBinderProcessor$enableHttpBinders1453887611(),
                new AgroalProcessor$generateDataSourceBeans582287310(),
                new OidcBuildStep$setup1324460492(),
                new DynamicConfigPropertiesProcessor$dynamicConfigPropertyList1357094002(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new LifecycleEventsBuildStep$startupEvent1149379092(),
                new VertxBinderProcessor$configureBinderAdapter312587860(),
                new ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler1725121362(),
                new VertxHttpProcessor$cors1346151402(),
                new VertxHttpProcessor$finalizeRouter2040953008(),
                new ShutdownListenerBuildStep$setupShutdown1209845420(),
                new VertxHttpProcessor$openSocket189362710()));
        // Prints only after every runtime step has returned, the last being openSocket, and
        // reports the name from getName and the prod profile.
        Timing.printStartupTime(getName(), "1.0.0", "3.2.12.Final", "", List.of("prod"), false, false);
    }

    @Override
    protected void doStop() {
        // Stop only closes the shared context, and because that field is static it is the same
        // context the static steps used.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "registry";
    }
}
