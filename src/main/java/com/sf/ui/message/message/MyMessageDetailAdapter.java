/*
 * RecyclerView adapter that binds MyMessageDetailItemViewModel items to the single layout
 * sf_item_message. refreshItemStates re-runs bindStatus on every non-null item.
 */
package com.sf.ui.message.message;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfItemMessageBinding;

public class MyMessageDetailAdapter extends BaseBindingRecyclerViewAdapter<MyMessageDetailItemViewModel, SfItemMessageBinding> {

    public MyMessageDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(SfItemMessageBinding itemBinding, MyMessageDetailItemViewModel item, int position) {
        itemBinding.setViewModel(item);
        // Both head views get the same avatar URI.
        itemBinding.leftHeadView.setImageURI(item.avatar.get());
        itemBinding.rightHeadView.setImageURI(item.avatar.get());
    }

    public void refreshItemStates() {
        // Walks every current position; null items are skipped.
        for (int i = 0; i < getItemCount(); i++) {
            MyMessageDetailItemViewModel item = getItem(i);
            if (item != null) {
                item.bindStatus();
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_message;
    }

}
