/*
 * Persists OkHttp cookies in a private SharedPreferences file, one string entry per cookie, keyed
 * by scheme, domain, path and name. saveAll writes only persistent cookies encoded by
 * SerializableCookie, and loadAll decodes every stored value back. removeAll deletes entries by
 * the same key, so a cookie must give the same key when it is saved and when it is removed.
 */
package app.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.net.network.cookie.SerializableCookie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class CookiePreferences {


    private final SharedPreferences prefs;
    public CookiePreferences(Context context) {
        this(context.getSharedPreferences("SFCookiePersistence", Context.MODE_PRIVATE));
    }

    public CookiePreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static String keyFor(Cookie cookie) {
        String prefix = cookie.secure() ? "https" : "http";
        return prefix + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public void clear2() {
        prefs.edit().clear().apply();
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            // The cast expects every entry in the file to be a string, which is what saveAll
            // writes.
            String serializedCookie = (String) value;
            Cookie cookie = new SerializableCookie().decode(serializedCookie);
            cookies.add(cookie);
        }
        return cookies;
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(keyFor(cookie));
        }
        editor.apply();
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            // Session cookies are skipped, so this method never stores them.
            if (cookie.persistent()) {
                editor.putString(keyFor(cookie), new SerializableCookie().encode(cookie));
            }
        }
        editor.apply();
    }

}
