/*
 * Binds each follow row's item view model to the item layout, loads the user's avatar into the
 * head view and asks the item to load its fan counts.
 */
package com.sf.ui.personal.focus;

import android.content.Context;

import app.model.FollowInfo;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.personal.PersonalFocusFansItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfItemPersonalFocusFansBinding;

public class PersonalFocusListAdapter extends BaseBindingRecyclerViewAdapter<PersonalFocusFansItemViewModel, SfItemPersonalFocusFansBinding> {

    public PersonalFocusListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_personal_focus_fans;
    }

    @Override
    public void bindItem(SfItemPersonalFocusFansBinding binding, PersonalFocusFansItemViewModel item, int position) {
        binding.setViewModel(item);

        // Only the row at position 0 shows the unfocus button. Both branches set the flag, so an
        // item that moves away from position 0 is reset when it is rebound.
        if (position == 0) {
            item.showUnfocusButton.set(true);
        } else {
            item.showUnfocusButton.set(false);
        }
        FollowInfo userInfo = item.getUserInfo();
        if (userInfo != null) {
            UserOpenInfo userOpenInfo = userInfo.getUserOpenInfo();
            if (userOpenInfo != null) {
                binding.userHeadView.setImageURI(userOpenInfo.getAvatar());
                // Runs every time the row is bound, not once per item.
                item.loadFansCounts(userOpenInfo.getAccountId());
            }
        }
    }
}
