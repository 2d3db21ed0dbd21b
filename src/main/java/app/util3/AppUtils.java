/*
 * Small Android helpers used around account and profile screens. They start account, binding,
 * password and profile activities with their Intent extras, convert dp to pixels through a density
 * cached on first use, read display metrics, show or hide the soft keyboard, check connectivity
 * and put strings into JSON. Most openers call startActivity directly; the intro and nickname
 * editors use startActivityForResult with REQUEST_CODE, and the system dialog adds
 * FLAG_ACTIVITY_NEW_TASK. openLogin may return without opening any screen when a one-key login is
 * started instead.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.sf.login.AccountAppealActivity;
import com.sf.login.BindingActivity;
import com.sf.login.BindingByChangePwdActivity;
import com.sf.login.BindingPhoneActivity;
import com.sf.login.ChangePwdActivity;
import com.sf.login.BrabeRioLoginActivity;
import com.sf.login.DelAccCheckPswActivity;
import com.sf.login.DelAccNoPowerActivity;
import com.sf.login.DelAccTipActivity;
import com.sf.login.LoginActivity;
import com.sf.login.ReBindingActivity;
import com.sf.login.UserAvatarBoxListActivity;
import com.sf.login.UserInfoBindActivity;
import com.sf.login.UserInfoEditActivity;
import com.sf.login.UserInfoEditIntroActivity;
import com.sf.login.UserInfoModifyNicknameActivity;
import com.sf.ui.activity.FanListRuleDescActivity;
import com.calvitra.base.R;
import com.calvitra.ui.SysDialogActivity;

import app.base.AppConfig;
import com.pridevik.L;
import org.json.JSONException;
import org.json.JSONObject;
import app.cache.CacheManager;
import app.login.ui.OneKeyLoginManager;
import app.login.ui.ServiceHolder;

/**
 * 工具类
 */
public class AppUtils {
    public static final int RESULT_NONE = 0;
    /**
     * 请求码
     */
    public static final int REQUEST_CODE = 1;
    /**
     * 1MB
     */
    public static final double BYTES_PER_MB = 1048576;

    public static void openUserInfoBind(Context context) {
        Intent intent = new Intent(context, UserInfoBindActivity.class);
        context.startActivity(intent);
    }

    public static void openUserInfoEditIntro(Context context) {
        // The context must be an Activity, because it is cast unconditionally; any other context
        // throws ClassCastException. The result arrives in that Activity's onActivityResult with
        // request code 1.
        Intent intent = new Intent(context, UserInfoEditIntroActivity.class);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    public static int dpToPx(Context context, float dp) {
        float density = getDensity(context);
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, so 26. For negative input the cast truncates
        // toward zero instead: -10 dp gives -25.75, so -25.
        return (int) (dp * density + 0.5f);
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static DisplayMetrics getRealScreenMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From KitKat on, getRealMetrics reports the full display including areas under the system
        // bars; earlier versions fall back to getMetrics, which leaves those areas out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealMetrics(displayMetrics);
        } else {
            display.getMetrics(displayMetrics);
        }
        return displayMetrics;
    }

    /**
     * -1 means "not read yet". The first Context passed to getDensity fixes the value for the rest
     * of the process, so later density changes are not reflected.
     */
    private static float density = -1;

