// Stand-in backend for tests and the start runner: a small HTTP server on 127.0.0.1 that answers the
// app's API paths (com/sf/api) in the envelope app.net.ApiHelper parses, with in-memory storage.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Start with {@link #start()}, point the app at it with {@link #install()} (the system property
 * app.api.baseUrl that AppConfig.getApiBaseUrl reads), stop with {@link #stop()}. Every reply is
 * {"status":{"httpCode","errorCode","msgType","msg"},"data":...}; unknown paths answer 404.
 * The session is the cookie .SFCommunity set by POST sessions; Authorization and SFSecurity are ignored.
 */
public final class StandInServer {

    public static final String BASE_URL_PROPERTY = "app.api.baseUrl";
    public static final String SESSION_COOKIE = ".SFCommunity";
    /** The WeChat API host setting (app.net.WeixinApiClient), served here by WechatRoutes. */
    public static final String WEIXIN_BASE_URL_PROPERTY = "app.weixin.baseUrl";


    /** One endpoint: answers its data (JSONObject, JSONArray, value or null) or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A handler's answer without a body: HTTP 204 No Content (the app counts some calls done only on 204). */
    public static final Object NO_CONTENT = new Object();

    /** An error reply: HTTP status, business code (errorCode) and message. */
    public static final class ApiError extends RuntimeException {
        final int httpCode;
        final int errorCode;

        public ApiError(int httpCode, int errorCode, String msg) {
            super(msg);
            this.httpCode = httpCode;
            this.errorCode = errorCode;
        }
    }

    /** One request: path parameters, query, JSON body, and the session's account (0 when none). */
    public static final class Request {
        public final String method;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final JSONObject body;
        public final String cookie;
        public long accountId;
        /** The body as sent (multipart uploads), its Content-Type, and the Host it was sent to. */
        public byte[] raw = new byte[0];
        public String contentType = "";
        public String host = "";
        final Map<String, String> replyHeaders = new HashMap<>();

        Request(String method, JSONObject body, String cookie) {
            this.method = method;
            this.body = body;
            this.cookie = cookie;
        }

        public String query(String name, String def) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? def : value;
        }

        public int queryInt(String name, int def) {
            try {
                return Integer.parseInt(query(name, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public long pathLong(String name) {
            try {
                return Long.parseLong(path.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(404, 404, "不存在");
            }
        }

        /** The logged-in account, or a 401 reply. */
        public long requireAccount() {
            if (accountId <= 0) {
                throw new ApiError(401, 401, "请登录");
            }
            return accountId;
        }

        /** Adds a header to the reply (e.g. x-total-count, which the app reads for counts). */
        public void header(String name, Object value) {
            replyHeaders.put(name, String.valueOf(value));
        }

        /** Sets the session cookie in the reply (null token clears it). */
        public void setSession(String token) {
            header("Set-Cookie", token == null
                    ? SESSION_COOKIE + "=; Path=/; Max-Age=0"
                    : SESSION_COOKIE + "=" + token + "; Path=/; Max-Age=2592000; HttpOnly");
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(String[] segments, Map<String, String> params) {
            if (segments.length != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), segments[i]);
                } else if (!parts[i].equalsIgnoreCase(segments[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private final HttpServer http;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(HttpServer http) {
        this.http = http;
        this.store = new Store(baseUrl());
        SocialRoutes.register(this, store);
        Routes.register(this, store);
        ReaderRoutes.register(this, store);
        AuthorRoutes.register(this, store);
        ConfigRoutes.register(this, store);
        AuthorWorkRoutes.register(this, store);
        TicketRoutes.register(this, store);
        WechatRoutes.register(this, store);
        WelfareRoutes.register(this, store);
        JobPathRoutes.register(this, store);
        CreationRoutes.register(this, store);
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1 with a free port, seeded with a few users, novels and chapters. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        server.http.start();
        return server;
    }

    /** Sets app.api.baseUrl to this server and returns it. */
    public StandInServer install() {
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        System.setProperty(WEIXIN_BASE_URL_PROPERTY, baseUrl());
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        if (baseUrl().equals(System.getProperty(BASE_URL_PROPERTY))) {
            System.clearProperty(BASE_URL_PROPERTY);
            System.clearProperty(WEIXIN_BASE_URL_PROPERTY);
        }
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int httpCode = 200;
        int errorCode = 200;
        String msg = ""; // a success carries no message: the app shows a message it gets
        Object data = null;
        Request request = null;
        try {
            String raw = exchange.getRequestURI().getRawPath();
            String[] segments = trimSlashes(raw).split("/");
            for (int i = 0; i < segments.length; i++) {
                segments[i] = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
            }
            byte[] sent = exchange.getRequestBody().readAllBytes();
            request = new Request(exchange.getRequestMethod(), parseBody(sent),
                    exchange.getRequestHeaders().getFirst("Cookie"));
            request.raw = sent;
            request.contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            request.host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
            parseQuery(exchange.getRequestURI().getRawQuery(), request.query);
            // A literal segment beats a {parameter}: the match with the fewest parameters wins.
            Route match = null;
            for (Route route : routes) {
                Map<String, String> params = new HashMap<>();
                if (route.method.equals(request.method) && route.matches(segments, params)
                        && (match == null || params.size() < request.path.size())) {
                    match = route;
                    request.path.clear();
                    request.path.putAll(params);
                }
            }
            if (match == null) {
                throw new ApiError(404, 404, "接口不存在: " + request.method + " " + raw);
            }
            synchronized (store) {
                request.accountId = store.sessionAccount(sessionToken(request.cookie));
                data = match.handler.handle(request);
            }
            if (data == NO_CONTENT) {
                httpCode = 204;
                data = null;
            }
        } catch (ApiError e) {
            httpCode = e.httpCode;
            errorCode = e.errorCode;
            msg = e.getMessage();
        } catch (Exception e) {
            httpCode = 500;
            errorCode = 500;
            msg = String.valueOf(e);
        }
        byte[] bytes = data instanceof byte[] ? (byte[]) data // sent as it is (an uploaded picture, a reply of another host's API)
                : Store.obj("status", Store.obj("httpCode", httpCode, "errorCode", errorCode, "msgType", 0, "msg", msg),
                "data", data == null ? JSONObject.NULL : data).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", data instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        if (request != null) {
            request.replyHeaders.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod()) || httpCode == 204;
        exchange.sendResponseHeaders(httpCode, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static String trimSlashes(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }

    private static String sessionToken(String cookie) {
        if (cookie == null) {
            return null;
        }
        for (String part : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                return pair[1];
            }
        }
        return null;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** A JSON object body as it is; any other body (none, multipart) as an empty object. */
    private static JSONObject parseBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                return (JSONObject) new JSONTokener(text).nextValue();
            } catch (Exception e) {
                throw new ApiError(400, 400, "请求格式错误");
            }
        }
        return new JSONObject();
    }
}
