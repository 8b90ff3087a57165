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
 * Makes the base href of the UI's index page fit the path the UI is served under, so the page's
 * relative links resolve on every client-side route.
 */
public class BaseHrefFilter implements Filter {

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        if (!httpRequest.getServletPath().equals("/ui/index.html")) {
            chain.doFilter(request, response);
            return;
        }
        RewrittenResponse page = new RewrittenResponse((HttpServletResponse) response);
        chain.doFilter(request, page);
        String baseHref = "<base href=\"" + httpRequest.getContextPath() + "/ui/\">";
        page.send(html -> html.replaceFirst("<base href=\"[^\"]*\"\\s*/?>", baseHref));
    }
}
