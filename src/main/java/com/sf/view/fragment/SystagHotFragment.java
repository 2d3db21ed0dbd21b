/*
 * Shows a vertical list of novels for one tag, read from the "tagId" intent extra of the host
 * activity. A SystagHotViewModel built around a local NovelListAdapter does the loading.
 * onCreateView binds the layout, sets up the list with scroll-based preloading and wires the error
 * layout's retry. The visibility callbacks report page start and end to analytics under one page
 * name, and onAction loads cached data through the view model when it has none.
 */
package com.sf.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.fragment.BaseFragment;
import com.sf.view.adapter.NovelListAdapter;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.sf.viewmodel.SystagHotViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentSystagHotBinding;
import com.calvitra.ui.EmptyLayout;

import app.util3.AppUtils;
import app.util3.AnalyticsUtils;

import ui.pay.Callback;

public class SystagHotFragment extends BaseFragment implements Callback {
    /**
     * Used for both the visible and the invisible analytics calls, so each start is matched by an
     * end under the same name.
     */
    private static final String PAGE_NAME = "热门标签列表页";
    public SystagHotViewModel viewModel;
    public SfFragmentSystagHotBinding binding;
    private NovelListAdapter adapter;
    private EmptyLayout emptyLayout;

    //错误布局点击
    private void onEmptyLayoutClick(View v) {
        // The error state is set when offline and the loading state when online. Refresh is still
        // requested either way if the view model exists.
        if (!AppUtils.isNetworkAvailable()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_ERROR);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        }
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public void onAction() {
        // viewModel is assigned only in onCreateView, so this must not run before it.
        viewModel.loadCacheIfAbsent();
    }

    @Override
    public void onInvisible() {
        AnalyticsUtils.onPauseWithPage(getActivity(), PAGE_NAME);
        AnalyticsUtils.onPageEnd(PAGE_NAME);
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onResumeWithPage(getActivity(), PAGE_NAME);
        AnalyticsUtils.onPageStart(PAGE_NAME);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //绑定layout
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_systag_hot, container, false);
        //初始化adapter
        adapter = new NovelListAdapter(getActivity());
        // The id defaults to 0 when the intent carries no "tagId".
        long id = getActivity().getIntent().getLongExtra("tagId", 0);
        viewModel = new SystagHotViewModel(id,adapter);

        binding.setViewModel(viewModel);

        //线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //垂直滑动
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerNovelList.setLayoutManager(layoutManager);
        binding.recyclerNovelList.setAdapter(adapter);
        binding.recyclerNovelList.setItemAnimator(new NoAlphaItemAnimator());
        // The list forwards its touch events to the view model's listener.
        binding.recyclerNovelList.setOnTouchListener(viewModel.touchListener);
        binding.recyclerNovelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Called for every scroll step regardless of direction. For example, last visible
                // item 9 of 10 with dy -5 is passed as (9, 10, -5).
                viewModel.checkPreload(lastVisibleItem, totalItemCount, dy);
            }
        });

        emptyLayout = binding.errorLayout;
        // The lambda looks up emptyLayout and viewModel when the click happens.
        emptyLayout.setOnLayoutClickListener(v -> onEmptyLayoutClick(v));

        //下拉刷新控件的4种颜色变化
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1,
                R.color.swiperefresh_color2, R.color.swiperefresh_color3,
                R.color.swiperefresh_color4);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
