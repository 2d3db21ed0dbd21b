/*
 * Hosts the discount novel list screen: it inflates a data-bound layout, creates a
 * DiscountNovelListViewModel, and gives the list view that view model's adapter and touch listener
 * before starting a load with refresh(). Scrolling reports positions back to the view model, which
 * decides whether to fetch another page, and a tap on the error layout also ends in refresh(). The
 * view model owns all list state; the activity only wires views to it and reports page analytics.
 */
package com.sf.ui.novel.discount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityDiscountNovelBinding;
import com.calvitra.ui.EmptyLayout;


import app.util3.AppUtils;
import app.util3.AnalyticsUtils;

public class DiscountNovelListActivity extends BaseFragmentActivity {
    private SfActivityDiscountNovelBinding binding;
    private EmptyLayout emptyLayout;
    private LinearLayoutManager layoutManager;

    private DiscountNovelListViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any binding field is touched below, because setContentView
        // both inflates and attaches the layout.
        binding = DataBindingUtil.setContentView(DiscountNovelListActivity.this, R.layout.sf_activity_discount_novel);
        setupStatusBar();

        viewModel = new DiscountNovelListViewModel();
        binding.setViewModel(viewModel);
        // Signal values and completion are ignored here and only errors are printed; observeOn
        // delivers them on the main thread.
        viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadSignal -> {

                }, Throwable::printStackTrace, () -> {

                });
        binding.swiperefreshlayout.setColorSchemeResources(R.color.swiperefresh_color1,
                R.color.swiperefresh_color2, R.color.swiperefresh_color3,
                R.color.swiperefresh_color4);

        emptyLayout = binding.errorLayout;
        emptyLayout.setOnLayoutClickListener(view -> onRetryClick(view));

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.baseListView.setLayoutManager(layoutManager);
        // The adapter reads the view model's items list directly, so rows follow what the view
        // model appends or clears and then notifies.
        binding.baseListView.setAdapter(viewModel.adapter);
        binding.baseListView.setItemAnimator(new NoAlphaItemAnimator());
        // The listener returns the view model's refreshing flag, so touches on the list are
        // consumed while a refresh is in progress.
        binding.baseListView.setOnTouchListener(viewModel.touchListener);
        binding.baseListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 子view的数量
                int visibleItemCount = recyclerView.getChildCount();

                // 最后一项的位置
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // 总共的条目
                int totalItemCount = layoutManager.getItemCount();

                // 第一项的位置
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // The first visible position is computed but not passed on; the view model loads
                // more only on downward scrolls near the end.
                viewModel.onScrollLoadMore(lastVisibleItem, visibleItemCount, totalItemCount, dy);
            }
        });

        binding.titleTv.setText(com.calvitra.base.R.string.novel_discount_tip);
        binding.backImg.setOnClickListener(view -> onBackClick(view));

        // Runs after the adapter is attached, so cached or fetched rows appear as soon as they are
        // appended.
        viewModel.refresh();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        // The layout state is chosen before refreshing, error when offline and loading otherwise;
        // refresh still runs in both cases and then sets its own state.
        if (!AppUtils.isNetworkAvailable()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_ERROR);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        }

        viewModel.refresh();
    }

    @Override
    public void onMobPause() {
        // Pause and resume use the same page label, so the analytics start and end calls pair up.
        AnalyticsUtils.onPauseWithPage(this, "折扣小说列表页面");
        AnalyticsUtils.onPageEnd("折扣小说列表页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "折扣小说列表页面");
        AnalyticsUtils.onPageStart("折扣小说列表页面");
    }
}
