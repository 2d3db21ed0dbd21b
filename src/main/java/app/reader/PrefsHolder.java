/*
 * Hands out two SharedPreferences stores from one lazily built singleton. Each store is wrapped in
 * CachedPrefs and opened in private mode from the application context on first request. Later
 * calls reuse the stored instance, and the four alias getters at the end all return the client
 * store.
 */
package app.reader;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppConfig;
import app.cache.CachedPrefs;

public class PrefsHolder {

    private SharedPreferences sfClientPrefs;
    private SharedPreferences ssPrefs;
    private static PrefsHolder instance;

    public static synchronized PrefsHolder getInstance() {
        if (instance == null) {
            instance = new PrefsHolder();
        }
        return instance;
    }

    /**
     * Opens the file named SFClient only while the field is still null; later calls return the
     * same wrapper, so all callers share one CachedPrefs.
     */
    public SharedPreferences getSfClientPrefs() {
        SharedPreferences value = sfClientPrefs;
        if (value == null) {
            Context context = AppConfig.getApplication();
            value = sfClientPrefs = new CachedPrefs(context.getSharedPreferences("SFClient", Context.MODE_PRIVATE));
        }

        return value;
    }

    public SharedPreferences getSsPrefs() {
        SharedPreferences value = ssPrefs;
        if (value == null) {
            Context context = AppConfig.getApplication();
            value = ssPrefs = new CachedPrefs(context.getSharedPreferences("ss_s_ss_f_ss", Context.MODE_PRIVATE));
        }

        return value;
    }

    // Names that callers use for the client preferences.

    public SharedPreferences getClientPrefs() { return getSfClientPrefs(); }

    public SharedPreferences getPrefs() { return getSfClientPrefs(); }

    public SharedPreferences getPreferences() { return getSfClientPrefs(); }

    public SharedPreferences getCommonPrefs() { return getSfClientPrefs(); }
}
