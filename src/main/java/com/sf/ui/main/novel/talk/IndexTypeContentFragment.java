/*
 * Shows one tab of chat novels in a two-column staggered list backed by IndexTypeContentViewModel.
 * initWithArguments reads the fragment arguments, builds the view model and binds it. initData
 * then hands the view model's adapter to the list, so it must run after initWithArguments.
 * Scrolling reports positions to the view model and asks for the next page at the bottom. Tapping
 * the error layout asks for page 0 again.
 */
package com.sf.ui.main.novel.talk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sf.ui.base.BaseListFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentIndexChatTypeContentBinding;

import app.util3.StringUtils;

public class IndexTypeContentFragment extends BaseListFragment<IndexTypeContentViewModel, SfFragmentIndexChatTypeContentBinding> {

    private StaggeredGridLayoutManager layoutManager3;
    private RecyclerView recyclerView;

    private int polymerPageId;

    /**
     * 初始化参数
     */
    @SuppressLint("CheckResult")
    @Override
    public void initWithArguments(Context context, String tabName, int catalog) {
        // getArguments() is used without a null check, so the fragment must be created with
        // arguments. contentType is passed to the view model as its catalog.
        int contentType = getArguments().getInt("contentType", 0);
        boolean needToHideDateView = getArguments().getBoolean("needToHideDateView", false);
        boolean showLatestChat = getArguments().getBoolean("showLatestChat", false);
        // A missing polymerPageContentID reads as 0 here, not as the view model's own default of
        // -1.
        polymerPageId = getArguments().getInt("polymerPageContentID");

        viewModel = new IndexTypeContentViewModel(context, tabName, contentType);
        viewModel.setShowLatestChat(showLatestChat);
        viewModel.setHideDateView(needToHideDateView);
        viewModel.setPolymerPageId(polymerPageId);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initData() {
        recyclerView = binding.rvTypeContent;
        layoutManager3 = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        binding.rvTypeContent.setLayoutManager(layoutManager3);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(viewModel.adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                // One position is returned per column, and only the first column's last visible
                // position is passed on.
                int[] lastVisibleItemPositionsA = layoutManager3.findLastVisibleItemPositions(null);
                int lastVisibleItemPosition = lastVisibleItemPositionsA[0];
                int totalItemCount = layoutManager3.getItemCount();

                viewModel.onScrolled(lastVisibleItemPosition, visibleItemCount, totalItemCount, dy);
                // Runs on every scroll event while the list is at its bottom. loadNextPage itself
                // returns while loading or once noMoreData is set.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadNextPage();
                }
            }
        });
        // Tapping the error layout calls onRefresh, which asks the view model for page 0 online.
        binding.errorLayout.setClickEnable(true);
        binding.errorLayout.setErrorMessage(StringUtils.getString("没有内容哦~"));
        binding.errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.sf_fragment_index_chat_type_content;
    }

    public void onRefresh() {
        if (viewModel != null) {
            viewModel.refresh(true);
        }
    }

    /**
     * @param polymerPageId : 聚合页面id
     */
    public void setPolymerPageId(int polymerPageId) {
        // The field is kept even before the view model exists, but initWithArguments later
        // overwrites it with the arguments value.
        this.polymerPageId = polymerPageId;
        if (viewModel != null) {
            viewModel.setPolymerPageId(polymerPageId);
        }
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

}
