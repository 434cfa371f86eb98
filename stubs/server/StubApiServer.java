// Stands in for the backend API at ApiModule's base URL (".../api/v1/"). It answers from the
// classpath resource /server/api-data.json and from what clients post to it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * In-process HTTP server for the API paths the app calls: auth, users/me, products/{id},
 * movements and contact. Construct, start(), point the app at baseUrl(), stop() when done.
 */
public class StubApiServer {

    private static final String PREFIX = "/api/v1/";
    private static final DateTimeFormatter DATE_FORMAT =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
    private static final List<String> MOVEMENT_ECHO = List.of(
        "product_code", "item_number", "batch_number", "current_latitude", "current_longitude");
    private static final List<String> CONTACT_FIELDS = List.of("name", "business", "question");

    /** An answer: HTTP status and a JSON body, or no body at all when body is null. */
    private record Reply(int status, JsonObject body) {}

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, JsonObject> users = new HashMap<>();            // by code
    private final Map<String, JsonObject> products = new HashMap<>();         // by code
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>(); // token -> user
    private final List<Map<String, String>> movements = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> questions = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "stub-api");
        thread.setDaemon(true);
        return thread;
    });
    private final HttpServer server;

    /** Loads the data file and binds to a free port on 127.0.0.1; start() begins serving. */
    public StubApiServer() {
        JsonObject data = loadData();
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("code").getAsString(), user.getAsJsonObject());
        }
        for (JsonElement product : data.getAsJsonArray("products")) {
            products.put(product.getAsJsonObject().get("code").getAsString(), product.getAsJsonObject());
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot bind the stub API server", e);
        }
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** For example "http://127.0.0.1:41234/api/v1/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** Accepted movements, each with the fields as posted. */
    public List<Map<String, String>> movements() {
        return List.copyOf(movements);
    }

    /** Accepted contact questions, each with name, business and question. */
    public List<Map<String, String>> questions() {
        return List.copyOf(questions);
    }

    private JsonObject loadData() {
        InputStream in = StubApiServer.class.getResourceAsStream("/server/api-data.json");
        if (in == null) {
            throw new IllegalStateException("Classpath resource /server/api-data.json is missing");
        }
        try (Reader reader = new InputStreamReader(in, UTF_8)) {
            return gson.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read /server/api-data.json", e);
        }
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange exchange) {
        try {
            Reply reply;
            try {
                reply = route(exchange);
            } catch (Exception e) {
                reply = error(500, "Internal server error: " + e);
            }
            send(exchange, reply);
        } catch (IOException | RuntimeException e) {
            // The client went away or the reply was already under way; nothing more can be sent.
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange, Reply reply) throws IOException {
        if (reply.body() == null) {
            exchange.sendResponseHeaders(reply.status(), -1); // no body, Content-Length: 0
            return;
        }
        byte[] bytes = gson.toJson(reply.body()).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String method = exchange.getRequestMethod();
        String rest = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : null;
        if (rest != null) {
            switch (method + " " + rest) {
                case "GET auth":
                    return authenticate(parseForm(exchange.getRequestURI().getRawQuery()));
                case "GET users/me":
                    return currentUser(exchange);
                case "POST movements":
                    return postMovement(exchange);
                case "POST contact":
                    return postQuestion(readBody(exchange));
                default:
                    if (method.equals("GET") && rest.matches("products/[^/]+")) {
                        // Keep a literal '+' in a path segment; only %XX escapes are decoded.
                        String id = rest.substring("products/".length()).replace("+", "%2B");
                        return productInfo(URLDecoder.decode(id, UTF_8));
                    }
            }
        }
        return error(404, "Not found: " + method + " " + path);
    }

    // ---- API ----

    private Reply authenticate(Map<String, String> query) {
        JsonObject user = users.get(query.getOrDefault("code", ""));
        if (user == null) {
            return error(404, "Unknown user code");
        }
        if (!user.get("active").getAsBoolean()) {
            return error(401, "User is not active");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        return new Reply(200, body);
    }

    private Reply currentUser(HttpExchange exchange) {
        JsonObject user = userFor(exchange);
        if (user == null) {
            return error(401, "Unknown or missing token");
        }
        JsonObject scanUser = new JsonObject();
        for (String field : List.of("company_id", "role", "email", "latitude", "longitude")) {
            scanUser.add(field, user.get(field));
        }
        scanUser.add("start_at", dateTime(user.get("start_at").getAsString()));
        scanUser.add("end_at", dateTime(user.get("end_at").getAsString()));
        scanUser.addProperty("valid", user.get("active").getAsBoolean());
        return wrap("scanuser", scanUser);
    }

    private Reply productInfo(String code) {
        JsonObject product = products.get(code);
        if (product == null) {
            return error(404, "Unknown product " + code);
        }
        JsonObject info = new JsonObject();
        info.addProperty("product_code", code);
        info.add("description", product.get("description"));
        info.add("category", product.get("category"));
        info.add("valid", product.get("valid"));
        return wrap("product", info);
    }

    private Reply postMovement(HttpExchange exchange) throws IOException {
        if (userFor(exchange) == null) {
            return error(401, "Unknown or missing token");
        }
        JsonElement parsed;
        try {
            parsed = gson.fromJson(readBody(exchange), JsonElement.class);
        } catch (JsonParseException e) {
            return error(400, "Body is not valid JSON");
        }
        if (parsed == null || !parsed.isJsonObject()) {
            return error(400, "Body must be a JSON object");
        }
        Map<String, String> posted = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : parsed.getAsJsonObject().entrySet()) {
            if (entry.getValue().isJsonPrimitive()) {
                posted.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        String code = posted.getOrDefault("product_code", "");
        if (code.isEmpty()) {
            return error(422, "Missing field product_code");
        }
        if (!products.containsKey(code)) {
            return error(404, "Unknown product " + code);
        }
        movements.add(Collections.unmodifiableMap(posted));

        JsonObject movement = new JsonObject();
        for (String field : MOVEMENT_ECHO) {
            if (posted.containsKey(field)) {
                movement.addProperty(field, posted.get(field));
            }
        }
        movement.add("current_at", dateTime(LocalDateTime.now(ZoneOffset.UTC).format(DATE_FORMAT)));
        return wrap("movement", movement);
    }

    private Reply postQuestion(String formBody) {
        Map<String, String> form = parseForm(formBody);
        Map<String, String> question = new LinkedHashMap<>();
        for (String field : CONTACT_FIELDS) {
            String value = form.getOrDefault(field, "");
            if (value.isBlank()) {
                return error(422, "Missing field " + field);
            }
            question.put(field, value);
        }
        questions.add(Collections.unmodifiableMap(question));
        return new Reply(200, null);
    }

    // ---- helpers ----

    /** The user whose token is in "Authorization: Bearer <token>", or null. */
    private JsonObject userFor(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        return tokens.get(header.substring("Bearer ".length()).trim());
    }

    /** Decodes "a=1&b=x%20y" (a query string or a form-urlencoded body); the first value wins. */
    private static Map<String, String> parseForm(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            String[] parts = pair.split("=", 2);
            values.putIfAbsent(URLDecoder.decode(parts[0], UTF_8),
                parts.length > 1 ? URLDecoder.decode(parts[1], UTF_8) : "");
        }
        return values;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), UTF_8);
    }

    /** The backend's DateTime shape; all dates here are UTC. */
    private static JsonObject dateTime(String date) {
        JsonObject dateTime = new JsonObject();
        dateTime.addProperty("date", date);
        dateTime.addProperty("timezone_type", 3);
        dateTime.addProperty("timezone", "UTC");
        return dateTime;
    }

    private static Reply wrap(String key, JsonObject value) {
        JsonObject body = new JsonObject();
        body.add(key, value);
        return new Reply(200, body);
    }

    private static Reply error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("status_code", status);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return new Reply(status, body);
    }
}
