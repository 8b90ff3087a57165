package io.apicurio.registry.rest;

import java.io.IOException;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.microprofile.config.ConfigProvider;

import io.apicurio.common.apps.multitenancy.TenantManagerService;
import io.apicurio.common.apps.multitenancy.exceptions.TenantNotFoundException;
import io.quarkus.arc.Arc;
import io.vertx.core.json.JsonObject;

/**
 * The application's entry filter. With multitenancy on ({@code registry.enable.multitenancy}), a
 * request for {@code /t/{tenantId}/...} is a request of that tenant: the tenant manager must know
 * the tenant, and the request goes on to the rest of the path with the tenant id in its
 * {@code tenantId} attribute.
 */
public class RegistryApplicationServletFilter implements Filter {

    public static final String TENANT_ID = "tenantId";

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        String path = httpRequest.getRequestURI().substring(httpRequest.getContextPath().length());
        boolean multitenancy = ConfigProvider.getConfig().getOptionalValue("registry.enable.multitenancy", Boolean.class)
                .orElse(false);
        if (!multitenancy || !path.startsWith("/t/") || path.indexOf('/', 3) < 0) {
            chain.doFilter(request, response);
            return;
        }
        String tenantId = path.substring(3, path.indexOf('/', 3));
        try {
            Arc.container().instance(TenantManagerService.class).get().getTenant(tenantId);
        } catch (TenantNotFoundException e) {
            HttpServletResponse httpResponse = (HttpServletResponse) response;
            httpResponse.setStatus(404);
            httpResponse.setContentType("application/json");
            httpResponse.getWriter().print(new JsonObject().put("error_code", 404)
                    .put("message", "Tenant not found: " + tenantId).encode());
            return;
        }
        request.setAttribute(TENANT_ID, tenantId);
        request.getRequestDispatcher(path.substring(path.indexOf('/', 3))).forward(request, response);
    }
}