    public static float getDensity(Context context) {
        if (density == -1) {
            density = context.getResources().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * 隐藏输入法键盘
     */
    public static boolean hideSoftInput(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the decor view's window token, so it works whichever view has focus. With
            // HIDE_NOT_ALWAYS, a keyboard opened with SHOW_FORCED (as toggleSoftInput2 does) stays
            // visible. Returns false for a null activity or when nothing was hidden.
            return imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    public static boolean hideSoftInputFromToken(Context context, IBinder binder) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is only requested while the input method is active; otherwise the result is false
        // with no call made. Flag 0 hides however the keyboard was shown.
        if (imm.isActive()) {
            return imm.hideSoftInputFromWindow(binder, 0);
        }
        return false;
    }

    /**
     * 网络是否可用
     *
     * @return true可用，否则不可用
     */
    public static boolean isNetworkAvailable() {
        boolean isAvailable = false;

        try {
            ConnectivityManager connMgr = (ConnectivityManager) AppConfig.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connMgr == null) {
                return false;
            }

            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

            // All three checks must pass, and a network that is still connecting counts as
            // available. Any exception, such as a missing application, is printed and yields
            // false.
            if ((networkInfo != null) && networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting()) {
                isAvailable = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAvailable;
    }

    public static void toggleSoftInput2(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which hideSoftInput's
        // HIDE_NOT_ALWAYS request does not do.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void showSoftInput2(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void openAccountAppeal(Context context) {
        Intent intent = new Intent(context, AccountAppealActivity.class);
        context.startActivity(intent);
    }

    public static void openBindingByChangePwd(Context context) {
        Intent intent = new Intent(context, BindingByChangePwdActivity.class);
        context.startActivity(intent);
    }

    public static void openBindingPhone(Context context, String phonetext, String countryCode) {
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        // These extra names are the contract with the started screen; renaming one here needs the
        // same change where it is read.
        intent.putExtra("phoneOrEmail", phonetext);
        intent.putExtra("countryCode", countryCode);
        context.startActivity(intent);
    }

    public static void openChangePwd(Context context, String phonetext, String authCode, String countryCode) {
        Intent intent = new Intent(context, ChangePwdActivity.class);
        intent.putExtra("phoneOrEmail", phonetext);
        intent.putExtra("authCode", authCode);
        intent.putExtra("countryCode", countryCode);
        context.startActivity(intent);
    }

    public static void openDelAccCheckPsw(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DelAccCheckPswActivity.class);
        context.startActivity(intent);
    }

    public static void openDelAccNoPower(Context context, String delAccJsonData) {
        Intent intent = new Intent();
        intent.setClass(context, DelAccNoPowerActivity.class);
        // The JSON is handed over as an unparsed string extra.
        intent.putExtra("delAccJsonData", delAccJsonData);
        context.startActivity(intent);
    }

    public static void openDelAccTip(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DelAccTipActivity.class);
        context.startActivity(intent);
    }

    public static void openFanListRuleDesc(Context context) {
        Intent intent = new Intent(context, FanListRuleDescActivity.class);
        context.startActivity(intent);
    }

    public static void openUserInfoEdit(Context context) {
        Intent intent = new Intent(context, UserInfoEditActivity.class);
        context.startActivity(intent);
    }

    public static void openLogin(Context context) {
        openLoginWithOneKeyCheck(context, true);
    }

    public static void openLoginWithOneKeyCheck(Context context, boolean checkOneKey) {
        if (checkOneKey) {
            // A missing or non-numeric stored code is parsed as 86. Only for 86 is one-key login
            // tried, and when tryOneKeyLogin returns true, no login screen is opened.
            int countryCode = ResourceUtils.parseIntOrDefault(CacheManager.getCommonCache().getString("userCountryCode"), 86);
            if (countryCode == 86 && OneKeyLoginManager.getInstance().tryOneKeyLogin(false)) {
                return;
            }
        }
        Intent intent = new Intent();
        // App type 2 opens BrabeRioLoginActivity; every other value opens LoginActivity.
        if (ServiceHolder.getInstance().getService().getAppType() == 2) {
            intent.setClass(context, BrabeRioLoginActivity.class);
        } else {
            intent.setClass(context, LoginActivity.class);
        }
        // The slide animation is applied only when the caller is an Activity, since
        // overridePendingTransition exists only there.
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_from_bottom, R.anim.activity_stay);
        }
    }

    public static void openModifyNickname(Context context) {
        Intent intent = new Intent(context, UserInfoModifyNicknameActivity.class);
        // For a non-Activity context, nothing is started at all, unlike openUserInfoEditIntro,
        // which casts unconditionally.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, AppUtils.REQUEST_CODE);
        }
    }

    public static void openReBinding(Context context, int pageType) {
        Intent intent = new Intent(context, ReBindingActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    public static void showSysDialog(Context context, String content) {
        Intent intent = new Intent(context, SysDialogActivity.class);
        intent.putExtra("content", content);
        // NEW_TASK allows this dialog screen to be started from a non-Activity context such as the
        // application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openUserAvatarBoxList(Context context) {
        Intent intent = new Intent(context, UserAvatarBoxListActivity.class);
        context.startActivity(intent);
    }

    public static void openBinding(Context context, int pageType) {
        Intent intent = new Intent(context, BindingActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    public static void openBindingWithPhone(Context context, int pageType, String originPhoneNum) {
        // Starts the same screen as openBinding, adding originPhoneNum next to pageType.
        Intent intent = new Intent(context, BindingActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("originPhoneNum", originPhoneNum);
        context.startActivity(intent);
    }

    /**
     * Puts the value under the key; a refused key (null) is only logged.
     */
    public static void putString(JSONObject json, String key, String value) {
        try {
            // With org.json, a null value removes the key instead of storing JSON null.
            json.put(key, value);
        } catch (JSONException e) {
            L.e(e);
        }
    }
}
