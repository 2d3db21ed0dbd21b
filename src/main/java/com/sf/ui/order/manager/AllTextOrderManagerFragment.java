/*
 * Screen for whole-book auto-order settings: it inflates the layout, creates the adapter and its
 * view model, and wires the swipe-refresh, empty layout and list together. Load signals from the
 * view model are observed on the main thread and turned into toasts, spinner changes or item range
 * updates. Scrolling down near the end of the list asks the view model for the next page, and the
 * first page is requested once the view exists. Visibility callbacks report the page start and end
 * to analytics.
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
import com.calvitra.braberio.databinding.AllTextOrderManagerBinding;
import com.calvitra.ui.EmptyLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class AllTextOrderManagerFragment extends BaseFragment {
    /**
     * The page name sent to analytics when the page becomes visible and invisible.
     */
    private static final String pageName = "全本自动订阅界面";
    private AllTextOrderManagerBinding binding;
    private AllTextOrderManagerAdapter adapter;
    private AllTextOrderManagerViewModel viewModel;
    private SwipeRefreshLayout refreshLayout;
    private EmptyLayout emptyLayout;
    private RecyclerView recyclerView;

    /**
     * Static accessor that the scroll listener uses to reach the view model from its anonymous
     * class.
     */
    public static AllTextOrderManagerViewModel getViewModel(AllTextOrderManagerFragment fragment) {
        return fragment.viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_all_order_manager ,container,false);
        adapter = new AllTextOrderManagerAdapter(getActivity());
        // The view model keeps this adapter and fills it directly, so both are created together
        // here.
        viewModel = new AllTextOrderManagerViewModel(adapter);
        binding.setViewModel(viewModel);
        // Signals are handled on the main thread because they touch views; a stream error is only
        // printed, and it ends the subscription.
        viewModel.loadSignal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loadSignal -> handleLoadSignal(loadSignal)  , throwable -> throwable.printStackTrace() , () -> {});
        refreshLayout = binding.swipeRefreshLayout;
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        emptyLayout = binding.errorLayout;
        // Tapping the empty or error layout retries; see onEmptyClick.
        emptyLayout.setOnLayoutClickListener(v -> onEmptyClick(v));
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
                layoutManager.findFirstVisibleItemPosition();
                // 接近列表末尾时加载下一页
                if((lastVisibleItem + 30) >= layoutManager.getItemCount() && dy > 0){
                    AllTextOrderManagerViewModel viewModel = AllTextOrderManagerFragment.getViewModel(AllTextOrderManagerFragment.this);
                    viewModel.loadMore();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requested here rather than in onCreateView, so the view hierarchy and bindings exist
        // when results arrive.
        viewModel.refresh();
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onPageStart(pageName);
    }

    @Override
    public void onInvisible() {
        AnalyticsUtils.onPageEnd(pageName);
    }

    private void handleLoadSignal(LoadSignal loadSignal) throws Exception{
        // Type 0 shows a non-empty message as an error toast, 4 starts the refresh spinner, 1
        // stops it, and 2 redraws count items from start; any other type is ignored.
        switch (loadSignal.getType()){
            case 0: {
                String errorMsg = loadSignal.getMessage();
                if (!StringUtils.isEmpty(errorMsg))
                    ToastUtil.showError(StringUtils.getText(errorMsg));
            }
            break;
            case 4: {
                refreshLayout.setRefreshing(true);
            }
            break;
            case 1: {
                refreshLayout.setRefreshing(false);
            }
            break;
            case 2:{
                adapter.notifyItemRangeChanged(loadSignal.getStart(),loadSignal.getCount());
            }
            break;
        }
    }

    private void onEmptyClick(View v){
        // The empty layout shows the error state when offline and the loading state otherwise;
        // reload also checks the network, and offline it only clears the refreshing flag.
        if (!AppUtils.isNetworkAvailable()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_ERROR);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        }
        if(viewModel != null){
            viewModel.reload();
        }
    }

}
