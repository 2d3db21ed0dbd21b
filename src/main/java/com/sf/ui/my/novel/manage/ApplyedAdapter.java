/*
 * Binds each MyNovelApplyedItemViewModel to a sf_applyed_item row by handing it to the row
 * binding, so volumes, chapters and drafts all share one layout whatever their viewType.
 */
package com.sf.ui.my.novel.manage;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfApplyedItemBinding;

public class ApplyedAdapter extends BaseBindingRecyclerViewAdapter<MyNovelApplyedItemViewModel, SfApplyedItemBinding> {

    public ApplyedAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_applyed_item;
    }

    @Override
    public void bindItem(SfApplyedItemBinding binding, MyNovelApplyedItemViewModel item, int position) {
        binding.setViewModel(item);
    }
}
