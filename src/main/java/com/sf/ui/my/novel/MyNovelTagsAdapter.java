/*
 * Binds tag item view models to their item layout and makes itself the click listener of each
 * item. It caps selection at four tags with a running count. The tag view model seeds that count
 * through setSelectedCount when it binds items and after a confirmation, so the count matches the
 * items that start selected.
 */
package com.sf.ui.my.novel;

import android.content.Context;
import android.view.View;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfMynovelTagsItemBinding;

import app.util3.StringUtils;
import app.util3.ToastUtil;

public class MyNovelTagsAdapter extends BaseBindingRecyclerViewAdapter<MyNovelTagsItemViewModel, SfMynovelTagsItemBinding> implements MyNovelTagsItemViewModel.OnItemClickListener {

	/**
	 * Number of items currently marked selected, kept in step with item flags only through
	 * onItemClick and setSelectedCount.
	 */
	private int selectedCount = 0;
	public MyNovelTagsAdapter(Context context) {
		super(context);
	}

	@Override
	public void onItemClick(View view, MyNovelTagsItemViewModel curItemViewModel) {
		// Below four, any tap toggles and adjusts the count. At four, only deselection is allowed.
		// Example: count 3, tapping an unselected tag gives 4; tapping another unselected tag
		// shows the error toast and changes nothing; tapping a selected one clears it and gives 3.
		if (selectedCount >= 0 && selectedCount < 4) {
			if (!curItemViewModel.selected.get()) {
				selectedCount++;
			} else {
				selectedCount--;
			}
			curItemViewModel.selected.set(!curItemViewModel.selected.get());
		} else {
			if (!curItemViewModel.selected.get()) {
				ToastUtil.showError(StringUtils.getString(R.string.text_tips_four_tags));
				return;
			}
			curItemViewModel.selected.set(!curItemViewModel.selected.get());
			--selectedCount;
		}
	}

	@Override
	public void bindItem(SfMynovelTagsItemBinding binding, MyNovelTagsItemViewModel curViewModel, int curPosition) {
		// Registering on every bind covers item view models that are new or recycled.
		curViewModel.setOnItemClickListener(this);	// 处理每个Item的点击事件
		binding.setViewModel(curViewModel);
	}

	public void setSelectedCount(int selectedCount) {
		this.selectedCount = selectedCount;
	}

	@Override
	public int getLayoutId(int curItemViewType) {
		return com.calvitra.braberio.R.layout.sf_mynovel_tags_item;
	}
}
