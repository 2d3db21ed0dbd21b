/*
 * Abstract swipe-back fragment that gives subclasses four things: a reusable loading dialog, a
 * network check, a permission prompt shown at most once per permission, and a sliding animation
 * for a side view. The loading dialog is created the first time it is shown and reused from then
 * on. Swipe events pass through onSwipeStateChanged, which records the requested open state, into
 * animateSwipe. When a slide ends, animateSwipe runs again if the state changed in the meantime.
 * onDestroy dismisses every dialog registered with DialogManager and then calls onRelease.
 */
package com.sf.ui.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentActivity;

import app.base.AppConfig;
import app.chat.ui.LoadingDialog;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.ui2.DialogManager;
import app.ui2.PermissionDialog;
import app.util3.AppUtils;
import app.util3.StringUtils;

import com.pridevik.L;
import com.calvitra.base.R;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base fragment with a shared loading dialog, a one-time permission prompt and a side-view swipe
 * animation. onVisible runs from onSupportVisible before isResumed is set, and onInvisible runs
 * from onSupportInvisible before it is cleared. Swipe handling is gated on isResumed.
 */
public abstract class BaseFragment extends SwipeBackFragment {

    /**
     * 2 * 1000 = 2000 milliseconds.
     */
    public static final long EXIT_INTERVAL = 2 * 1000;

    public long lastTime = 0;

    public boolean isSelected = false;
    public boolean isVisible = false;

    /**
     * onSwipeStateChanged ignores every event while this is false.
     */
    private boolean isResumed = false;
    /**
     * Built on the first show and then reused, so the text, countdown mode and background from
     * that first call stay in effect for later calls.
     */
    private LoadingDialog mLoadingDialog;
    private PermissionDialog permissionDialog;

    /**
     * isOpen holds the most recently requested state, and isAnimating blocks a second slide from
     * starting while one is running.
     */
    private volatile boolean isOpen = true;
    private volatile boolean isAnimating = false;


    /**
     * Both positions are measured back from the right edge of the screen. On a 1080-pixel-wide
     * screen, if the two dimensions were 154 px and 50 px, hiddenX would be 926 and peekX 1030.
     * They are computed once, when the fragment is constructed.
     */
    public float hiddenX = AppUtils.getScreenMetrics(AppConfig.getApplication()).widthPixels - StringUtils.getDimension(R.dimen.sf_px_154);
    public float peekX = AppUtils.getScreenMetrics(AppConfig.getApplication()).widthPixels - StringUtils.getDimension(R.dimen.sf_px_50);

