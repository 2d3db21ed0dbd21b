/*
 * Shows the payment-method grid. onCreate builds a PayMainAdapter, passes it to PayMainViewModel
 * and binds that view model. The recycler then gets a four-column vertical grid and the view
 * model's adapter. Each resume reloads coupon info. Both back paths log the same analytics event.
 */
package com.sf.ui.pay;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityPaymainBinding;

import app.util3.AnalyticsUtils;

public class PayMainActivity extends BaseFragmentActivity {
    private PayMainViewModel viewModel;
    private PayMainAdapter itemAdapter;

    @Override
    public void onCreate(Bundle onActivity) {
        super.onCreate(onActivity);

        SfActivityPaymainBinding binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_paymain);
        setupStatusBar();

        itemAdapter = new PayMainAdapter(this);
        // The recycler takes its adapter back from the view model through getAdapter below, so the
        // view model decides what the grid shows.
        binding.setViewModel(viewModel = new PayMainViewModel(itemAdapter));

        // GridLayoutManager extends LinearLayoutManager, so the four-column grid fits this type
        // and scrolls vertically.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(viewModel.getAdapter());

        binding.backImg.setOnClickListener(v -> this.onBackClicked(v));
    }

    private void onBackClicked(View v) {
        // Logs the same event as the system back path before finishing.
        AnalyticsUtils.onEventWithStat(PayMainActivity.this, "count_mymoneybag_back_click");
        this.finish();
    }

    // 重写onBackPressedSupport()方法
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        AnalyticsUtils.onEventWithStat(PayMainActivity.this, "count_mymoneybag_back_click");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "账户充值主界面");
        AnalyticsUtils.onPageStart("账户充值主界面");
        AnalyticsUtils.onEventWithStat(PayMainActivity.this, "count_mymoneybag_main");
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "账户充值主界面");
        AnalyticsUtils.onPageEnd("账户充值主界面");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate and each return to this screen.
        if (viewModel != null)
            viewModel.loadCouponInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
