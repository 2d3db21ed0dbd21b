package util;

import com.pridevik.L;

/**
 * Log lines of the web bridge, tagged with the bridge part that writes them.
 */
public final class WebLog {

    private WebLog() {
    }

    public static void d(String tag, String message) {
        L.d("[" + tag + "] " + message);
    }
}
