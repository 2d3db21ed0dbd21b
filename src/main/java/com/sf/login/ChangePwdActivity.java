/*
 * Password entry step that follows SMS verification. It gets the phone or email, SMS code and
 * country code from its intent, or from saved state after recreation, and saves them again in
 * onSaveInstanceState. Both password fields must match after trimming before changePassword runs.
 * That method uses a plain SMS password reset when no country code is present; otherwise it resets
 * and then rebinds the phone through BindingPhoneViewModel. On success it posts two EventBus
 * events and closes, and the window is marked secure so its contents stay out of screenshots.
 */
package com.sf.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.BaseViewModel;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfActivityBindingChangePwdBinding;

import app.event.model.TypedValue2;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;

/**
 * 功能 输入密码界面 .<br/>
 */
public class ChangePwdActivity extends SfBaseFragmentActivity {
    private SfActivityBindingChangePwdBinding binding;
    private BindingPhoneViewModel viewModel;

    private String phoneOrEmail;
    private String authCode;
    private String countryCode;

    /**
     * Static entry the anonymous click listener uses to reach the private changePassword.
     */
    public static void submitNewPassword(ChangePwdActivity activity, String newPwd) {
        activity.changePassword(newPwd);
    }

    /**
     * Gives the anonymous listener access to the private binding field.
     */
    public static SfActivityBindingChangePwdBinding getBinding(ChangePwdActivity changePwdActivity) {
        return changePwdActivity.binding;
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // A fresh start reads the intent extras, which are null when absent. A recreated activity
        // reads the saved bundle, where missing keys become empty strings.
        if (savedInstanceState == null) {
            phoneOrEmail = getIntent().getStringExtra("phoneOrEmail");
            authCode = getIntent().getStringExtra("authCode");
            countryCode = getIntent().getStringExtra("countryCode");
        } else {
            phoneOrEmail = savedInstanceState.getString("phoneOrEmail", "");
            authCode = savedInstanceState.getString("authCode", "");
            countryCode = savedInstanceState.getString("countryCode", "");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_binding_change_pwd);
        setupStatusBar();
        viewModel = new BindingPhoneViewModel();
        // Toggles both password fields together between plain and masked text.
        binding.checkShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                                 @Override
                                                                 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                                     if (isChecked) {
                                                                         binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                                                         binding.etSurePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                                                     } else {
                                                                         binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                                                         binding.etSurePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                                                     }
                                                                 }
                                                             }
        );

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed before the comparison, so " abc" and "abc " match and
                // "abc" is sent. Two empty fields also match and submit an empty password.
                String newPassword = ChangePwdActivity.getBinding(ChangePwdActivity.this).etPassword.getText().toString().trim();
                String surePassword = ChangePwdActivity.getBinding(ChangePwdActivity.this).etSurePassword.getText().toString().trim();
                if (!TextUtils.equals(newPassword, surePassword)) {
                    ChangePwdActivity.getBinding(ChangePwdActivity.this).tvTips.setVisibility(View.VISIBLE);
                } else {
                    ChangePwdActivity.getBinding(ChangePwdActivity.this).tvTips.setVisibility(View.GONE);
                    submitNewPassword(ChangePwdActivity.this, surePassword);
                }
            }
        });
        //返回事件
        binding.backImg.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) viewModel.dispose();
    }

    /**
     * 功能 更改密码并且请求第二次绑定.<br/>
     */
    private void changePassword(String newPwd) {
        Observable<ApiResult> observable = null;
        // TextUtils.isEmpty treats null and "" alike, so a missing country code takes the plain
        // reset path. A value such as "86" instead resets and then rebinds the phone.
        if (TextUtils.isEmpty(countryCode)) {
            observable = viewModel.resetPassword(phoneOrEmail, newPwd, authCode);
        } else {
            observable = viewModel.changeBindingWithAuth(countryCode, phoneOrEmail, authCode, newPwd);
        }
        // Results arrive through this callback; onStart and onFinish do nothing here.
        viewModel.request(observable, String.class, new BaseViewModel.RequestCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String msg, ApiResult raw) {
                // Failure shows the server message and does not finish, so the screen stays open.
                ToastUtil.showMessageInfo(raw, ToastUtil.ToastType.ERROR);
            }

            @Override
            public void onSuccess(int code, String msg, String data, ApiResult raw) {
                ToastUtil.showSuccess(StringUtils.localize("修改密码成功！"));
                // Same event shape BindingViewModel posts after a phone bind (first value 3, page
                // type 0), followed by a password-recovery success event.
                EventBus.getDefault().post(new TypedValue2<>(3, 0, null));
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.FIND_PSW_SUCC,true));
                finish();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the three values under the same keys onCreate reads back when savedInstanceState
        // is present.
        outState.putString("phoneOrEmail", phoneOrEmail);
        outState.putString("authCode", authCode);
        outState.putString("countryCode", countryCode);
    }
}
