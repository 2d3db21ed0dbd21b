/*
 * Styles the status bar per device. getStatusBarMode classifies the device from the system
 * build.prop file, Build.DISPLAY and the API level. applyStatusBarStyle uses that mode either to
 * switch dark status-bar icons, through window flags set by reflection or the standard
 * light-status-bar flag, or to recolour a caller-supplied view. Several helpers make the window's
 * status bar transparent from Lollipop on and rely on a view with id mystatebar in the activity
 * layout as the visible bar. setStatusBarPlaceholder sizes that view and setStatusBarColor colours
 * it. Some calls overwrite every system UI visibility flag, so the light-icon flag has to be
 * applied after them.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import com.pridevik.L;
import com.calvitra.base.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

public class StatusBarUtil {
    private static final String miuiVersionKey = "ro.miui.ui.version.code";

    /**
     * These are the values getStatusBarMode returns and applyStatusBarStyle switches on.
     */
    public class StatusBarMode {
        public static final int ANDROID_M = 3;
        public static final int DEFAULT = 4;
        public static final int FLYME = 2;
        public static final int MIUI = 1;
    }

    /**
     * Returns true once the extra window flag is applied. Returns false when the window is missing
     * or the reflected class, field or method is not present.
     */
    public static boolean setMiuiDarkMode(Activity activity, boolean isDark) {
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        Class<?> clazz = window.getClass();
        try {
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
            // setExtraFlags takes a value and a mask: passing the flag as both sets it, and
            // passing 0 with the flag as mask clears it.
            if (isDark) {
                extraFlagField.invoke(window, Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag));
            } else {
                extraFlagField.invoke(window, 0, Integer.valueOf(darkModeFlag));
            }
            try {
                // On M and later with a version code of 5 or more, the standard light-status-bar
                // flag is set too, replacing every other visibility flag. A failure here still
                // returns true, because the extra flag has already been applied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isMiuiV5()) {
                        if (isDark) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        } else {
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    }
                }
                return true;
            } catch (Exception e) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns one of the {@link StatusBarMode} values for the current device.
     */
    public static int getStatusBarMode() {
        // Order matters: a version code of 5 or more also passes isMiuiV4, so it must be checked
        // first. Such devices go to the ANDROID_M handling. One call may read build.prop twice.
        if (isMiuiV5()) {
            return StatusBarMode.ANDROID_M;
        }
        if (isMiuiV4()) {
            return StatusBarMode.MIUI;
        }
        // When neither build.prop check nor isFlyme matches, M and later use the standard flag and
        // older levels fall back to DEFAULT.
        if (!isFlyme()) {
            return isAndroidMOrLater() ? StatusBarMode.ANDROID_M : StatusBarMode.DEFAULT;
        }
        return StatusBarMode.FLYME;
    }

    private static int getStatusBarHeight(Context context) {
        int statusHeight = 0;
        Resources res = context.getResources();
        // Looks up the framework's status_bar_height dimension; the result is 0 when the resource
        // does not exist.
        int sourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (sourceId > 0) {
            statusHeight = context.getResources().getDimensionPixelSize(sourceId);
            return statusHeight;
        }
        return statusHeight;
    }

    private static boolean isAndroidMOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private static boolean isFlyme() {
        String display = Build.DISPLAY;
        if (!TextUtils.isEmpty(display) && display.contains("Flyme")) {
            String[] displayArray = display.split(" ");
            for (String str : displayArray) {
                if (str.matches("^[4-9]\\.(\\d+\\.)+\\S*")) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    private static boolean isMiuiV4() {
        FileInputStream is = null;
        boolean isMiui = false;
        // Any failure leaves the result false, including a missing or unreadable file and a
        // non-numeric value (NumberFormatException).
        try {
            Properties prop = new Properties();
            is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            prop.load(is);
            String systemVersion = prop.getProperty("ro.miui.ui.version.code", null);
            // A version code of 4 or more counts; isMiuiV5 does the same read with a threshold of
            // 5.
            if (systemVersion != null && Integer.parseInt(systemVersion) >= 4) {
                isMiui = true;
            }
        } catch (Exception e) {
            // build.prop missing or unreadable: not MIUI
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isMiui;
    }

    public static boolean isMiuiV5() {
        FileInputStream is = null;
        boolean isMiui = false;
        try {
            Properties prop = new Properties();
            is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            prop.load(is);
            String systemVersion = prop.getProperty("ro.miui.ui.version.code", null);
            if (systemVersion != null && Integer.parseInt(systemVersion) >= 5) {
                isMiui = true;
            }
        } catch (Exception e) {
            // build.prop missing or unreadable: not MIUI
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        return isMiui;
    }

    /**
     * API 12 to 18 clears all visibility flags. API 19 and later hide the status bar with
     * immersive sticky fullscreen, after setting the navigation bar colour from API 21. API 11 and
     * below do nothing.
     */
    public static void setNavigationBarColor2(Activity activity, @ColorInt int color) {
        if (activity == null) {
            return;
        }
        int currentApi = Build.VERSION.SDK_INT;
        if (currentApi > Build.VERSION_CODES.HONEYCOMB && currentApi < Build.VERSION_CODES.KITKAT) {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        } else if (currentApi >= Build.VERSION_CODES.KITKAT) {
            View decor = activity.getWindow().getDecorView();
            if (currentApi >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setNavigationBarColor(color);
            }
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Replaces all visibility flags. Dark asks for dark icons through LIGHT_STATUS_BAR plus a
     * layout that extends under the status bar; light drops that flag and adds LAYOUT_STABLE.
     */
    private static void setDarkSystemUi(Activity activity, boolean isDark) {
        View decor = activity.getWindow().getDecorView();
        if (isDark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Sets or clears a dark-icon bit in a reflected flags field of the window attributes, then
     * writes the attributes back with setAttributes. Returns false for a null activity or when
     * either field is absent.
     */
    private static boolean setFlymeDarkIcon(Activity activity, boolean dark) {
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit constant is static and is read with a null instance; the flags value
                // belongs to this window's attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public static void applyStatusBarStyle(final Activity activity, final View statusBarAutoView, final boolean bDark) {
        // Only the DEFAULT mode uses the view, so passing null makes that mode do nothing.
        final boolean bAvailableView = statusBarAutoView != null;
        // Below KitKat nothing changes. The boolean results of setMiuiDarkMode and
        // setFlymeDarkIcon are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int style = StatusBarUtil.getStatusBarMode();
            switch (style) {
                case StatusBarMode.MIUI:
                    StatusBarUtil.setMiuiDarkMode(activity, bDark);
                    return;
                case StatusBarMode.FLYME:
                    StatusBarUtil.setFlymeDarkIcon(activity, bDark);
                    return;
                case StatusBarMode.ANDROID_M:
                    // setStatusBarColor overwrites every visibility flag, so setDarkIconForM must
                    // run after it for the light flag to survive.
                    StatusBarUtil.setStatusBarColor(activity, R.color.white);
                    StatusBarUtil.setDarkIconForM(activity, bDark);
                    return;
                case StatusBarMode.DEFAULT:
                    if (bAvailableView) {
                        // Dark gives the view a transparent background and light gives it a white
                        // one.
                        statusBarAutoView.setBackgroundColor(bDark ? Color.TRANSPARENT : Color.WHITE);
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public static void applyStatusBarStyleSimple(final Activity activity, boolean bDark) {
        applyStatusBarStyle(activity, null, bDark);
    }

    /**
     * From Lollipop this drops the translucent flag, lets content draw under a transparent bar and
     * replaces the visibility flags. The M block then adds or removes only LIGHT_STATUS_BAR,
     * keeping the rest, which is why it has to come second.
     */
    public static void setTranslucentStatusBar(Activity activity, boolean bDark) {
        int afterAttr;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int M_DarkFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            View decor = activity.getWindow().getDecorView();
            if (decor != null) {
                int vis = decor.getSystemUiVisibility();
                if (bDark) {
                    afterAttr = M_DarkFlag | vis;
                } else {
                    afterAttr = vis & (~M_DarkFlag);
                }
                decor.setSystemUiVisibility(afterAttr);
            }
        }
    }

    /**
     * res is a resource id for setBackgroundResource, such as R.color.white. From Lollipop the
     * window's own bar is transparent, so the visible colour comes from the mystatebar view.
     * Without that view, only the window flags change.
     */
    public static void setStatusBarColor(Activity activity, int res) {
        // Both branches colour the view; KitKat and below also add the translucent flag so content
        // starts under the bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            View v = activity.findViewById(com.calvitra.base.R.id.mystatebar);
            if (v != null) {
                v.setBackgroundResource(res);
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View v2 = activity.findViewById(com.calvitra.base.R.id.mystatebar);
            if (v2 != null) {
                v2.setBackgroundResource(res);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Reads the current flags and toggles only LIGHT_STATUS_BAR, so the other flags survive; below
     * M it does nothing.
     */
    public static void setDarkIconForM(Activity activity, boolean bDark) {
        int afterAttr;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int M_DarkFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            View decor = activity.getWindow().getDecorView();
            if (decor != null) {
                int vis = decor.getSystemUiVisibility();
                if (bDark) {
                    afterAttr = M_DarkFlag | vis;
                } else {
                    afterAttr = vis & (~M_DarkFlag);
                }
                decor.setSystemUiVisibility(afterAttr);
            }
        }
    }

    /**
     * Sets the mystatebar view's height to the status bar height, so layout content below it is
     * not covered by the bar the window draws over.
     */
    public static void setStatusBarPlaceholder(Activity activity) {
        // Any Exception or Error thrown inside, for example when the view has no layout params, is
        // handed to L.e and not rethrown.
        try {
            // Both branches add the translucent flag; only KitKat and below also give the view a
            // fixed background colour.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                View v = activity.findViewById(com.calvitra.base.R.id.mystatebar);
                if (v != null) {
                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    lp.height = getStatusBarHeight(activity);
                    v.setLayoutParams(lp);
                }
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                View v2 = activity.findViewById(com.calvitra.base.R.id.mystatebar);
                if (v2 != null) {
                    ViewGroup.LayoutParams lp2 = v2.getLayoutParams();
                    lp2.height = getStatusBarHeight(activity);
                    v2.setLayoutParams(lp2);
                    v2.setBackgroundColor(Color.parseColor("#FF5D46"));
                }
            }
            // From Lollipop the translucent flag just added is cleared again in favour of a
            // transparent bar with drawn backgrounds. On API 20 it stays set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            L.e(e);
        } catch (Error e) {
            L.e(e);
        }
    }
}
