/*
 * Binds each NovelTypeCommonItemViewModel to the sf_item_novel_type_common_layout item view and
 * loads the cover image from the item's cover URL. It sets isFirst to true only for position 0 and
 * clears it for every other position, so the flag stays correct when a model is bound at a new
 * position.
 */
package com.sf.ui.main.novel.type.page;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.NovelTypeCommonItemBinding;

/***
 * 类型页书籍列表适配器
 */
public class NovelTypeCommonListAdapter extends BaseBindingRecyclerViewAdapter<NovelTypeCommonItemViewModel, NovelTypeCommonItemBinding> {

    public NovelTypeCommonListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(NovelTypeCommonItemBinding binding, NovelTypeCommonItemViewModel item, int position) {
        binding.setViewModel(item);
        binding.cover.setImageURI(item.cover.get());
        if (position == 0) {
            item.isFirst.set(true);
        } else {
            item.isFirst.set(false);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_novel_type_common_layout;
    }
}
