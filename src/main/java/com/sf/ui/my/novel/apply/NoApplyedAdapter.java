/*
 * Gives every row the same layout and passes each item's view model to its binding, so rows differ
 * only through bound fields such as viewType.
 */
package com.sf.ui.my.novel.apply;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfNoapplyedItemBinding;

public class NoApplyedAdapter extends BaseBindingRecyclerViewAdapter<MyNovelNoApplyedItemViewModel, SfNoapplyedItemBinding> {

    public NoApplyedAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(SfNoapplyedItemBinding binding, MyNovelNoApplyedItemViewModel item, int position) {
        binding.setViewModel(item);
    }

    @Override
    public int getLayoutId(int itemType) {
        // Returns one layout whatever itemType is given.
        return R.layout.sf_noapplyed_item;
    }
}
