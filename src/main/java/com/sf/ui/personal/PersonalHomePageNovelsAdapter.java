/*
 * Recycler adapter for novel items on the personal page. Every view type inflates the same row
 * layout. Binding only hands the item view model to the row, so its data-binding expressions fill
 * the views.
 */
package com.sf.ui.personal;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.PersonalHomePageNovelsItemBinding;

public class PersonalHomePageNovelsAdapter  extends BaseBindingRecyclerViewAdapter<PersonalHomePageNovelsItemViewModel, PersonalHomePageNovelsItemBinding> {

    public PersonalHomePageNovelsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_personal_novels_layout;
    }

    @Override
    public void bindItem(PersonalHomePageNovelsItemBinding binding, PersonalHomePageNovelsItemViewModel itemViewModel, int position) {
        binding.setViewModel(itemViewModel);
    }
}
