/*
 * Stand-in for the OAuth2 token endpoint that the registry asks for access tokens (it is an outside
 * server). A small working replacement, in memory: it grants the client credentials grant to the
 * clients given on the command line and refuses all others.
 *
 * Run: java stubs/TokenEndpoint.java <port> <clientId:secret>...
 * Then: registry.auth.token.endpoint=http://localhost:<port>/token
 */

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class TokenEndpoint {

    public static void main(String[] args) throws IOException {
        Map<String, String> clients = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] client = args[i].split(":", 2);
            clients.put(client[0], client[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/token", exchange -> {
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String clientId = form.getOrDefault("client_id", "");
            boolean granted = "POST".equals(exchange.getRequestMethod())
                    && "client_credentials".equals(form.get("grant_type"))
                    && clients.containsKey(clientId) && clients.get(clientId).equals(form.get("client_secret"));
            System.out.println("token request of " + clientId + ": " + (granted ? "granted" : "refused"));
            // The token names its client, so that a resource server can tell who holds it.
            send(exchange, granted ? 200 : 401, granted
                    ? "{\"access_token\":\"at-" + clientId + "\",\"token_type\":\"Bearer\",\"expires_in\":300}"
                    : "{\"error\":\"invalid_client\"}");
        });
        server.start();
        System.out.println("Token endpoint listening on http://localhost:" + args[0] + "/token");
    }

    static Map<String, String> form(String body) {
        Map<String, String> values = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
