/*
 * Adds a Strict-Transport-Security header to every response passing through, asking browsers for
 * one year to use HTTPS only, subdomains included.
 */
package io.apicurio.registry.ui.servlets;

import java.io.IOException;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Tells browsers to reach the service over HTTPS only (HTTP Strict Transport Security).
 */
public class HSTSFilter implements Filter {

    /**
     * max-age 31536000 seconds is 365 days.
     */
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        ((HttpServletResponse) response).setHeader("Strict-Transport-Security", "max-age=31536000; includeSubDomains");
        // The header is set before the chain runs, so it is in place before any body commits the
        // response.
        chain.doFilter(request, response);
    }
}
