/*
 * Checks the headers and redirects that the app adds to its answers, using the instance from
 * App.shared(). It covers the root redirect to the UI, cache-control for each kind of response,
 * and the HSTS header on every kind checked.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ServletFiltersTest {

    @Test
    void rootRedirectsToTheUi() throws Exception {
        HttpResponse<String> root = App.shared().get("/");
        assertEquals(302, root.statusCode());
        assertTrue(root.headers().firstValue("location").get().endsWith("/ui/"));
    }

    @Test
    void pagesAreNeverCachedAssetsAreAndEveryAnswerAsksForHttps() throws Exception {
        App app = App.shared();
        HttpResponse<String> page = app.get("/ui/index.html");
        assertEquals("no-cache, no-store, must-revalidate", page.headers().firstValue("cache-control").get());
        assertEquals("no-cache, no-store, must-revalidate", app.get("/ui/config.js").headers().firstValue("cache-control").get());
        // A file name carrying a hash gets a year of caching: 31536000 s = 365 × 24 × 3600.
        HttpResponse<String> asset = app.get("/ui/app.e4b02f0d.css");
        assertEquals("public, max-age=31536000", asset.headers().firstValue("cache-control").get());
        // The REST API's answers carry no cache header, but still the HSTS one.
        HttpResponse<String> api = app.get("/apis/registry/v2/ids");
        // An empty Optional means the header is absent, not merely empty.
        assertTrue(api.headers().firstValue("cache-control").isEmpty());
        // All three kinds, page, asset and API answer, must carry strict-transport-security.
        for (HttpResponse<String> response : new HttpResponse[] { page, asset, api }) {
            assertTrue(response.headers().firstValue("strict-transport-security").get().startsWith("max-age="));
        }
        // A docs path is no page itself; the page it is forwarded to gets the page headers.
        assertEquals("no-cache, no-store, must-revalidate",
                app.get("/apis/registry/v2").headers().firstValue("cache-control").get());
    }
}
