/*
 * Abstract plain-Fragment base with the same loading dialog, network check, one-time permission
 * prompt and side-view slide as the swipe-back base. Visibility comes through onShown and
 * onHidden, which nothing in this class calls, so whoever owns the fragment must call them. Each
 * of them logs, runs the subclass hook, and then sets isResumed, and onSwipeStateChanged acts only
 * while isResumed is true. onDestroy dismisses DialogManager's dialogs and has no release hook.
 * Slides run through animateSwipe, whose end listener repeats the slide toward the latest
 * requested state.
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

import androidx.fragment.app.Fragment;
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseFragment2 extends Fragment {
    /**
     * 2 * 1000 = 2000 milliseconds.
     */
    public static final long EXIT_INTERVAL = 2 * 1000;

    public long lastTime = 0;

    public boolean isSelected = false;
    public boolean isVisible = false;

    /**
     * Set by onShown and cleared by onHidden.
     */
    private boolean isResumed = false;


    public abstract void onVisible();
    public abstract void onInvisible();

    /**
     * Created lazily and then reused, so only the first show decides its text and mode.
     */
    private LoadingDialog mLoadingDialog;
    private PermissionDialog permissionDialog;

    private void dismissLoadingDialog() {
        // Dismisses only a dialog that exists and is showing.
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismissSafely();
        }
    }

    private void showLoading(int strResId, boolean countDownLoading) {

        Activity curActivity = currentActivity();
        if (curActivity == null) return;
        // Nothing is shown while the device is offline, even though a dialog may already have been
        // built.
        if (!isNetworkAvailable())
            return;
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(curActivity, curActivity.getString(strResId), countDownLoading);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.dismissSafely();
            mLoadingDialog.showSafely();
        }
    }

    /**
     * Must run on the main thread through showLoadingWithBackground. The emitter completes right
     * after the dialog is shown.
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
        // The callback, if there is one, follows the dismissal inside runOnUiThen.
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
     * Any failure or missing service yields false. A network that is still connecting counts as
     * available.
     */
    public boolean isNetworkAvailable() {
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) AppConfig.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null)
                return false;
            NetworkInfo info = cm.getActiveNetworkInfo();
            result = info != null && info.isAvailable() && info.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public void onShown() {
        L.e(" TODO: 需要修复 ==>>[Visible]" + this);
        // The subclass hook runs before isResumed turns true, so swipe events are still ignored
        // inside onVisible.
        onVisible();
        isResumed = true;
    }

    public void onHidden() {
        L.e(" TODO: 需要修复 ==>>[Invisible]" + this);
        onInvisible();
        // isResumed is cleared after onInvisible, so that hook still runs with swipe handling
        // active.
        isResumed = false;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the dialogs go away here; subclasses do their own cleanup in their own override.
        DialogManager.getInstance().dismissAll();
    }




    /**
     * isOpen tracks the latest requested swipe state; isAnimating is true while a closing slide is
     * running.
     */
    private volatile boolean isOpen = true;
    private volatile boolean isAnimating = false;

    public void onSwipeStateChanged(View animView, int newState) {
        if (animView == null || !isResumed) {
            return;
        }
        // A newState of 0 counts as open, and any other value as closed.
        isOpen = newState == 0;

        if (isOpen) {
            if (animView.getX() > hiddenX) {
                animateSwipe(animView, isOpen);
            }
        } else {
            // The slide starts only if the view has not already reached peekX or beyond.
            if (animView.getX() < peekX) {
                animateSwipe(animView, isOpen);
            }
        }
    }

    /**
     * On the first call for a permission that is not granted, the dialog is shown and a "show_" +
     * permission flag is stored. After that, the result goes straight to clickConfirm or
     * showRequestPermissionFail depending on whether the permission is granted. A granted
     * permission on the first call also goes straight to clickConfirm. Exceptions are swallowed
     * silently.
     */
    public void checkPermission(String permission, PermissionDialog.PermissionCallback listener) {
        FragmentActivity context = getActivity();
        if (context != null) {
            try {
                RxPermissions checker = new RxPermissions(context);
                if (permissionDialog == null)
                    permissionDialog = new PermissionDialog(context);

                String showDialogSp = "show_" + permission;
                boolean notShowed = !AppSettingManager.getInstance().getBoolean(showDialogSp, false);
                if (notShowed) { //没看过提示
                    if (!checker.isGranted(permission)) {
                        permissionDialog.setPermission(permission);
                        permissionDialog.setCallback(listener);
                        permissionDialog.show();
                        AppSettingManager.getInstance().putBoolean(showDialogSp, true);
                        // When this channel check passes, clickConfirm runs right after the dialog
                        // appears.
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


    public void showLoadingOnUi(final int strStringId, final boolean countDownLoading) {
        StringUtils.runOnUi(() -> showLoading(strStringId, countDownLoading));
    }

    public void showLoadingWithBackground(int strStringId, boolean countDownLoading, int bkgResId) {
        Activity curActivity = getActivity();
        if (curActivity == null) return;
        // Creating the dialog on the main scheduler lets callers on any thread use this method;
        // errors are logged.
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
     * Both offsets are measured from the screen width when the fragment is constructed. hiddenX is
     * further left than peekX because sf_px_154 is subtracted instead of sf_px_50.
     */
    public float hiddenX = AppUtils.getScreenMetrics(AppConfig.getApplication()).widthPixels - StringUtils.getDimension(R.dimen.sf_px_154);
    public float peekX = AppUtils.getScreenMetrics(AppConfig.getApplication()).widthPixels - StringUtils.getDimension(R.dimen.sf_px_50);

    /**
     * Lets the anonymous listener update the flags of the enclosing fragment.
     */
    private static boolean setAnimating(BaseFragment2 fragment, boolean animating) {
        fragment.isAnimating = animating;
        return animating;
    }

    private static boolean isOpen(BaseFragment2 fragment) {
        return fragment.isOpen;
    }

    /**
     * An open request snaps the view to hiddenX with no animation. A close request slides
     * translationX by peekX - hiddenX over 100 ms, unless a slide is already running.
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
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setAnimating(BaseFragment2.this, false);
                // Because open is always false on this path, the slide is repeated, as a snap,
                // only when isOpen turned true during the animation.
                if (open != isOpen(BaseFragment2.this))
                    animateSwipe(animView, isOpen(BaseFragment2.this));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }



}
