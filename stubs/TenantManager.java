/*
 * Stand-in for the tenant manager, the outside server that keeps the registry's tenants. A small
 * working replacement, in memory. With client ids on the command line it asks for a bearer token of
 * the token endpoint stand-in ("at-<clientId>") and lets only those clients in: 401 without a token,
 * 403 for another client.
 *
 * Run: java stubs/TenantManager.java <port> [<clientId>,...]
 *   POST /api/v1/tenants {"tenantId":"t1"}    creates a READY tenant (201), 409 if it exists
 *   GET  /api/v1/tenants/{id}                 the tenant, 404 if unknown
 *   GET  /api/v1/tenants?status=TO_BE_DELETED the tenants with that status
 *   PUT  /api/v1/tenants/{id} {"status":"X"}  sets the status (204), 404 if unknown
 *   POST /control/fail?count=N                the next N requests of one tenant answer 500
 *   POST /control/hang?count=N                the next N requests of one tenant get no answer for 10 s
 * Then: registry.tenant.manager.url=http://localhost:<port>
 */

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class TenantManager {

    static final Map<String, String> tenants = new LinkedHashMap<>();
    static final AtomicInteger failures = new AtomicInteger();
    static final AtomicInteger hangs = new AtomicInteger();

    public static void main(String[] args) throws IOException {
        List<String> clients = args.length > 1 ? List.of(args[1].split(",")) : List.of();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/control/", exchange -> {
            int count = Integer.parseInt(exchange.getRequestURI().getQuery().replace("count=", ""));
            (exchange.getRequestURI().getPath().endsWith("/fail") ? failures : hangs).set(count);
            send(exchange, 204, null);
        });
        server.createContext("/api/v1/tenants", exchange -> {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            System.out.println(method + " " + exchange.getRequestURI());
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (!clients.isEmpty() && (auth == null || !auth.startsWith("Bearer at-"))) {
                send(exchange, 401, "{\"error\":\"no token\"}");
                return;
            }
            if (!clients.isEmpty() && !clients.contains(auth.substring("Bearer at-".length()))) {
                send(exchange, 403, "{\"error\":\"forbidden\"}");
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String id = path.length() > "/api/v1/tenants/".length() ? path.substring("/api/v1/tenants/".length()) : null;
            if (id != null && hangs.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
                sleep();
            }
            if (id != null && failures.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
                send(exchange, 500, "{\"error\":\"failure\"}");
                return;
            }
            synchronized (tenants) {
                if (method.equals("POST") && id == null) {
                    String tenantId = field(body, "tenantId");
                    if (tenants.containsKey(tenantId)) {
                        send(exchange, 409, "{\"error\":\"exists\"}");
                    } else {
                        tenants.put(tenantId, "READY");
                        send(exchange, 201, tenant(tenantId));
                    }
                } else if (method.equals("GET") && id == null) {
                    String status = exchange.getRequestURI().getQuery().replace("status=", "");
                    StringJoiner list = new StringJoiner(",", "[", "]");
                    tenants.forEach((tenantId, s) -> {
                        if (s.equals(status)) {
                            list.add(tenant(tenantId));
                        }
                    });
                    send(exchange, 200, list.toString());
                } else if (!tenants.containsKey(id)) {
                    send(exchange, 404, "{\"error\":\"not found\"}");
                } else if (method.equals("GET")) {
                    send(exchange, 200, tenant(id));
                } else if (method.equals("PUT")) {
                    tenants.put(id, field(body, "status"));
                    send(exchange, 204, null);
                } else {
                    send(exchange, 405, "{\"error\":\"method\"}");
                }
            }
        });
        server.start();
        System.out.println("Tenant manager listening on http://localhost:" + args[0]);
    }

    static String tenant(String tenantId) {
        return "{\"tenantId\":\"" + tenantId + "\",\"status\":\"" + tenants.get(tenantId) + "\"}";
    }

    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    static void sleep() {
        try {
            Thread.sleep(10_000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }
}
