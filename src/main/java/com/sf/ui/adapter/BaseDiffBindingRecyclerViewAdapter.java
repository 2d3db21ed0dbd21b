/*
 * Lets a whole new list replace the current one with item-level notify calls computed by DiffUtil
 * instead of a full refresh. updateItems diffs the current list against the new one, swaps the
 * lists and dispatches the result through AdapterListUpdateCallback. calculateDiffWith diffs
 * against a snapshot kept from its own previous call and leaves dispatching to the caller.
 * Subclasses decide item identity and content equality.
 */
package com.sf.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 不建议直接在子类中修改items方法。提供了 updateItems方法 用于修改items，以便于进行更新界面
 */
public abstract class BaseDiffBindingRecyclerViewAdapter<M, B extends ViewDataBinding>
        extends BaseBindingRecyclerViewAdapter<M, B> {

    private BaseDiffBindingRecyclerViewAdapter.AdapterListUpdateCallback diffUpdateCallback;
    /**
     * Holds a snapshot of the list from the previous calculateDiffWith call. It starts empty, so
     * the first diff reports every item as inserted.
     */
    private List<M> oldItems = Collections.emptyList();
    /**
     * Guards only the read and replacement of oldItems.
     */
    private final Object lock = new Object();

    public BaseDiffBindingRecyclerViewAdapter(Context context) {
        super(context);
        diffUpdateCallback = new BaseDiffBindingRecyclerViewAdapter.AdapterListUpdateCallback(this);
    }

    private DiffUtil.DiffResult calculateDiff(final List<M> oldList, final List<M> newList, boolean detectMoves) {
        // Each DiffUtil question is sent to a subclass hook. Only the new list is checked for
        // null, and a null new list counts as empty.
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
                final M oldItem = oldList.get(oldItemPosition);
                final M newItem = newList.get(newItemPosition);
                return areItemsTheSame2(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
                final M oldItem = oldList.get(oldItemPosition);
                final M newItem = newList.get(newItemPosition);
                return areContentsTheSame2(oldItem, newItem);
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return getChangePayload2(oldItemPosition, newItemPosition);
            }

            @Override
            public int getNewListSize() {
                return newList != null ? newList.size() : 0;
            }

            @Override
            public int getOldListSize() {
                return oldList.size();
            }
        }, detectMoves);
    }

    public abstract boolean areItemsTheSame2(M oldItem, M newItem);

    public abstract boolean areContentsTheSame2(M oldItem, M newItem);

    @Nullable
    public Object getChangePayload2(int oldItemPosition, int newItemPosition) {
        return null;
    }

    public DiffUtil.DiffResult calculateDiffWith(final List<M> newItems, boolean detectMoves) {
        ArrayList<M> oldItems;
        synchronized (lock) {
            // The snapshot is swapped under the lock, but the diff runs outside it, so concurrent
            // calls do not wait on each other's computation.
            oldItems = new ArrayList(this.oldItems);
            // A copy is stored, so later edits to newItems do not alter the next comparison base.
            this.oldItems = newItems != null ? new ArrayList<M>(newItems) : Collections.<M>emptyList();
        }
        return calculateDiff(oldItems, newItems, detectMoves);
    }


    public void updateItems(@Nullable final ObservableList<M> items) {
        if (items == null) {
            return;
        }
        // The same instance would diff as unchanged, so nothing is done.
        if (this.items == items) {
            return;
        }
        // The callback leaves the old list first, so later edits to that list stop reaching this
        // adapter.
        this.items.removeOnListChangedCallback(listChangedCallback);
        DiffUtil.DiffResult diffResult = calculateDiff(this.items, items, false);
        // The list is replaced before dispatch, so getItemCount already reports the new size while
        // the notify calls run. chooseList returns the new list unless overridden.
        this.items = chooseList(this.items, items);
        diffResult.dispatchUpdatesTo(diffUpdateCallback);
        this.items.addOnListChangedCallback(listChangedCallback);
    }


    public ObservableList<M> chooseList(ObservableList<M> oldList, ObservableList<M> newList) {
        return newList;
    }

    public static class AdapterListUpdateCallback<M, B extends ViewDataBinding>
            implements ListUpdateCallback {

        private final WeakReference<BaseBindingRecyclerViewAdapter<M, B>> adapterRef;

        public AdapterListUpdateCallback(BaseBindingRecyclerViewAdapter<M, B> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            L.e("--->C");
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                // The payload from getChangePayload2 is passed through, so a row can be rebound
                // partially.
                adapter.notifyItemRangeChanged(position, count, payload);
            }
        }

        @Override
        public void onInserted(int position, int count) {
            L.e("--->A");
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeInserted(position, count);
            }
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            L.e("--->C");
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
        }

        @Override
        public void onRemoved(int position, int count) {
            L.e("--->B");
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(position, count);
            }
        }
    }
}
