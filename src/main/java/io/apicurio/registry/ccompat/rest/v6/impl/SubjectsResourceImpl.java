package io.apicurio.registry.ccompat.rest.v6.impl;

import jakarta.ws.rs.Path;

/**
 * The subjects resource of the API under /apis/ccompat/v6.
 */
@Path("/apis/ccompat/v6/subjects")
public class SubjectsResourceImpl {
}
