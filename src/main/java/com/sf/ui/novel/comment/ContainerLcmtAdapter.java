/*
 * Binds each long-comment item view model to its row layout. It also lets the list view model make
 * every loaded item re-read its per-account status.
 */
package com.sf.ui.novel.comment;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfContainerLcmtItemBinding;

public class ContainerLcmtAdapter extends BaseBindingRecyclerViewAdapter<ContainerLcmtItemViewModel, SfContainerLcmtItemBinding> {

    public ContainerLcmtAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_container_lcmt_item;
    }

    /**
     * Sets the item as the binding variable, then loads the avatar from the comment's avatar URI.
     * Each item must hold a non-null comment, because getAvatar is called without a check.
     */
    @Override
    public void bindItem(SfContainerLcmtItemBinding binding, ContainerLcmtItemViewModel itemViewModel, int position) {
        binding.setViewModel(itemViewModel);
        binding.iconUser.setImageURI(itemViewModel.getComment().getAvatar());
    }


    /**
     * Calls refreshStatus on every loaded item and ignores what it returns; null items are
     * skipped. The list view model calls this once a batch account request succeeds.
     */
    public void refreshItemStates() {
        int count = getItemCount();
        ContainerLcmtItemViewModel item;
        for (int i = 0; i < count; i++) {
            item = getItem(i);
            if (item != null) {
                item.refreshStatus();
            }
        }
    }
}
