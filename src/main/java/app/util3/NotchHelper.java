/*
 * Detects whether the screen has a notch or cutout and how tall it is, then adjusts windows and
 * top spacer views to match. Static probes read vendor classes, system properties, framework
 * dimensions and package-manager features, mostly through reflection, and swallow or log failures
 * so that a failed probe counts as no notch or a size of 0. A lazily built singleton runs
 * detection and sizing when created and keeps the screen size, notch size and top-inset state that
 * callers feed in. From P, updateNotchSize later overwrites the stored size with the window's real
 * cutout inset. Further static helpers classify the display: multi-window, large screen,
 * orientation mismatch and tablet.
 */
package app.util3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.pridevik.L;

import app.base.AppConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 刘海屏适配，兼容华为、小米、oppo 等机型
 */
public class NotchHelper {

    /**
     * Created by getInstance; updateNotchSize writes straight into its notchSize field.
     */
    private static NotchHelper instance;
    /**
     * screenWidth and screenHeight are set only by setScreenSize and stay 0 until then;
     * computeNotchSize picks some sizes from the larger of the two.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Top inset in pixels from the latest setTopInset call.
     */
    private int topInset;
    /**
     * 之前的顶部高度
     */
    private int previousTopInset;
    /**
     * Unused
     */
    private static final int FLAG_UNUSED = 0x00000008;
    /**
     * 定义刘海的Flag
     */
    private static final int FLAG_HW_NOTCH = 0x00010000;
    /**
     * 刘海屏高度
     */
    private int notchSize = -1;
    /**
     * 是否有刘海 0 wu 1 youhai
     */
    private int notchState = -1;

    private static final int FEATURE_FOLD_ID = 0x00000020;

    /**
     * At construction the screen size is still 0, so the branches that need a 2280-pixel long side
     * yield 0 until computeNotchSize runs again; below P, every getNotchSize call runs it again.
     */
    private NotchHelper() {
        detectNotch();
        computeNotchSize();
    }

    /**
     * 是否支持异形屏
     */
    private static boolean isFtFeatureSupported() {
        boolean isSupported = false;
        try {
            AppConfig.getInstance();
            // The class is loaded through the application class loader; a missing class, a missing
            // method or a failed call all leave the result false.
            Class<?> ftFeature = AppConfig.getApplication()
                    .getClassLoader()
                    .loadClass("android.util.FtFeature");
            Method method = ftFeature.getMethod("isFeatureSupport", int.class);
            isSupported = (boolean) method.invoke(ftFeature, FEATURE_FOLD_ID);
        } catch (Exception e) {
        }
        return isSupported;
    }

