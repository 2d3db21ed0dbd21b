/*
 * Binds each ContestOptionItemViewModel to a row inflated from one fixed item layout, whatever the
 * view type. bindItem only hands the item to the row binding, so everything the row shows comes
 * from that item.
 */
package com.sf.ui.my.novel;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfMynovelContestOptionItemBinding;

public class MyNovelContestOptionAdapter
        extends BaseBindingRecyclerViewAdapter<ContestOptionItemViewModel, SfMynovelContestOptionItemBinding> {
    public MyNovelContestOptionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_mynovel_contest_option_item;
    }

    @Override
    public void bindItem(SfMynovelContestOptionItemBinding binding, ContestOptionItemViewModel item, int position) {
        binding.setViewModel(item);
    }
}
