/*
 * A lazily created singleton that stores one flag in the private "push_settings" preferences of
 * the application from AppConfig. Each read or write looks the preferences up again, so
 * AppConfig's application must be set before the first call.
 */
package app.pushutils;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppConfig;

/**
 * What the push setup keeps between starts: whether its notification channel exists.
 */
public class PushSettings {

    private static final String PREFS = "push_settings";

    private static final String CHANNEL_CREATED = "channel_created";

    private static PushSettings instance;

    public static synchronized PushSettings getInstance() {
        if (instance == null) {
            instance = new PushSettings();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppConfig.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isChannelCreated() {
        // False until setChannelCreated(true) has been stored.
        return prefs().getBoolean(CHANNEL_CREATED, false);
    }

    public void setChannelCreated(boolean created) {
        prefs().edit().putBoolean(CHANNEL_CREATED, created).apply();
    }
}