    /**
     * 是否含有刘海
     */
    public static boolean hasMiuiNotch() {
        boolean ret = false;
        try {
            Class<?> spC = Class.forName("android.os.SystemProperties");
            // The integer property is read through the hidden SystemProperties.getInt with a
            // default of 0, so a missing property means no notch; only exactly 1 returns true.
            if (((Integer) spC.getMethod("getInt",String.class, Integer.TYPE).invoke(spC, "ro.miui.notch", 0)).intValue() == 1) {
                ret = true;
            }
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
        return ret;
    }

    public static void applyNotchFlags(Window window){
        // From P the platform cutout mode is used. Below P both vendor paths are tried, and the
        // reflective flag call changes nothing where its class is absent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            setCutoutShortEdgesMode(window);
        }else {
          if(hasMiuiNotch()){
              addExtraFlagsCompat(window);
          }
          addHwNotchFlag(window);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void addHwNotchFlag(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        try {
            // The window's current attributes are wrapped in the vendor LayoutParamsEx and
            // addHwFlags is called with FLAG_HW_NOTCH; every exception is swallowed, so devices
            // without the class are left as they were.
            Class<?> layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(attrs);
            Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
            method.invoke(layoutParamsExObj, FLAG_HW_NOTCH);

        } catch (Exception e) {
        }

    }


    public static void addExtraFlagsCompat(Window window) {
        if (window == null) {
            return;
        }

        Method addExtraFlags = null;
        try {
            // If the method can't be found the reference stays null, and the branch below only
            // writes a log line.
            addExtraFlags = Window.class.getMethod("addExtraFlags", int.class);
        } catch (Exception e) {
        }

        if (addExtraFlags != null) {
            try {
                // A failed call is logged with the same message as a missing method.
                addExtraFlags.invoke(window, 1792);
            } catch (Exception e) {
                L.i("addExtraFlags not found.");
            }
        } else {
            L.i("addExtraFlags not found.");
        }

    }

    /**
     * 适配状态栏
     * @param v 顶部占位view
     */
    public static void fitStatusBar(View v) {
        // fixHeight is false, so on pre-P devices without the notch property the view keeps its
        // current height.
        fitStatusBarImpl(v, 0, false);
    }

    /**
     * 适配状态栏
     * @param v 顶部占位view
     * @param customHeight 自定义高度
     */
    public static void fitStatusBarWithOffset(View v, int customHeight) {
        // fixHeight is true, so on those devices the view instead gets 24dp plus customHeight.
        fitStatusBarImpl(v, customHeight, true);
    }

    public static void fitStatusBarImpl(View v, int offset, boolean fixHeight) {
        if (v == null) {
            return;
        }

        // Pre-P devices whose notch property is not 1 skip the system status bar dimension
        // entirely.
        if (!hasMiuiNotch() && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if(fixHeight){
                ViewGroup.LayoutParams pv = v.getLayoutParams();
                pv.height = ResourceUtilsHolder.dpToPxApp(24.0F) + offset;
                v.setLayoutParams(pv);
            }

            return;
        }

        // 获取status_bar_height资源的ID
        int resourceId = v.getContext().getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource doesn't exist, and the view then keeps its
        // height.
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            int statusBarHeight = v.getContext().getResources()
                    .getDimensionPixelSize(resourceId);
            ViewGroup.LayoutParams pv = v.getLayoutParams();
            // For example, a 63 px status bar with an offset of 10 gives a 73 px spacer.
            pv.height = statusBarHeight + offset;
            v.setLayoutParams(pv);
        }
    }

    /**
     * 适配状态栏
     * @param v 顶部占位view
     * @param offset 自定义高度
     */
    public static void fitStatusBarCompat(View v, int offset, boolean fixHeight) {
        if (v == null) {
            return;
        }

        // Unlike fitStatusBarImpl, when fixHeight is false the method goes on to use the system
        // status bar height, except below KitKat, where the view is left unchanged.
        if(!hasMiuiNotch() && Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
            if(fixHeight){
                ViewGroup.LayoutParams pv = v.getLayoutParams();
                pv.height = ResourceUtilsHolder.dpToPxApp(24.0F) + offset;
                v.setLayoutParams(pv);
                return;
            }

            boolean isHwNotch = hasMiuiNotch();
            if (!isHwNotch && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return;
            }
        }

        // 获取status_bar_height资源的ID
        int resourceId = v.getContext().getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            int statusBarHeight = v.getContext().getResources()
                    .getDimensionPixelSize(resourceId);
            ViewGroup.LayoutParams pv = v.getLayoutParams();
            pv.height = statusBarHeight + offset;
            v.setLayoutParams(pv);
        }
    }

    /**
     * 获取单例
     */
    public static synchronized NotchHelper getInstance() {
        // Because the method is synchronized, two threads can't both construct the instance, so
        // the probes in the constructor run only once here.
        if (instance == null) {
            instance = new NotchHelper();
        }
        return instance;
    }

    /**
     * 检测是否含有当前主流的 刘海屏幕
     */
    private void detectNotch() {
        // The first probe that matches wins, and every match sets 1; hasNotch calls this again, so
        // the state follows the current probe results.
        if (hasHwNotch()) {
            notchState = 1;
        } else if (isFtFeatureSupported()) {
            notchState = 1;
        } else if (isOnePlusA6000()) {
            notchState = 1;
        } else if (hasOppoHeteromorphism()) {
            notchState = 1;
        } else if(hasMiuiNotch()){
            notchState = 1;

        } else {
            notchState = 0;
        }
    }

