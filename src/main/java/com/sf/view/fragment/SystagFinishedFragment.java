/*
 * Shows a vertical list of novels for one tag, using the "tagId" extra from the host activity's
 * intent. A view model owns the loading and fills a NovelListAdapter created here. onCreateView
 * wires the binding, the list, scroll-driven preloading and the error layout. The visibility
 * callbacks report page start and end to analytics, and onAction asks the view model to load
 * cached data if it holds none.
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
import com.sf.viewmodel.SystagFinishedViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentSystagFinishedBinding;
import com.calvitra.ui.EmptyLayout;

import app.util3.AppUtils;
import app.util3.AnalyticsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ui.pay.Callback;

public class SystagFinishedFragment extends BaseFragment implements Callback {
    /**
     * One label serves both the resume/start calls and the pause/end calls, so analytics can pair
     * them.
     */
    private static final String PAGE_NAME = "完结标签列表页";
    public SystagFinishedViewModel viewModel;
    public SfFragmentSystagFinishedBinding binding;
    public NovelListAdapter adapter;
    private EmptyLayout emptyLayout;

    //错误布局点击
    private void onEmptyLayoutClick(View v) {
        // With no network the error state is shown at once; otherwise loading is shown. A refresh
        // is requested in both cases whenever the view model exists.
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
        // Requires onCreateView to have run first, since viewModel is assigned there.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_systag_finished, container, false);
        //初始化adapter
        adapter = new NovelListAdapter(getActivity());
        // A missing extra yields 0, which is passed to the view model unchanged.
        long id = getActivity().getIntent().getLongExtra("tagId", 0);
        viewModel = new SystagFinishedViewModel(id,adapter);
        binding.setViewModel(viewModel);

        // Observed on the main thread. The next and completion handlers do nothing; errors are
        // only printed.
        viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadSignal -> {

                }, throwable -> throwable.printStackTrace(), () -> {

                });
        //线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //垂直滑动
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycelerNovelList.setLayoutManager(layoutManager);
        binding.recycelerNovelList.setAdapter(adapter);
        binding.recycelerNovelList.setItemAnimator(new NoAlphaItemAnimator());
        // The view model's own touch listener receives the list's raw touch events.
        binding.recycelerNovelList.setOnTouchListener(viewModel.touchListener);
        binding.recycelerNovelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Runs on every scroll event, including dy of 0 or a negative dy. For example,
                // last visible 18 of 20 items with dy 12 is passed as (18, 20, 12).
                viewModel.checkPreload(lastVisibleItem, totalItemCount, dy);
            }
        });

        emptyLayout = binding.errorLayout;
        // The lambda reads emptyLayout and viewModel at click time, so the state they hold then is
        // what counts.
        emptyLayout.setOnLayoutClickListener(v -> onEmptyLayoutClick(v));

        //下拉刷新控件的4种颜色变化
        binding.swiperefreshlayout.setColorSchemeResources(R.color.swiperefresh_color1,
                R.color.swiperefresh_color2, R.color.swiperefresh_color3,
                R.color.swiperefresh_color4);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
