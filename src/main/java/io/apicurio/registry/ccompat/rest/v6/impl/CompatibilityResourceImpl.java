package io.apicurio.registry.ccompat.rest.v6.impl;

import jakarta.ws.rs.Path;

/**
 * The compatibility resource of the API under /apis/ccompat/v6.
 */
@Path("/apis/ccompat/v6/compatibility")
public class CompatibilityResourceImpl {
}
