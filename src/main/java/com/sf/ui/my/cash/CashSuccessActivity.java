/*
 * Confirms that a withdrawal succeeded. The wallet button logs an analytics event and opens
 * MoneyBagMainActivity, and the back button closes the screen.
 */
package com.sf.ui.my.cash;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.pay.MoneyBagMainActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyCashSuccessBinding;

import app.util3.AnalyticsUtils;
import app.util3.CommonUtils;

/**
 * 提现成功界面
 */
public class CashSuccessActivity extends BaseFragmentActivity {
    private SfActivityMyCashSuccessBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_my_cash_success);
        setupStatusBar();
        binding.tvMoneyBag.setOnClickListener(view -> {
            //跳转到钱包页面
            AnalyticsUtils.onEventWithStat(view.getContext(), "count_mine_main_mymoneybag_click");
            // Unlike the failure screen, this one does not finish here, so going back from the
            // wallet returns to this success page.
            CommonUtils.startActivity(view.getContext(), MoneyBagMainActivity.class);
        });
        binding.backImg.setOnClickListener(view -> {
            onBackClick(view);

        });
    }

    private void onBackClick(View view) {
        finish();
    }
}
