/*
 * Redirects requests whose path matches a configured source exactly. At init it reads every
 * registry.redirects.* property into a map from source path to target. In doFilter it looks up the
 * request path, relative to the context path, and either redirects to the target under the same
 * context path or passes the request on. If registry.enable-redirects is false, the map stays
 * empty and every request passes through.
 */
package io.apicurio.registry.ui.servlets;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Redirects the paths it is configured to: each {@code registry.redirects.<name>=<from>,<to>}
 * sends a request for exactly {@code from} to {@code to}, while {@code registry.enable-redirects}
 * is true.
 */
public class RedirectFilter implements Filter {

    /**
     * Filled only in init and only read afterwards; for example the value "/,/ui" maps "/" to
     * "/ui".
     */
    private final Map<String, String> redirects = new HashMap<>();

    @Override
    public void init(FilterConfig filterConfig) {
        Config config = ConfigProvider.getConfig();
        // An unset property counts as true, so redirects are on by default.
        if (!config.getOptionalValue("registry.enable-redirects", Boolean.class).orElse(true)) {
            return;
        }
        for (String name : config.getPropertyNames()) {
            if (name.startsWith("registry.redirects.")) {
                // Each value must hold a comma, or fromTo[1] throws; text after a second comma is
                // ignored, and both parts are trimmed.
                String[] fromTo = config.getValue(name, String.class).split(",");
                redirects.put(fromTo[0].trim(), fromTo[1].trim());
            }
        }
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        String path = httpRequest.getRequestURI().substring(httpRequest.getContextPath().length());
        // getRequestURI excludes the query string, and a bare context path is looked up as "/":
        // with context "/reg", a request for "/reg" uses key "/".
        String target = redirects.get(path.isEmpty() ? "/" : path);
        if (target == null) {
            chain.doFilter(request, response);
        } else {
            ((HttpServletResponse) response).sendRedirect(httpRequest.getContextPath() + target);
        }
    }
}
