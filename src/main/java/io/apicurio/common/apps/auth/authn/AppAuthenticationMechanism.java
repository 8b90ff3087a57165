package io.apicurio.common.apps.auth.authn;

import io.apicurio.common.apps.util.Pair;
import io.apicurio.rest.client.auth.exception.AuthException;

public class AppAuthenticationMechanism {

    public String getAccessToken(Pair<String, String> clientCredentials, String tenantId) {
        throw new AuthException("No token endpoint");
    }
}
