/*
 * Static helpers for the login UI: dp-to-pixel conversion with a cached density, display metrics,
 * keyboard control, a network check, and starters for the login, register and system-dialog
 * activities. startLoginActivity can try a one-key login first. It opens a login screen only when
 * that attempt reports it will not show. The login and register screens are chosen from the
 * LoginApi held by ServiceHolder, so app type 2 selects the chat novel screens.
 */
package app.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.sf.login.BrabeRioLoginActivity;
import com.sf.login.LoginActivity;
import com.sf.login.BrabeRioRegisterActivity;
import com.sf.login.CoolRegisterActivity;
import com.sf.login.RegisterActivity;
import com.sf.login.R;
import com.calvitra.ui.SysDialogActivity;

import app.base.AppConfig;

import app.cache.CacheManager;

import app.util3.StringUtils;

public class UiUtils {
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_ONE = 1;
    /**
     * 1024 × 1024 = 1,048,576 bytes.
     */
    public static final double BYTES_PER_MB = (1024d * 1024);
    /**
     * -1 marks the value as not yet read. The first context passed to getDensity fixes the density
     * for the rest of the process.
     */
    private static float density = -1;

    public static int dpToPx2(Context context, float dpValue) {
        final float scale = getDensity(context);
        // Adding 0.5 before the int cast rounds positive results: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics3(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics reports the app's display area, which can be smaller than the physical
        // screen.
        display.getMetrics(outMetrics);
        return outMetrics;
    }

    public static DisplayMetrics getRealDisplayMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics, which gives the full physical size, exists only from API 19 (KITKAT).
        // Older devices fall back to getMetrics.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        return metrics;
    }

    public static float getDensity(Context context) {
        if (density == -1) {
            density = context.getResources().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * Returns false for a null activity. Otherwise it returns what hideSoftInputFromWindow reports
     * for the decor view's window token.
     */
    public static boolean hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    public static boolean hideKeyboardFromWindow(Context mContext, IBinder token) {
        boolean isSucess;
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the input method manager is not active, no hide is attempted and the result is
        // false.
        if (imm.isActive()) {
            isSucess = imm.hideSoftInputFromWindow(token, 0);
        } else {
            isSucess = false;
        }
        return isSucess;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectMgr = null;
        try {
            connectMgr = (ConnectivityManager) AppConfig.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectMgr == null) return false;
            NetworkInfo mNetworkInfo = connectMgr.getActiveNetworkInfo();
            // True only when an active network exists, is available, and is connected or
            // connecting. A null manager or any exception gives false.
            return mNetworkInfo != null && mNetworkInfo.isAvailable() && mNetworkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void showKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    }

    public static void goToLogin(Context context) {
        startLoginActivity(context, true);
    }

    /**
     * Example: with autoLogin true and a cached userCountryCode of "86" (or one that
     * parseIntOrDefault maps to its default 86), tryOneKeyLogin(false) runs. If it returns true,
     * no login screen is started. A code of "1" skips the one-key attempt and opens the login
     * screen directly.
     */
    public static void startLoginActivity(Context context, boolean autoLogin) {
        boolean willShow = false;
        if (autoLogin) {
            if (autoLogin) {
                // one-key login is only tried for the 86 country code
                String countryCode = CacheManager.getCommonCache().getString("userCountryCode");
                autoLogin = StringUtils.parseIntOrDefault(countryCode, 86) == 86;
            }
            if (autoLogin) {
                willShow = OneKeyLoginManager.getInstance().tryOneKeyLogin(false);
            }
        }
        if (!willShow) {
            Intent intent = new Intent();
            LoginApi loginService = ServiceHolder.getInstance().getService();
            if (loginService.getAppType() == 2) {
                intent.setClass(context, BrabeRioLoginActivity.class);
            } else {
                intent.setClass(context, LoginActivity.class);
            }
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // The slide-up transition applies only when an Activity started the screen.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.overridePendingTransition(R.anim.sf_login_slide_from_bottom, R.anim.sf_login_activity_stay);
            }
        }
    }

    /**
     * Opens the register screen of the service's app type (1 cool, 2 chat novel, else the standard
     * one); regQuickly asks it for the quick registration.
     */
    public static void startRegisterActivity(Context context, boolean regQuickly) {
        int type = ServiceHolder.getInstance().getService().getAppType();
        Intent intent = new Intent(context, type == 1 ? CoolRegisterActivity.class : type == 2 ? BrabeRioRegisterActivity.class : RegisterActivity.class);
        intent.putExtra("regQuickly", regQuickly);
        // Unlike startLoginActivity, no FLAG_ACTIVITY_NEW_TASK is added for non-Activity contexts
        // here.
        context.startActivity(intent);
    }

    public static void startSysDialog(Context context, String message) {
        Intent intent = new Intent(context, SysDialogActivity.class);
        intent.putExtra("content", message);
        // setFlags replaces any existing flags with NEW_TASK, which lets any context start the
        // dialog activity. The message travels in the "content" extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void doNothing(Context context, boolean flag) {
    }
}
