/*
 * Shows a paged, vertically scrolling history list whose content depends on the integer "pageType"
 * intent extra: 0 selects one log type and title, and any other value selects the other. The extra
 * is read before the view model is built, because both the view model and the title branch on it.
 * setupViews connects the back button, title, empty state and RecyclerView to the view model's
 * adapter and touch listener. A scroll listener then asks the view model for further pages until
 * isReachedLimit(100) holds. A load signal with code 0 from the view model closes the screen.
 */
package com.sf.ui.my.record;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.login.R;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.base.BaseListActivity;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.braberio.databinding.SfActivityYaliDetailBinding;
import com.calvitra.ui.EmptyLayout;

import app.ui2.LoadSignal;

import app.util3.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class DetailListGatherActivity extends BaseListActivity<DetailListGatherViewModel, SfActivityYaliDetailBinding> {
    private EmptyLayout emptyLayout;
    /**
     * Defaults to 0, which also applies when the intent carries no "pageType" extra; it is read in
     * initViewModel before anything branches on it.
     */
    private int pageType=0;

    @Override
    public void initViewModel(Context context) {
        // Must run before the view model is constructed, because that constructor immediately
        // starts loading data for the page type it is given.
        loadPageType();
        viewModel = new DetailListGatherViewModel(this, "DetailListGatherViewModel",pageType);
        binding.setViewModel(viewModel);
        // Signals are delivered on the main thread; errors are only printed and completion is
        // ignored.
        viewModel.loadSignal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(loadSignal -> onSignalResult(loadSignal), throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                });


    }

    @Override
    public String getTitleText() {
        // Only 0 gets the first title; every other pageType value shows the second one.
        if (pageType == 0) {
            return StringUtils.localize("我的鸭梨");
        }else{
            return StringUtils.localize("我的抽奖券");
        }

    }

    @Override
    public void initData() {
        // Passes the binding's own views; setupViews reads viewModel.adapter and
        // viewModel.onTouchListener, so the view model must already exist.
        setupViews(binding.swipeRefreshLayout, binding.baseListView, binding.errorLayout, binding.backImg, binding.titleTv);
    }

    public void loadPageType() {
        pageType = getIntent().getIntExtra("pageType",0);
    }

    public void setupViews(SFSmartRefreshLayout swipeRefreshLayout, RecyclerView baseListView, EmptyLayout errorLayout,
                           TextView tvBack, TextView tvTitle) {
        // The back and title views are optional and skipped when null, while errorLayout is used
        // without a check.
        if (tvBack != null) {
            tvBack.setOnClickListener(this::onBackClick);
        }

        if (tvTitle != null) {
            tvTitle.setText(getTitleText());
        }
        errorLayout.setOnLayoutClickListener(this::onRetryClick);
        // The same view as errorLayout is kept in the field and receives the empty-state image,
        // top offset and message.
        emptyLayout = binding.errorLayout;
        emptyLayout.setEmptyImageTop(StringUtils.getDimen(R.dimen.sf_px_60));
        emptyLayout.setEmptyImage(com.calvitra.base.R.drawable.icon_chat_novel_empty_shelf);
        emptyLayout.setErrorMessage(StringUtils.localize("鸭影子都没有一个~"));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        baseListView.setLayoutManager(layoutManager);
        baseListView.setAdapter(viewModel.adapter);
        baseListView.setItemAnimator(new NoAlphaItemAnimator());
        baseListView.setOnTouchListener(viewModel.onTouchListener);
        baseListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                notifyScrollState(DetailListGatherActivity.this, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = recyclerView.getChildCount();
                // Each static helper below returns the activity's single layoutManager or
                // viewModel field, so the positions, the count and the view model all come from
                // the same objects.
                int lastPosition = getLayoutManagerForLast(DetailListGatherActivity.this).findLastVisibleItemPosition();
                int itemCount = getLayoutManagerForCount(DetailListGatherActivity.this).getItemCount();
                getLayoutManagerForFirst(DetailListGatherActivity.this).findFirstVisibleItemPosition();
                // With a page size of 20, isReachedLimit(100) becomes true once currentPage
                // reaches 4, since (4 + 1) × 20 = 100, so scrolling requests at most five pages;
                // it also becomes true once the view model reports no more data.
                if (!((DetailListGatherViewModel) getViewModelForScroll(DetailListGatherActivity.this)).isReachedLimit(100)) {
                    ((DetailListGatherViewModel) getViewModelForLoad(DetailListGatherActivity.this)).onScrolled(lastPosition, childCount, itemCount, dy);
                }
            }
        });

    }

    public static void notifyScrollState(DetailListGatherActivity activity, int newState) {
        activity.onListScrollStateChanged(newState);
    }

    public static LinearLayoutManager getLayoutManagerForLast(DetailListGatherActivity activity) {
        return activity.layoutManager;
    }

    public static LinearLayoutManager getLayoutManagerForCount(DetailListGatherActivity activity) {
        return activity.layoutManager;
    }

    public static LinearLayoutManager getLayoutManagerForFirst(DetailListGatherActivity activity) {
        return activity.layoutManager;
    }

    public static BaseListViewModel getViewModelForScroll(DetailListGatherActivity activity) {
        return activity.viewModel;
    }

    public static BaseListViewModel getViewModelForLoad(DetailListGatherActivity activity) {
        return activity.viewModel;
    }

    private void onBackClick(View view) {
        closeActivity();
    }
    /**
     * Only code 0 closes the activity; any other code is ignored.
     */
    private void onSignalResult(LoadSignal loadSignal) throws Exception {
        if(loadSignal.getCode()==0){
            finish();
        }
    }

    /**
     * Tapping the empty or error layout retries through the view model's refreshFromCache.
     */
    private void onRetryClick(View view) {
        viewModel.refreshFromCache();
    }

    @Override
    public int getLayoutId() {
        return com.calvitra.braberio.R.layout.sf_activity_yali_detail;
    }
}
