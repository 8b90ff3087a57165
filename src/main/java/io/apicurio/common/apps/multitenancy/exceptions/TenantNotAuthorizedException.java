package io.apicurio.common.apps.multitenancy.exceptions;

/**
 * The tenant manager refused the caller's credentials.
 */
public class TenantNotAuthorizedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TenantNotAuthorizedException(String message) {
        super(message);
    }
}
