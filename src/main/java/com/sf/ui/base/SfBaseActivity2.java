/*
 * Serves as the shared base for activities. In onCreate it clears the orientation on API 26 when
 * needed, registers the activity with AppConfig, SharedValue and EventBus, and attaches a dimming
 * mask view to the window manager when night mode is on; onDestroy undoes each of these. Between
 * those, onResume re-checks the mask against night mode, and SharedValue events change its
 * brightness or visibility. It also keeps one reusable instance each of the loading, multi-login,
 * permission and phone-binding dialogs. Camera-permission checks lead to image pickers whose
 * results come back through onActivityResult.
 */
package com.sf.ui.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.BindMobileTipDialog;

import com.pridevik.L;
import com.noober.background.BackgroundLibrary;
import com.calvitra.base.R;
import com.umeng.message.PushAgent;

import image.compress.CompressOptions;

import app.base.AppConfig;

import app.ui2.PermissionDialog;

import app.event.EventBus;
import app.event.EventMessage;

import app.ui.ImagePickerHelper;

import com.zhihu.matisse.Matisse;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.chat.ui.LoadingDialog;

import app.login.ui.MultiLoginDialog;
import app.login.ui.OneKeyLoginManager;

import org.greenrobot.eventbus.ThreadMode;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;

import app.event.model.SharedValue;

import org.greenrobot.eventbus.Subscribe;

