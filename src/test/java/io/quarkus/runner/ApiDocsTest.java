package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ApiDocsTest {

    @Test
    void eachApiPathShowsTheDocsPagePointedAtItsSpecification() throws Exception {
        App app = App.shared();
        for (String path : new String[] { "/apis", "/apis/" }) {
            HttpResponse<String> index = app.get(path);
            assertEquals(200, index.statusCode());
            assertTrue(index.body().contains("href=\"/apis/ccompat/v7\""), index.body());
        }
        for (String api : new String[] { "registry/v2", "registry/v1", "ccompat/v6", "ccompat/v7", "cncf/v0" }) {
            for (String path : new String[] { "/apis/" + api, "/apis/" + api + "/" }) {
                HttpResponse<String> page = app.get(path);
                String spec = "/api-specifications/" + api + "/openapi.json";
                assertTrue(page.body().contains("data-spec-url=\"" + spec + "\""), path + ": " + page.body());
                assertTrue(app.get(spec).body().contains("\"openapi\""), spec);
            }
        }
        // An API that is not there is an error of the REST API, not a docs page.
        HttpResponse<String> unknown = app.get("/apis/unknown/v1");
        assertEquals(404, unknown.statusCode());
        assertTrue(unknown.body().contains("\"error_code\":404"));
    }
}
