package io.apicurio.registry.metrics;

import java.util.concurrent.TimeUnit;

import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.container.PreMatching;
import jakarta.ws.rs.ext.Provider;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.Timer;

/**
 * Counts and times the requests of the REST API in the meter registry, by method, API and status:
 * the {@code rest_requests_seconds} meters on {@code /metrics}.
 */
@Provider
@PreMatching
public class RestMetricsResponseFilter implements ContainerRequestFilter, ContainerResponseFilter {

    private static final String START = RestMetricsResponseFilter.class.getName() + ".start";

    @Override
    public void filter(ContainerRequestContext requestContext) {
        requestContext.setProperty(START, System.nanoTime());
    }

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        Object start = requestContext.getProperty(START);
        if (start == null) {
            return;
        }
        Timer.builder("rest.requests").description("Requests of the REST API")
                .tag("method", requestContext.getMethod())
                .tag("api", api(requestContext.getUriInfo().getPath()))
                .tag("status", String.valueOf(responseContext.getStatus()))
                .register(Metrics.globalRegistry)
                .record(System.nanoTime() - (Long) start, TimeUnit.NANOSECONDS);
    }

    // The API a path belongs to, e.g. /apis/registry/v2, so that the meters stay few.
    private static String api(String path) {
        String[] segments = path.split("/");
        return segments.length > 3 && segments[1].equals("apis") ? "/apis/" + segments[2] + "/" + segments[3] : "other";
    }
}
