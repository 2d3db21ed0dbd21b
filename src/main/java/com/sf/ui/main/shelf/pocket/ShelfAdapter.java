/*
 * Shows shelf items with diff-based updates and loads each cover with rounded corners through
 * Glide. While a row is bound, it listens to its item's load signal on the io scheduler. On the
 * main thread, a type-7 signal moves that item to the front and recomputes which items are marked
 * visible. Subscriptions are tracked per row binding, so rebinding a row cancels the subscription
 * it had before.
 */
package com.sf.ui.main.shelf.pocket;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import com.sf.login.R;
import com.sf.ui.adapter.BaseDiffBindingRecyclerViewAdapter;
import com.calvitra.braberio.databinding.SfSheetStoreItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui2.LoadSignal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util3.StringUtils;

public class ShelfAdapter extends BaseDiffBindingRecyclerViewAdapter<ShelfItemViewModel, SfSheetStoreItemBinding> {

    /**
     * Keyed by row binding rather than by item, because a recycled binding is rebound to other
     * items. Each binding holds at most one live subscription.
     */
    private final Map<SfSheetStoreItemBinding, Disposable> signalDisposables = new HashMap<>();

    public ShelfAdapter(Context context) {
        super(context);
    }

    // Moves the item to the front of the list when its signal reports code 7.
    private void moveToTop(ShelfItemViewModel itemViewModel, LoadSignal loadSignal) throws Exception {
        // Example: with items A, B, C, D and a type-7 signal for C, the list becomes C, A, B, D.
        // C, A and B then get visible true and D gets false. notifyDataSetChanged redraws every
        // row because the order and the marks both changed.
        if (loadSignal.getType() == 7){
            List<ShelfItemViewModel> tmp  = new ArrayList<>();
            tmp.add(itemViewModel);
            items.remove(itemViewModel);
            items.addAll(0,tmp);
            updateTopMarks(items);
            notifyDataSetChanged();
        }
    }


    // Only the first three items are marked.
    private void updateTopMarks(List<ShelfItemViewModel> itemViewModels){
        // Every item is visited, so an item pushed past index 2 has its flag turned off.
        for (int i = 0 ; i < itemViewModels.size() ; ++ i){
            ShelfItemViewModel model = itemViewModels.get(i);
            if (i == 0){
                model.visible.set(true);
            }else if (1 == i){
                model.visible.set(true);
            }else if (2 == i){
                model.visible.set(true);
            }else{
                model.visible.set(false);
            }
        }
    }

    @Override
    public boolean areContentsTheSame2(ShelfItemViewModel o, ShelfItemViewModel n) {
        // TextUtils.equals treats two null names as equal. Any differing flag or name makes the
        // row rebind.
        return o.itemType.get() == n.itemType.get() &&
         o.editing.get() == n.editing.get() &&
         o.selected.get() == n.selected.get() &&
         o.visible.get() == n.visible.get() &&
         o.inPocket.get() == n.inPocket.get() &&
         TextUtils.equals(o.displayName.get() ,n.displayName.get());
    }

    @Override
    public boolean areItemsTheSame2(ShelfItemViewModel o, ShelfItemViewModel n) {
        // Identity is the id plus the item type, so the same id with another type counts as a
        // different row.
        return o.getId() == n.getId() && o.itemType.get() == n.itemType.get();
    }

    @Override
    public void bindItem(SfSheetStoreItemBinding binding, ShelfItemViewModel item, int position) {
        binding.setViewModel(item);

        // The corner radius comes from the sf_px_20 dimension, and default_cover is shown while
        // the cover loads.
        Glide.with(binding.getRoot().getContext())
                .load(item.getCover())
                .placeholder(com.calvitra.braberio.R.drawable.default_cover)
                .transform(new RoundedCorners(StringUtils.getDimen(R.dimen.sf_px_20)))
                .into(binding.itemImage);

        // Each bind replaces the row's previous subscription, and the current one can call
        // moveToTop.
        Disposable previous = signalDisposables.remove(binding);
        // Disposing matters because the old subscription still refers to the previous item.
        // Without it, that item's signal could still move it after the row shows another item.
        if (previous != null) {
            previous.dispose();
        }
        // Observing on the main thread keeps moveToTop's list edits and notifyDataSetChanged on
        // the UI thread.
        signalDisposables.put(binding, item.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadSignal -> moveToTop(item,loadSignal)));
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return com.calvitra.braberio.R.layout.sf_sheet_store_item;
    }
}
