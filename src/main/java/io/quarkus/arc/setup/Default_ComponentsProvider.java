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
        List<InjectableBean<?>> beans = new ArrayList<>();
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        // health
        beans.add(Default_Bean.of(SmallRyeHealthReporter.class));
        beans.add(Default_Bean.of(QuarkusAsyncHealthCheckFactory.class));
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
        beans.add(Default_Bean.of(SecurityIdentityAssociation.class).in(RequestScoped.class,
                io.quarkus.security.runtime.SecurityIdentityAssociation_ClientProxy::new));
        beans.add(Default_Bean.of(io.apicurio.common.apps.auth.authn.AppAuthenticationMechanism.class));
        beans.add(Default_Bean.of(HttpAuthenticator.class));
        beans.add(Default_Bean.of(HttpAuthorizer.class));
        beans.add(Default_Bean.of(io.quarkus.security.spi.runtime.AuthorizationController.class));
        beans.add(Default_Bean.of(ServletHttpSecurityPolicy.class));
        beans.add(Default_Bean.of(io.quarkus.undertow.runtime.QuarkusIdentityManager.class));
        beans.add(Default_Bean.synthetic(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                BasicAuthenticationMechanism.class));
        // fault tolerance
        beans.add(Default_Bean.of(io.quarkus.smallrye.faulttolerance.runtime.QuarkusFaultToleranceOperationProvider.class));
        beans.add(Default_Bean.of(io.quarkus.smallrye.faulttolerance.runtime.QuarkusExistingCircuitBreakerNames.class));
        // HTTP
        beans.add(Default_Bean.of(CurrentVertxRequest.class).in(RequestScoped.class,
                io.quarkus.vertx.http.runtime.CurrentVertxRequest_ClientProxy::new));

        Set<String> qualifiers = new HashSet<>();
        for (Class<? extends Annotation> qualifier : List.of(jakarta.enterprise.inject.Any.class,
                jakarta.enterprise.inject.Default.class, jakarta.inject.Named.class,
                jakarta.enterprise.context.Initialized.class, jakarta.enterprise.context.BeforeDestroyed.class,
                jakarta.enterprise.context.Destroyed.class, jakarta.enterprise.inject.Intercepted.class,
                Liveness.class, Readiness.class, Startup.class, Wellness.class, HealthGroup.class,
                io.quarkus.micrometer.runtime.MeterFilterConstraint.class)) {
            qualifiers.add(qualifier.getName());
        }
        return new Components(beans, observers, List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers);
    }
}
