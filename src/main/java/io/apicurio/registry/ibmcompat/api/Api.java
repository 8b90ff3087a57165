package io.apicurio.registry.ibmcompat.api;

import jakarta.ws.rs.Path;

/**
 * The root resource of the API under /apis/ibmcompat/v1.
 */
@Path("/apis/ibmcompat/v1")
public class Api {
}
