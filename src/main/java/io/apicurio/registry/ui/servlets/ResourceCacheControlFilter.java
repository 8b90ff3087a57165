package io.apicurio.registry.ui.servlets;

import java.io.IOException;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Sets the cache headers of the UI and docs: pages and {@code config.js} are never cached, since
 * they change with the deployment and its settings; static assets, whose names carry a content hash,
 * are cached for a year. API responses are left alone.
 */
public class ResourceCacheControlFilter implements Filter {

    private static final String ASSETS = ".*\\.(js|css|map|png|jpg|svg|ico|woff|woff2|ttf)$";

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        String path = ((HttpServletRequest) request).getServletPath();
        HttpServletResponse httpResponse = (HttpServletResponse) response;
        boolean ui = path.startsWith("/ui/") || path.startsWith("/apidocs/") || path.startsWith("/resources/")
                || path.startsWith("/api-specifications/");
        if (ui && (path.endsWith(".html") || path.endsWith("/config.js") || !path.matches(ASSETS))) {
            httpResponse.setHeader("Cache-Control", "no-cache, no-store, must-revalidate");
            httpResponse.setHeader("Pragma", "no-cache");
            httpResponse.setDateHeader("Expires", 0);
        } else if (ui) {
            httpResponse.setHeader("Cache-Control", "public, max-age=31536000");
        }
        chain.doFilter(request, response);
    }
}
