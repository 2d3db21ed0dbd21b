/*
 * Shows why a withdrawal failed, using the "errorTips" extra or a default string when that extra
 * is null or empty. Back closes the screen. The wallet button logs an analytics event, opens
 * MoneyBagMainActivity and closes this screen.
 */
package com.sf.ui.my.cash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.pay.MoneyBagMainActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyCashFailBinding;

import app.util3.AnalyticsUtils;
import app.util3.CommonUtils;
import app.util3.StringUtils;

/**
 * 提现失败
 * 该界面由CashConfirmActivity 界面失败回调，根据服务器返回msg的提示，进行提示
 */
public class CashFailActivity extends BaseFragmentActivity {
    private SfActivityMyCashFailBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_my_cash_fail);
        String tips=getIntent().getStringExtra("errorTips");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty message.
        if (TextUtils.isEmpty(tips)){
            tips=StringUtils.getString(com.calvitra.base.R.string.cash_fail_error_tips);
        }
        binding.setErrorTips(tips);
        setupStatusBar();
        binding.backImg.setOnClickListener(view -> {
            onBackClick(view);
        });
        binding.tvMoneyBag.setOnClickListener(view -> {
            onMoneyBagClick(view);
        });

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMoneyBagClick(View view) {
        AnalyticsUtils.onEventWithStat(view.getContext(), "count_mine_main_mymoneybag_click");
        CommonUtils.startActivity(view.getContext(), MoneyBagMainActivity.class);
        // Finishing here means going back from the wallet does not land on this failure screen
        // again.
        finish();
    }
}
