/*
 * Presents novels for one tag in a vertical list, with the tag id read from the host activity's
 * "tagId" intent extra. A SystagUpdateViewModel built with a local NovelListAdapter handles
 * loading and refresh. onCreateView wires the binding, the list and scroll-driven preloading, and
 * gives the error layout a retry action. The visibility callbacks mark analytics page start and
 * end, and onAction asks for cached data when the view model holds none.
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
import com.sf.viewmodel.SystagUpdateViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentSystagUpdateBinding;
import com.calvitra.ui.EmptyLayout;

import app.util3.AppUtils;
import app.util3.AnalyticsUtils;

import ui.pay.Callback;

public class SystagUpdateFragment extends BaseFragment implements Callback {
    /**
     * Shared by the resume/start and pause/end analytics calls so that they pair.
     */
    private static final String PAGE_NAME = "更新标签列表页";
    public SystagUpdateViewModel viewModel;
    public SfFragmentSystagUpdateBinding binding;
    private NovelListAdapter adapter;
    private EmptyLayout emptyLayout;

    //错误布局点击
    private void onEmptyLayoutClick(View v) {
        // With no network the error state is shown; otherwise loading is shown. In both cases
        // refresh is requested when the view model exists.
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
        // viewModel exists only after onCreateView, so calling this earlier throws.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_systag_update, container, false);
        //初始化adapter
        adapter = new NovelListAdapter(getActivity());
        // Defaults to 0 when the activity intent lacks "tagId".
        long id = getActivity().getIntent().getLongExtra("tagId", 0);
        viewModel = new SystagUpdateViewModel(id,adapter);
        binding.setViewModel(viewModel);


        //线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //垂直滑动
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerNovelList.setLayoutManager(layoutManager);
        binding.recyclerNovelList.setAdapter(adapter);
        binding.recyclerNovelList.setItemAnimator(new NoAlphaItemAnimator());
        // The view model's touch listener sees the list's touch events.
        binding.recyclerNovelList.setOnTouchListener(viewModel.touchListener);
        binding.recyclerNovelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Each scroll event, whatever its direction, is forwarded. For example, last
                // visible item 4 of 5 with dy 0 is passed as (4, 5, 0).
                viewModel.checkPreload(lastVisibleItem, totalItemCount, dy);
            }
        });

        emptyLayout = binding.errorLayout;
        // The click lambda resolves emptyLayout and viewModel when the click happens.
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