import app.support.FragmentSelectionListener;
import app.support.ReaderStyleSettings;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.NotchHelper;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public abstract class SfBaseActivity2 extends AppCompatActivity implements FragmentSelectionListener {

    /**
     * Window, in milliseconds, within which a second back press finishes the activity when
     * onBackPressedAgainToExit() returns true.
     */
    public static final long EXIT_INTERVAL_MS = 2000;
    /**
     * Time of the last back press that showed the exit tip; it is 0 until then, so the first press
     * always shows the tip.
     */
    public long lastBackPressTime = 0;

    /**
     * Assigned in onCreate; the mask view is added to and removed from this manager.
     */
    public WindowManager windowManager;
    /**
     * Built once by getMastLayoutParams and reused each time the mask is added again.
     */
    public WindowManager.LayoutParams mastLayoutParams;
    /**
     * showMast adds a new view only when this is null, and hideMast removes it and clears it, so
     * it tracks whether a mask is attached.
     */
    public View mastView;
    public View topStatusBar;

    private BindMobileTipDialog bindPhoneDialog;
    private MultiLoginDialog multiLoginDialog;
    private LoadingDialog waitDialog;
    /**
     * Guards showMultiLoginView against opening a second dialog; only the dialog's dismiss
     * listener clears it.
     */
    private boolean multiLoginShowing = false;
    /**
     * Set in onPause and cleared in onResume; read through isPause().
     */
    private boolean paused = false;

    /**
     * Created lazily by showPermissionDescDialog and reused for every permission; dismissed and
     * cleared in onDestroy.
     */
    public PermissionDialog permissionDialog;

    /**
     * One LoadingDialog is shared by every showWaitDialog overload: style and background only take
     * effect on the call that creates it, and later calls only replace the message and show it if
     * hidden.
     */
    private void showWaitDialogWithBg(int resId, boolean isSmallStyle, int bgResId) {
        if (null == waitDialog) {
            waitDialog = new LoadingDialog(this, getString(resId), isSmallStyle, bgResId);
        } else {
            waitDialog.setMessage(getString(resId));
        }
        if (!waitDialog.isShowing()) {
            waitDialog.showSafely();
        }
    }

    private void hideWaitDialog() {
        if (null != waitDialog && waitDialog.isShowing()) {
            waitDialog.dismissSafely();
        }
    }

    /**
     * Posts to the main thread, so it can be called from any thread; the two-argument overloads
     * below run on the caller's thread.
     */
    public void showWaitDialog(final int strResId, final boolean isSmallStyle, final int bgRes) {
        StringUtils.runOnMainThread(() -> showWaitDialogWithBg(strResId, isSmallStyle, bgRes));
    }

    /**
     * Same reuse rule as showWaitDialogWithBg: isSmallStyle is ignored once the dialog exists.
     */
    public void showWaitDialog(int strResId, boolean isSmallStyle) {
        if (null == waitDialog) {
            waitDialog = new LoadingDialog(this, getString(strResId), isSmallStyle);
        } else {
            waitDialog.setMessage(getString(strResId));
        }
        if (!waitDialog.isShowing()) {
            waitDialog.showSafely();
        }
    }

    public void showWaitDialog(String msg, boolean isSmallStyle) {
        if (null == waitDialog) {
            waitDialog = new LoadingDialog(this, msg, isSmallStyle);
        } else {
            waitDialog.setMessage(msg);
        }
        if (!waitDialog.isShowing()) {
            waitDialog.showSafely();
        }
    }

    /**
     * Returns at once if no wait dialog was ever created; otherwise hides it on the main thread.
     */
    public void dismissWaitDialog() {
        if (null == waitDialog) {
            return;
        }
        StringUtils.runOnMainThread(() -> hideWaitDialog());
    }

    /**
     * The flag is set before show(), so repeated calls while the dialog is up return at once;
     * outside touches do not cancel it, so only a dismiss clears the flag.
     */
    public void showMultiLoginView() {
        if (multiLoginShowing) {
            return;
        }
        multiLoginShowing = true;
        multiLoginDialog = new MultiLoginDialog(this);
        multiLoginDialog.setCanceledOnTouchOutside(false);
        multiLoginDialog.setOnDismissListener(dialog -> SfBaseActivity2.this.onMultiLoginDismissed(dialog));
        multiLoginDialog.show();
    }

    private void onMultiLoginDismissed(DialogInterface dialog) {
        multiLoginShowing = false;
    }

    /**
     * With more than one fragment back-stack entry the press goes to pop(); otherwise the activity
     * finishes, either at once or, with double-press exit enabled, only on a second press within
     * EXIT_INTERVAL_MS. Example: a press at t=10000 shows the tip; one at 11500 finishes (1500 <
     * 2000), while one at 12500 shows the tip again and restarts the window.
     */
    @Override
    public void onBackPressed( ) {

        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else if (onBackPressedAgainToExit()) {
            if (System.currentTimeMillis() - lastBackPressTime < EXIT_INTERVAL_MS) {
                finish();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(this, getBackPressedAgainToExitTips(), Toast.LENGTH_SHORT).show();
            }
        } else {
            finish();
        }
    }

    /**
     * Returns false here, so a back press at the root finishes at once; subclasses override it to
     * require the double press.
     */
    public boolean onBackPressedAgainToExit( ) {
        return false;
    }

    /**
     * 设置 按两次 退出时弹出提醒的 提醒文字
     *
     * @return 返回的字符串对应的 string资源 Id.
     */
    @StringRes
    public int getBackPressedAgainToExitTips( ) {
        return R.string.press_again_exit;
    }

    /**
     * Only logs here; subclasses override it to handle a back press when the back stack has more
     * than one entry.
     */
    public void pop( ) {
        L.e("======>>> 处理 回退按钮事件.");
    }

    /**
     * 友盟统计
     */
    public void doUmStat(String eventId) {
        AnalyticsUtils.onEventWithStat(getApplication(), eventId);
    }

    public View findTheViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Called ahead of super.onCreate so it takes effect before AppCompat sets up layout
        // inflation.
        BackgroundLibrary.inject(this);
        // API 26 rejects a fixed screen orientation for translucent or floating activities, so the
        // orientation stored on the activity is cleared before super.onCreate reaches that check.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation();
            }
        }
        super.onCreate(savedInstanceState);

        resetNavigationBarColor();
        AppConfig.getInstance().addActivity(this);
        try {
            PushAgent.getInstance(this).onAppStart();
        } catch (OutOfMemoryError e) {

        }
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Shows or hides the mask to match night mode as the activity starts.
        initMast();
        hideTopStatusBar();
        // onGlobalMaskEvent takes SharedValue events and onReceiveEventBusEvent takes EventMessage
        // events; both registrations are undone first in onDestroy.
        SharedValue.getInstance().register(this);
        EventBus.getBus().register(this);
    }

    @Override
    public void onDestroy( ) {
        SharedValue.getInstance().unregister(this);
        EventBus.getBus().unregister(this);
        AppConfig.getInstance().removeActivity(this);
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        if (multiLoginDialog != null) {
            multiLoginDialog.dismiss();
            multiLoginDialog = null;
        }
        // Every dialog is closed before the window goes away; the wait dialog is only dismissed,
        // not cleared.
        if (null != waitDialog && waitDialog.isShowing()) {
            waitDialog.dismissSafely();
        }
        if (bindPhoneDialog != null) {
            if (bindPhoneDialog.isShowing()) {
                bindPhoneDialog.dismissIfShowing();
            }
        }
        // Removes the overlay from the window manager before super.onDestroy, so it is not left
        // attached once the activity's window is gone.
        hideMast();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Hooks called right after super.onResume and super.onPause; each concrete activity must
     * supply them.
     */
    public abstract void onMobResume( );

    public abstract void onMobPause( );

    @Override
    public void onPause( ) {
        super.onPause();
        onMobPause();
        paused = true;
    }

    @Override
    public void onResume( ) {
        super.onResume();
        onMobResume();
        // Re-applies the night-mode check on every resume, so the mask follows whatever the
        // setting is now.
        initMast();
        paused = false;
    }

    public boolean isPause( ) {
        return paused;
    }

    /**
     * Returns true only when an active network exists, is available, and is connected or
     * connecting; a missing ConnectivityManager or any exception gives false.
     */
    public boolean isHasNetwork( ) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param requestCode onActivityResult  requestCode
     * @param resultCode  onActivityResult  resultCode
     * @param data        onActivityResult  intent data
     */
    public void doActivityResult(int requestCode,int resultCode, Intent data) {
        // Handles only results from pickers launched with imageRequestCode that end with
        // RESULT_OK. A canceled pick does nothing, and an OK result with no paths shows an error
        // toast instead of calling uploadImage.
        if (resultCode == RESULT_OK && requestCode == imageRequestCode) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            L.d("onActivityResult " + mSelected);
            if (mSelected != null && !mSelected.isEmpty())
                uploadImage(mSelected);
            else
                ToastUtil.showError(StringUtils.resolveText("没有选择图片"));
        }
    }

    /**
     * Empty hook that receives the picked file paths; subclasses override it.
     */
    public void uploadImage(List<String> uploadImageList) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        doActivityResult(requestCode, resultCode, data);
        // isInMultiWindowMode exists only from API 24, so older devices always report false.
        boolean isMultiWindows = false;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            isMultiWindows = isInMultiWindowMode();
        }
        // Runs for every result, after the image handling, whatever the request code.
        OneKeyLoginManager.getInstance().onActivityResult(requestCode, resultCode, data, isMultiWindows);
    }

    /**
     * Request code passed to every picker below and matched in doActivityResult; a result only
     * reaches doActivityResult's handling if this holds the same value when the picker starts and
     * when its result arrives.
     */
    public int imageRequestCode = 10;

    /**
     * Each chooser goes through showPermissionDescDialog for CAMERA. Confirm starts the picker
     * with imageRequestCode, so its result returns through doActivityResult, and a refused
     * permission opens the camera-permission dialog.
     */
    public void showChooseImageDialog(int imageSize, int imageColumn) {
        showPermissionDescDialog(Manifest.permission.CAMERA, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog d) {
                ImagePickerHelper.pickImage(SfBaseActivity2.this, imageRequestCode, imageSize, imageColumn, d);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showCameraPermissionDialog(activity);
            }
        });
    }

    /**
     * Same flow, but opens the multi-image picker with compressOptions.
     */
    public void showChooseImageDialog(int imageSize, CompressOptions compressOptions) {
        showPermissionDescDialog(Manifest.permission.CAMERA, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                ImagePickerHelper.pickMultiImageWithConfig(SfBaseActivity2.this, imageRequestCode, imageSize, compressOptions, dialog);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showCameraPermissionDialog(activity);
            }
        });
    }

    /**
     * Same flow, passing both the column count and compressOptions, with the fixed argument 1.
     */
    public void showChooseImageDialog(int imageSize, int imageColumn, CompressOptions compressOptions) {
        showPermissionDescDialog(Manifest.permission.CAMERA, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                ImagePickerHelper.pickImageWithLimit(SfBaseActivity2.this, imageRequestCode, imageSize, imageColumn, compressOptions, 1, dialog);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showCameraPermissionDialog(activity);
            }
        });
    }

    /**
     * Same flow, calling pickMultiImage with imageCount as the count.
     */
    public void showChooseCropImageDialog(int imageCount) {
        showPermissionDescDialog(Manifest.permission.CAMERA, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                ImagePickerHelper.pickMultiImage(SfBaseActivity2.this, imageRequestCode, imageCount, dialog);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showCameraPermissionDialog(activity);
            }
        });
    }

    /**
     * @param maxByte //限制图片大小
     * @param compressOptions 压缩策略
     */
    public void chooseImageLimitGifSize(int maxByte, CompressOptions compressOptions) {
        // Same flow, calling pickVideoOrImages with maxByte and compressOptions.
        showPermissionDescDialog(Manifest.permission.CAMERA, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                ImagePickerHelper.pickVideoOrImages(SfBaseActivity2.this, imageRequestCode, maxByte, compressOptions, dialog);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showCameraPermissionDialog(activity);
            }
        });
    }

    public void sfToast(String sfToast) {
    }

    public void setSelectedFragment(BaseFragment selectedFragment) {

    }

    /**
     * ThreadMode.MAIN delivers it on the main thread; it is empty here, so subclasses override it
     * to react to EventMessage events.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onReceiveEventBusEvent(EventMessage event) {
    }

    /**
     * Creates the mask view lazily and applies the current brightness from ReaderStyleSettings at
     * once, so a newly created mask starts at that level.
     */
    public View getMastView( ) {
        if (null == mastView) {
            mastView = new View(this);
            setMaskLight(ReaderStyleSettings.getCurrentValue());
        }
        return mastView;
    }

    /**
     * Maps a 0–100 light level to the alpha of a black overlay, inverted: 100 gives 0 (no
     * dimming), 60 gives 40*255/100 = 102, and 0 gives 255 (opaque). Does nothing while no mask
     * view exists; getMastView applies the level when it creates one.
     */
    public void setMaskLight(int light) {
        int alpha = (100 - light) * 255 / 100;
        if (mastView != null) {
            mastView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        }
    }

    @Subscribe
    public void onGlobalMaskEvent(SharedValue event) {
        // type 0: mask brightness, type 1: mask visibility
        if (event.getType() == 0) {
            setMaskLight(event.getValue());
        } else if (event.getType() == 1) {
            // Value 1 shows the mask; any other value hides it. Types other than 0 and 1 are
            // ignored.
            if (event.getValue() == 1) {
                showMast();
            } else {
                hideMast();
            }
        }
    }

    public void initMast( ) {
        if (ReaderStyleSettings.isNightMode())
            showMast();
        else
            hideMast();
    }

    /**
     * Adds a view only when none is held, so repeated calls do not stack masks; a mask that is
     * already held only gets bringToFront.
     */
    public void showMast( ) {
        if (null == mastView) {
            try {
                windowManager.addView(getMastView(), getMastLayoutParams());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        if (mastView != null) {
            mastView.bringToFront();
        }
    }

    /**
     * removeViewImmediate detaches the view before this returns; mastView is then cleared so the
     * next showMast adds a fresh view.
     */
    public void hideMast( ) {
        if (null == mastView) {
            return;
        }
        try {
            windowManager.removeViewImmediate(mastView);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        mastView = null;
    }

    /**
     * Looks up top_status_bar in the current content view and lets NotchHelper size it; below API
     * 19, where translucent status bars do not exist, it is hidden instead.
     */
    public void hideTopStatusBar( ) {
        try {
            topStatusBar = findViewById(R.id.top_status_bar);
            NotchHelper.fitStatusBar(topStatusBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && topStatusBar != null) {
            topStatusBar.setVisibility(View.GONE);
        }
    }

    /**
     * Same as above for a view the caller supplies.
     */
    public void hideTopStatusBar(View statusBar) {
        try {
            NotchHelper.fitStatusBar(statusBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && statusBar != null) {
            statusBar.setVisibility(View.GONE);
        }
    }

    /**
     * Differs from resetStatusBarWithBlackMode only in passing false for dark status-bar icons.
     */
    public void resetNavigationBarColor( ) {
        StatusBarUtil.setStatusBarPlaceholder(this);
        StatusBarUtil.setDarkIconForM(this, false);
    }

    public void resetStatusBarWithBlackMode( ) {
        StatusBarUtil.setStatusBarPlaceholder(this);
        StatusBarUtil.setDarkIconForM(this, true);
    }

    /**
     * Built once as a full-screen, translucent application window that takes neither touches nor
     * focus, so input passes to the activity beneath while the mask only dims. From API 28 it also
     * extends into the short-edge display cutout.
     */
    public android.view.WindowManager.LayoutParams getMastLayoutParams( ) {
        if (null == mastLayoutParams) {
            mastLayoutParams = new android.view.WindowManager.LayoutParams(
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.TYPE_APPLICATION,
                    android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                            android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                            android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                            android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    PixelFormat.TRANSLUCENT);
            mastLayoutParams.gravity = Gravity.TOP;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mastLayoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
        }
        return mastLayoutParams;
    }

    /**
     * Reads Activity's hidden mActivityInfo field by reflection and sets its screenOrientation to
     * -1 (unspecified); returns false if any step throws.
     */
    private boolean fixOrientation( ) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the platform dimen status_bar_height; returns 0 for a null context or when the
     * resource is not found.
     */
    public static int getStatusBarH(Context context) {
        if (null == context) {
            return 0;
        }
        int resId2 = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight2 = 0;
        if (resId2 > 0) {
            statusBarHeight2 = context.getResources().getDimensionPixelSize(resId2);
        }

        return statusBarHeight2;
    }

    /**
     * Reads the theme's window attributes through the internal styleable array and passes them to
     * the hidden static ActivityInfo.isTranslucentOrFloating. The TypedArray is recycled in
     * finally, and any reflection failure returns false.
     */
    private boolean isTranslucentOrFloating( ) {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                        TypedArray.class);
                m.setAccessible(true);

                result = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * On API 26, orientation requests from translucent or floating activities are dropped, in line
     * with the clearing done in onCreate.
     */
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * The setting "show_" + permission (for example show_android.permission.CAMERA) records that
     * the explanation dialog was shown. First call while not granted: show the dialog with the
     * callback and set the flag, and also run clickConfirm at once when isHuaweiChannel() returns
     * true. Granted on any call: run clickConfirm directly. Later calls while not granted: run
     * showRequestPermissionFail instead of the dialog.
     */
    public void showPermissionDescDialog(final String permission, final PermissionDialog.PermissionCallback onClickConfirmListener) {
        try {
            RxPermissions permissionChecker = new RxPermissions(this);
            if (this.permissionDialog == null) {
                this.permissionDialog = new PermissionDialog(this);
            }
            if (!AppSettingManager.getInstance().getBoolean("show_" + permission, false)) {
                if (!permissionChecker.isGranted(permission)) {
                    permissionDialog.setPermission(permission);
                    permissionDialog.setCallback(onClickConfirmListener);
                    permissionDialog.show();
                    AppSettingManager.getInstance().putBoolean("show_" + permission, true);
                    if(AppConfigManager2.getInstance().isHuaweiChannel()){
                        onClickConfirmListener.clickConfirm(permissionDialog);
                    }
                } else {
                    onClickConfirmListener.clickConfirm(permissionDialog);
                }
            } else {
                if (!permissionChecker.isGranted(permission)) {
                    onClickConfirmListener.showRequestPermissionFail(this);
                } else {
                    onClickConfirmListener.clickConfirm(permissionDialog);
                }
            }
        } catch (Exception e) {
        }

    }

    public void showNeed2BindPhone( ) {
        try {
            if (null == bindPhoneDialog) {
                bindPhoneDialog = new BindMobileTipDialog(SfBaseActivity2.this);
            }
            // The listener is replaced on every call; confirming calls AppUtils.openBinding with
            // 0, and cancel does nothing.
            bindPhoneDialog.setListener(new BindMobileTipDialog.Callback() {
                @Override
                public void onConfirm(Object data) {
                    AppUtils.openBinding(SfBaseActivity2.this, 0);
                }

                @Override
                public void onCancel( ) {

                }
            });
            // Shows only when not already visible, so repeated calls leave a single dialog on
            // screen.
            if (null != bindPhoneDialog && !bindPhoneDialog.isShowing()) {
                bindPhoneDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e);
        }
    }
}
