package io.apicurio.common.apps.logging.audit;

import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.core.SecurityContext;
import jakarta.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

/**
 * Writes an audit line for every request of the REST API: who asked, what, and how it ended.
 */
@Provider
public class HttpRequestsAuditFilter implements ContainerResponseFilter {

    private static final Logger audit = Logger.getLogger("audit");

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        SecurityContext security = requestContext.getSecurityContext();
        String user = security == null || security.getUserPrincipal() == null ? "anonymous"
                : security.getUserPrincipal().getName();
        int status = responseContext.getStatus();
        audit.infof("registry.audit action=\"request\" result=\"%s\" method=\"%s\" path=\"%s\" response_code=\"%d\" user=\"%s\"",
                status < 400 ? "success" : "failure", requestContext.getMethod(),
                requestContext.getUriInfo().getRequestUri().getPath(), status, user);
    }
}
