/*
 * Base activity for the login screens, supplying system-bar styling, a shared wait dialog and
 * image-picker plumbing. onCreate makes the status bar transparent with dark icons and colours the
 * navigation bar from the service's reader-style setting. Subclasses then call adjustStatusBarView
 * to size a spacer view to the status bar height. One waitDialog is created on first use, reused
 * with a new message afterwards, and dismissed in onDestroy. onActivityResult forwards to
 * doActivityResult and, unless the request code is chooseImageRequestCode, to OneKeyLoginManager.
 */
package com.sf.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.pridevik.L;

import image.compress.CompressOptions;

import app.base.AppConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import app.login.ui.LoadingDialog;
import app.login.ui.OneKeyLoginManager;
import app.login.ui.ServiceHolder;

import app.util3.StringUtils;

public class LoginBaseComponentActivity extends ComponentActivity {
    /**
     * Set by showChooseImageDialog from the service's return value, then dismissed and cleared in
     * onDestroy.
     */
    public Dialog imageChooseDialog;
    /**
     * One LoadingDialog per activity, reused by every showWaitDialog overload. cancelable and
     * cancelAlpha therefore only take effect on the call that creates it, and later calls change
     * just the message.
     */
    private LoadingDialog waitDialog;
    private boolean statusBarEnabled = true;
    /**
     * Request code for image picking. Results carrying this code are not forwarded to
     * OneKeyLoginManager.
     */
    public int chooseImageRequestCode = 10;

    /**
     * Reads the int system property ro.miui.notch by reflection on android.os.SystemProperties and
     * reports whether it equals 1. Each of the five caught reflection exceptions is printed and
     * yields false.
     */
    public static boolean isMiuiNotch() {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("getInt", String.class, int.class);
            int ret = (Integer) get.invoke(c, "ro.miui.notch", 0);
            return ret == 1;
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
        return false;
    }

