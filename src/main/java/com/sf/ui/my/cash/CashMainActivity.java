/*
 * Withdrawal home screen: shows the balance and loads selectable amounts into a grid. Picking an
 * amount stores it and enables the apply button. Apply fetches the stored payout info. If both an
 * account ID and a name are present, it opens the confirm screen with the chosen amount and
 * finishes. Otherwise it opens the Alipay bind screen and stays on the back stack. Other buttons
 * open the withdrawal record and the balance detail screens.
 */
package com.sf.ui.my.cash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.bean.WelfarePayInfo;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.my.cash.viewmodel.CashViewModel;
import com.sf.ui.my.record.CashDetailActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyCashMainBinding;

import java.util.ArrayList;

import app.mycash.MyCashAdapter;

import app.reader.AccountManager;

import io.reactivex.disposables.Disposable;

import app.net.ApiResult;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.PaintUtils;

/**
 * 提现主页
 */

public class CashMainActivity extends BaseFragmentActivity {
    private SfActivityMyCashMainBinding binding;
    private CashViewModel viewModel;
    private MyCashAdapter adapter;
    /**
     * Holds the chosen grid item as a string and is passed to openCashConfirm as the amount, so it
     * stays null until the user taps an item.
     */
    private String selectedAccount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_my_cash_main);
        setupStatusBar();
        viewModel = new CashViewModel();
        //设置余额
        binding.tvMoney.setText(PaintUtils.formatMoney(AccountManager.getInstance().getAccount().getBalance()));
        //初始化Adapter
        adapter = new MyCashAdapter();
        binding.customGridView.setAdapter(adapter);
        binding.customGridView.setOnItemClickListener((parent, view, position, id) -> {
            onItemSelected(parent, view, position, id);
        });
        binding.tvApply.setOnClickListener(view -> {
            onConfirmClick(view);
        });
        binding.tvRecord.setOnClickListener(view -> {//提现记录
            AppNavigator.openCashRecord(view.getContext());

        });
        //提现记录
        binding.tvRecord.setOnClickListener(view -> {
            AppNavigator.openCashRecord(view.getContext());

        });
        binding.backImg.setOnClickListener(view -> {//点击返回
            onBackClick(view);

        });
        //余额明细
        binding.layoutMoneyDetail.setOnClickListener(view -> {
            AnalyticsUtils.onEventWithStat(view.getContext(),"count_mine_main_receivecash_cashdetail");
            AppNavigator.openActivityClass(view.getContext(), CashDetailActivity.class);

        });
        loadApplyItems();

    }

    /**
     * 加载可选的提现金额列表
     */
    private void loadApplyItems() {
        // Errors are only logged, which leaves the grid empty with nothing to select.
        viewModel.getWelfareApplyCashItems().subscribe(result -> {
            //请求列表成功
            onItemsLoaded(result);
        }, e -> {
            //请求列表失败
            L.e(e.getMessage());
        });


    }

    /**
     * 将加载的列表交给Adapter
     */
    private void onItemsLoaded(ArrayList items) throws Exception {
        adapter.setItems(items);
    }


    /**
     * 判断是否跳到绑定页
     */
    private void onPayInfoLoaded(ApiResult result) throws Exception {
        // A failed result, null data or data of another type all lead to the bind screen, the same
        // as an account with blank fields.
        if (result.isSuccess() && result.getData() != null
                && result.getData() instanceof WelfarePayInfo) {
            WelfarePayInfo payInfo = (WelfarePayInfo) result.getData();
            if (!TextUtils.isEmpty(payInfo.accountID) && !TextUtils.isEmpty(payInfo.accountName)) {
                //支付宝信息存在，跳转到支付确认页面
                AppNavigator.openCashConfirm(this, payInfo.accountID, payInfo.accountName, selectedAccount);
                // This screen finishes only on the confirm path, so the bind path returns here
                // when the user comes back.
                finish();
            } else {
                //未绑定支付宝
                AppNavigator.openCashBindAliPay(this);
            }
        } else {
            //没有绑定支付宝---跳到绑定页
            AppNavigator.openCashBindAliPay(this);
        }
    }


    //选择提现金额
    private void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        L.d(String.valueOf(position));
        // The value is String.valueOf the adapter item, so a null item would be stored as the text
        // "null".
        selectedAccount = String.valueOf(adapter.getItem(position));
        binding.tvApply.setEnabled(true);

    }

    private void onConfirmClick(View view) {
        loadPayInfo();
    }

    /**
     * 加载支付信息
     */
    private Disposable loadPayInfo() {
        // Each apply tap fetches fresh info, so an account bound in the meantime is picked up on
        // the next tap.
        return viewModel.getWelfarePayinfo().subscribe(result -> {
            onPayInfoLoaded(result);
        }, e -> {
            L.e(e.getMessage());
        });
    }

    private void onBackClick(View view) {
        finish();
    }
}
