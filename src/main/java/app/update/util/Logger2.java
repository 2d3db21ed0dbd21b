package app.update.util;

import app.reader.BuildConfig;

/**
 * Whether the update helpers run in a debug build.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }
}
