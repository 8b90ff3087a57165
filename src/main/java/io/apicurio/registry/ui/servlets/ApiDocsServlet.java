package io.apicurio.registry.ui.servlets;

import jakarta.servlet.http.HttpServlet;

public class ApiDocsServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;
}
