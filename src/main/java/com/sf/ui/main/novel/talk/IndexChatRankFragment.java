/*
 * Hosts the rank list as a single horizontal row. initWithArguments must run before initData,
 * because initData reads viewModel.adapter.
 */
package com.sf.ui.main.novel.talk;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.BaseListFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentIndexChatRankBinding;
import com.calvitra.ui.EmptyLayout;

public class IndexChatRankFragment extends BaseListFragment<IndexChatRankViewModel, SfFragmentIndexChatRankBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.sf_fragment_index_chat_rank;
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

    public void onRefresh() {
        if (viewModel != null) {
            viewModel.refresh(true);
        }
    }

    @Override
    public void initData() {
        // One span with horizontal orientation gives a single row that scrolls sideways, and every
        // position takes that one span.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.hotRecyclerView.setLayoutManager(layoutManager);
        binding.hotRecyclerView.setAdapter(viewModel.adapter);
        // Hides the empty/error layout from the start.
        viewModel.errorType.set(EmptyLayout.STATE_GONE);
        binding.getRoot().setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void initWithArguments(Context context, String entity, int fromType) {
        // The rank type comes from the pageType argument (default 0) rather than fromType; above 0
        // selects ticket ranking. getArguments must be non-null here.
        int rankType = getArguments().getInt("pageType", 0);
        viewModel = new IndexChatRankViewModel(context, entity, rankType);
        binding.setViewModel(viewModel);
    }

}
