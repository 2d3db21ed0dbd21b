/*
 * Runs an in-process HTTP server on a free loopback port and points the app under test at it. A
 * test registers canned data per method and path with answer(), then calls start(). start() binds
 * the server, sets the base-URL system property, nulls the listed classes' static fields and
 * re-runs AppConfig.init. Afterwards count() and requests show which calls arrived, and stop()
 * clears the property and closes the server. The handler runs on the server's thread and the test
 * reads on its own thread, so both lock on the requests list.
 */
package app.reader;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.app.Application;
import android.os.Bundle;

import com.sf.security.AuthConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.base.AppConfig;
import app.base.EnvFlavor;
import app.cache.CacheManager;
import app.model2.DatabaseManager;
import app.net.ApiClient;
import app.reader.core.AppEnvironmentProvider;

/**
 * A server on 127.0.0.1 for the tests: each "METHOD /path" answers the envelope with the given
 * data, or 404; every request is recorded. start() also points the app at it and starts the app's
 * configuration afresh.
 */
public class LocalBackend {

    /**
     * Each entry is "METHOD /path" in arrival order, and repeats are kept so count() can tally
     * them. Entries are appended on the server's handler thread under this list's own lock.
     */
    public final List<String> requests = new ArrayList<>();

    /**
     * Maps "METHOD /path" to the raw JSON used as the envelope's data. A second answer() for the
     * same key replaces the first. Lookups happen per request, at request time.
     */
    private final Map<String, String> answers = new HashMap<>();

    private HttpServer server;

    public void answer(String methodAndPath, String dataJson) {
        answers.put(methodAndPath, dataJson);
    }

    public void start() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back below to build the base URL. A
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the path is matched, so a query string is ignored: "GET /novels/7?x=1" is
            // recorded and answered as "GET /novels/7".
            String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            synchronized (requests) {
                requests.add(key);
            }
            String data = answers.get(key);
            // An unregistered key gets 404. For example, NovelCacheManagerTest registers only
            // novel 7, so "GET /novels/8" gets code 404 with data null.
            int code = data == null ? 404 : 200;
            // The data JSON is pasted in verbatim, not escaped. For example, a registered
            // "{\"pocketId\":5}" yields
            // {"status":{"httpCode":200,"errorCode":200,"msgType":0,"msg":"OK"},"data":{"pocketId":5}}.
            String body = "{\"status\":{\"httpCode\":" + code + ",\"errorCode\":" + code + ",\"msgType\":0,\"msg\":\""
                    + (data == null ? "not found" : "OK") + "\"},\"data\":" + (data == null ? "null" : data) + "}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length passed is the UTF-8 byte count, not the character count. The answers hold
            // Chinese text, which takes several bytes per character.
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty(AppConfig.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // These classes hold the app's config and managers in static fields. Clearing them here
        // stops the next test from reusing instances made against an earlier server.
        clearSingletons(AppConfig.class, ApiClient.class, DatabaseManager.class, CacheManager.class, AppConfigManager2.class,
                AppSettingManager.class, PrefsHolder.class, AccountManager.class, PocketManager.class, NovelCacheManager.class);
        Application app = RuntimeEnvironment.getApplication();
        // The channel that the build's manifest names; the user agent carries it.
        Bundle metaData = new Bundle();
        metaData.putString("UMENG_CHANNEL", "test");
        // The bundle is written into Robolectric's package info for this package, so the app's own
        // meta-data lookup sees it.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        // AppConfig is re-initialised with the release flavor. The tests using this class shadow
        // AuthConfig's natives, so constructing AuthConfig loads no library.
        AppConfig.init(app, new AppEnvironmentProvider(), EnvFlavor.RELEASE_2, new AuthConfig(app, 3));
    }

    /**
     * Counts exact matches among the recorded keys and returns 0 for a call never made. It holds
     * the same lock as the handler, so a request arriving mid-loop cannot disturb the iteration.
     */
    public int count(String methodAndPath) {
        synchronized (requests) {
            int n = 0;
            for (String r : requests) {
                if (r.equals(methodAndPath)) {
                    n++;
                }
            }
            return n;
        }
    }

    /**
     * Also works when start() never ran: the property is still cleared and the null server is
     * skipped. stop(0) closes without waiting for exchanges in progress.
     */
    public void stop() {
        System.clearProperty(AppConfig.API_BASE_URL_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The app keeps its managers in static fields; each test starts with none.
     */
    private static void clearSingletons(Class<?>... classes) throws IllegalAccessException {
        for (Class<?> c : classes) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Primitive fields are skipped because null cannot be stored in them, and String
                // fields are left as they are. Final fields cannot be set this way.
                if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.getType().isPrimitive() && f.getType() != String.class) {
                    // Needed for private fields. Without it, set() throws the
                    // IllegalAccessException this method declares.
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }
}
