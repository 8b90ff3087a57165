package io.apicurio.registry.rest.v2;

import jakarta.ws.rs.Path;

/**
 * The search resource of the API under /apis/registry/v2.
 */
@Path("/apis/registry/v2/search")
public class SearchResourceImpl {
}
