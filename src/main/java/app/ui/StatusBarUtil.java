/*
 * Colors the status bar or makes it translucent across three API tiers. On Lollipop and later, the
 * window's status bar color is set directly. On KitKat, the status bar is made translucent and a
 * view of status-bar height is inserted as the decor view's first child. The decor tag
 * Boolean.TRUE records both that view and the extra top margin given to the content's first child.
 * setTranslucentStatusWithHide undoes that work by reading the same tag, so both methods rely on
 * child index 0 and on that margin. Below KitKat, neither does anything.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public class StatusBarUtil {
    public static final int DEFAULT_ALPHA = 112;
    private static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name; returns 0 when the identifier is not found.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return context.getResources().getDimensionPixelOffset(identifier);
        }
        return 0;
    }

    public static void applyStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        ViewGroup contentView = (ViewGroup) activity.findViewById(16908290);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                // The flag added just above is cleared again on Lollipop and later, so only the
                // KitKat path keeps it.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusColor);
                View childAt = contentView.getChildAt(0);
                if (childAt != null) {
                    // With fitsSystemWindows true, the layout is padded below the colored bar
                    // instead of drawing under it.
                    ViewCompat.setFitsSystemWindows(childAt, true);
                    return;
                }
                return;
            }
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            // Tag TRUE means the fake bar and the margin already exist. The bar is only recolored,
            // so repeated calls do not stack views or margins.
            if (decorView.getTag() != null && (decorView.getTag() instanceof Boolean) && ((Boolean) decorView.getTag()).booleanValue()) {
                View decorChild = decorView.getChildAt(0);
                if (decorChild != null) {
                    decorChild.setBackgroundColor(statusColor);
                    return;
                }
                return;
            }
            int statusBarHeight = getStatusBarHeight(activity);
            View contentChild = contentView.getChildAt(0);
            if (contentChild != null) {
                ViewCompat.setFitsSystemWindows(contentChild, false);
                // The cast assumes the child sits in a FrameLayout; other LayoutParams types throw
                // ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
                layoutParams.topMargin += statusBarHeight;
                contentChild.setLayoutParams(layoutParams);
            }
            // Fake status bar view placed at the top of the decor view
            View view = new View(activity);
            FrameLayout.LayoutParams statusViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            statusViewParams.gravity = Gravity.TOP;
            view.setLayoutParams(statusViewParams);
            view.setBackgroundColor(statusColor);
            // Index 0 is where setTranslucentStatusWithHide later looks for this view when
            // removing it.
            decorView.addView(view, 0);
            decorView.setTag(Boolean.TRUE);
        }
    }

    public static void applyStatusBarColorWithAlpha(Activity activity, int statusColor, int alpha) {
        // Alpha 0 keeps the color's channels and only forces it opaque.
        applyStatusBarColor(activity, mixColorWithAlpha(statusColor, alpha));
    }

    public static void setTranslucentStatus(Activity activity) {
        setTranslucentStatusWithHide(activity, false);
    }

    public static void setTranslucentStatusWithHide(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        ViewGroup contentView = (ViewGroup) activity.findViewById(16908290);
        View childAt = contentView.getChildAt(0);
        if (childAt != null) {
            // fitsSystemWindows false lets the content draw under the status bar.
            ViewCompat.setFitsSystemWindows(childAt, false);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight(activity);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (hideStatusBarBackground) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(TRANSPARENT_COLOR);
                } else {
                    // TRANSPARENT_COLOR has all RGB channels at 0, so the mix yields 0xFF000000,
                    // opaque black.
                    window.setStatusBarColor(mixColorWithAlpha(TRANSPARENT_COLOR, DEFAULT_ALPHA));
                }
                if (childAt != null) {
                    // Re-dispatches window insets so the changed fitsSystemWindows setting takes
                    // effect.
                    ViewCompat.requestApplyInsets(childAt);
                    return;
                }
                return;
            }
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            if (decorView.getTag() != null && (decorView.getTag() instanceof Boolean) && ((Boolean) decorView.getTag()).booleanValue()) {
                decorView.removeView(decorView.getChildAt(0));
                View firstChild = contentView.getChildAt(0);
                if (firstChild != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) firstChild.getLayoutParams();
                    if (layoutParams != null) {
                        int topMargin = layoutParams.topMargin;
                        // Subtracts only when the margin holds at least a bar's height, so it
                        // never goes negative.
                        if (topMargin >= statusBarHeight) {
                            layoutParams.topMargin = topMargin - statusBarHeight;
                            firstChild.setLayoutParams(layoutParams);
                        }
                    }
                }
                // FALSE lets a later applyStatusBarColor add a fresh fake bar and margin.
                decorView.setTag(Boolean.FALSE);
            }
        }
    }

    // Darkens each RGB channel by the given alpha and returns a fully opaque color
    private static int mixColorWithAlpha(int color, int alpha) {
        // With alpha 112, scale = 1 - 112/255 ≈ 0.561, so a red channel of 200 becomes (int)(112.2 +
        // 0.5) = 112. Alpha 0 leaves every channel unchanged.
        float scale = 1.0f - (alpha / 255.0f);
        // Blue comes from bits 0–7, green from 8–15 and red from 16–23. The input's alpha byte is
        // dropped and replaced by 0xff.
        return ((int) (((color & 255) * scale) + 0.5d)) | (((int) ((((color >> 16) & 255) * scale) + 0.5d)) << 16) | 0xff000000 | (((int) ((((color >> 8) & 255) * scale) + 0.5d)) << 8);
    }
}
