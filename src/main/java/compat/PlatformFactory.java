package compat;

import android.content.Context;
import android.os.Build;

/**
 * Picks a delegate by SDK level: below 5 uses Api1, 5 to 7 uses Api5, 8 and above uses Api8. The
 * listener is set before the delegate is returned.
 */
public final class PlatformFactory {
    public static PlatformDelegate createWithListener(Context context, CacheManager listener) {
        int i = Build.VERSION.SDK_INT;
        PlatformDelegate delegate;
        // Pick the implementation matching the running SDK level
        if (i < 5) {
            delegate = new PlatformDelegateApi1(context);
        } else if (i < 8) {
            delegate = new PlatformDelegateApi5(context);
        } else {
            delegate = new PlatformDelegateApi8(context);
        }
        delegate.setListener(listener);
        return delegate;
    }
}
