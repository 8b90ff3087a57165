package io.apicurio.registry.rest;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import io.quarkus.security.AuthenticationFailedException;
import io.vertx.core.json.JsonObject;

/**
 * Answers a failed authentication with 401 and the JSON error body of the REST API.
 */
@Provider
public class AuthenticationFailedExceptionMapper implements ExceptionMapper<AuthenticationFailedException> {

    @Override
    public Response toResponse(AuthenticationFailedException exception) {
        JsonObject error = new JsonObject().put("error_code", 401).put("message", "Authentication failed")
                .put("name", exception.getClass().getSimpleName());
        return Response.status(401).type(MediaType.APPLICATION_JSON).entity(error.encode()).build();
    }
}
