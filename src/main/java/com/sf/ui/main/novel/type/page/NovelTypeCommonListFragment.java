/*
 * Hosts one sort tab of the book-type list. onCreateView builds the adapter and list view model,
 * reads the sort label from the arguments and maps it to a sort index. It then starts the first
 * load with the filters held by an enclosing NovelTypeContainerActivity. Scrolling near the bottom
 * asks the view model for the next page, tapping the empty layout retries, and applyFilter lets
 * the container push new filters and reload. Visibility changes report page start and end to
 * analytics under the sort label.
 */
package com.sf.ui.main.novel.type.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.BaseFragment;
import com.sf.ui.main.novel.NovelTypeContainerActivity;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.NovelTypeListBinding;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util3.AppUtils;
import app.util3.AnalyticsUtils;

public class NovelTypeCommonListFragment extends BaseFragment {
    /**
     * Replaced by the "title" argument in readArguments. The same label is the analytics page name
     * and the input to getSortIndex.
     */
    public String sort = "人气最高";
    private static final String ARG_TITLE = "title";
    private NovelTypeListBinding binding;
    private SFSmartRefreshLayout refreshLayout;

    private NovelTypeCommonListAdapter adapter;
    private NovelTypeCommonListViewModel viewModel;

    /**
     * Returns null until onCreateView has run.
     */
    public static NovelTypeCommonListViewModel getViewModel(NovelTypeCommonListFragment fragment) {
        return fragment.viewModel;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // getArguments must be non-null here. A missing "title" key makes sort null, which
        // getSortIndex maps to index 0.
        sort = bundle.getString(ARG_TITLE);
    }

    /**
     * Without a network only the error state is shown. With a network the empty layout switches to
     * loading and page 0 is requested again.
     */
    private void onEmptyClick(View view) {
        if (!AppUtils.isNetworkAvailable()) {
            if (viewModel != null) {
                viewModel.errorType.set(EmptyLayout.STATE_ERROR);
            }
        } else {
            if (viewModel != null) {
                viewModel.errorType.set(EmptyLayout.STATE_LOADING);
            }
            viewModel.reload();
        }
    }

    @Override
    public void onInvisible() {

        AnalyticsUtils.onPauseWithPage(getActivity(), sort);
        AnalyticsUtils.onPageEnd(sort);
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onResumeWithPage(getActivity(), sort);
        AnalyticsUtils.onPageStart(sort);
        AnalyticsUtils.onEventWithStat(getActivity(), "count_novel_type_click_sort");
    }

    /**
     * Any unknown label, including null, falls back to 0, the same as "人气最高". These indexes must
     * stay aligned with getSortParam in the view model: 0 viewtimes, 1 latest, 2 bookmark, 3
     * ticket, 4 charcount.
     */
    public int getSortIndex(String sort) {
        int sortType;
        if (TextUtils.equals("人气最高", sort)) {
            sortType = 0;
        } else if (TextUtils.equals("最新更新", sort)) {
            sortType = 1;
        } else if (TextUtils.equals("收藏最高", sort)) {
            sortType = 2;
        } else if (TextUtils.equals("月票最多", sort)) {
            sortType = 3;
        } else if (TextUtils.equals("更新最多", sort)) {
            sortType = 4;
        } else {
            sortType = 0;
        }
        return sortType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.sf_fragment_novel_type_common_list, container, false);
        adapter = new NovelTypeCommonListAdapter(getActivity());
        // The adapter is created first because the view model writes rows straight into it.
        viewModel = new NovelTypeCommonListViewModel(adapter);
        // Must run before getSortIndex(sort) below, otherwise the default label decides the first
        // load.
        readArguments();
        // After binding, the view model's load signal is subscribed on the io scheduler and each
        // signal is consumed on the main thread. Errors are only printed.
        binding.setViewModel(viewModel);
        //Loading效果
        viewModel.loadSignal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> signal.consume(), Throwable::printStackTrace, () -> {

                });

        refreshLayout = binding.smartRefreshLayout;
        //设置空页面的点击事件
        if (!AppUtils.isNetworkAvailable()) {
            // Offline at creation shows the error layout at once. The initial load below is still
            // started.
            viewModel.errorType.set(EmptyLayout.STATE_ERROR);
        }
        binding.errorLayout.setOnLayoutClickListener(view -> onEmptyClick(view));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // Counts rows after the last visible one. With 50 rows and last visible position
                // 40 this gives 10, so paging triggers. At position 39 it gives 11 and nothing
                // happens.
                int bottomVisibleItems = layoutManager.getItemCount() - lastPosition;
                if (10 >= bottomVisibleItems) {
                    // Only downward scrolls page. Repeated calls while scrolling are dropped by
                    // the isLoading and isEnd checks in loadNextPage.
                    if (dy > 0) {
                        if (viewModel != null) {
                            viewModel.loadNextPage();
                        }
                    }
                }
            }
        });
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        int index = getSortIndex(sort);
        FragmentActivity fragmentActivity = getActivity();
        // Filters come only from NovelTypeContainerActivity. In any other host no initial load is
        // started here.
        if (fragmentActivity instanceof NovelTypeContainerActivity) {//获取当前fragment,所属acitivity的类型
            NovelTypeContainerActivity activity = (NovelTypeContainerActivity) fragmentActivity;
            viewModel.setFilterAndReload(index, activity.getTypeId(),
                    activity.getSysTagIds(), activity.getStatus(),
                    activity.getAttribute(), activity.getUpdateTime(),
                    activity.getCharCount()
            );
        }
        return binding.getRoot();
    }


    /**
     * Stores typeId on the container so its getters return the new type. The view model then gets
     * the new filters and reloads page 0, keeping its current sort. Before onCreateView, viewModel
     * is null and only the activity is updated.
     */
    public void applyFilter(long typeId, ArrayList<Integer> sysTagIds, int status, int attribute,
                            int updateTime, int charCount) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof NovelTypeContainerActivity) {//获取当前fragment,所属acitivity的类型
            NovelTypeContainerActivity activity = (NovelTypeContainerActivity) fragmentActivity;
            activity.setTypeId(typeId);
        }
        if (viewModel != null) {
            viewModel.setFilter(typeId, sysTagIds, status, attribute, updateTime, charCount);
            viewModel.reload();
        }
    }
}
