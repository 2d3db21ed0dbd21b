/*
 * Keeps a caller-supplied list of items for a RecyclerView and pairs each change to that list with
 * the matching notify call, so rows animate in or out. onBindViewHolder only wires click and
 * long-click forwarding. Subclasses create and fill the view holders and supply an item
 * decoration. Listeners read the row's current adapter position when the click happens, not the
 * position it was bound at.
 */
package com.sf.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> items;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    private LayoutInflater inflater;
    private Context appContext;


    /**
     * The list is stored by reference, so edits made to it outside this adapter raise no notify
     * calls.
     */
    public BaseAdapter(Context c, List<T> items) {
        appContext = c.getApplicationContext();
        this.items = items;
        inflater = LayoutInflater.from(c);
    }

    public void insertItem(int index, T item) {
        items.add(index,item);
        notifyItemInserted(index);
    }

    public abstract RecyclerView.ItemDecoration getItemDecoration();

    public T getItem(int position) {
        // A click on a row that is being removed reports position -1, and this guard returns null
        // for it instead of throwing.
        if (position < 0) return null;
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(T item) {
        // The notify call is made only when the list reports a change; the new item is at the last
        // index.
        if (items.add(item)) {
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Locks on the adapter instance. The notified range starts at position and spans the
     * collection's size, so inserting 3 items at 2 notifies rows 2 to 4.
     */
    public synchronized void insertItems(int position, final Collection<T> items) {
        if (this.items.addAll(position, items)) {
            notifyItemRangeInserted(position, items.size());
        }
    }

    public void addItems(final Collection<T> items) {
        insertItems(this.items.size(), items);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public boolean contains(final T item) {
        return items.indexOf(item) != -1;
    }

    public List<T> getItems() {
        return items;
    }

    public List<T> getItemList() {
        return items;
    }


    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The listener fields are read at click time, so setting a listener after rows are bound
        // still takes effect. getAdapterPosition gives the row's current index, which can differ
        // from position after inserts or removals.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(v, holder.getAdapterPosition());
                    // Returning true consumes the long press. With no listener, false lets normal
                    // touch handling continue.
                    return true;
                }
                return false;
            }
        });
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public T getLastItem() {
        if (items == null || items.isEmpty()) {
            return null;
        } else {
            return items.get(items.size() - 1);
        }
    }

    public void removeItemAt(int pos) {
        items.remove(pos);
        notifyItemRemoved(pos);
    }

    public boolean removeItem(T item) {
        // Only the first equal item is removed, through removeItemAt, so one row removal is
        // announced.
        int result = items.indexOf(item);
        if (result != -1) {
            removeItemAt(result);
            return true;
        }
        return false;
    }

    public void removeItems(Collection<T> items) {
        // Every equal element is removed and all rows are redrawn, because the removed positions
        // are not tracked.
        this.items.removeAll(items);
        notifyDataSetChanged();
    }

    public void replaceItems(Collection<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
            // Binds the subclass's annotated view fields to views inside this row.
            ButterKnife.bind(this, itemView);
        }
    }
}
