package io.apicurio.registry.rest;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

@Provider
public class AuthenticationFailedExceptionMapper implements ExceptionMapper<io.quarkus.security.AuthenticationFailedException> {

    @Override
    public Response toResponse(io.quarkus.security.AuthenticationFailedException exception) {
        return Response.serverError().build();
    }
}
