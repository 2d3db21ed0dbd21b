/*
 * Screen listing the account's linked email, phone and social logins, driven by
 * UserInfoBindViewModel. The view model sends integer signals, and handleUiEvent shows a wait
 * dialog and starts a ShareManager authorization for the chosen platform, whose result arrives at
 * shareListener. A completed authorization is passed back to the view model to bind, and the view
 * model later sends 999 to close the wait dialog. A cancelled or failed authorization closes the
 * wait dialog here directly.
 */
package com.sf.login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.databinding.SfActivityUserinfoBindBinding;

import java.util.Map;

import io.reactivex.Observable;

import app.reader.AppConfigManager2;
import app.reader.ShareManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;
import app.ui2.DialogManager;
import app.ui2.DialogActions;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AnalyticsUtils;

public class UserInfoBindActivity extends SfBaseFragmentActivity {
    private SfActivityUserinfoBindBinding binding;
    private UserInfoBindViewModel viewModel;


    /**
     * Receives the authorization results this screen starts; onComplete leaves the wait dialog
     * open, because the view model's bind request sends 999 to close it when the request finishes.
     */
    private ShareManager.ShareListener shareListener = new ShareManager.ShareListener() {

        @Override
        public void onCancel(int side) {
            ToastUtil.showError(StringUtils.translate("授权取消"));
            dismissWaitDialog();
        }

        @Override
        public void onComplete(int side, Map<String, String> info) {
            if (UserInfoBindActivity.getViewModel(UserInfoBindActivity.this) != null) {
                UserInfoBindActivity.getViewModel(UserInfoBindActivity.this).onAuthComplete(side, info);
            }
        }

        @Override
        public void onError(int side, String message) {
            ToastUtil.showError(StringUtils.translate(message));
            dismissWaitDialog();
        }
    };


    private void onBackClick(View view) {
        finish();
    }

    private void startAuth(String side) throws Exception {
        DialogManager.getInstance().showDialog(side, new DialogActions.DialogCallback() {
            @Override
            public void onCancel(boolean dontTipAgain) {

            }

            @Override
            public void onConfirm(boolean dontTipAgain, Object obj) {
            }
        }, this);
    }

    /**
     * Static accessor that lets the listener reach the current view model; it returns null until
     * onCreate assigns it.
     */
    public static UserInfoBindViewModel getViewModel(UserInfoBindActivity activity) {
        return activity.viewModel;
    }

    private void handleUiEvent(LoadSignal loadSignal) throws Exception {
        // Signals 0 to 3 map to ShareManager platform ids 5, 1, 2 and 3, the same ids the view
        // model uses for its enabled flags; 888 arrives when the last linked social login would be
        // removed, and 999 closes the wait dialog.
        switch (loadSignal.getSignal()) {
            case 1:
                showWaitDialog(com.calvitra.base.R.string.loading_text, true, 0);
                ShareManager.getInstance().authorize(this, 1, shareListener);
                break;
            case 2:
                showWaitDialog(com.calvitra.base.R.string.loading_text, true, 0);
                ShareManager.getInstance().authorize(this, 2, shareListener);
                break;
            case 0:
                showWaitDialog(com.calvitra.base.R.string.loading_text, true, 0);
                ShareManager.getInstance().authorize(this, 5, shareListener);
                break;
            case 3:
                showWaitDialog(com.calvitra.base.R.string.loading_text, true, 0);
                ShareManager.getInstance().authorize(this, 3, shareListener);
                break;
            case 888:
                showUnbindConfirm(StringUtils.getString(com.calvitra.base.R.string.unbinding_tip));
                break;
            case 999:
                dismissWaitDialog();
                break;
            default:
                break;
        }
    }


    /**
     * Wraps the title in a one-item Observable on the main thread, so startAuth runs there and any
     * exception it throws is printed instead of propagating.
     */
    public void showUnbindConfirm(final String title) {
        Observable.just(title)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(confirm -> {
                    startAuth(confirm);
                }, e -> {
                    e.printStackTrace();
                }, () -> {
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(UserInfoBindActivity.this, com.calvitra.base.R.layout.sf_activity_userinfo_bind);
        setupStatusBar();
        viewModel = new UserInfoBindViewModel();
        binding.setViewModel(viewModel);
        viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> handleUiEvent(signal), e -> e.printStackTrace(), () -> {
                });
        binding.refreshLayout.setColorSchemeResources(com.calvitra.base.R.color.swiperefresh_color1, com.calvitra.base.R.color.swiperefresh_color2, com.calvitra.base.R.color.swiperefresh_color3, com.calvitra.base.R.color.swiperefresh_color4);
        // The pull gesture is switched off, so the user cannot pull to refresh this screen.
        binding.refreshLayout.setEnabled(false);
        binding.backImg.setOnClickListener(view -> onBackClick(view));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the auth listener on ShareManager and drops the field when the screen is
        // destroyed.
        ShareManager.getInstance().setAuthListener(null);
        shareListener = null;
    }

    @Override
    public void onMobPause() {
        AppConfigManager2.getInstance().recordPageView(this, "用户绑定页");
        AnalyticsUtils.onPageEnd("用户绑定页");
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        AppConfigManager2.getInstance().openPage(this, "用户绑定页");
        AnalyticsUtils.onPageStart("用户绑定页");
        AnalyticsUtils.onResume(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads bind status on every return, so bindings changed in the email or phone screens
        // show up here.
        if (this.viewModel != null) {
            this.viewModel.loadBindStatus();
        }
    }

}
