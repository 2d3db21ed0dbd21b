/*
 * Recycler adapter for income list rows. All rows share one layout, and binding only attaches the
 * row's AuthorIncomeListItemViewModel, whose observable fields and click listener drive the row.
 */
package com.sf.ui.my.novel;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfAuthorIncomeListItemLayoutBinding;

public class AuthorIncomeListAdapter extends BaseBindingRecyclerViewAdapter<AuthorIncomeListItemViewModel, SfAuthorIncomeListItemLayoutBinding> {

    public AuthorIncomeListAdapter(Context context) {
        super(context);
    }

    /**
     * One layout serves every view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_author_income_list_item_layout;
    }

    @Override
    public void bindItem(SfAuthorIncomeListItemLayoutBinding binding, AuthorIncomeListItemViewModel item, int position) {
        binding.setViewModel(item);
    }
}
