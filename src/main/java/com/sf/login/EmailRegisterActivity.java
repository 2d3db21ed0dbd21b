/*
 * Collects email, password and nickname for email registration, checks them locally, then passes
 * them to EmailRegisterViewModel.register. Every load signal from the view model closes the wait
 * dialog; state 2 records a successful registration event and state 0 runs submitRegister again.
 * LOGIN_TYPE_CHANGE events from EventBus close the screen once the user is logged in; the EventBus
 * registration in onCreate is paired with unregistering in onDestroy. A touch outside the focused
 * text field hides the keyboard.
 */
package com.sf.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.PaintUtils;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.databinding.SfActivityEmailRegisterBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EmailRegisterActivity extends SfBaseFragmentActivity {

    private SfActivityEmailRegisterBinding binding;
    private EmailRegisterViewModel viewModel;

    private void onCloseClick(View view) {
        AnalyticsUtils.onEventWithStat(this, "count_register_close_click");
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.calvitra.base.R.layout.sf_activity_email_register);
        setupStatusBar();
        viewModel = new EmailRegisterViewModel();
        binding.setViewModel(viewModel);

        // Every signal first dismisses the wait dialog, whatever its state.
        viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe((loadSignal) -> handleRegisterState(loadSignal), Throwable::printStackTrace, () -> {
        });

        binding.backImg.setOnClickListener(this::onCloseClick);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void finishIfLoggedIn() {
        if (AccountManager.getInstance().isLogin()) {
            finish();
        }
    }

    private void handleRegisterState(LoadSignal loadSignal) throws Exception {
        dismissWaitDialog();
        switch (loadSignal.getState()) {
            case 1:
                break;
            case 2:
                AnalyticsUtils.onEventWithStat(this, "count_register_sucess_mail");
                break;
            case 0:
                // State 0 re-runs submitRegister, which checks the current inputs again and, if
                // they pass, shows the dialog and calls register once more.
                if (binding != null) {
                    submitRegister();
                }
                break;
        }
    }

    @Override
    public void onMobPause() {
        //埋点
        AppConfigManager2.getInstance().recordPageView(this, "注册页面");
        AnalyticsUtils.onPageEnd("注册页面");
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        //埋点
        AppConfigManager2.getInstance().openPage(this, "注册页面");
        //埋点
        AnalyticsUtils.onPageStart("注册页面");
        AnalyticsUtils.onResume(this);
        AnalyticsUtils.onEventWithStat(this, "count_register_main");
    }

    //接受消息事件
    @Subscribe
    public void onReceiveMessage(MessageEvent event) {
        switch (event.type) {
            case LOGIN_TYPE_CHANGE:
                // EventBus's default thread mode delivers on the posting thread, so the login
                // check and finish are moved to the UI thread.
                ResourceUtils.runOnUiThread(() -> {
                    finishIfLoggedIn();
                });
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The back key records the same close event as the back image.
        super.onBackPressedSupport();
        AnalyticsUtils.onEventWithStat(this, "count_register_close_click");
    }

    public void submitRegister() {
        if (binding == null) {
            return;
        }
        // The checks run in order; the first failing one shows its toast and returns, and nothing
        // is sent.
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.net_error_tip));
            return;
        }
        //邮箱
        String email = binding.emailInput.getText().toString();
        //密码
        String password = binding.passwordInput.getText().toString();
        //昵称
        String nickName = binding.nickInput.getText().toString();
        //确认密码
        String againpassword = binding.confirmPasswordInput.getText().toString();

        if (TextUtils.isEmpty(email)) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.email_is_null));
            return;
        }

        if (!PaintUtils.isEmail(email)) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.email_reg_emalerror));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.password_is_null));
            return;
        }

        // Length must be 6 to 16 inclusive: 5 characters are rejected, and both 6 and 16 are
        // accepted.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.showErrorRes(com.calvitra.base.R.string.psw_is_wrong);
            return;
        }

        // Compared exactly, so an empty confirmation against a non-empty password fails.
        if (!password.equals(againpassword)) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.second_psw_is_null));
            return;
        }

        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.nick_is_null));
            return;
        }

        // The nickname must be 2 to 10 characters long, as counted by String.length in UTF-16
        // units.
        if (nickName.length() < 2 || nickName.length() > 10) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.nick_is_wrong));
            return;
        }
        // The dialog stays up until the next load signal from the view model dismisses it.
        showWaitDialog(com.calvitra.base.R.string.send_message, true);
        viewModel.register(email, password, nickName);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * bounds in the window. The comparisons are strict, so a touch exactly on an edge counts as
     * outside. A null or non-EditText view returns false.
     */
    public boolean isTouchOutside(View focusView, MotionEvent event) {
        if (focusView != null && focusView instanceof EditText) {
            int[] coordinate = new int[]{0, 0};
            focusView.getLocationInWindow(coordinate);
            //获取当前位置和大小
            int rang_left = coordinate[0];
            int rang_up = coordinate[1];
            //当前view的right和bottom
            int rang_right = rang_left + focusView.getWidth();
            int rang_bottom = rang_up + focusView.getHeight();
            if (event.getX() > rang_left && event.getX() < rang_right
                    && event.getY() > rang_up && event.getY() < rang_bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    //点击任何地方隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN runs the keyboard check before normal dispatch; other actions go
        // straight to the window and fall back to onTouchEvent when nothing consumes them.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            //对当前获得焦点的view参数，以及点击屏幕的位置坐标做对比，用来判断用户点击位置是否是EditText所在的区域
            if (isTouchOutside(v, event)) {
                //当前用户是选择了手机上EditText之外的区域
                //所以做关闭软键盘操作
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isTouchOutside returns false for a null view.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }
}
