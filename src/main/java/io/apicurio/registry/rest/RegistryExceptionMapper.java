/*
 * Maps any throwable raised by a JAX-RS resource to one JSON error response. The status is picked
 * by an instanceof chain, and the first match wins. The body always carries the same three keys:
 * error_code, message and name.
 */
package io.apicurio.registry.rest;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

import io.apicurio.common.apps.multitenancy.exceptions.TenantForbiddenException;
import io.apicurio.common.apps.multitenancy.exceptions.TenantNotAuthorizedException;
import io.apicurio.common.apps.multitenancy.exceptions.TenantNotFoundException;
import io.vertx.core.json.JsonObject;

/**
 * Turns every error of the REST API into a JSON body with the status that fits it: a JAX-RS
 * error keeps its own status, the tenant errors give 404, 401 and 403, anything else is a 500.
 */
@Provider
public class RegistryExceptionMapper implements ExceptionMapper<Throwable> {

    /**
     * Used only for the 500 case, so expected client and tenant errors are not logged.
     */
    private static final Logger log = Logger.getLogger(RegistryExceptionMapper.class);

    @Override
    public Response toResponse(Throwable exception) {
        int status;
        // Tested first, so a JAX-RS exception keeps the status its own response holds; for example
        // a NotFoundException gives 404.
        if (exception instanceof WebApplicationException) {
            status = ((WebApplicationException) exception).getResponse().getStatus();
        } else if (exception instanceof TenantNotFoundException) {
            status = 404;
        } else if (exception instanceof TenantNotAuthorizedException) {
            status = 401;
        } else if (exception instanceof TenantForbiddenException) {
            status = 403;
        } else {
            status = 500;
            // Only unmatched throwables reach here, and their stack trace is logged.
            log.error("Unexpected error in the REST API", exception);
        }
        // getMessage() may be null, in which case message is written as JSON null; name is the
        // simple class name, for example TenantNotFoundException.
        JsonObject error = new JsonObject().put("error_code", status).put("message", exception.getMessage())
                .put("name", exception.getClass().getSimpleName());
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(error.encode()).build();
    }
}
