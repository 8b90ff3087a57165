/*
 * Builds the container's component registry in one call. getComponents fills a bean list and an
 * observer list in the grouped order below, collects the names of the qualifier annotations, and
 * wraps all three in a Components object; the other collections it passes are empty. Beans come
 * from four Default_Bean factories: of takes a class, produced takes a declaring class and a
 * member name, synthetic takes an identifier string and a type, and supplied takes a type and a
 * Supplier. Each call builds fresh lists and shares no state. Observer entries resolve their
 * target methods as they are constructed, so a bad method name makes the whole call fail.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jakarta.enterprise.context.RequestScoped;

import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider;
import io.quarkus.security.runtime.IdentityProviderManagerCreator;
import io.quarkus.security.runtime.SecurityIdentityAssociation;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck;
import io.quarkus.undertow.runtime.ServletHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.api.HealthGroup;
import io.smallrye.health.api.Wellness;

/**
 * The beans, observers and qualifiers of the application, as ArC generates them at build time. No
 * build writes them here, so each bean a startup step or handler reaches is listed by hand.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // Entries are appended in source order, so the returned lists hold the beans and observers
        // group by group as written below.
        List<InjectableBean<?>> beans = new ArrayList<>();
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        // runtime: executors, context propagation, Jackson, the command line
        beans.add(Default_Bean.of(io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider.class));
        // Each produced entry names a member of its declaring class as a string. For every
        // produced entry in this method, the declaring class is also registered above it with of.
        beans.add(Default_Bean.produced(io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider.class,
                "getAllThreadContext"));
        // The first argument of synthetic is an identifier string used as it stands. The
        // identifiers differ across all synthetic entries here, even where the type repeats.
        beans.add(Default_Bean.synthetic("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                io.smallrye.context.SmallRyeManagedExecutor.class));
        beans.add(Default_Bean.synthetic("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                io.quarkus.jackson.runtime.JacksonSupport.class));
        beans.add(Default_Bean.synthetic("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                java.util.concurrent.ScheduledExecutorService.class));
        // AnnotationLiteral can only be instantiated through a subclass, which is why the
        // anonymous body is empty; it qualifies this String[] bean with @CommandLineArguments.
        beans.add(Default_Bean.synthetic("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", String[].class,
                new jakarta.enterprise.util.AnnotationLiteral<io.quarkus.runtime.annotations.CommandLineArguments>() {
                }));
        // health
        beans.add(Default_Bean.of(SmallRyeHealthReporter.class));
        beans.add(Default_Bean.of(QuarkusAsyncHealthCheckFactory.class));
        // Qualified with @Readiness. The annotation type of every qualifier literal used in this
        // method also appears in the qualifier name set built at the end.
        beans.add(Default_Bean.of(ShutdownReadinessCheck.class, Readiness.Literal.INSTANCE));
        // also the REST filter that times the responses, so RESTEasy uses the same instance
        beans.add(Default_Bean.of(io.apicurio.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck.class,
                Readiness.Literal.INSTANCE, jakarta.enterprise.inject.Default.Literal.INSTANCE));
        // metrics
        beans.add(Default_Bean.of(PrometheusMeterRegistryProvider.class));
        beans.add(Default_Bean.produced(PrometheusMeterRegistryProvider.class, "configure"));
        beans.add(Default_Bean.produced(PrometheusMeterRegistryProvider.class, "collectorRegistry"));
        beans.add(Default_Bean.of(io.quarkus.micrometer.runtime.ClockProvider.class));
        beans.add(Default_Bean.produced(io.quarkus.micrometer.runtime.ClockProvider.class, "clock"));
        beans.add(Default_Bean.of(PrometheusMeterRegistryProducer.class));
        beans.add(Default_Bean.produced(PrometheusMeterRegistryProducer.class, "registry"));
        beans.add(Default_Bean.synthetic(
                "io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732",
                io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration.class));
        // security
        beans.add(Default_Bean.of(IdentityProviderManagerCreator.class));
        beans.add(Default_Bean.produced(IdentityProviderManagerCreator.class, "ipm"));
        // Both request-scoped entries, this one and CurrentVertxRequest, also pass the constructor
        // of their _ClientProxy class as a method reference, which in() receives without calling
        // it.
        beans.add(Default_Bean.of(SecurityIdentityAssociation.class).in(RequestScoped.class,
                io.quarkus.security.runtime.SecurityIdentityAssociation_ClientProxy::new));
        beans.add(Default_Bean.of(io.apicurio.common.apps.auth.authn.AppAuthenticationMechanism_Subclass.class));
        beans.add(Default_Bean.of(HttpAuthenticator.class));
        beans.add(Default_Bean.of(HttpAuthorizer.class));
        beans.add(Default_Bean.of(io.quarkus.security.spi.runtime.AuthorizationController.class));
        beans.add(Default_Bean.of(ServletHttpSecurityPolicy.class));
        beans.add(Default_Bean.of(io.quarkus.undertow.runtime.QuarkusIdentityManager.class));
        beans.add(Default_Bean.synthetic(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                BasicAuthenticationMechanism.class));
        // The instance comes from a static method reference on SecurityCheckRecorder rather than a
        // constructor, so it is whatever getStorage returns when the supplier is called.
        beans.add(Default_Bean.supplied(io.quarkus.security.spi.runtime.SecurityCheckStorage.class,
                io.quarkus.security.runtime.SecurityCheckRecorder::getStorage));
        beans.add(Default_Bean.of(io.quarkus.security.runtime.interceptor.SecurityConstrainer.class));
        beans.add(Default_Bean.synthetic("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f",
                io.quarkus.oidc.runtime.TenantConfigBean.class));
        beans.add(Default_Bean.synthetic(
                "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0",
                io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache.class));
        // fault tolerance
        beans.add(Default_Bean.of(io.quarkus.smallrye.faulttolerance.runtime.QuarkusFaultToleranceOperationProvider.class));
        beans.add(Default_Bean.of(io.quarkus.smallrye.faulttolerance.runtime.QuarkusExistingCircuitBreakerNames.class));
        // Nine fault-tolerance types, each registered as a plain bean with no qualifier.
        // FaultToleranceInterceptor among them is the bean that
        // Default_InvocationContext.aroundInvoke fetches from the container.
        for (Class<?> type : List.of(io.smallrye.faulttolerance.FaultToleranceInterceptor.class,
                io.smallrye.faulttolerance.internal.StrategyCache.class, io.smallrye.faulttolerance.ExecutorHolder.class,
                io.quarkus.smallrye.faulttolerance.runtime.QuarkusAsyncExecutorProvider.class,
                io.smallrye.faulttolerance.RequestContextIntegration.class,
                io.smallrye.faulttolerance.CircuitBreakerMaintenanceImpl.class, io.smallrye.faulttolerance.SpecCompatibility.class,
                io.quarkus.smallrye.faulttolerance.runtime.QuarkusFallbackHandlerProvider.class,
                io.smallrye.faulttolerance.metrics.MicrometerProvider.class)) {
            beans.add(Default_Bean.of(type));
        }
        // storage
        beans.add(Default_Bean.of(io.quarkus.narayana.jta.runtime.NarayanaJtaProducers.class));
        // Three member names on the same NarayanaJtaProducers class, each added as its own
        // produced entry in array order.
        for (String producer : new String[] { "transactionManager", "xaResourceRecoveryRegistry", "transactionSynchronizationRegistry" }) {
            beans.add(Default_Bean.produced(io.quarkus.narayana.jta.runtime.NarayanaJtaProducers.class, producer));
        }
        beans.add(Default_Bean.of(io.quarkus.agroal.runtime.DataSources.class));
        // The "h2" JdbcDriver qualifier matches the "h2" database kind that the datasource support
        // step falls back to when none is configured. JdbcDriver is also in the qualifier set
        // below.
        beans.add(Default_Bean.of(io.quarkus.jdbc.h2.runtime.H2AgroalConnectionConfigurer.class,
                new io.quarkus.agroal.runtime.JdbcDriver.JdbcDriverLiteral("h2")));
        beans.add(Default_Bean.synthetic("io_quarkus_agroal_runtime_DataSourceSupport_3b730978c4e0d14dd46ee3d7e359d0eb99628b33",
                io.quarkus.agroal.runtime.DataSourceSupport.class));
        beans.add(Default_Bean.synthetic("io_quarkus_datasource_runtime_DataSourcesHealthSupport_a462db23b1edc54f64563b812c89553f5d899a82",
                io.quarkus.datasource.runtime.DataSourcesHealthSupport.class));
        beans.add(Default_Bean.synthetic("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680",
                io.agroal.api.AgroalDataSource.class));
        beans.add(Default_Bean.of(io.quarkus.agroal.runtime.health.DataSourceHealthCheck.class, Readiness.Literal.INSTANCE));
        beans.add(Default_Bean.of(io.apicurio.registry.storage.RegistryStorage.class));
        // createSchema observes StartupEvent at PLATFORM_BEFORE - 1, which is -1 because
        // PLATFORM_BEFORE is 0. CDI notifies lower priorities first, so it runs before
        // SimpleScheduler.start at 0. The method must be declared on RegistryStorage itself with
        // one StartupEvent parameter, or Default_Observer throws IllegalArgumentException.
        observers.add(new Default_Observer(io.apicurio.registry.storage.RegistryStorage.class, "createSchema",
                io.quarkus.runtime.StartupEvent.class, jakarta.interceptor.Interceptor.Priority.PLATFORM_BEFORE - 1));
        beans.add(Default_Bean.synthetic("io_apicurio_common_apps_config_DynamicConfigPropertyList_20661dfdec255e91ef4b16be0d5c405436e3085e",
                io.apicurio.common.apps.config.DynamicConfigPropertyList.class));
        // scheduled jobs
        beans.add(Default_Bean.synthetic("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5",
                io.quarkus.scheduler.common.runtime.SchedulerContext.class));
        beans.add(Default_Bean.of(io.quarkus.scheduler.runtime.SimpleScheduler.class));
        // At priority 0 this follows createSchema at -1. Lowering this value to -1 or below would
        // let the scheduler start alongside or before schema creation.
        observers.add(new Default_Observer(io.quarkus.scheduler.runtime.SimpleScheduler.class, "start",
                io.quarkus.runtime.StartupEvent.class, jakarta.interceptor.Interceptor.Priority.PLATFORM_BEFORE));
        beans.add(Default_Bean.of(io.apicurio.registry.services.LogConfigurationService.class));
        beans.add(Default_Bean.of(io.apicurio.registry.config.RegistryStorageConfigCache.class));
        beans.add(Default_Bean.of(io.apicurio.registry.downloads.DownloadReaper.class));
        beans.add(Default_Bean.of(io.apicurio.registry.mt.TenantReaper_Subclass.class));
        beans.add(Default_Bean.of(io.apicurio.common.apps.multitenancy.TenantManagerService_Subclass.class));
        // HTTP
        beans.add(Default_Bean.synthetic("jakarta_servlet_ServletContext_d59ebc0a3d30e865effc63fb285d022008bbb8f3",
                jakarta.servlet.ServletContext.class));
        // The core and the Mutiny Router types are registered as separate synthetic entries, each
        // with its own identifier.
        beans.add(Default_Bean.synthetic("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                io.vertx.ext.web.Router.class));
        beans.add(Default_Bean.synthetic("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                io.vertx.mutiny.ext.web.Router.class));
        // Two EventLoopGroup entries share a type and differ only by qualifier,
        // @BossEventLoopGroup here and @MainEventLoopGroup next. An injection point picks one of
        // them by that qualifier.
        beans.add(Default_Bean.synthetic("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                io.netty.channel.EventLoopGroup.class, io.quarkus.netty.BossEventLoopGroup.Literal.INSTANCE));
        beans.add(Default_Bean.synthetic("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                io.netty.channel.EventLoopGroup.class, io.quarkus.netty.MainEventLoopGroup.Literal.INSTANCE));
        beans.add(Default_Bean.synthetic("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", io.vertx.core.Vertx.class));
        beans.add(Default_Bean.of(CurrentVertxRequest.class).in(RequestScoped.class,
                io.quarkus.vertx.http.runtime.CurrentVertxRequest_ClientProxy::new));

        // Holds fully qualified names from Class.getName, e.g. "jakarta.enterprise.inject.Any";
        // any name listed twice collapses to one entry.
        Set<String> qualifiers = new HashSet<>();
        for (Class<? extends Annotation> qualifier : List.of(jakarta.enterprise.inject.Any.class,
                jakarta.enterprise.inject.Default.class, jakarta.inject.Named.class,
                jakarta.enterprise.context.Initialized.class, jakarta.enterprise.context.BeforeDestroyed.class,
                jakarta.enterprise.context.Destroyed.class, jakarta.enterprise.inject.Intercepted.class,
                Liveness.class, Readiness.class, Startup.class, Wellness.class, HealthGroup.class,
                io.quarkus.micrometer.runtime.MeterFilterConstraint.class, io.quarkus.agroal.runtime.JdbcDriver.class,
                io.quarkus.agroal.DataSource.class, io.quarkus.runtime.annotations.CommandLineArguments.class,
                io.quarkus.netty.BossEventLoopGroup.class, io.quarkus.netty.MainEventLoopGroup.class)) {
            qualifiers.add(qualifier.getName());
        }
        // beans, observers and qualifiers go in as built. Each call of List::of supplies a new
        // empty list.
        return new Components(beans, observers, List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers);
    }
}