    /**
     * 计算当前的刘海大小
     */
    private void computeNotchSize() {
        // Taking the maximum makes the value independent of orientation: 1080x2280 and 2280x1080
        // both give 2280.
        int maxLength = Math.max(screenHeight, screenWidth);
        int height = 0;

        // From P the status bar height stands in as the notch size until updateNotchSize replaces
        // it with the cutout's safe inset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AppConfig.getInstance();
            height = getStatusBarHeight(AppConfig.getApplication());
        } else if (hasHwNotch()) {
            int[] sizes = getHwNotchSize();
            // A null or wrongly sized result from the vendor call falls back to 0.
            height = sizes != null && sizes.length == 2 ? sizes[1] : 0;
        } else if (isFtFeatureSupported()) {
            switch (maxLength) {
                case 2280: {
                    // Only a long side of exactly 2280 px gets a size here; any other length
                    // leaves 0.
                    height = ResourceUtilsHolder.dpToPxApp(27.0F);
                    break;
                }
                default:
                    break;

            }
        } else if (isOnePlusA6000()) {
            switch (maxLength) {
                case 2280: {
                    // A fixed 80 px, used only when the long side is 2280.
                    height = 80;
                    break;
                }
                default:
                    break;

            }
        } else if (hasOppoHeteromorphism()) {
            switch (maxLength) {
                case 2280: {
                    height = getOppoNotchWidth();
                    break;
                }
                default:
                    break;

            }
        } else if(hasMiuiNotch()){
            height = getAppStatusBarHeight();
        }
        // notchSize leaves -1 as soon as this runs, so from P getNotchSize keeps the value instead
        // of recomputing it.
        notchSize = height;
    }


    /**
     * 获取华为刘海尺寸
     * @return np[1] 为刘海高度
     */
    private static int[] getHwNotchSize() {
        // Returned as {0, 0} when the vendor class or method is missing or the call fails.
        int[] ret = new int[]{0, 0};
        try {
            AppConfig.getInstance();
            ClassLoader cl = AppConfig.getApplication().getClassLoader();
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 获取 oppo 刘海尺寸
     */
    private static int getOppoNotchWidth(){

        // The property helper returns an empty string on reflection failure, which
        // TextUtils.isEmpty treats the same as an unset property.
        String value = SystemProp.getSystemProperty("ro.oppo.screen.heteromorphism");
        int width = 0;
        if (!TextUtils.isEmpty(value)) {
            // The value must split into exactly two parts on ':' and each part into exactly two
            // parts on ','; any other shape returns 0.
            String[] split = value.split(":");
            if(split == null || split.length != 2){
                return width;
            }

            String[] startXAndY = split[0].split(",");
            String[] endXAndY = split[1].split(",");

            if(startXAndY == null || endXAndY == null || startXAndY.length != 2 || endXAndY.length != 2){
                return width;
            }

            try{
                int start = Integer.parseInt(startXAndY[1]);
                int end = Integer.parseInt(endXAndY[1]);
                // The result is the second number of the second part minus the second number of
                // the first part, so "0,0:100,80" gives 80 - 0 = 80; a non-numeric field is logged
                // and leaves 0.
                width = end - start;
            }catch (Exception e){
                L.e(e);
            }
        }

        return width;
    }

    /**
     * 通用 notch_height 资源高度
     */
    private static int getNotchHeightDimen(){
        AppConfig.getInstance();
        Context ctx = AppConfig.getApplication();
        // Returns 0 when the framework defines no notch_height dimension.
        int heightIdentifier = ctx.getResources().getIdentifier("notch_height", "dimen",
                "android");
        if (heightIdentifier > 0) {
            return ctx.getResources().getDimensionPixelSize(heightIdentifier);
        }
        return 0;
    }

    /**
     * Same lookup as getStatusBarHeight, but always uses the application context.
     */
    private static int getAppStatusBarHeight(){
        AppConfig.getInstance();
        Context ctx = AppConfig.getApplication();
        int heightIdentifier = ctx.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (heightIdentifier > 0) {
            return ctx.getResources().getDimensionPixelSize(heightIdentifier);
        }
        return 0;
    }

    public static class SystemProp {

        public static String getSystemProperty(String propName) {
            // return via reflection
            try {
                final Class<?> systemPropertyClazz = Class.forName("android.os.SystemProperties");
                final Method get = systemPropertyClazz.getMethod("get", new Class<?>[]{String.class});
                // The hidden SystemProperties.get(String) is called reflectively on a new
                // instance; any of the caught exceptions makes the method return an empty string.
                final Object objInstance = systemPropertyClazz.newInstance();
                return (String) get.invoke(objInstance, propName);
            } catch (final ClassNotFoundException ignored) {} catch (final NoSuchMethodException ignored) {} catch (final InstantiationException ignored) {} catch (final IllegalAccessException ignored) {} catch (final IllegalArgumentException ignored) {} catch (final InvocationTargetException ignored) {}

            return "";
        }

    }


    public static int getStatusBarHeight(Context context){
        if(context == null){
            return 0;
        }

        int result = 0;
        // Returns 0 for a null context or a missing status_bar_height resource.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    public static void updateNotchSize(Window window){
        if(window == null){
            return;
        }

        // Below P nothing happens, and the size from computeNotchSize stays.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
            View decorView = window.getDecorView();
            // The read is posted 100 ms later on the decor view. getRootWindowInsets is null while
            // the view is not attached, and the null checks below then skip the update.
            decorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    WindowInsets windowInsets = decorView.getRootWindowInsets();
                    if (windowInsets != null) {
                        DisplayCutout cutout = windowInsets.getDisplayCutout();
                        if (cutout != null) {
                            //Device has a notch.
                            NotchHelper.getInstance().notchSize = cutout.getSafeInsetTop();

                        }
                    }

                }
            },100L);

        }

    }

    public static boolean hasHwNotch(){
        boolean ret = false;
        try {
            AppConfig.getInstance();
            ClassLoader cl = AppConfig.getApplication().getClassLoader();
            // Uses the same vendor class as getHwNotchSize; any failure returns false.
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
        }
        return ret;
    }

    public static boolean isOplusFoldDevice() {
        boolean isFold = false;
        try {
            Class<?> managerCls = Class.forName("com.oplus.content.OplusFeatureConfigManager");
            // getInstance is called statically with a null receiver; a hasFeature result that is
            // not a Boolean leaves false.
            Object manager = managerCls.getMethod("getInstance").invoke(null);
            Object result = managerCls.getDeclaredMethod("hasFeature", String.class).invoke(manager, "oplus.hardware.type.fold");
            if (result instanceof Boolean) {
                isFold = (Boolean) result;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return isFold;
    }

    public static boolean isOnePlusA6000() {
       // An exact match on Build.MODEL; TextUtils.equals also handles a null model.
       return TextUtils.equals(Build.MODEL, "ONEPLUS A6000");
    }

    public static boolean hasOppoHeteromorphism(){
        AppConfig.getInstance();
        boolean result = AppConfig.getApplication().getPackageManager()
                .hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        return result;
    }


    public void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    /**
     * The previous value is saved only while the current one is positive. For example,
     * setTopInset(80) then setTopInset(0) gives previous 80 and current 0, so isTopInsetChanged is
     * true; a further setTopInset(80) keeps previous 80, so it becomes false.
     */
    public void setTopInset(int topInset) {

        if(this.topInset > 0){
            previousTopInset = this.topInset;
        }

        this.topInset = topInset;
    }


    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getNotchSize() {
        // Below P recomputed on every call, so the reflective probes run each time. From P the
        // value set at construction or stored by updateNotchSize is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || notchSize < 0) {
            computeNotchSize();
        }
        return notchSize;
    }


    public int getPreviousTopInset() {
        return previousTopInset;
    }

    public int getTopInset() {
        return topInset;
    }

    /**
     * Runs all detection probes again on every call rather than reusing the state from
     * construction.
     */
    public boolean hasNotch() {
        detectNotch();
        return notchState == 1;
    }

    public boolean isTopInsetChanged() {
        return previousTopInset != topInset;
    }

    /**
     * 允许内容延伸到刘海区域
     * @param window
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void setCutoutShortEdgesMode(Window window){
        // Expects a non-null window; setAttributes makes the window apply the changed cutout mode.
        WindowManager.LayoutParams attrs = window.getAttributes();

            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attrs);

    }

    /**
     * 是否处于华为多窗口模式
     */
    public static boolean isHwMultiWindow(Context context){
        if(context == null){
            return false;
        }
        String sd = context.getResources().getConfiguration().toString();
        // Matches marker substrings in the text form of the current Configuration.
        return sd.contains("hwMultiwindow-magic") || sd.contains("hw-magic-windows");
    }


    /**
     * 是否是OPPO 大屏
     */
    public static boolean isOplusLargeScreen(Context context){
        if(context == null){
            return false;
        }
        return context.getPackageManager().hasSystemFeature("oplus.feature.largescreen");
    }


    public static boolean isLargeScreenLandscape(Activity activity){

        if(activity == null){
            return false;
        }

        try{

            Configuration cf = activity.getResources().getConfiguration();

            // Screens longer than 16:9 return false. For example, 891x411 dp gives 2.17 > 1.78 and
            // returns false, while 1280x800 gives 1.6 and falls through to the feature check, as
            // an exception does after being logged.
            if((float) Math.max(cf.screenWidthDp, cf.screenHeightDp) / Math.min(cf.screenWidthDp, cf.screenHeightDp) > 16.0F / 9.0F){
                return false;
            }

        }catch (Exception e){
            L.e(e);
        }

        return activity.getPackageManager().hasSystemFeature("oplus.feature.largescreen.land");
    }

    public static boolean isOrientationMismatch(Activity activity){

        if(activity == null){
            return false;
        }

        Configuration cf = activity.getResources().getConfiguration();

        int orientation = cf.orientation;

        Display dp = activity.getWindowManager().getDefaultDisplay();
        int rotation = dp.getRotation();

        // Rotations 0 and 180 expect portrait and 90 and 270 expect landscape; the method reports
        // true when the configuration disagrees, and any other rotation value gives false.
        switch (rotation){
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                return orientation != Configuration.ORIENTATION_PORTRAIT;
            case Surface.ROTATION_90:
                return orientation != Configuration.ORIENTATION_LANDSCAPE;
            case Surface.ROTATION_270:
                return orientation != Configuration.ORIENTATION_LANDSCAPE;
        }

        return false;
    }

    public static boolean isTablet(Activity activity){
        if(activity == null){
            return false;
        }

        Display dp = activity.getWindowManager().getDefaultDisplay();
        // Below M both sides are 0, so the check below always returns false.
        int height = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?  dp.getMode().getPhysicalHeight() : 0;
        int width = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?  dp.getMode().getPhysicalWidth(): 0;

        Configuration cf = activity.getResources().getConfiguration();
        float dentity = cf.densityDpi;

        // The shorter physical side is converted to dp; for example, 1600 px at 320 dpi gives 1600
        // / 320 * 160 = 800, and 600 or more counts as a tablet.
        return (int) (Math.min(height, width) / dentity * 160.0F) >= 600;

    }

    /**
     * Sets the view's layout height in pixels (0 collapses a status bar spacer); a null view is
     * ignored.
     */
    public static void setViewHeight(View v, int height) {
        if (v == null) {
            return;
        }
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = height;
        v.setLayoutParams(lp);
    }
}
