package io.apicurio.common.apps.auth.authn;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Optional;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.apicurio.common.apps.util.Pair;
import io.apicurio.rest.client.auth.exception.AuthException;
import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.smallrye.mutiny.Uni;
import io.vertx.core.json.JsonObject;

/**
 * Checks the credentials of HTTP Basic authentication: they are client credentials, and they are
 * good when the token endpoint grants an access token for them.
 */
public class AppAuthenticationMechanism implements IdentityProvider<UsernamePasswordAuthenticationRequest> {

    @ConfigProperty(name = "registry.auth.token.endpoint")
    Optional<String> tokenEndpoint;

    private final HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    @Override
    public Class<UsernamePasswordAuthenticationRequest> getRequestType() {
        return UsernamePasswordAuthenticationRequest.class;
    }

    @Override
    public Uni<SecurityIdentity> authenticate(UsernamePasswordAuthenticationRequest request,
            AuthenticationRequestContext context) {
        String clientId = request.getUsername();
        String secret = new String(request.getPassword().getPassword());
        return context.runBlocking(() -> {
            try {
                String token = getAccessToken(new Pair<>(clientId, secret), null);
                return QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal(clientId))
                        .addAttribute("access_token", token).build();
            } catch (AuthException e) {
                throw new AuthenticationFailedException(e.getMessage(), e);
            }
        });
    }

    /**
     * Obtains an access token for the client credentials (left: client id, right: secret) with the
     * client credentials grant, for the tenant when one is given.
     */
    public String getAccessToken(Pair<String, String> clientCredentials, String tenantId) {
        if (tokenEndpoint.isEmpty()) {
            throw new AuthException("No token endpoint is configured (registry.auth.token.endpoint)");
        }
        String form = "grant_type=client_credentials&client_id=" + encode(clientCredentials.getLeft())
                + "&client_secret=" + encode(clientCredentials.getRight())
                + (tenantId == null ? "" : "&tenant_id=" + encode(tenantId));
        HttpRequest request = HttpRequest.newBuilder(URI.create(tokenEndpoint.get()))
                .timeout(Duration.ofSeconds(10))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        HttpResponse<String> response;
        try {
            response = client.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (Exception e) {
            throw new AuthException("Token endpoint unreachable: " + e);
        }
        if (response.statusCode() != 200) {
            throw new AuthException("Token request refused with status " + response.statusCode());
        }
        return new JsonObject(response.body()).getString("access_token");
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
