/*
 * Keeps a caller-supplied list behind a RecyclerView adapter and pairs each list change with the
 * matching notify call, so rows only stay in sync when changes go through these methods.
 * Subclasses create holders, which can be ButterKnife-bound BaseViewHolders, and call
 * super.onBindViewHolder so each row forwards clicks to the listeners set here. The list is held
 * by reference, so getItems and getItemList return the live backing list.
 */
package com.sf.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<T> items;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Only the application context is kept, while the inflater is built from the given context, so
     * inflated views still use that context's theme.
     */
    public BaseAdapter(Context context, List<T> items) {
        this.context = context.getApplicationContext();
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(final T item) {
        if (items.add(item)) {
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * List.addAll returns false for an empty collection, so nothing is notified then; otherwise
     * the range starts at index and spans collection.size() rows, e.g. 3 items inserted at 2
     * notify rows 2 to 4.
     */
    public synchronized void insertItems(int index, final Collection<T> collection) {
        if (items.addAll(index, collection)) {
            notifyItemRangeInserted(index, collection.size());
        }
    }

    public void addItems(final Collection<T> collection) {
        insertItems(items.size(), collection);
    }

    public void insertItem(int index, T item) {
        items.add(index, item);
        notifyItemInserted(index);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public boolean containsItem(final T item) {
        return items.indexOf(item) != -1;
    }

    public List<T> getItems() {
        return items;
    }

    public LayoutInflater getInflater() {
        return this.inflater;
    }

    /**
     * The listener and position are read when the click happens, so a listener set later or a row
     * moved since binding still reports correctly; getAdapterPosition can be -1 for a row being
     * removed, which getItem maps to null.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecyclerView.ViewHolder finalHolder = holder;
        holder.itemView.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onItemClick(v, finalHolder.getAdapterPosition());
            }
        });

        // Returning false leaves the long press unconsumed when no listener is set.
        holder.itemView.setOnLongClickListener((v) -> {
            if (longClickListener == null) {
                return false;
            }

            longClickListener.onItemLongClick(v, finalHolder.getAdapterPosition());

            return true;
        });
    }

    @Nullable
    public T getItem(int position) {
        // Only negative positions give null; any other value goes straight to List.get.
        return position < 0 ? null : items.get(position);
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    @Nullable
    public T getLastItem() {
        return items == null || items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public void removeItemAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes only the first entry equal to item and returns false, without notifying, when none
     * matches.
     */
    public boolean removeItem(T item) {
        int index = items.indexOf(item);
        if (index == -1) {
            return false;
        }
        removeItemAt(index);

        return true;
    }

    /**
     * Removed positions are not tracked, so every row is redrawn.
     */
    public void removeItems(Collection<T> items) {
        this.items.removeAll(items);
        notifyDataSetChanged();
    }

    public void replaceItems(Collection<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<T> getItemList() {
        return items;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private ItemClickListener listener;

    public interface ItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
    private ItemLongClickListener longClickListener;

    public void setOnItemLongClickListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public abstract RecyclerView.ItemDecoration getItemDecoration() ;
}
