/*
 * Binds each menu row by handing its item view model to the generated row binding, whose
 * observable fields then drive the row.
 */
package com.sf.ui.chat.novel.more;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBrabeRioReaderMoreItemLayoutBinding;

public class BrabeRioReaderMoreAdapter extends BaseBindingRecyclerViewAdapter<BrabeRioReaderMoreItemViewModel, SfBrabeRioReaderMoreItemLayoutBinding> {

    public BrabeRioReaderMoreAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void bindItem(SfBrabeRioReaderMoreItemLayoutBinding itemBinding, BrabeRioReaderMoreItemViewModel viewModel, int position) {
        itemBinding.setViewModel(viewModel);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses the same layout; the view type is ignored.
        return R.layout.sf_chat_novel_reader_more_item_layout;
    }
}
