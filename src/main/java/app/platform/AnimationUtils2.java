package app.platform;

import android.os.Build;

public class AnimationUtils2 {

    /**
     * View property animations (alpha, animate()) exist from Ice Cream Sandwich on.
     */
    public static boolean isAnimationSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
