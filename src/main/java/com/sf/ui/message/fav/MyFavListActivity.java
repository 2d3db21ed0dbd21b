/*
 * Hosts a list screen backed by a MyFavViewModel, built with an empty string and -1. setupList
 * wires the bound swipe layout, list, error layout, back button, title and status bar. Page
 * analytics are reported on resume and pause, and the view model is closed on destroy. An
 * "isClearCache" extra clears the view model's current cache both at creation and on each new
 * intent.
 */
package com.sf.ui.message.fav;

import android.content.Context;
import android.content.Intent;

import com.sf.ui.base.BaseListActivity;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.braberio.databinding.SfBaseListActivityBinding;

import app.util3.StringUtils;
import app.util3.AnalyticsUtils;

public  class MyFavListActivity extends BaseListActivity<BaseListViewModel, SfBaseListActivityBinding> {
    @Override
    public void initViewModel(Context context) {
        viewModel = new MyFavViewModel(context,"",-1);
        // The cast relies on viewModel having just been set to a MyFavViewModel.
        binding.setViewModel((MyFavViewModel) viewModel);
        clearCacheIfRequested();
    }

    @Override
    public String getTitleText() {
        return StringUtils.toDisplayText("赞");
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout, binding.baseListView, binding.errorLayout,binding.backImg,binding.titleTv,binding.mystatebar);
    }

    @Override
    public void onDestroy() {
        viewModel.close();
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPause(this, "消息点赞页面");
        AnalyticsUtils.onPageEnd("消息点赞页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(this, "消息点赞页面");
        AnalyticsUtils.onPageStart("消息点赞页面");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one so that clearCacheIfRequested reads the latest
        // extras.
        setIntent(intent);
        clearCacheIfRequested();
    }

    private void clearCacheIfRequested() {
        // The extra defaults to false, so intents without it leave the cache untouched.
        if (getIntent().getBooleanExtra("isClearCache", false)) {
            if (viewModel != null) {
                viewModel.clearCurrentCache();
            }
        }
    }
}
