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
 * Points the API docs page at the specification of the API whose path was asked for: the page at
 * {@code /apis/registry/v2} shows {@code /api-specifications/registry/v2/openapi.json}.
 */
public class SpecUrlFilter implements Filter {

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        String api = httpRequest.getServletPath().substring("/apis/".length()).replaceAll("/$", "");
        String specUrl = httpRequest.getContextPath() + "/api-specifications/" + api + "/openapi.json";
        RewrittenResponse page = new RewrittenResponse((HttpServletResponse) response);
        chain.doFilter(request, page);
        page.send(html -> html.replace("SPEC_URL", specUrl));
    }
}