    private void dismissLoadingDialog() {
        // A null dialog means nothing has been shown yet, so there is nothing to dismiss.
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismissSafely();
        }
    }

    private void showLoading(int strResId, boolean countDownLoading) {
        Activity curActivity = currentActivity();
        if (curActivity == null) return;
        // When the device is offline, no dialog is shown at all.
        if (!isNetworkAvailable())
            return;
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(curActivity, curActivity.getString(strResId), countDownLoading);
        }
        // A dialog that is already visible is left as it is.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.dismissSafely();
            mLoadingDialog.showSafely();
        }
    }

    /**
     * Runs inside Observable.create on the main thread. bkgResId only matters if this call is the
     * one that creates the dialog. Completing the emitter ends the stream once the dialog is up.
     */
    private void showLoadingAsync(Activity curActivity, int strResId, boolean countDownLoading, int bkgResId, ObservableEmitter observableEmitter) throws Exception {
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(curActivity, curActivity.getString(strResId), countDownLoading, bkgResId);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.showSafely();
        }
        observableEmitter.onComplete();
    }

    public void hideLoading() {
        hideLoadingThen(null);
    }

    public void hideLoadingThen(Runnable callback) {
        // The callback is handed to runOnUiThen as the step after the dismissal; a null callback
        // becomes a no-op.
        StringUtils.runOnUiThen(this::dismissLoadingDialog, () -> {
            if (callback != null) {
                callback.run();
            }
        });
    }

    public Activity currentActivity() {
        return getActivity();
    }

    /**
     * Uses the application context, so it still works while the fragment is detached. It returns
     * false when the service is missing, when there is no active network, or when any exception is
     * thrown.
     */
    public boolean isNetworkAvailable() {
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) AppConfig.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null)
                return false;
            NetworkInfo info = cm.getActiveNetworkInfo();
            // A connection that is still being set up counts as available.
            result = info != null && info.isAvailable() && info.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * newState 0 means open, and any other value means closed. On open, the view is snapped back
     * only if it sits right of hiddenX. On close, a slide starts only if the view is left of
     * peekX. For example, with peekX at 1030, a close event with the view at x=926 starts a slide,
     * while one at x=1030 does nothing.
     */
    public void onSwipeStateChanged(View animView, int newState) {
        if (animView == null || !isResumed) {
            return;
        }
        isOpen = newState == 0;

        if (isOpen) {
            if (animView.getX() > hiddenX) {
                animateSwipe(animView, isOpen);
            }
        } else {
            if (animView.getX() < peekX) {
                animateSwipe(animView, isOpen);
            }
        }
    }

    /**
     * The first call for a permission that is not yet granted shows the dialog and records that it
     * was shown. Later calls skip the dialog: they call clickConfirm if the permission is granted
     * and showRequestPermissionFail if it is not. Any exception is swallowed, and then no callback
     * runs.
     */
    public void checkPermission(String permission, PermissionDialog.PermissionCallback listener) {
        FragmentActivity context = getActivity();
        if (context != null) {
            try {
                RxPermissions checker = new RxPermissions(context);
                if (permissionDialog == null)
                    permissionDialog = new PermissionDialog(context);

                // Preference key built from the permission, for example
                // "show_android.permission.CAMERA".
                String showDialogSp = "show_" + permission;
                boolean notShowed = !AppSettingManager.getInstance().getBoolean(showDialogSp, false);
                if (notShowed) { //没看过提示
                    if (!checker.isGranted(permission)) {
                        permissionDialog.setPermission(permission);
                        permissionDialog.setCallback(listener);
                        permissionDialog.show();
                        // The flag is stored as soon as the dialog is displayed, whatever the user
                        // then picks, which limits the dialog to one showing per permission.
                        AppSettingManager.getInstance().putBoolean(showDialogSp, true);
                        // When the channel check in AppConfigManager2 returns true, clickConfirm
                        // also runs at once while the dialog is open.
                        if (AppConfigManager2.getInstance().isHuaweiChannel())
                            listener.clickConfirm(permissionDialog);
                    } else {
                        listener.clickConfirm(permissionDialog);
                    }
                } else {
                    if (!checker.isGranted(permission)) {
                        listener.showRequestPermissionFail(context);
                    } else {
                        listener.clickConfirm(permissionDialog);
                    }

                }
            } catch (Exception e) {
            }
        }

    }


    public abstract void onVisible();

    public abstract void onInvisible();


    public void showLoadingOnUi(final int strStringId, final boolean countDownLoading) {
        StringUtils.runOnUi(() -> showLoading(strStringId, countDownLoading));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onVisible();
        isResumed = true;
    }

    public void showLoadingWithBackground(int strStringId, boolean countDownLoading, int bkgResId) {
        Activity curActivity = getActivity();
        if (curActivity == null) return;
        // subscribeOn(mainThread) makes the dialog work run on the main thread even when this is
        // called from another thread. Errors thrown while building or showing the dialog are
        // logged instead of being thrown.
        Observable.create(observableEmitter -> showLoadingAsync(curActivity, strStringId, countDownLoading, bkgResId, observableEmitter))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, throwable -> {
                    throwable.printStackTrace();
                    L.e(throwable.getLocalizedMessage());
                }, () -> {

                });

    }

    /**
     * Static helpers that let the anonymous animator listener read and write this instance's swipe
     * flags.
     */
    private static boolean setAnimating(BaseFragment fragment, boolean animating) {
        fragment.isAnimating = animating;
        return animating;
    }

    private static boolean isOpen(BaseFragment fragment) {
        return fragment.isOpen;
    }

    /**
     * Opening snaps the view with setX at once, with no animation, even in the middle of a slide.
     * Closing animates translationX from 0 to peekX - hiddenX over 100 ms at a linear rate; with
     * the example positions that is 1030 - 926 = 104 px. A close request that arrives mid-slide is
     * dropped.
     */
    public void animateSwipe(final View animView, final boolean open) {
        if (open) {
            animView.setX(hiddenX);
            return;
        }
        if (isAnimating) {
            return;
        }

        isAnimating = true;
        ObjectAnimator animation = ObjectAnimator.ofFloat(animView, "translationX", 0, peekX - hiddenX);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
        // The listener is attached after start(); the end callback still arrives because the slide
        // plays out over later frames.
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setAnimating(BaseFragment.this, false);
                // open is always false here. If an open request came in during the slide, the view
                // is snapped back once the slide ends.
                if (open != isOpen(BaseFragment.this))
                    animateSwipe(animView, isOpen(BaseFragment.this));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed before the subclass cleanup in onRelease runs.
        DialogManager.getInstance().dismissAll();
        onRelease();
    }

    /**
     * Runs last in onDestroy; subclasses free what they hold there.
     */
    public void onRelease() {
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onInvisible();
        isResumed = false;

    }

    /**
     * Empty hook for subclasses to override.
     */
    public void onExtraAction() {
    }
}
