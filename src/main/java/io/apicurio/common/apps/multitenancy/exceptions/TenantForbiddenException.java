package io.apicurio.common.apps.multitenancy.exceptions;

/**
 * The tenant manager forbade the call.
 */
public class TenantForbiddenException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TenantForbiddenException(String message) {
        super(message);
    }
}
