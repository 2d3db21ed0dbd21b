/*
 * Per-title subscription detail screen. It reads the target entity and category from the launching
 * Intent, builds a ConsSubscriptionDetailViewModel from them, and binds it to the shared base-list
 * layout. An "isClearCache" extra can clear the model's cache, both on first creation and when a
 * new Intent reaches an existing instance. The model is closed before the activity is destroyed.
 */
package com.sf.ui.my.record;

import android.content.Context;
import android.content.Intent;

import com.sf.ui.base.BaseListActivity;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBaseListActivityBinding;

import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

public class ConsSubscriptionDetailActivity extends BaseListActivity<BaseListViewModel, SfBaseListActivityBinding> {

    private static final String TITLE = "订阅清单";
    private long entityId;
    private int categoryId;

    private void readIntentExtras() {
        Intent intent = getIntent();
        // A missing extra defaults to 0 for both ids, and a 0 entity id still reaches the request
        // and the cache key.
        entityId = intent.getLongExtra("entityId", 0);
        categoryId = intent.getIntExtra("categoryId", 0);
    }

    private void clearCacheIfRequested() {
        Intent intent = getIntent();
        boolean clearCache = intent.getBooleanExtra("isClearCache", false);
        // The null check matters because this runs from onNewIntent as well as from initViewModel;
        // clearing only happens when the flag is true.
        if (clearCache && viewModel != null) {
            viewModel.clearCurrentCache();
        }
    }

    @Override
    public void initViewModel(Context context) {
        // The extras must be read first, because the constructor below takes categoryId and
        // entityId as fixed values.
        readIntentExtras();
        viewModel = new ConsSubscriptionDetailViewModel(context, "cons_subscription_detail", categoryId, entityId);
        binding.setViewModel((ConsSubscriptionDetailViewModel) viewModel);
        // This runs after the model exists, so a cache-clear request on first launch is not
        // skipped by the null check.
        clearCacheIfRequested();
    }

    @Override
    public String getTitleText() {
        return StringUtils.localizeText(TITLE);
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout, binding.baseListView, binding.errorLayout, binding.backImg, binding.titleTv, binding.mystatebar);
        // The page background and the error view get the same colour, so the empty or error state
        // blends with the list.
        binding.baseListActivityBgLayout.setBackgroundColor(StringUtils.getColor(R.color.color_F5F6F5));
        binding.errorLayout.setBackgroundColor(StringUtils.getColor(R.color.color_F5F6F5));
    }

    @Override
    public void onDestroy() {
        // The model is closed before super.onDestroy, while the activity is still in a valid
        // state.
        viewModel.close();
        super.onDestroy();
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, TITLE);
        AnalyticsUtils.onPageStart(TITLE);
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, TITLE);
        AnalyticsUtils.onPageEnd(TITLE);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new Intent, so the cache flag below is read from
        // it. entityId and categoryId are not read again, and the model keeps the ids it was built
        // with.
        setIntent(intent);
        clearCacheIfRequested();
    }
}
