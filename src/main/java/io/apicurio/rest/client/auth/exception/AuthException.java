package io.apicurio.rest.client.auth.exception;

/**
 * An access token request was refused.
 */
public class AuthException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AuthException(String message) {
        super(message);
    }
}
