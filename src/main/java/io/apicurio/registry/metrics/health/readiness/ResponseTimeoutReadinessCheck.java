package io.apicurio.registry.metrics.health.readiness;

import java.time.Duration;
import java.time.Instant;

import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.container.PreMatching;
import jakarta.ws.rs.ext.Provider;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;

/**
 * Times the responses of the REST API; readiness is down while a response slower than the timeout
 * ({@code registry.metrics.ResponseTimeoutReadinessCheck.responseTimeoutSeconds}) happened within
 * the reset window ({@code registry.metrics.ResponseTimeoutReadinessCheck.statusResetWindowSeconds}).
 */
@Provider
@PreMatching
public class ResponseTimeoutReadinessCheck implements ContainerRequestFilter, ContainerResponseFilter, HealthCheck {

    private static final String START = ResponseTimeoutReadinessCheck.class.getName() + ".start";

    @ConfigProperty(name = "registry.metrics.ResponseTimeoutReadinessCheck.responseTimeoutSeconds", defaultValue = "10")
    long timeoutSeconds;

    @ConfigProperty(name = "registry.metrics.ResponseTimeoutReadinessCheck.statusResetWindowSeconds", defaultValue = "60")
    long resetWindowSeconds;

    private volatile Instant lastTimeout;

    @Override
    public void filter(ContainerRequestContext requestContext) {
        requestContext.setProperty(START, Instant.now());
    }

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        Instant start = (Instant) requestContext.getProperty(START);
        if (start != null && Duration.between(start, Instant.now()).compareTo(Duration.ofSeconds(timeoutSeconds)) > 0) {
            lastTimeout = Instant.now();
        }
    }

    @Override
    public HealthCheckResponse call() {
        Instant last = lastTimeout;
        boolean up = last == null || Instant.now().isAfter(last.plusSeconds(resetWindowSeconds));
        return HealthCheckResponse.named("ResponseTimeoutReadinessCheck").status(up)
                .withData("responseTimeoutSeconds", timeoutSeconds).build();
    }
}
