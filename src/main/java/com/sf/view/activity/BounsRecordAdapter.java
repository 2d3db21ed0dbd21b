/*
 * Binds each reward record row by setting its BounsRecordItemViewModel on the row's data binding,
 * using one layout for every view type.
 */
package com.sf.view.activity;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBounsRecordItemBinding;

public class BounsRecordAdapter extends BaseBindingRecyclerViewAdapter<BounsRecordItemViewModel, SfBounsRecordItemBinding> {

	public BounsRecordAdapter(Context context) {
		super(context);
	}

	@Override
	public void bindItem(SfBounsRecordItemBinding binding, BounsRecordItemViewModel item, int position) {
		// A null item leaves the row's binding holding whatever it had before.
		if (item == null) {
			return;
		}
		binding.setViewModel(item);

	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.sf_bouns_record_item;
	}
}
