/*
 * Binds each announcement item view model to the single notice row layout, using the same layout
 * for every viewType and setting the item as the row's viewModel.
 */
package com.sf.ui.my.novel;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfAuthorNoticeListItemLayoutBinding;

public class AuthorNoticeListAdapter extends BaseBindingRecyclerViewAdapter<AuthorNoticeListItemViewModel, SfAuthorNoticeListItemLayoutBinding> {
    public AuthorNoticeListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_author_notice_list_item_layout;
    }

    @Override
    public void bindItem(SfAuthorNoticeListItemLayoutBinding binding, AuthorNoticeListItemViewModel item, int pos) {
        binding.setViewModel(item);
    }
}
