/*
 * Binds novel list rows from their view models and loads each cover from the item's coverUrl.
 */
package com.sf.view.adapter;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.viewmodel.NovelListItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfNovelListItemBinding;

public class NovelListAdapter extends BaseBindingRecyclerViewAdapter<NovelListItemViewModel, SfNovelListItemBinding> {
    public NovelListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_novel_list_item;
    }

    @Override
    public void bindItem(SfNovelListItemBinding binding, NovelListItemViewModel item, int position) {
        // Set on every bind, so only the row at position 0 shows the badge, even after views are
        // recycled.
        item.hasBadge.set(position == 0);
        binding.setViewModel(item);
        binding.cover.setImageURI(item.coverUrl.get());
    }
}
