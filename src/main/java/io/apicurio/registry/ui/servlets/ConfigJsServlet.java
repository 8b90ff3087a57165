package io.apicurio.registry.ui.servlets;

import java.io.IOException;
import java.util.Optional;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

import io.apicurio.registry.config.RegistryStorageConfigCache;
import io.quarkus.arc.Arc;
import io.vertx.core.json.JsonObject;

/**
 * Answers {@code /ui/config.js}: JavaScript that gives the UI its runtime settings. The API's base
 * URL comes from {@code registry.ui.config.apiUrl}, else from the address the request was sent to;
 * whether the UI is read-only from the dynamic property {@code registry.ui.features.readOnly}.
 */
public class ConfigJsServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        Config config = ConfigProvider.getConfig();
        String contextPath = request.getContextPath();
        String host = request.getHeader("Host");
        String origin = request.getScheme() + "://"
                + (host == null ? request.getServerName() + ":" + request.getServerPort() : host);
        Optional<String> apiUrl = config.getOptionalValue("registry.ui.config.apiUrl", String.class);
        JsonObject settings = new JsonObject()
                .put("artifacts", new JsonObject().put("url", apiUrl.orElse(origin + contextPath + "/apis/registry")))
                .put("ui", new JsonObject().put("contextPath", contextPath + "/ui/").put("navPrefixPath", contextPath + "/ui"))
                .put("features", new JsonObject().put("readOnly", readOnly(config)))
                .put("auth", new JsonObject().put("type",
                        config.getOptionalValue("quarkus.http.auth.basic", Boolean.class).orElse(false) ? "basic" : "none"));
        response.setContentType("application/javascript");
        response.setCharacterEncoding("UTF-8");
        response.getWriter().print("var RegistryConfig = " + settings.encodePrettily() + ";\n");
    }

    // A dynamic property: the value stored at run time wins over the configured one.
    private static boolean readOnly(Config config) {
        String stored = Arc.container().instance(RegistryStorageConfigCache.class).get()
                .getConfigProperty("registry.ui.features.readOnly");
        return stored != null ? Boolean.parseBoolean(stored)
                : config.getOptionalValue("registry.ui.features.readOnly", Boolean.class).orElse(false);
    }
}
