package app.util;

import com.pridevik.L;

/** Tagged debug lines for the update flow, through the app's log. */
public class Logger2 {

    public static void log(String tag, String msg) {
        L.d("[" + tag + "] " + msg);
    }

    public static boolean isDebug() {
        return L.isDebugMode();
    }
}
