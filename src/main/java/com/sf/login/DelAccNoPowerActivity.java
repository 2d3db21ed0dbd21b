/*
 * Lists the conditions that keep an account from being deleted. onCreate binds a
 * DelAccNoPowerViewModel to the layout and places its adapter in a vertical RecyclerView. It
 * subscribes to the view model's load signals, then loadDelAccData passes the intent's
 * "delAccJsonData" extra to viewModel.loadItems. onNewIntent swaps in the new intent and reloads,
 * so a reused instance shows the new data. A load signal with status 0 closes the screen.
 */
package com.sf.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.view.ui.NoAlphaItemAnimator;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.databinding.SfActivityDelaccNopowerBinding;

import app.reader.AppConfigManager2;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.NotchHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 注销账号权限提示界面
 */
public class DelAccNoPowerActivity extends SfBaseFragmentActivity
{
    private SfActivityDelaccNopowerBinding binding;
    /**
     * Public and set in onCreate; it gives the list a vertical layout.
     */
    public LinearLayoutManager             layoutManager;
    private DelAccNoPowerViewModel         viewModel;

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);
        binding = DataBindingUtil.setContentView(this, com.calvitra.base.R.layout.sf_activity_delacc_nopower);
        NotchHelper.fitStatusBar(binding.statusBar);
        viewModel = new DelAccNoPowerViewModel(this);
        binding.setViewModel(viewModel);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.baseListView.setLayoutManager(layoutManager);
        binding.baseListView.setAdapter(viewModel.adapter);
        binding.baseListView.setItemAnimator(new NoAlphaItemAnimator());
        // Subscribing before loadDelAccData runs means signals emitted during the first load reach
        // onLoadResult. Errors are only printed, and completion does nothing.
        viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(signal -> onLoadResult(signal), e -> e.printStackTrace(), () -> {});
        // 关闭按钮
        binding.backImg.setOnClickListener((v) -> onCloseClick(v));
        // 加载数据
        loadDelAccData();
    }

    /** 关闭 */
    private void onCloseClick(View v)
    {
        finish();
    }

    /** 加载数据 */
    private void loadDelAccData()
    {
        // getStringExtra returns null when the extra is absent, and that null is passed to
        // loadItems unchanged.
        String data = getIntent().getStringExtra("delAccJsonData");
        if (viewModel != null)
            viewModel.loadItems(data);
    }

    /** 加载结果 */
    private void onLoadResult(LoadSignal signal) throws Exception
    {
        // Only status 0 closes the screen; any other status leaves it open with the current list.
        if (signal.getStatus() == 0)
            finish();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // loadDelAccData reads getIntent(), so without setIntent the old extra would be loaded
        // again.
        setIntent(intent);
        loadDelAccData();
    }

    @Override
    public void onMobResume()
    {
        // The same page name is used in onMobPause so the page timing start and end pair up.
        final String page = "注销账号条件不足页";
        AppConfigManager2.getInstance().openPage(this, page);
        AnalyticsUtils.onPageStart(page);
        AnalyticsUtils.onResume(this);
    }

    @Override
    public void onMobPause()
    {
        // 页面结束计时
        final String page = "注销账号条件不足页";
        AppConfigManager2.getInstance().recordPageView(this, page);
        AnalyticsUtils.onPageEnd(page);
        AnalyticsUtils.onPause(this);
    }
}
