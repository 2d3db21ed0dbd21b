package app.update.util;

import android.content.Context;

import app.base.AppConfig;

/**
 * The application context for the update helpers.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Context getContext() {
        return AppConfig.getApplication();
    }
}
