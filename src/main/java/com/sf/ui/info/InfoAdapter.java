/*
 * Renders each InfoItemViewModel as one sf_item_info row by setting it on the generated binding,
 * whose layout reads the item's fields and click listener.
 */
package com.sf.ui.info;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfItemInfoBinding;

public class InfoAdapter extends BaseBindingRecyclerViewAdapter<InfoItemViewModel,SfItemInfoBinding> {
    public InfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses this layout; viewType is ignored.
        return R.layout.sf_item_info;
    }


    @Override
    public void bindItem(SfItemInfoBinding binding, InfoItemViewModel item, int position) {
        binding.setViewModel(item);
    }
}
