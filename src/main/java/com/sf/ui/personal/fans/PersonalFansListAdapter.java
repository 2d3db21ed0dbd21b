/*
 * Binds each fans list row to its PersonalFocusFansItemViewModel. It shows the unfocus button only
 * on the first row and, when the item carries user info, loads the avatar and asks the item to
 * load fan counts for that account.
 */
package com.sf.ui.personal.fans;

import android.content.Context;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.personal.PersonalFocusFansItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfItemPersonalFocusFansBinding;

import app.model.FollowInfo;

/**
 * 粉丝列表 RecyclerView adapter
 */
public class PersonalFansListAdapter extends BaseBindingRecyclerViewAdapter<PersonalFocusFansItemViewModel,
		SfItemPersonalFocusFansBinding> {

	public PersonalFansListAdapter(Context context) {
		super(context);
	}

	@Override
	public void bindItem(SfItemPersonalFocusFansBinding binding,
							PersonalFocusFansItemViewModel item, int position) {
		// 把当前的item数据绑定到ViewModel，交给ViewModel处理
		binding.setViewModel(item);

		// 只在第一项设置显示标志
		if (position == 0) {
			// Both branches set the flag because an item bound at position 0 earlier can later be
			// bound at another position.
			item.showUnfocusButton.set(true);
		} else {
			item.showUnfocusButton.set(false);
		}
		
		// 处理用户头像显示
		FollowInfo followInfo = item.getUserInfo();
		if (followInfo != null) {
			UserOpenInfo userOpenInfo = followInfo.getUserOpenInfo();
			// The fan count load runs every time the row is bound, not once per item.
			if (userOpenInfo != null) {
				// 显示头像
				binding.userHeadView.setImageURI(userOpenInfo.getAvatar());
				// 根据账号ID加载用户数据
				item.loadFansCounts(userOpenInfo.getAccountId());
			}
		}
	}

	@Override
	public int getLayoutId(int index) {
		return R.layout.sf_item_personal_focus_fans;
	}
}
