package io.apicurio.registry.rest;

import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.PreMatching;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.ext.Provider;

/**
 * Keeps the clients of the v1 API working: they often send no {@code Accept} header (or a
 * wildcard), and the v1 API answers JSON, so such a request of {@code /apis/registry/v1} asks for
 * JSON.
 */
@Provider
@PreMatching
public class CompatibilityV1ApiRequestFilter implements ContainerRequestFilter {

    @Override
    public void filter(ContainerRequestContext requestContext) {
        if (!requestContext.getUriInfo().getPath().startsWith("/apis/registry/v1")) {
            return;
        }
        String accept = requestContext.getHeaderString(HttpHeaders.ACCEPT);
        if (accept == null || accept.isBlank() || accept.trim().equals(MediaType.WILDCARD)) {
            requestContext.getHeaders().putSingle(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON);
        }
    }
}
