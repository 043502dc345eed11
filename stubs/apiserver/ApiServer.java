// Stand-in for the app's own API server (no such server can be had here): a small HTTP server on this machine
// that answers the Retrofit services (base URLs <host>/api/ and <host>/api/voice/, see app.config.AppConfig) in
// the app's envelope com.talbetix.soulu.common.data.ResponseEntity: {"code": 1, "message": ..., "body": ...},
// where any code but 1 is a failure and 101000 means the session's token is not (or no longer) valid.
// What the app sends is kept in memory (Store) and answered from; a path with no handler answers the envelope's
// error.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiServer {

    /** Codes of the envelope. */
    public static final int OK = 1, FAILED = 0, NOT_FOUND = 404, TOKEN_INVALID = 101000;

    /** One endpoint: reads the call, answers the envelope's body or throws Failure. */
    public interface Handler {
        Object handle(Call call) throws Failure;
    }

    /** An answer sent as it stands, outside the envelope (the circle's calls have their own: {"result": 100, ...}). */
    public static final class Raw {
        final JsonObject json;

        public Raw(JsonObject json) {
            this.json = json;
        }
    }

    /** An answer with a failure code and message. */
    public static final class Failure extends Exception {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request: its path (after /api/ or /api/voice/), query and form or JSON fields, and the signed-in user. */
    public static final class Call {
        public final String path;
        public final JsonObject params = new JsonObject();
        public final String token;
        final Store store;

        Call(String path, String token, Store store) {
            this.path = path;
            this.token = token;
            this.store = store;
        }

        public String param(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The user whose token the request carries (the header, or the circle's userToken field). */
        public JsonObject user() throws Failure {
            String t = token != null ? token : param("userToken");
            JsonObject user = t == null ? null : store.userByToken(t);
            if (user == null) throw new Failure(TOKEN_INVALID, "not logged in");
            return user;
        }

        /** The id of the user whose token the request carries. */
        public String userId() throws Failure {
            return user().get("userId").getAsString();
        }
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    public final Store store = new Store();
    private HttpServer server;

    public ApiServer() {
        Endpoints.register(this);
    }

    /** Marks a recharge order paid, as the store's payment would: only a test calls this. */
    public void markPaid(String orderId) {
        synchronized (store) {
            JsonObject order = store.orders.get(orderId);
            if (order != null) order.addProperty("paid", true);
        }
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Starts on 127.0.0.1 at the port given (0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/(voice/)?", "")
                .replaceFirst("^([^/]+)/ops/mesh/", "$1/");
        Call call = new Call(path, exchange.getRequestHeaders().getFirst("Authorization"), store);
        readParams(exchange.getRequestURI().getRawQuery(), call.params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) {
            readParams(body, call.params);
        } else if (!body.isBlank()) {
            try {
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> call.params.add(e.getKey(), e.getValue()));
                else call.params.add("body", json);
            } catch (RuntimeException notJson) {
                call.params.addProperty("body", body);
            }
        }
        JsonObject answer = new JsonObject();
        Handler handler = handlers.get(path);
        try {
            if (handler == null) throw new Failure(NOT_FOUND, "no such endpoint: " + path);
            Object result;
            synchronized (store) {
                result = handler.handle(call);
            }
            if (result instanceof Raw) {
                answer = ((Raw) result).json;
            } else {
                answer.addProperty("code", OK);
                answer.addProperty("message", "success");
                answer.add("body", GSON.toJsonTree(result));
            }
        } catch (Failure f) {
            answer.addProperty("code", f.code);
            answer.addProperty("message", f.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void readParams(String raw, JsonObject into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Runs the server alone: java apiserver.ApiServer [port]. */
    public static void main(String[] args) throws IOException {
        int port = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server stand-in on http://127.0.0.1:" + port + "/api/");
    }
}
