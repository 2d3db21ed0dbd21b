/*
 * Static checks that throw when a reference is null or a condition is false.
 */
package app.util;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class Preconditions2 {
    private Preconditions2() {

    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * The message may be null, and then the exception text reads "null" through String.valueOf.
     */
    public static void checkStateWithMessage(boolean expression, @Nullable Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
