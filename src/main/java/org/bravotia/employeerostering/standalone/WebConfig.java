/*
 * Sends unknown page addresses to index.html and passes every other request down the filter chain.
 * init reads the Swagger UI prefix once from MicroProfile Config, and each doFilter call then
 * checks the request path against it. The order of the checks in doFilter decides which requests
 * are forwarded: backend prefixes first, then the root, then whether a real resource exists.
 */
package org.bravotia.employeerostering.standalone;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Hands index.html for a page address, such as /shifts, that is no file and no backend path, so the
 * page opens there; every other request passes untouched.
 */
@WebFilter(urlPatterns = "/*")
public class WebConfig implements Filter {

    private String swaggerUiPath;

    @Override
    public void init(FilterConfig filterConfig) {
        // Falls back to /q/swagger-ui when quarkus.swagger-ui.path is unset, so a configured path
        // outside /q/ is also treated as backend.
        swaggerUiPath = ConfigProvider.getConfig().getOptionalValue("quarkus.swagger-ui.path", String.class)
                .orElse("/q/swagger-ui");
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        // Drops the context path so the checks see the app-relative path; under context /app,
        // /app/shifts becomes /shifts.
        String path = httpRequest.getRequestURI().substring(httpRequest.getContextPath().length());
        // getResource is non-null only for a file the servlet context can serve, so existing
        // assets pass through and other page addresses fall through to the forward.
        if (isBackendPath(path) || path.equals("/") || request.getServletContext().getResource(path) != null) {
            chain.doFilter(request, response);
        } else {
            request.getRequestDispatcher("/index.html").forward(request, response);
        }
    }

    private boolean isBackendPath(String path) {
        // These are plain prefix matches, so any path that begins with the Swagger UI path counts
        // as backend.
        return path.startsWith("/rest/") || path.startsWith("/q/") || path.startsWith(swaggerUiPath);
    }
}
