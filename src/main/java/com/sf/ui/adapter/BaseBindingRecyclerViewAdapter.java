/*
 * Adapter over an ObservableList whose row layouts are inflated through data binding; subclasses
 * give the layout id and fill each binding in bindItem. The mutators only change the list. An
 * AdapterListChangedCallback, registered while the adapter is attached to a RecyclerView, turns
 * each list event into the matching notify call. setItems swaps in a new list, moves the callback
 * to it and makes its own notify calls. The callback holds the adapter weakly.
 */
package com.sf.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

public abstract class BaseBindingRecyclerViewAdapter<M, B extends ViewDataBinding>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnItemClickListener onItemClickListener;
    public ObservableList<M> items;
    public Context context;
    /**
     * One instance is moved to whichever list is current, so at most one list feeds notifications
     * at a time.
     */
    public AdapterListChangedCallback listChangedCallback;

    public BaseBindingRecyclerViewAdapter(Context context) {
        this.context = context;
        this.items = new ObservableArrayList<>();
        listChangedCallback = new AdapterListChangedCallback<>(this);
    }

    @LayoutRes
    public abstract int getLayoutId(final int position);

    public void onBindingCreated(final int position, final B binding) {
    }

    public abstract void bindItem(final B binding, final M item, final int position);

    @MainThread
    public void addItemAt(final int index, final M item) {
        // No notify call is made here; the list's callback raises it, and only while the callback
        // is registered.
        items.add(index, item);
    }

    @MainThread
    public boolean addItem(final M item) {
        return items.add(item);
    }

    @MainThread
    public boolean addAllAt(final int index, final Collection<? extends M> item) {
        return items.addAll(index, item);
    }

    @Override
    public int getItemCount() {
        // items becomes null after setItems(null), so the count falls to 0 instead of throwing.
        return items == null ? 0 : items.size();
    }

    @MainThread
    public boolean addAll(final Collection<? extends M> items) {
        return this.items.addAll(items);
    }

    @MainThread
    public void clear() {
        this.items.clear();
    }

    public M getItem(final int position) {
        return items.get(position);
    }

    public ObservableList<M> getItems() {
        return items;
    }

    @MainThread
    public M removeItemAt(final int index) {
        return items.remove(index);
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        L.e("->" + this);
        if (items != null) {
            // Changes made to the list while the adapter is detached raise no notify calls.
            items.addOnListChangedCallback(listChangedCallback);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The root view was inflated by DataBindingUtil, so the binding is recovered from it
        // rather than stored on the holder.
        final B binding = DataBindingUtil.getBinding(holder.itemView);
        if (position < items.size()) {
            bindItem(binding, items.get(position), position);
        }
        // Applies pending binding changes now, so the row holds its data before it is measured and
        // drawn.
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView adds the row itself; the parent supplies
        // only layout params.
        B binding = DataBindingUtil.inflate(inflater, getLayoutId(viewType), parent, false);
        onBindingCreated(viewType, binding);
        return new BaseBindingRecyclerViewViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        L.e("->");
        if (items != null) {
            items.removeOnListChangedCallback(listChangedCallback);
        }
    }

    @MainThread
    public boolean removeItem(final Object object) {
        return items.remove(object);
    }

    @MainThread
    public M setItem(final int index, final M item) {
        return items.set(index, item);
    }

    @MainThread
    public void setItems(@Nullable final Collection<M> items) {
        // A null collection leaves the adapter with no list; getItemCount then reports 0 and no
        // notify call is made here.
        if (items == null) {
            this.items = null;
        } else {
            // Same size and same first item: only refresh the existing rows
            if (this.items != null && this.items.size() == items.size() && this.items.size() > 0 && items.contains(this.items.get(0))) {
                // The old first item may sit anywhere in the new list. Old [a,b,c] and new [x,a,y]
                // (size 3, a present) redraw rows 0 to 2 in place; new [x,y,z] takes the
                // remove-and-insert branch.
                this.items.removeOnListChangedCallback(listChangedCallback);
                if (items instanceof ObservableList) {
                    this.items = (ObservableList<M>) items;
                } else {
                    this.items = new ObservableArrayList<>();
                    this.items.addAll(items);
                }
                this.items.addOnListChangedCallback(listChangedCallback);
                notifyItemRangeChanged(0, this.items.size());
            } else {
                if (this.items != null) {
                    this.items.removeOnListChangedCallback(listChangedCallback);
                    // All old rows are announced as removed before any new rows are announced as
                    // inserted.
                    notifyItemRangeRemoved(0, this.items.size());
                }
                if (items instanceof ObservableList) {
                    this.items = (ObservableList<M>) items;
                    // The insert is notified before the callback is registered, so it is announced
                    // once.
                    notifyItemRangeInserted(0, this.items.size());
                    this.items.addOnListChangedCallback(listChangedCallback);
                } else {
                    this.items = new ObservableArrayList<>();
                    // The callback is registered before addAll, so the callback itself announces
                    // all n items as one inserted range.
                    this.items.addOnListChangedCallback(listChangedCallback);
                    this.items.addAll(items);
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Delegates to super, which ignores payloads and calls the two-argument onBindViewHolder.
        super.onBindViewHolder(holder, position, payloads);
    }

    public static class AdapterListChangedCallback<M, B extends ViewDataBinding>
            extends ObservableList.OnListChangedCallback {
        private final WeakReference<BaseBindingRecyclerViewAdapter<M, B>> adapterRef;

        public AdapterListChangedCallback(BaseBindingRecyclerViewAdapter<M, B> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList sender) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}
