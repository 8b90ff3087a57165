package io.apicurio.registry.cncf.schemaregistry.impl;

import jakarta.ws.rs.Path;

/**
 * The schemagroups resource of the API under /apis/cncf/v0.
 */
@Path("/apis/cncf/v0/schemagroups")
public class SchemagroupsResourceImpl {
}
