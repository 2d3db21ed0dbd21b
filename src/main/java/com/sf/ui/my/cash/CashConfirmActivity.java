/*
 * Shows a withdrawal summary built from the intent extras "money", "accountID" and "accountName",
 * plus the current account balance. On confirm, it submits the amount as an integer through
 * CashViewModel. A successful result opens the success screen, and a failed result opens the
 * failure screen with the server's message. This screen finishes in both cases, and errors from
 * the request itself are only logged.
 */
package com.sf.ui.my.cash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.my.cash.viewmodel.CashViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyCashConfirmBinding;

import app.reader.AccountManager;

import app.util3.AppNavigator;
import app.util3.PaintUtils;
import app.util3.StringUtils;

import app.net.ApiResult;

import io.reactivex.disposables.Disposable;

/**
 * 提现确认
 */

public class CashConfirmActivity extends BaseFragmentActivity {
    private CashViewModel viewModel;
    private SfActivityMyCashConfirmBinding binding;
    private String money;
    private String accountId;
    private String accountName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_my_cash_confirm);
        viewModel = new CashViewModel();
        setupStatusBar();
        // These extra keys must match the ones used by the code that launches this screen, or the
        // fields read null.
        money = getIntent().getStringExtra("money");
        accountId = getIntent().getStringExtra("accountID");
        accountName = getIntent().getStringExtra("accountName");
        binding.tvConfirm.setOnClickListener(view -> {
            onPayClick(view);

        });
        binding.backImg.setOnClickListener(view -> {
            onBackClick(view);

        });
        //更新视图
        binding.tvAccount.setText(StringUtils.localize("支付宝：") + accountId);
        binding.tvName.setText(StringUtils.localize("姓    名：") + accountName);
        String cashAmount = getResources().getString(com.calvitra.base.R.string.cash_unit);
        // cash_unit is a format string, and the amount is inserted as the raw string received in
        // the intent.
        binding.tvMoney.setText(String.format(cashAmount, money));
        String accountMasterTips = getResources().getString(com.calvitra.base.R.string.cash_confirm_value_tips);
        binding.tvTips.setText(String.format(accountMasterTips,
                PaintUtils.formatMoney(AccountManager.getInstance().getAccount().getBalance())));
    }

    //支付
    private void onPayClick(View view) {
        // A missing or empty amount becomes 0, and otherwise the string must parse as a whole
        // number, for example "50" gives 50.
        applyWelfarePay(Integer.parseInt(TextUtils.isEmpty(money) ? "0" : money));
    }


    private void onBackClick(View view) {
        finish();
    }

    //申请福利币提现
    private Disposable applyWelfarePay(int applyCount) {
        return viewModel.postWelfarePayapply(applyCount).subscribe(result -> {
            onApplyResult(result);
        }, e -> {
            L.e(e.getMessage());
        });
    }

    /**
     * Both branches finish this activity, so going back from the result screen skips the
     * confirmation.
     */
    private void onApplyResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            //成功
            AppNavigator.openCashSuccess(this);
            finish();
        } else {
            //提现失败，返回错误提示
            String errorMsg = result.getMessage();
            L.e(errorMsg);
            // The server message is passed on, and an empty message makes the failure screen fall
            // back to its default text.
            AppNavigator.openCashFail(this,errorMsg);
            finish();
        }

    }


}
