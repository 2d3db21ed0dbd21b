/*
 * Detects display cutouts on particular device families, reports the pixel heights the reader
 * should keep clear, and sets window flags so content can extend into the cutout. Detection
 * combines an exact model check, a package-manager system feature, and reflective calls into
 * vendor classes or android.os.SystemProperties. Each reflective probe returns false or 0 when its
 * class or method is absent. The height lookups test these probes in a fixed order and take the
 * first match, so a device that matches several probes gets the earliest branch's value. Several
 * results also depend on ReaderStyle orientation and on the SfReaderApplication instance.
 */
package app.util3;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.reader.AppSettingManager;
import app.reader.style.ReaderStyle;
import app.support.ReaderStyleSettings;

import com.pridevik.L;
import com.calvitra.SfReaderApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchUtils {

    public static boolean hasNotch(Context context) {
        // The probes are evaluated left to right and stop at the first one that returns true.
        return hasHuaweiNotch(context) || hasFtNotchFeature(context)
                || hasOppoHeteromorphism(context) || isOnePlus6(context)
                || hasMiuiNotch();
    }

    public static boolean isOnePlus6(Context context) {
        // Matches one exact model string only; the context argument is not used.
        return TextUtils.equals(Build.MODEL, "ONEPLUS A6000");
    }

    public static boolean hasOppoHeteromorphism(Context context) {
        // Asks the package manager for a vendor-declared system feature name, with no reflection
        // involved.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static boolean hasHuaweiNotch(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            // The vendor utility class is loaded by name and its static method is invoked. Any
            // Throwable, including a missing class on other devices, yields false.
            Class clsHwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            return (boolean) clsHwNotchSizeUtil.getMethod("hasNotchInScreen").invoke(clsHwNotchSizeUtil);
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean hasFtNotchFeature(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class clsFtFeature = classLoader.loadClass("android.util.FtFeature");

            // Same value as the class constant FT_FEATURE_NOTCH, passed as the feature id to
            // isFeatureSupport.
            final int FT_FEATURE_NOTCH = 0x00000020;
            return (boolean) clsFtFeature.getMethod("isFeatureSupport",
                    int.class).invoke(clsFtFeature, FT_FEATURE_NOTCH);
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean hasMiuiNotch() {

        Class SystemProperties;
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. getInt
            // with default 0 means an unset property reads as no notch.
            SystemProperties = Class.forName("android.os.SystemProperties");

            Method getInt = SystemProperties.getMethod("getInt", String.class, int.class);


            return (int) getInt.invoke(SystemProperties, "ro.miui.notch", 0) == 1;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }


        // Each caught reflection failure is printed and ends here as false.
        return false;

    }

    /**
     * 华为获取刘海尺寸：width、height
     * result[0]:刘海尺寸　width(刘海宽度)
     * result[1]：刘海尺寸  height（刘海高度）
     */
    public static int[] getHuaweiNotchSize(Context context) {
        // Returned when the vendor class or method is missing, so callers get {0, 0} rather than
        // an exception. On success, the vendor's array is returned directly.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            return (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
            return ret;

        }
    }

    /**
     * 通过dimens.xml文件获取刘海屏信息
     */
    public static int getNotchHeightFromDimen(View view) {
        if (view == null) {
            return 0;
        }
        int result = 0;
        // A missing framework dimen gives a resource id of 0, and the result stays 0.
        int resourceId = view.getContext().getResources().getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            result = view.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean hasVirtualNavBar(View view) {
        // The return value depends only on whether defautH differs from realH, both taken from
        // AppUtils2. screenH is only passed to L.i.
        int navBarHeight = getNavigationBarHeight(view);
        Rect dm = new Rect();
        view.getWindowVisibleDisplayFrame(dm);
        int screenH = ReaderStyleSettings.isNightMode() ? dm.right + dm.left : dm.bottom + dm.top;
        int defautH = AppUtils2.getDisplayMetrics4(view.getContext()).heightPixels;
        int realH = AppUtils2.getRealDisplayMetrics(view.getContext()).heightPixels;
        L.i("screenH=" + screenH + "--defautH=" + defautH + "--realH=" + realH);
        return defautH != realH;

    }

    /**
     * 获取导航栏的高度
     *
     * @return 0表示不存在 大于0表示存在
     */
    public static int getNavigationBarHeight(View view) {
        if (view == null) {
            return 0;
        }
        int result = 0;
        // Resolves the framework navigation_bar_height dimen in pixels. A null view or an unknown
        // resource gives 0.
        int resourceId = view.getContext().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = view.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取刘海屏的右缘或底缘的相对于屏幕的高度
     *
     * @return 0 或 刘海屏高度
     */
    public static int getCutoutHeight(View view) {

        int top = 0;
        if (view == null) {
            return top;
        }
        // Branch order sets priority. For example, a device without the vendor class but with the
        // isFeatureSupport flag gets 32 dp converted through DensityUtils.
        if (hasHuaweiNotch(view.getContext())) {
            int[] Size = getHuaweiNotchSize(view.getContext());
            // Only a two-element array is used; otherwise the height stays 0.
            if (Size != null && Size.length == 2) {
                top = Size[1];
            }
        } else if (NotchUtils.hasFtNotchFeature(view.getContext())) {
            top = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 32.0F);
        } else if (NotchUtils.isOnePlus6(view.getContext())) {
            // A fixed 80 for this one model, used without density conversion.
            top = 80;
        } else if (NotchUtils.hasOppoHeteromorphism(view.getContext())) {
            top = getOppoNotchHeight();
        } else if (NotchUtils.hasMiuiNotch()) {
            // Devices flagged by the notch system property use the status bar height as the cutout
            // height.
            top = getStatusBarHeight(view.getContext());
        }
        return top;
    }

    public static int getOppoNotchHeight() {
        // Parses a property of the form a,b:c,d and returns d minus b. For example, "0,0:100,80"
        // splits into ["0","0"] and ["100","80"], giving 80 - 0 = 80.
        String heteromorphism = SystemPropertyReader.getSystemProperty("ro.oppo.screen.heteromorphism");
        if (TextUtils.isEmpty(heteromorphism))
            return 0;
        String[] splitTop = heteromorphism.split(":");
        // Anything other than exactly one colon, or exactly one comma on each side, returns 0.
        if ((splitTop == null) || (splitTop.length != 2))
            return 0;
        else {
            String[] LeftSpli = splitTop[0].split(",");
            String[] rightSpli = splitTop[1].split(",");
            if ((LeftSpli == null) || (rightSpli == null) || (LeftSpli.length != 2) || (rightSpli.length != 2))
                return 0;
            else {
                try {
                    int LetfY = Integer.parseInt(LeftSpli[1]);
                    int rightY = Integer.parseInt(rightSpli[1]);
                    int heightNotch = rightY - LetfY;
                    return heightNotch;
                } catch (Exception e) {
                    L.e(e);
                }

            }
        }
        return 0;
    }


    public static class SystemPropertyReader {

        /**
         * Reads a string property from the hidden SystemProperties class by reflection. Each
         * listed reflection failure returns str instead of throwing.
         */
        public static String getSystemProperty(String key) {
            String str = "";


            try {
                Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
                return (String) SystemProperties.getMethod("get", String.class).invoke(SystemProperties.newInstance(), key);
            } catch (ClassNotFoundException e) {
                return str;

            } catch (NoSuchMethodException e) {
                return str;

            } catch (InstantiationException e) {
                return str;

            } catch (IllegalAccessException e) {
                return str;

            } catch (IllegalArgumentException e) {
                return str;

            } catch (InvocationTargetException e) {
                return str;

            }

        }
    }

    public static final String DISPLAY_NOTCH_STATUS = "display_notch_status";

    /**
     * Flag passed to the vendor addHwFlags method in addHwNotchFlag.
     */
    public final static int FLAG_NOTCH_SUPPORT = 0x00010000;

    //FtFeature
    public final static int FT_FEATURE_NOTCH = 0X00000020;
    /**
     * Feature id queried by hasFtFullScreenFeature.
     */
    public static final int FT_FEATURE_EXTRA = 8;



    /**
     * hw 在刘海屏手机上添加standard flag
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void addHwNotchFlag(Window window) {
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        try {
            // The vendor wrapper class is built around this window's own LayoutParams instance and
            // asked to add FLAG_NOTCH_SUPPORT. Any exception, such as the class being absent, is
            // ignored.
            Class layoutExClazz = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor constructor = layoutExClazz.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = constructor.newInstance(layoutParams);

            Method method = layoutExClazz.getMethod("addHwFlags", int.class);
            method.invoke(layoutParamsExObj, FLAG_NOTCH_SUPPORT);

        } catch (Exception e) {
        }

    }

    public static boolean setLayoutInDisplayCutout(Window window) {

        // Below API 28 the cutout-mode field does not exist, so nothing changes and false is
        // returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            return false;

        WindowManager.LayoutParams lp = window.getAttributes();

        //适配刘海屏
        /**LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT： 只有当DisplayCutout完全包含在系统状态栏中时，才允许窗口延伸到DisplayCutout区域。 否则，窗口布局不会延伸到DisplayCutout区域。应用程序不能将任何内容放在DisplayCutout区域中。
         * LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES： 该窗口始终允许延伸到竖屏时的屏幕短边缘上的DisplayCutout区域。
         * LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER： 该窗口布局不会延伸到DisplayCutout区域。应用程序不能将任何内容放置在DisplayCutout区域中。*/
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // setAttributes pushes the modified params back to the window so the new cutout mode takes
        // effect.
        window.setAttributes(lp);
        return true;
    }


    /**
     * 刘海适配
     */
    public static void setNotch(Window window) {
        // API 26 and 27 have no public cutout mode, so vendor flags are tried. The extra flags are
        // added only when the property probe reports a notch, and the LayoutParamsEx flag is
        // always attempted and silently fails elsewhere. From API 28 the platform short-edges mode
        // is set, and older versions are left untouched.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            if (NotchUtils.hasMiuiNotch()) {
                applyExtraFlags(window);
            }
            addHwNotchFlag(window);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setLayoutInDisplayCutout(window);
        }


    }


    public static void applyExtraFlags(Window window) {
        /**刘海屏全屏显示FLAG*/
        final int extraFlagFullscreenInDisplayCutout = 0x00000100 | 0x00000200 | 0x00000400;
        if (window == null) {
            return;
        }
        try {
            // addExtraFlags is not in the public Window API, so it is looked up by reflection.
            // When it is absent, only L.i receives a message.
            Method addExtraFlags = Window.class.getMethod("addExtraFlags", int.class);
            addExtraFlags.invoke(window, extraFlagFullscreenInDisplayCutout);
        } catch (Exception e) {
            L.i("addExtraFlags not found.");
        }
    }

    /**
     * 获取阅读器的顶部留出高度
     *
     * @return 小于等于0表示没有 大于0表示有
     */
    public static int getCurrentNotchHeight() {
        // Vertical style passes false, so the branch that parses the property returns 0 instead of
        // a height.
        return getNotchHeight(!ReaderStyle.getInstance().isVertical());
    }

    public static int getNotchHeight(boolean isGetNotchH) {
        SfReaderApplication application = SfReaderApplication.getInstance();
        // Unlike getCutoutHeight, this order checks the feature-flag device first and skips the
        // vendor-class probe entirely. The flag branch here uses 27 dp rather than 32.
        if (NotchUtils.hasFtNotchFeature(application)) {
            return DensityUtils.dpToPx(SfReaderApplication.getInstance(), 27.0F);
        }
        if (NotchUtils.hasOppoHeteromorphism(application)) {
            if (isGetNotchH) {
                return getOppoNotchHeight();
            }

            return 0;
        }
        if (NotchUtils.isOnePlus6(application)) {
            return 80;
        }
        if (NotchUtils.hasMiuiNotch()) {
            // getRoundCornerHeight repeats the same property check and returns 8 dp.
            return getRoundCornerHeight();
        }
        return 0;
    }

    /**
     * 获取阅读器的默认留出高度
     *
     * @return 小于等于0表示没有 大于0表示有
     */
    public static int getNotchHeightDefault() {
        return getNotchHeightWithFlag(!ReaderStyle.getInstance().isVertical());
    }


    /**
     * 获取留有刘海屏高度 API小于28 根据具体机型是否留有刘海屏高度
     *
     * @return 0 或 缺口高度
     */
    public static int getNotchHeightWithFlag(boolean isGetNotchH) {
        SfReaderApplication application = SfReaderApplication.getInstance();
        // From API 28 the status bar height is returned for every device, before any vendor probe
        // runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return getStatusBarHeight(SfReaderApplication.getInstance());
        }
        if (NotchUtils.hasHuaweiNotch(application)) {
            int[] Size = getHuaweiNotchSize(application);
            if (Size != null && Size.length == 2) {
                return Size[1];
            }
            return 0;
        }
        if (NotchUtils.hasFtNotchFeature(application)) {
            // The 27 dp margin applies only when NotchHelper reports this exact screen height; any
            // other height on that device family gets 0.
            if (NotchHelper.getInstance().getScreenHeight() == 0x8E8) {
                return DensityUtils.dpToPxApp(27.0F);
            }
            return 0;

        }
        // isGetNotchH affects only the fixed-model and property-parsing branches; the other
        // branches ignore it.
        if (NotchUtils.isOnePlus6(application)) {
            if (isGetNotchH) {
                return 80;
            }
            return 0;
        }
        if (NotchUtils.hasOppoHeteromorphism(application)) {
            if (isGetNotchH) {
                return getOppoNotchHeight();
            }
            return 0;

        }
        if (NotchUtils.hasMiuiNotch()) {
            return getStatusBarHeight(application);
        }

        return 0;
    }


    public static int getFtNotchHeight() {
        // Yields 24 dp only when the vendor full-screen feature is supported and the reader is not
        // in vertical style.
        if (hasFtFullScreenFeature(SfReaderApplication.getInstance())
                && !ReaderStyle.getInstance().isVertical()) {
            return DensityUtils.dpToPxApp(24.0F);
        }
        return 0;
    }


    public static boolean hasFtFullScreenFeature(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class clsFtFeature = classLoader.loadClass("android.util.FtFeature");

            return (boolean) clsFtFeature.getMethod("isFeatureSupport",
                    int.class).invoke(clsFtFeature, FT_FEATURE_EXTRA);
        } catch (Throwable e) {
            return false;
        }
    }


    public static boolean isForceBlackEnabled(Context context) {
        // Settings.Global needs API 17. This flag counts as enabled only when its value is exactly
        // 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return false;
        } else {
            return (Settings.Global.getInt(context.getContentResolver(), "force_black", 0) == 1);
        }

    }

    public static boolean isForceFsgNavBar(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return false;
        } else {
            // Any non-zero value counts as enabled here, unlike the == 1 test in
            // isForceBlackEnabled.
            return (Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0);
        }

    }

    public static boolean isInNotchRegion(View v) {
        if (v == null) {
            return false;
        }
        // The threshold is 27 dp. Vertical style compares the view's on-screen y, and other styles
        // compare x. The result is true once that coordinate is at or beyond the threshold.
        int height = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 27.0F);
        int[] ins = new int[2];
        v.getLocationOnScreen(ins);
        int x = ins[0];
        int y = ins[1];
        boolean result = false;
        if (ReaderStyle.getInstance().isVertical()) {
            result = y >= height;
        } else {
            result = x >= height;
        }
        L.i("x=" + x + "--y=" + y);
        return result;
    }

    public static boolean isNotchFromPrefs() {
        // The key joins manufacturer and model, so manufacturer "X" with model "Y" reads
        // "IsNotch.X Y". A key that was never stored reads as false.
        String key = "IsNotch." + Build.MANUFACTURER + " " + Build.MODEL;
        return AppSettingManager.getInstance().getBoolean(key, false);
    }


    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A zero id means the framework dimen was not found, and 0 is returned.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    public static int getRoundCornerHeight() {
        if (hasMiuiNotch()) {
            return DensityUtils.dpToPx(SfReaderApplication.getInstance(), 8.0F);
        }
        return 0;
    }


    /**
     * 有刘海屏或API 28以上时，将视图高度设为状态栏高度
     */
    public static void adjustStatusBarHeight(View view) {
        if (view == null) {
            return;
        }
        // The view's height is replaced by the status bar height only on API 28+ or on
        // property-flagged devices; otherwise the layout is left as it was.
        if (hasMiuiNotch() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int resourceId = view.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                int result = view.getContext().getResources().getDimensionPixelSize(resourceId);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = result;
                view.setLayoutParams(lp);
            }
            return;

        }


    }
}
