// Stand-in for the app's own HTTP API server, which can't be had here: answers, on localhost, the
// endpoints that the app calls, in the app's response shape {code, msg, data}. It keeps its state in
// memory, seeded from seed.json and the areas' data files beside it; each area of the API registers
// its routes from its own class (see the constructor).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class StubServer {
    /** Answers one endpoint: returns the response's data, or throws ApiError for a failure. */
    public interface Route {
        Object answer(Call call) throws ApiError;
    }

    /** A failure answered as {code, msg} (code 0 is success, as the app reads it). */
    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its path, headers, JSON body (empty object when none) and raw bytes. */
    public static final class Call {
        public final String path;
        public final Map<String, String> headers;
        public final JsonObject body;
        public final byte[] raw;

        Call(String path, Map<String, String> headers, JsonObject body, byte[] raw) {
            this.path = path;
            this.headers = headers;
            this.body = body;
            this.raw = raw;
        }

        public String string(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int integer(String name, int fallback) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : e.getAsInt();
        }

        /** The page that page_num (from 1) and page_size ask for; defaultSize items when no size is sent. */
        public JsonArray page(Iterable<? extends JsonElement> all, int defaultSize) {
            int size = integer("page_size", defaultSize), from = (integer("page_num", 1) - 1) * size, i = 0;
            JsonArray out = new JsonArray();
            for (JsonElement e : all) {
                if (i >= from && i < from + size) out.add(e);
                i++;
            }
            return out;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    public static final Gson GSON = new com.google.gson.GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    final Map<String, Route> routes = new HashMap<>();
    /** The server's whole state, seeded from seed.json and the areas' data files; routes read and change it. */
    public JsonObject state;
    private final List<String> dataFiles = new ArrayList<>(Collections.singletonList("seed.json"));
    /** Paths of the requests received, in order (a copy on each write: tests read it while requests arrive). */
    public final List<String> received = new CopyOnWriteArrayList<>();

    private StubServer(HttpServer http) throws IOException {
        this.http = http;
        AppRoutes.register(this);
        AccountRoutes.register(this);
        MainRoutes.register(this);
        StudyRoutes.register(this);
        WritingRoutes.register(this);
        SportsRoutes.register(this);
        ForumRoutes.register(this);
        RankingRoutes.register(this);
        MeRoutes.register(this);
        ShareRoutes.register(this);
        reset();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Adds a data file (beside this class) whose top-level keys join the state at each reset. */
    public void data(String file) {
        dataFiles.add(file);
    }

    /** Puts the state back to the seed: what the data files hold, nothing else. */
    public synchronized void reset() throws IOException {
        JsonObject fresh = new JsonObject();
        for (String file : dataFiles) {
            try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + file)) {
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> fresh.add(e.getKey(), e.getValue()));
            }
        }
        state = fresh;
        received.clear();
    }

    /** Starts a server on a free localhost port. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        server.http.start();
        return server;
    }

    /** The base URL the app is pointed at (ends in /). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Adds an account (the app's AccountBean fields, plus the password as the app sends it, already
     * hashed) with a fresh user id, token and invite code, and returns it.
     */
    public JsonObject addAccount(String phone, String password) {
        JsonArray accounts = state.getAsJsonArray("accounts");
        int n = accounts.size() + 1;
        JsonObject account = new JsonObject();
        account.addProperty("userid", "u" + n);
        account.addProperty("token", java.util.UUID.randomUUID().toString());
        account.addProperty("phone", phone);
        account.addProperty("password", password);
        account.addProperty("nickname", "学员" + phone.substring(Math.max(0, phone.length() - 4)));
        account.addProperty("invite_code", String.format("IV%04d", n));
        account.addProperty("parent_invite_code", "");
        for (String text : new String[]{"head_image_url", "sign", "province", "city", "current_medal_name"}) {
            account.addProperty(text, "");
        }
        for (String number : new String[]{"coin", "level", "sex", "novice_guide_is_read", "novice_guide_read_reward",
                "novice_level", "novice_test_is_show", "bind_wechat"}) {
            account.addProperty(number, 0);
        }
        accounts.add(account);
        return account;
    }

    /** The account as the app sees it: every field but the password. */
    public static JsonObject visible(JsonObject account) {
        JsonObject copy = account.deepCopy();
        copy.remove("password");
        return copy;
    }

    /** The account whose token the request carries (header "token"), or ApiError 1001. */
    public JsonObject signedIn(Call call) throws ApiError {
        String token = call.header("token");
        for (JsonElement e : state.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (token != null && !token.isEmpty() && token.equals(account.get("token").getAsString())) {
                return account;
            }
        }
        throw new ApiError(1001, "请先登录");
    }

    public void route(String path, Route route) {
        routes.put(path.startsWith("/") ? path : "/" + path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        received.add(path);
        byte[] raw = readAll(exchange.getRequestBody());
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        JsonObject body = new JsonObject();
        String type = headers.getOrDefault("content-type", "");
        if (raw.length > 0 && type.contains("json")) {
            JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        Route route = routes.get(path);
        // a path under a route ending in / (a stored file) goes to that route
        if (route == null) route = routes.get(path.substring(0, path.lastIndexOf('/') + 1));
        int status = 200;
        if (route == null) {
            status = 404;
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = route.answer(new Call(path, headers, body, raw));
                }
                reply.put("code", 0);
                reply.put("msg", "success");
                reply.put("data", data);
            } catch (ApiError e) {
                reply.put("code", e.code);
                reply.put("msg", e.getMessage());
            }
        }
        // a route answering bytes (a stored file) sends them as they are
        boolean file = reply.get("data") instanceof byte[];
        byte[] out = file ? (byte[]) reply.get("data") : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
