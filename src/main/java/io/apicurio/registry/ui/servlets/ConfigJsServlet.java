package io.apicurio.registry.ui.servlets;

import jakarta.servlet.http.HttpServlet;

public class ConfigJsServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;
}
