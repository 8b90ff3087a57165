package io.apicurio.registry.ui.servlets;

import java.io.IOException;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Answers {@code /apis} with the index of the API docs, and each API's path with the docs page,
 * which {@link SpecUrlFilter} points at that API's specification.
 */
public class ApiDocsServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String path = request.getServletPath();
        String page = path.equals("/apis") || path.equals("/apis/") ? "/apidocs/index.html" : "/apidocs/apidocs.html";
        request.getRequestDispatcher(page).forward(request, response);
    }
}
