/*
 * These tests send HTTP requests through the shared App and check two filters that run ahead of
 * the servlets. The first checks that form login resolves an identity before the request moves on,
 * and that bad Basic credentials stop the request. The second checks that CORS preflights get an
 * allow-origin header only for allowed origins.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class FormLoginTest {

    @Test
    void formLoginResolvesTheIdentityThenPassesTheRequestOn() throws Exception {
        App app = App.shared();
        // An anonymous identity resolves; the request goes on to the servlets, which know no such resource.
        HttpResponse<String> anonymous = app.send("POST", "/j_security_check", "");
        assertEquals(404, anonymous.statusCode());
        assertTrue(anonymous.body().contains("\"error_code\":404"), anonymous.body());

        // The credentials are encoded as Base64 of "client:wrong", so identity resolution fails
        // and the request stops with 401 and a "basic" challenge instead of reaching the servlets.
        String basic = "Basic " + Base64.getEncoder().encodeToString("client:wrong".getBytes());
        HttpResponse<String> refused = app.send("POST", "/j_security_check", "", "Authorization", basic);
        assertEquals(401, refused.statusCode());
        assertEquals("basic", refused.headers().firstValue("www-authenticate").orElse(""));
    }

    @Test
    void corsFilterAnswersPreflightsOfAllowedOriginsOnly() throws Exception {
        App app = App.shared();
        // A preflight is an OPTIONS request with an Origin header and an
        // Access-Control-Request-Method header, and it carries no body.
        HttpResponse<String> allowed = app.send("OPTIONS", "/health", null, "Origin", "http://ui.example",
                "Access-Control-Request-Method", "GET");
        assertEquals("http://ui.example", allowed.headers().firstValue("access-control-allow-origin").orElse(""));
        HttpResponse<String> other = app.send("OPTIONS", "/health", null, "Origin", "http://elsewhere.example",
                "Access-Control-Request-Method", "GET");
        // For an origin that is not allowed, the header is absent altogether rather than sent with
        // an empty value.
        assertTrue(other.headers().firstValue("access-control-allow-origin").isEmpty());
    }
}
