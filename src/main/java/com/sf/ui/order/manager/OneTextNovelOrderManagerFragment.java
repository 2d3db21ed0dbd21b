/*
 * Shows the type-0 (novel) auto-order list in a swipe-to-refresh RecyclerView, with an EmptyLayout
 * for the loading, empty and error states. onCreateView builds the binding, the adapter and a view
 * model that fills it, then wires the refresh colours, retry clicks and scroll paging.
 * onViewCreated starts the first page load. Retry and paging both call into the view model, whose
 * loading flag drops overlapping requests. TITLE marks the page start and end in analytics.
 */
package com.sf.ui.order.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.OneTextOrderManagerBinding;
import com.calvitra.ui.EmptyLayout;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;

/**
 * 小说管理自动订阅下一章
 */
public class OneTextNovelOrderManagerFragment extends BaseFragment {
    /**
     * Passed to both analytics calls so the start and end events share one key.
     */
    private static final String TITLE = "管理自动订阅下一章（小说）";
    private OneTextOrderManagerAdapter adapter;
    private OneTextOrderManagerViewModel viewModel;
    private OneTextOrderManagerBinding binding;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EmptyLayout emptyLayout;
    private RecyclerView recyclerView;

    /**
     * The scroll listener obtains the view model here; the result is null until onCreateView runs.
     */
    public static OneTextOrderManagerViewModel getViewModel(OneTextNovelOrderManagerFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * 加载失败之后的点击处理
     */
    private void onRetryClick(View view) {
        // Shows loading when a network is available and the error state when not.
        // refreshIfLoggedIn checks again and only then asks for page 0.
        if(AppUtils.isNetworkAvailable()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        }else{
            emptyLayout.setErrorType(EmptyLayout.STATE_ERROR);
        }
        if(viewModel!=null){
            viewModel.refreshIfLoggedIn();
        }
    }

    @Override
    public void onInvisible() {
        AnalyticsUtils.onPageEnd(TITLE);

    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onPageStart(TITLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_one_order_manager, container, false);
        adapter = new OneTextOrderManagerAdapter(getActivity());
        // Type 0 is the code on which the view model sends its list requests and toggle calls. The
        // adapter is shared so the view model can fill it directly.
        viewModel = new OneTextOrderManagerViewModel(adapter, 0);
        binding.setViewModel(viewModel);

        swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);

        emptyLayout = binding.errorLayout;
        emptyLayout.setOnLayoutClickListener(view -> onRetryClick(view));
        recyclerView = binding.baseListView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // These are the rows remaining past the last visible one. Example: 60 items with
                // item 45 last visible leaves 15, which is within 30, so a downward scroll loads
                // the next page. Upward scrolling never does. Repeat calls during a load return
                // early in onLoadMore.
                int loadMoreItemCount = itemCount - lastVisibleItem;
                int PRELOAD_PAGE_COUNT = 30;
                if (PRELOAD_PAGE_COUNT >= loadMoreItemCount&&dy>0){
                    getViewModel(OneTextNovelOrderManagerFragment.this).onLoadMore();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts page 0 without the network check that refreshIfLoggedIn does. The view model was
        // built in onCreateView, so it is not null here.
        viewModel.refresh();
    }

}
