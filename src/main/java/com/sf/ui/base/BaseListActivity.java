/*
 * Abstract activity base for a screen that shows one vertical RecyclerView driven by a
 * BaseListViewModel. onCreate inflates the binding, then calls initViewModel and initData, fits
 * the status bar, and asks the view model to refreshFromCache. setupList connects the list to the
 * view model's adapter and touch listener and sends scroll positions to viewModel.onScrolled.
 * onDestroy closes the view model, and an empty-layout tap reloads from cache.
 */
package com.sf.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.ReaderStyleSettings;
import app.util3.NotchHelper;

import com.sf.view.ui.NoAlphaItemAnimator;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

/**
 * M is the list view model and B is the data-binding class for getLayoutId's layout.
 */
public abstract class BaseListActivity<M extends BaseListViewModel, B extends ViewDataBinding> extends BaseFragmentActivity {
    public M viewModel;

    public B binding;
    public LinearLayoutManager layoutManager;


    /**
     * Subclasses can return another layout; binding is inflated from whatever this returns.
     */
    public int getLayoutId() {
        return R.layout.sf_base_list_activity;
    }


    public void onListScrollStateChanged(int newState) {

    }

    public String getTitleText() {
        return "";
    }

    public abstract void initViewModel(Context context);

    public abstract void initData();

    private void onBackClick(View view) {
        closeActivity();
    }

    private void onRetryClick(View view) {
        // Tapping the empty or error layout reloads through the view model's cache path.
        viewModel.refreshFromCache();
    }

    /**
     * Call this only after viewModel is set, because it reads viewModel.adapter and
     * viewModel.onTouchListener. tvBack and tvTitle may be null; empty_layout may not be.
     */
    public void setupList(SFSmartRefreshLayout swiperefreshlayout, RecyclerView baseListView, EmptyLayout empty_layout,
                          TextView tvBack, TextView tvTitle, View mystatebar) {
        NotchHelper.fitStatusBar(mystatebar);
        if (tvBack != null) {
            tvBack.setOnClickListener(v -> onBackClick(v));
        }
        if (tvTitle != null) {
            tvTitle.setText(getTitleText());
        }
        empty_layout.setOnLayoutClickListener(v -> onRetryClick(v));

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        baseListView.setLayoutManager(layoutManager);
        baseListView.setAdapter(viewModel.adapter);
        baseListView.setItemAnimator(new NoAlphaItemAnimator());
        baseListView.setOnTouchListener(viewModel.onTouchListener);

        baseListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                             @Override
                                             public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                                 super.onScrollStateChanged(recyclerView, newState);

                                                 // Forwards the raw scroll state to the subclass
                                                 // hook, which is empty by default.
                                                 onListScrollStateChanged(newState);
                                             }

                                             @Override
                                             public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                                 super.onScrolled(recyclerView, dx, dy);
                                                 int visibleItemCount = recyclerView.getChildCount();
                                                 int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                                                 int totalItemCount = layoutManager.getItemCount();
                                                 int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                                                 // Sends the last visible position, child count,
                                                 // total count and dy. For example, with 50 items and
                                                 // rows 10 to 19 on screen, that is 19, 10, 50 and
                                                 // the pixel delta.
                                                 viewModel.onScrolled(lastVisibleItem, visibleItemCount, totalItemCount, dy);

                                             }
                                         }
        );

    }


    public void closeActivity() {
        finish();
    }

    @Override
    public void hideTopStatusBar() {
        try {
            // If the lookup or the fit throws, the error is printed and topStatusBar may stay
            // null.
            topStatusBar = findViewById(R.id.mystatebar);
            NotchHelper.fitStatusBar(topStatusBar);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // 4.4 以下的系统直接隐藏状态栏
            if (topStatusBar != null) {
                topStatusBar.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists before initViewModel and initData run, so subclasses can use it
        // there.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initViewModel(this);
        initData();
        hideTopStatusBar();
        // With no viewModel set, nothing is loaded.
        if (viewModel != null) {
            viewModel.refreshFromCache();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is closed only if a subclass set one.
        if (viewModel != null)
            viewModel.close();
    }

    @Override
    public void resetNavigationBarColor() {
        // In night mode the superclass colour logic runs; otherwise the status bar is reset with
        // the black-mode style.
        if (ReaderStyleSettings.isNightMode()) {
            super.resetNavigationBarColor();
        } else
            resetStatusBarWithBlackMode();
    }


}
