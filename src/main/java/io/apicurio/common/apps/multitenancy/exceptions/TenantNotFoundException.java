package io.apicurio.common.apps.multitenancy.exceptions;

/**
 * The tenant manager knows no such tenant.
 */
public class TenantNotFoundException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TenantNotFoundException(String message) {
        super(message);
    }
}
