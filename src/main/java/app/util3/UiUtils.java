/*
 * Holds process-wide UI state and helpers: a main-thread Handler, display metrics cached by init,
 * and a list of live activities. init must run before dpToPx, because density starts at 0 and
 * every conversion returns 0 until loadDisplayMetrics fills it. runOnUiThread runs its work inline
 * on the main thread and posts it otherwise. The text and resource lookups at the end pass
 * straight through to StringUtils.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class UiUtils {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static float screenWidth, screenHeight, density;
    private static Toast toast;
    /**
     * Each activity is added once by addActivity and taken out by removeActivity; hasActivities is
     * true while any remain.
     */
    private static List<Activity> activityStack = new ArrayList<>();

    /**
     * 将dp转换为px.
     *
     * @param dpValue dp值
     * @return px值
     */
    public static int dpToPx(int dpValue) {
        // Truncates rather than rounds; for example, 3 dp at density 2.75 gives 8.25 and returns
        // 8.
        return (int) (dpValue * density);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean hasActivities() {
        return activityStack.size() > 0;
    }

    public static void setSoftInputHidden(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static View inflateLayout(Context context, int layoutID) {
        return inflateLayoutInto(context, layoutID, null);
    }

    public static View inflateLayoutInto(Context context, int layoutID, ViewGroup view) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // attachToRoot is false, so a parent only supplies layout params. With a null parent, the
        // inflated root's layout attributes have no parent params to resolve against.
        return mInflater.inflate(layoutID, view, false);
    }

    public static void init(Context context) {
        loadDisplayMetrics(context);
    }

    private static void loadDisplayMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Values come from the given context's resources at call time and stay fixed until init is
        // called again.
        density = metrics.density;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public static void addActivity(Activity activity) {
        // The contains check keeps each activity at most once, so a single removeActivity call
        // removes it fully.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            // Off the main thread the runnable is queued and runs later, so it may not have run
            // when this method returns.
            mainHandler.post(runnable);
        }
    }

    public static void showKeyboard(final EditText editText) {

        // Posting defers focus and the show request even when called on the main thread, and it
        // lets callers on any thread use this method.
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);

            }
        });


    }

    /** The text and resource helpers of StringUtils that some screens reach through UiUtils. */
    public static String convertText(String str) {
        return StringUtils.localize(str);
    }

    public static String getString(int resId) {
        return StringUtils.getString(resId);
    }

    public static int getColor(int resId) {
        return StringUtils.getColor(resId);
    }

    public static int getDimension(int resId) {
        return StringUtils.getDimen(resId);
    }

    public static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }
}