    /**
     * Dismisses only when the dialog exists and is showing. The object is kept so later calls can
     * reuse it.
     */
    private void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismissSafely();
        }
    }

    /**
     * Backs the three-argument showWaitDialog, which calls it from the Runnable it posts through
     * StringUtils.runOnUiThread.
     */
    private void showWaitDialogInternal(int msgId, boolean cancelable, int cancelAlpha) {
        if (waitDialog == null) {
            waitDialog = new LoadingDialog(this, getString(msgId), cancelable, cancelAlpha);
        } else {
            waitDialog.setMessage(getString(msgId));
        }
        if (!waitDialog.isShowing()) {
            waitDialog.showSafely();
        }
    }

    /**
     * Looks up the platform dimen status_bar_height and returns 0 when the resource id is not
     * found.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Exceptions from sizing the spacer are swallowed so they cannot interrupt the caller. Below
     * API 19 the spacer is hidden altogether.
     */
    public void adjustStatusBarView(View statusBarView) {
        try {
            resetStatusBar(statusBarView);
        } catch (Exception e) {
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            statusBarView.setVisibility(View.GONE);
        }
    }

    /**
     * Hook for subclasses, called from onActivityResult before the one-key login forwarding. It is
     * empty here.
     */
    public void doActivityResult(int requestCode, int resultCode, final Intent data) {
    }

    public boolean isStatusBarEnabled() {
        return statusBarEnabled;
    }

    /**
     * Returns early when no dialog was ever created. Otherwise the hide is posted to the UI thread
     * through StringUtils.runOnUiThread.
     */
    public void dismissWaitDialog() {
        if (waitDialog == null) {
            return;
        }
        StringUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideWaitDialog();
            }
        });
    }

    /**
     * Sets statusBarView's height to the status bar height plus count pixels. On devices where
     * isMiuiNotch is true, or on API 28+, the height comes from the platform dimen and is left
     * unchanged if that dimen is missing. Otherwise the height changes only when adjustViewHeight
     * is set, using 24dp rounded. Example: density 3.0 and count 0 give (int)(72 + 0.5) = 72 px.
     * resetStatusBar passes 0 and false, so on the other devices the view keeps its layout height.
     */
    public void applyStatusBarPadding(View statusBarView, int count, boolean adjustViewHeight) {
        if (statusBarView == null) {
            return;
        }
        if (isMiuiNotch() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int resourceId = statusBarView.getContext().getResources()
                    .getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                int temp = statusBarView.getContext().getResources().getDimensionPixelSize(resourceId);
                ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
                lp.height = temp + count;
                statusBarView.setLayoutParams(lp);
            }
        } else {
            if (adjustViewHeight) {
                ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
                lp.height = (int) (24 * getApplication().getResources().getDisplayMetrics().density + 0.5f + count);
                statusBarView.setLayoutParams(lp);
            }
        }
    }

    public void setStatusBarEnabled(boolean statusBarEnabled) {
        this.statusBarEnabled = statusBarEnabled;
    }

    /**
     * darkmode true adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status icons for a
     * light background, and false removes it. Other visibility bits are preserved, and below API
     * 23 nothing happens.
     */
    public void setLightStatusBar(Activity activity, boolean darkmode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            if (decor != null) {
                int ui = decor.getSystemUiVisibility();
                if (darkmode) {
                    ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decor.setSystemUiVisibility(ui);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.getInstance().isDebug()) {
            resetStatusBarWithBlackMode();
        } else {
            resetStatusBarWithBlackMode();
        }
        resetBotNavigationBarColor();

    }

    @Override
    public void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy, so their windows are gone before the
        // activity is torn down.
        if (imageChooseDialog != null) {
            imageChooseDialog.dismiss();
            imageChooseDialog = null;
        }
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismissSafely();
        }
        super.onDestroy();
        L.i("Activity life " + getClass().getName() + ":onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onMobPause and onMobResume are empty hooks here, each called after the matching super
        // lifecycle call.
        onMobPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        onMobResume();
    }

    public void onMobPause() {

    }

    public void onMobResume() {
    }

    /**
     * The navigation bar is black when the service reports reader style enabled and white
     * otherwise, on API 21+ only.
     */
    public void resetBotNavigationBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (ServiceHolder.getInstance().getService().isReaderStyleEnabled()) {
                getWindow().setNavigationBarColor(Color.BLACK);
            } else {
                getWindow().setNavigationBarColor(Color.WHITE);
            }
        }
    }

    /**
     * Transparent status bar with light icons, since the light-status flag is cleared.
     */
    public void resetNavigationBarColor() {
        setTransparentStatusBar(this);
        setLightStatusBar(this, false);
    }

    public void resetStatusBar(View maskView) {
        applyStatusBarPadding(maskView, 0, false);
    }

    public void resetStatusBarWithBlackMode() {
        setTransparentStatusBar(this);
        setLightStatusBar(this, true);
    }

    /**
     * Adds FLAG_TRANSLUCENT_STATUS and sizes an optional R.id.mystatebar spacer to the status bar
     * height. The two branches differ only in that the else branch also paints the spacer a fixed
     * colour. On API 21+ the translucent flag is then cleared again, and the window draws a fully
     * transparent status bar with content laid out beneath it. Both Exception and Error are caught
     * and logged, so a styling failure does not abort onCreate.
     */
    public void setTransparentStatusBar(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                activity.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                View statusbar = activity.findViewById(R.id.mystatebar);
                if (statusbar != null) {
                    ViewGroup.LayoutParams params = statusbar.getLayoutParams();
                    params.height = getStatusBarHeight(activity);
                    statusbar.setLayoutParams(params);
                }
            } else {
                activity.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                View statusbar = activity.findViewById(R.id.mystatebar);
                if (statusbar != null) {
                    ViewGroup.LayoutParams params = statusbar.getLayoutParams();
                    params.height = getStatusBarHeight(activity);
                    statusbar.setLayoutParams(params);
                    statusbar.setBackgroundColor(Color.parseColor("#FF5D46"));
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lay out behind a fully transparent status bar
                Window win = activity.getWindow();
                win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                win.getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                win.setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            L.e(e);
        } catch (Error e) {
            L.e(e);
        }
    }

    /**
     * The service builds and shows the picker with chooseImageRequestCode and the CAMERA
     * permission, and returns its dialog, which is kept for dismissal in onDestroy.
     */
    public void showChooseImageDialog(int cameraType, int permission, CompressOptions config) {
        imageChooseDialog = ServiceHolder.getInstance().getService().showImagePickerDialog(this,
                chooseImageRequestCode, cameraType, permission, config, Manifest.permission.CAMERA);
    }

    /**
     * Runs on the calling thread, unlike the three-argument overload, which posts to the UI
     * thread.
     */
    public void showWaitDialog(int msgId, boolean cancelable) {
        if (waitDialog == null) {
            waitDialog = new LoadingDialog(this, getString(msgId), cancelable);
        } else {
            waitDialog.setMessage(getString(msgId));
        }
        if (!waitDialog.isShowing()) {
            waitDialog.showSafely();
        }
    }

    public void showWaitDialog(String msg, boolean cancelable) {
        if (waitDialog == null) {
            waitDialog = new LoadingDialog(this, msg, cancelable);
        } else {
            waitDialog.setMessage(msg);
        }
        if (!waitDialog.isShowing()) {
            waitDialog.showSafely();
        }
    }

    /**
     * Posts to the UI thread through StringUtils.runOnUiThread. LoginActivity calls it from
     * LiveData observers and from the auth listener's completion path.
     */
    public void showWaitDialog(int msgId, boolean cancelable, int cancelAlpha) {
        StringUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showWaitDialogInternal(msgId, cancelable, cancelAlpha);
            }
        });
    }

    /**
     * doActivityResult runs first. Then, for any request code other than chooseImageRequestCode,
     * OneKeyLoginManager receives the result together with the multi-window flag, which is read
     * only on API 24+ and is otherwise false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        doActivityResult(requestCode, resultCode, data);
        boolean isMultiWinMode = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isMultiWinMode = isInMultiWindowMode();
        }
        if (requestCode != chooseImageRequestCode) {
            OneKeyLoginManager.getInstance().onActivityResult(requestCode, resultCode, data, isMultiWinMode);
        }
    }

    /**
     * Empty hook here.
     */
    public void uploadImage(List<String> imagePath) {
    }

}
