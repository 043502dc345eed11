// Stand-in for the app's own API server (no such server can be had here): a small HTTP server on this machine
// that answers the Retrofit services (base URLs <host>/api/ and <host>/api/voice/, see app.config.AppConfig) in
// the app's envelope com.talbetix.soulu.common.data.ResponseEntity: {"code": 1, "message": ..., "body": ...},
// where any code but 1 is a failure and 101000 means the session's token is not (or no longer) valid.
// What the app sends is kept in memory (Store) and answered from; a path with no handler answers the envelope's
// error. Files uploaded (multipart) are served back under /files/. start(port, true) serves HTTPS, as the app's
// scheme is with its test switch off, under a certificate made at start for 127.0.0.1 (certificate(), trustStore()).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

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
        /** The scheme and host the request came to, for the URLs of files it uploaded. */
        String base;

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

    /** Makes a guild led by the user, as the operator does (the app makes none): only a test calls this. Gives its id. */
    public String makeGuild(String leaderUserId, String name) {
        synchronized (store) {
            return Endpoints.record(store, "guilds", "guildName", name, "leader", leaderUserId).get("id").getAsString();
        }
    }

    /** Makes the user an official account with its official info, as the operator does (the app makes none): only a test calls this. */
    public void makeOfficial(String userId, String accountName, String operatingEntity, String operationCategory, String officialEmail) {
        synchronized (store) {
            JsonObject info = new JsonObject();
            info.addProperty("accountName", accountName);
            info.addProperty("operatingEntity", operatingEntity);
            info.addProperty("operationCategory", operationCategory);
            info.addProperty("officialEmail", officialEmail);
            store.users.get(userId).addProperty("isOfficialUser", 1);
            store.users.get(userId).add("officialInfo", info);
        }
    }

    /** Sets how many users one user may follow, as the operator does: a follow past it is refused (121006). */
    public void limitFollows(int most) {
        synchronized (store) {
            store.followLimit = most;
        }
    }

    /** Makes a family owned by the user, as the family pages (Flutter, not served here) would: only a test calls this. Gives its id. */
    public String makeFamily(String ownerUserId, String name) {
        synchronized (store) {
            JsonObject family = Endpoints.record(store, "families", "name", name, "owner", ownerUserId);
            store.set("familyMembers:" + family.get("id").getAsString()).add(ownerUserId);
            return family.get("id").getAsString();
        }
    }

    /** Puts coins in the user's coin bank, days ago, as the games' bets would (web pages, not served here): only a test calls this. */
    public void depositToCoinBank(String userId, long coins, int daysAgo) {
        synchronized (store) {
            Endpoints.record(store, "coinbank:" + userId, "coins", coins, "day", java.time.LocalDate.now().minusDays(daysAgo).toString());
        }
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Starts plain HTTP (the app's test switch on) on 127.0.0.1 at the port given (0 picks a free one); returns the port. */
    public int start(int port) throws IOException {
        return start(port, false);
    }

    /** Starts on 127.0.0.1, with tls serving HTTPS (the app's scheme with its test switch off) under a certificate
     *  made now for 127.0.0.1: certificate() gives it, for the trust side. Returns the port. */
    public int start(int port, boolean tls) throws IOException {
        InetSocketAddress at = new InetSocketAddress("127.0.0.1", port);
        if (tls) {
            HttpsServer https = HttpsServer.create(at, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            server = https;
        } else {
            server = HttpServer.create(at, 0);
        }
        server.createContext("/", exchange -> {
            answering.incrementAndGet();
            try {
                serve(exchange);
            } finally {
                lastAnswer = System.nanoTime();
                answering.decrementAndGet();
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    /** Requests being answered, and when the last answer went out (System.nanoTime()). */
    private final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswer = System.nanoTime();

    /** Whether no request is being answered and none was for millis. */
    public boolean quietFor(long millis) {
        return answering.get() == 0 && System.nanoTime() - lastAnswer >= millis * 1_000_000;
    }

    private java.security.KeyStore keys;
    private final char[] keyPassword = Long.toHexString(new java.security.SecureRandom().nextLong()).toCharArray();

    /** A new RSA key and self-signed certificate for 127.0.0.1 (and localhost), made by the running JDK's keytool. */
    private javax.net.ssl.SSLContext sslContext() throws IOException {
        java.nio.file.Path file = java.nio.file.Files.createTempFile("apiserver", ".p12");
        try {
            java.nio.file.Files.delete(file);
            Process keytool = new ProcessBuilder(java.nio.file.Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "apiserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                    "-keystore", file.toString(), "-storepass", new String(keyPassword)).redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);
            keys = java.security.KeyStore.getInstance("PKCS12");
            try (java.io.InputStream in = java.nio.file.Files.newInputStream(file)) {
                keys.load(in, keyPassword);
            }
            javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, keyPassword);
            javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (java.security.GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        } finally {
            java.nio.file.Files.deleteIfExists(file);
        }
    }

    /** The certificate the server serves TLS under (null before a TLS start): the trust side installs it. */
    public java.security.cert.X509Certificate certificate() {
        try {
            return keys == null ? null : (java.security.cert.X509Certificate) keys.getCertificate("apiserver");
        } catch (java.security.KeyStoreException e) {
            return null;
        }
    }

    /** A trust store holding only that certificate, as a device holds an installed one. */
    public java.security.KeyStore trustStore() throws java.security.GeneralSecurityException, IOException {
        java.security.KeyStore trust = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType());
        trust.load(null, null);
        trust.setCertificateEntry("apiserver", certificate());
        return trust;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/files/")) {
            byte[] file;
            synchronized (store) {
                file = store.files.get(exchange.getRequestURI().getPath().substring(7));
            }
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (file != null) out.write(file);
            }
            return;
        }
        // A service path that starts with voice/ reaches /api/voice/voice/ through the /api/voice/ client: the same endpoint.
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/(voice/){0,2}", "")
                .replaceFirst("^([^/]+)/ops/mesh/", "$1/");
        Call call = new Call(path, exchange.getRequestHeaders().getFirst("Authorization"), store);
        call.base = (server instanceof HttpsServer ? "https://" : "http://") + exchange.getRequestHeaders().getFirst("Host");
        readParams(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            synchronized (store) {
                readParts(new String(raw, StandardCharsets.ISO_8859_1), type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), call.params);
            }
        } else if (type.contains("x-www-form-urlencoded")) {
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

    /** Multipart fields: text parts as they are, file parts kept in the store under a new name, given as that name. */
    private void readParts(String raw, String boundary, JsonObject into) {
        for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) continue;
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (part.substring(0, split).contains("filename=")) {
                String id = store.randomToken();
                store.files.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
                JsonElement files = into.get(name.group(1));
                if (files == null) into.add(name.group(1), files = new com.google.gson.JsonArray());
                files.getAsJsonArray().add(id);
            } else {
                into.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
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

    /** Runs the server alone: java apiserver.ApiServer [port] [tls]. */
    public static void main(String[] args) throws IOException {
        boolean tls = args.length > 1 && args[1].equals("tls");
        int port = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0, tls);
        System.out.println("API server stand-in on " + (tls ? "https" : "http") + "://127.0.0.1:" + port + "/api/");
    }
}
