/*
 * Wraps androidx tracing and shortens every section name the same way, so begin and end calls for
 * an async section still match.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.tracing.Trace;

public final class TraceUtils {

    public static void beginSection(@NonNull String name) {
        Trace.beginSection(truncateSectionName(name));
    }

    public static void beginAsyncSection(String name, int cookie) {
        Trace.beginAsyncSection(truncateSectionName(name), cookie);
    }

    private static String truncateSectionName(@NonNull String name) {
        // Names of 124 characters or more keep their first 124 and gain "...": a 200-character
        // name becomes 127 characters.
        if (name.length() >= 124) {
            name = name.substring(0, 124) + "...";
        }
        return name;
    }

    public static void endSection() throws RuntimeException {
        Trace.endSection();
    }

    public static void endAsyncSection(String name, int cookie) {
        Trace.endAsyncSection(truncateSectionName(name), cookie);
    }
}
