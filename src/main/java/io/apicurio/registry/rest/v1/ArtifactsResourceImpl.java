package io.apicurio.registry.rest.v1;

import jakarta.ws.rs.Path;

/**
 * The artifacts resource of the API under /apis/registry/v1.
 */
@Path("/apis/registry/v1/artifacts")
public class ArtifactsResourceImpl {
}
