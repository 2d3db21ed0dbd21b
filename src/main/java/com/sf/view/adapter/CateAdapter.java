/*
 * Deprecated adapter for cached-chapter rows whose view models carry two observable flags:
 * selected, switched for all rows by setEditMode, and checked, the per-row pick.
 * removeSelectedItems deletes the checked chapters from the NovelCacheManager cache and then drops
 * their rows from the adapter.
 */
package com.sf.view.adapter;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.viewmodel.CateItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfCateItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.model2.ChapterRead;

import io.reactivex.Observable;

import app.reader.NovelCacheManager;

@Deprecated
public class CateAdapter extends BaseBindingRecyclerViewAdapter<CateItemViewModel, SfCateItemBinding> {
    public CateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_cate_item;
    }

    @Override
    public void bindItem(SfCateItemBinding binding, CateItemViewModel item, int position) {
        binding.setViewModel(item);
    }

    /**
     * Matches are gathered first and removed in a second loop, because removing inside the
     * for-each over items would change the list being iterated.
     */
    public void removeSelectedItems() {
        List<ChapterRead> cates = new ArrayList<>();
        List<CateItemViewModel> doomedItems = new ArrayList<>();
        for (CateItemViewModel item : items) {
            if (item.checked.get()) {
                cates.add(item.getCate());
                doomedItems.add(item);
            }
        }
        if (!cates.isEmpty()) {
            NovelCacheManager.getInstance().removeChapters(cates);
        }
        if (!doomedItems.isEmpty()) {
            for (CateItemViewModel doomedItem : doomedItems) {
                removeItem(doomedItem);
            }
        }
    }

    public boolean hasSelectedItems() {
        for (CateItemViewModel item : items) {
            if (item.checked.get()) {
                return true;
            }
        }
        return false;
    }

    public void setEditMode(boolean editable) {
        // With no scheduler set, fromIterable emits synchronously, so every flag is set before
        // this call returns.
        Observable.fromIterable(items).subscribe(item -> item.selected.set(editable),
                Throwable::printStackTrace);
    }
    public void setItemsSelected(boolean selected) {
        Observable.fromIterable(items).subscribe(item -> item.checked.set(selected),
                Throwable::printStackTrace);
    }
}
