/*
 * Checks the UI served by the instance from App.shared(). Client-side routes load the index page
 * with base href /ui/ and the config.js script, a hashed asset is served and a missing file gives
 * 404. config.js is checked to be JavaScript naming the API URL on the port the app listens on.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class UiTest {

    @Test
    void clientRoutesLoadTheIndexPageWithTheUiBaseHref() throws Exception {
        App app = App.shared();
        for (String path : new String[] { "/ui/artifacts/g/a", "/ui/rules", "/ui/roles/x", "/ui/settings/y", "/ui/" }) {
            HttpResponse<String> page = app.get(path);
            assertEquals(200, page.statusCode(), path);
            assertTrue(page.body().contains("<base href=\"/ui/\">"), path + ": " + page.body());
            assertTrue(page.body().contains("<script src=\"config.js\">"), path);
        }
        assertEquals(200, app.get("/ui/app.39ab3e17.js").statusCode());
        // A missing file is answered 404, not with the index page that the client routes above
        // get.
        assertEquals(404, app.get("/ui/missing.js").statusCode());
    }

    @Test
    void configJsHoldsTheApiUrlOfTheAddressTheRequestWasSentTo() throws Exception {
        App app = App.shared();
        HttpResponse<String> config = app.get("/ui/config.js");
        assertTrue(config.headers().firstValue("content-type").get().startsWith("application/javascript"));
        assertTrue(config.body().startsWith("var RegistryConfig = {"), config.body());
        // The URL holds localhost and app.port, the address the request was sent to.
        assertTrue(config.body().contains("\"url\" : \"http://localhost:" + app.port + "/apis/registry\""), config.body());
    }
}
