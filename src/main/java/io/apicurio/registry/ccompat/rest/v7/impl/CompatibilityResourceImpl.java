package io.apicurio.registry.ccompat.rest.v7.impl;

import jakarta.ws.rs.Path;

/**
 * The compatibility resource of the API under /apis/ccompat/v7.
 */
@Path("/apis/ccompat/v7/compatibility")
public class CompatibilityResourceImpl {
}
