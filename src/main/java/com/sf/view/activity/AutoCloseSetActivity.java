/*
 * Hosts the auto-close timer settings screen. The data-binding layout is inflated, a new
 * AutoCloseViewModel is bound to it for the layout's own bindings, and the back image finishes the
 * activity. Resume and pause report page start and end to analytics.
 */
package com.sf.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.viewmodel.AutoCloseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ActivityAutocloseSettingBinding;

import app.util3.AnalyticsUtils;

public class AutoCloseSetActivity extends BaseFragmentActivity {
    private ActivityAutocloseSettingBinding binding;

    private AutoCloseViewModel viewModel;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_autoclose_setting);

        setupStatusBar();

        viewModel = new AutoCloseViewModel();
        // The view model can only be set once setContentView has returned the binding, and the
        // layout's expressions read from it.
        binding.setViewModel(viewModel);

        binding.backImg.setOnClickListener(this::finishOnClick);
    }

    private void finishOnClick(View v){
        finish();
    }

    @Override public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "定时关闭设置");
        AnalyticsUtils.onPageStart("定时关闭设置");
    }

    @Override public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "定时关闭设置");
        AnalyticsUtils.onPageEnd("定时关闭设置");
    }
}
