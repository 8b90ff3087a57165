package io.apicurio.registry.rest.v1;

import jakarta.ws.rs.Path;

/**
 * The ids resource of the API under /apis/registry/v1.
 */
@Path("/apis/registry/v1/ids")
public class IdsResourceImpl {
}
