/*
 * Binds search result items for a recycler list: every position uses one layout, and each row gets
 * its item view model plus a cover image loaded from that model's URL.
 */
package com.sf.ui.search;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfSearchListItemBinding;

public class SearchAdapter extends BaseBindingRecyclerViewAdapter<SearchItemViewModel, SfSearchListItemBinding> {

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(SfSearchListItemBinding viewDataBinding, SearchItemViewModel searchItemViewModel, int position) {
        viewDataBinding.setViewModel(searchItemViewModel);
        // The cover is set directly from the observable's current value at bind time.
        viewDataBinding.cover.setImageURI(searchItemViewModel.coverUrl.get());
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.sf_search_list_item;
    }
}
