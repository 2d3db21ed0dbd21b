/*
 * Mirrors FriendsAdapter line for line. Each row uses sf_item_friends and takes this adapter's
 * type when it is bound, and refreshStatus re-reads the state of every non-null item.
 */
package com.sf.ui.chat.novel.reader;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfItemFriendsBinding;

/**
 * 最近联系人好友Adapter
 */
public class RecentlyContactFriendsAdapter extends BaseBindingRecyclerViewAdapter<FriendsItemViewModel, SfItemFriendsBinding> {

    private int type = 0;

    public RecentlyContactFriendsAdapter(Context context) {
        super(context);
    }

    public int getType() {
        return type;
    }

    @Override
    public void bindItem(SfItemFriendsBinding binding, FriendsItemViewModel item, int position) {
        binding.setViewModel(item);
        item.setType(type);

        // The avatar is loaded on each bind from the URI string in the item's user info, so every
        // item bound here needs a user set.
        binding.avatarIcon.setImageURI(item.getUserInfo().getAvatar());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_friends;
    }

    public void refreshStatus() {
        for (int i = 0; i < getItemCount(); i++) {
            FriendsItemViewModel itemViewModel = getItem(i);
            if (itemViewModel != null)
                itemViewModel.refreshState();
        }
    }

    public void setType(int type) {
        this.type = type;
    }


}
