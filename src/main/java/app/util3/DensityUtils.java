package app.util3;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.base.AppConfig;

/**
 * 尺寸相关信息转换 如 dpi dp dp2px 等
 */

public class DensityUtils {

    /**
     * @param dpValue 以 dp 为单位的值
     * @return 在此手机上对应于 dp 的像素值
     */
    public static int dpToPxApp(float dpValue) {
        // Uses the application context: 10dp at density 3.0 gives 30px.
        float density = getDensity(AppConfig.getApplication());
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * @param dpValue 以 dp 为单位的值
     * @return 在此手机上对应于 dp 的像素值
     */
    public static int dpToPx(Context context, float dpValue) {
        float density = getDensity(context);
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * @param context context
     * @return 屏幕 dpi
     */
    public static int getDpi(Context context) {
        // Density 1.0 is 160dpi, so 2.75 gives 440.
        return (int) (160 * getDensity(context));
    }

    /**
     * 屏幕密度缓存
     */
    private static float density = -1;

    /**
     * @param context context
     * @return 屏幕密度
     */
    public static float getDensity(Context context) {
        // -1 marks not yet read; the first density read is kept for the process lifetime.
        if (density == -1) {
            density = context.getResources().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * @param pxValue 以 px 为单位的值
     * @return 在此手机上对应于 px 的 dp 值
     */
    public static int pxToDpRounded(Context context, float pxValue) {
        float density = getDensity(context);
        // Rounded: 100px at density 2.75 is 36.4, giving 36.
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * @param pxValue 以 px 为单位的值
     * @return 在此手机上对应于 px 的 dp 值
     */
    public static float pxToDp(Context context, float pxValue) {
        // Reads density fresh instead of the cache, and is not rounded.
        float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }

    /**
     * px转sp
     */
    public static float pxToSp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / scale;
    }

    public static int spToPx(Context context, float spValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Truncated, not rounded: 13.3sp at scaledDensity 3.0 is 39.9, giving 39px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics);
    }

    public static int dp2px(float dpValue) {
        return dpToPxApp(dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }

    /** A text size in sp to pixels. */
    public static int toPixels(Context context, int spValue) {
        return spToPx(context, spValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }
}
