package io.apicurio.registry.rest.v1;

import jakarta.ws.rs.Path;

/**
 * The rules resource of the API under /apis/registry/v1.
 */
@Path("/apis/registry/v1/rules")
public class RulesResourceImpl {
}
