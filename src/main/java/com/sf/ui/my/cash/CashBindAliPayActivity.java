/*
 * Collects an Alipay account, a repeat of it and the holder's name, and enables the bind button
 * only when all three are filled in and the two account entries match. Tapping bind opens a
 * confirmation dialog. Confirming posts the name and account through CashViewModel. A successful
 * result opens the withdrawal main screen and closes this one, and a failed result shows the
 * server's message. The dialog is dismissed on destroy if it is still showing.
 */
package com.sf.ui.my.cash;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.my.cash.viewmodel.CashViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyCashBindAlipayBinding;

import ui.dialogs.CashBindDialog;

import app.net.ApiResult;

import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * 绑定支付宝界面
 */

public class CashBindAliPayActivity extends BaseFragmentActivity {
    private CashViewModel viewModel;
    private CashBindDialog dialog;
    private SfActivityMyCashBindAlipayBinding binding;
    /**
     * One watcher is shared by all three fields, so an edit to any field recomputes the button
     * state from the current contents of all three, not only the field that changed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Values are trimmed, so input made only of spaces counts as empty, and a trailing
            // space does not break the match between the two account fields.
            String accountName = binding.edAccount.getText().toString().trim();
            String confirmAccount = binding.edConfirmAccount.getText().toString().trim();
            String name = binding.edAccountName.getText().toString().trim();
            if (!TextUtils.isEmpty(accountName) && !TextUtils.isEmpty(confirmAccount)
                    && !TextUtils.isEmpty(name)) {
                if (accountName.equals(confirmAccount))
                    binding.tvBind.setEnabled(true);
                else binding.tvBind.setEnabled(false);
            } else
                binding.tvBind.setEnabled(false);

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_my_cash_bind_alipay);
        viewModel = new CashViewModel();
        setupStatusBar();
        // The dialog is built once and reused, and it is the dialog's confirm listener, not the
        // bind button, that starts the network request.
        dialog = new CashBindDialog(this);
        dialog.setConfirmListener(view -> {
            onConfirmClick(view);
        });
        binding.tvBind.setOnClickListener(view -> {
            showDialog(view);
        });
        binding.backImg.setOnClickListener(view -> {//返回
            onBackClick(view);

        });

        //监听文本发生变化---控制绑定按钮状态
        binding.edAccount.addTextChangedListener(textWatcher);
        binding.edConfirmAccount.addTextChangedListener(textWatcher);
        binding.edAccountName.addTextChangedListener(textWatcher);

    }

    //点击确认按钮
    private void onConfirmClick(View view) {
        // The account is read from the confirmation field, which the watcher only lets through
        // when it equals the first account field.
        String accountID = binding.edConfirmAccount.getText().toString().trim();
        String accountName = binding.edAccountName.getText().toString().trim();
        bindAlipay(accountName, accountID);
    }

    /**
     * 绑定支付宝，向服务器绑定具体操作
     */
    private Disposable bindAlipay(String accountName, String accountID) {
        // Request errors are only logged, so the user sees no message and stays on this screen.
        return viewModel.postWelfarePayinfo(accountName, accountID).subscribe(result -> {
            onBindResult(result);
        }, e -> {
            L.e(e.getMessage());
        });
    }

    /**
     * 判断请求的结果是否成功
     */
    private void onBindResult(ApiResult result) throws Exception {
        // Finishing after opening the main screen keeps back navigation from returning to the bind
        // form.
        if (result.isSuccess()) {
            ToastUtil.showError(StringUtils.localize("绑定支付宝账号成功！"));
            AppNavigator.openCashMain(this);
            finish();
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }


    private void showDialog(View view) {
        dialog.show();

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so it is not left attached to a window that is being
        // destroyed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onMobPause() {

    }

    @Override
    public void onMobResume() {

    }
}
