/*
 * Binds each system-message view model to one row layout through data binding. refreshItems asks
 * every non-null view model to reread its per-account status, so the bound rows update.
 */
package com.sf.ui.message;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfItemSysmessageBinding;

public class SysMessageNotifyListAdapter extends BaseBindingRecyclerViewAdapter<SysMessageNotifyViewModel,SfItemSysmessageBinding> {

    public SysMessageNotifyListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(SfItemSysmessageBinding binding, SysMessageNotifyViewModel viewModel, int position) {
        binding.setViewModel(viewModel);
    }


    /**
     * Walks the items by index up to getItemCount and ignores the boolean that refreshStatus
     * returns.
     */
    public void refreshItems() {
        for (int i=0; i<getItemCount(); i++) {
            SysMessageNotifyViewModel model = getItem(i);
            if (model!=null) {
                model.refreshStatus();
            }
        }
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_sysmessage;
    }
}
