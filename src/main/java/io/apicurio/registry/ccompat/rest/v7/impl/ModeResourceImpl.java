package io.apicurio.registry.ccompat.rest.v7.impl;

import jakarta.ws.rs.Path;

/**
 * The mode resource of the API under /apis/ccompat/v7.
 */
@Path("/apis/ccompat/v7/mode")
public class ModeResourceImpl {
}
