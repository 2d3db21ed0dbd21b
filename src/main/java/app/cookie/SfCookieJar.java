/*
 * Supplies OkHttp with cookies from CookiePreferences and copies received cookies into the Android
 * WebView cookie store. getInstance lazily creates one instance from the application context. The
 * static WebView sync methods read that instance's application, so getInstance must run before
 * them. saveFromResponse stores response cookies and syncs them to the WebView. loadForRequest
 * reloads the store, keeps the cookies that match the URL and deletes expired entries. Both OkHttp
 * callbacks and clearCookies are synchronized on the instance.
 */
package app.cookie;

import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.pridevik.L;
import com.pridevik.Log4j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class SfCookieJar implements CookieJar {
    private static SfCookieJar instance;
    private Application application;
    private CookiePreferences store;
    /**
     * When set, loadForRequest adds this cookie to the loaded list if no stored cookie shares its
     * name.
     */
    private Cookie sessionCookie;

    private SfCookieJar(Application app, CookiePreferences store) {
        this.store = store;
        this.application = app;
        init();
    }

    /**
     * Syncs the cookie into the WebView cookie store.
     */
    public static void syncCookieToWebView(Cookie cookie) {
        syncCookieToWebView(cookie, true);
    }

    /**
     * Passes the cookie in Set-Cookie form to the WebView manager for one fixed domain, then
     * flushes it through the legacy sync manager. Any exception is printed and swallowed, so a
     * failed sync never reaches the caller.
     */
    private static void syncCookieToWebView(Cookie cookie, boolean clearSession) {
        try {
            CookieSyncManager.createInstance(instance.application);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // WebView session cookies are cleared before the cookie is set, unless clearSession
            // is false.
            if (clearSession) {
                cookieManager.removeSessionCookie();
            }
            cookieManager.setCookie("reader.example", cookie.toString());
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null cookie counts as not expired. Expiry is compared in epoch milliseconds against the
     * current clock.
     */
    private static boolean isExpired(Cookie cookie) {
        return cookie != null && cookie.expiresAt() < System.currentTimeMillis();
    }

    public static synchronized SfCookieJar getInstance(Application context) {
        if (instance == null) {
            instance = new SfCookieJar(context, new CookiePreferences(context));
        }
        return instance;
    }

    /**
     * Syncs all given cookies into the WebView cookie store.
     */
    public static void syncCookiesToWebView(List<Cookie> cookies) {
        // Only the first cookie clears WebView session cookies. Example: for three cookies the
        // flags are true, false, false, so later cookies in a batch don't wipe earlier ones that
        // are session cookies.
        boolean first = true;
        for (Cookie cookie : cookies) {
            syncCookieToWebView(cookie, first);
            first = false;
        }
    }

    public synchronized void clearCookies() {
        store.clear2();
        Log4j.logClearCookie();
    }

    public List<Cookie> getStoredCookies() {
        return store.loadAll();
    }

    /**
     * Syncs the stored .SFCommunity cookie into the WebView cookie store.
     */
    public void syncSfCommunityCookie() {
        // Reads the store rather than the WebView, so only persistent cookies saved earlier can
        // match. The name is compared ignoring case, and each match is synced with session
        // clearing on.
        List<Cookie> cookies = store.loadAll();
        if (cookies == null || cookies.isEmpty()) {
            return;
        }
        for (Cookie cookie : cookies) {
            if (".SFCommunity".equalsIgnoreCase(cookie.name())) {
                L.e("=====>>> sync cookie [.SFCommunity] to WebView.");
                syncCookieToWebView(cookie);
            }
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = store.loadAll();
        if (sessionCookie != null) {
            // Presence is decided by name alone, so a stored cookie of the same name on another
            // domain or path keeps the session cookie out. saveAll then persists the list only if
            // the session cookie is persistent; otherwise it is still returned for this request.
            Map<String, Cookie> cookiesMap = new HashMap<>();
            for (Cookie cookie : cookies) {
                cookiesMap.put(cookie.name(), cookie);
            }
            if (!cookiesMap.containsKey(sessionCookie.name())) {
                cookies.add(sessionCookie);
                store.saveAll(cookies);
            }
        }
        List<Cookie> validCookies = new ArrayList<>();
        List<Cookie> expiredCookies = new ArrayList<>();
        // Expired cookies are collected whether or not they match the URL, so each request purges
        // every expired entry in the store.
        for (Cookie currentCookie : cookies) {
            if (isExpired(currentCookie)) {
                expiredCookies.add(currentCookie);
            } else if (currentCookie != null && currentCookie.matches(url)) {
                validCookies.add(currentCookie);
            }
        }
        // Remove expired cookies from store
        store.removeAll(expiredCookies);
        return validCookies;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

        // saveAll drops non-persistent cookies, but all of them are still synced to the WebView
        // below.
        store.saveAll(cookies);
        syncCookiesToWebView(cookies);
    }

    public void init() {
    }
}
