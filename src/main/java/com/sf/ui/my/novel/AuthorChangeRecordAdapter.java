/*
 * Recycler adapter for conversion and withdrawal record rows. Every row uses one layout, and
 * binding only attaches the row's AuthorChangeRecordItemViewModel, whose observable fields drive
 * the displayed text.
 */
package com.sf.ui.my.novel;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfChangeFireRecordItemBinding;

public class AuthorChangeRecordAdapter extends BaseBindingRecyclerViewAdapter<AuthorChangeRecordItemViewModel, SfChangeFireRecordItemBinding> {

    public AuthorChangeRecordAdapter(Context context) {
        super(context);
    }

    /**
     * One layout serves every view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_change_fire_record_item;
    }

    @Override
    public void bindItem(SfChangeFireRecordItemBinding binding, AuthorChangeRecordItemViewModel item, int position) {
        binding.setViewModel(item);
    }
}
