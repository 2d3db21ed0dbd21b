/*
 * Binds each built-in emoji to an inflated cell: it sets the accessibility text, loads the image
 * with Glide and installs a click handler. The click handler reports the emoji together with its
 * current adapter position.
 */
package com.calvitra.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvitra.chatpanel.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.callback.ItemClickListener;
import app.util3.EmojiHelper;

/**
 * The grid of the built-in emoji (EmojiHelper.emojiItems); a click reports the emoji and its
 * position.
 */
public class DefaultEmojiAdapter extends RecyclerView.Adapter<DefaultEmojiAdapter.DefaultEmojiViewHolder> {

    private List<EmojiHelper.EmojiItem> items = new ArrayList<>();
    private ItemClickListener<EmojiHelper.EmojiItem> emojiListener;

    /**
     * The given list itself is kept, not a copy. A full notify makes every cell bind again.
     */
    public void setItems(List<EmojiHelper.EmojiItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The listener is read when a click happens, so setting it after cells are bound still takes
     * effect.
     */
    public void setEmojiListener(ItemClickListener<EmojiHelper.EmojiItem> emojiListener) {
        this.emojiListener = emojiListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public DefaultEmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell layout must contain an ImageView with the id iv_icon, which onBindViewHolder
        // looks up.
        return new DefaultEmojiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_cp_item_default_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultEmojiViewHolder holder, int position) {
        EmojiHelper.EmojiItem item = items.get(position);
        ImageView icon = holder.itemView.findViewById(R.id.iv_icon);
        icon.setContentDescription(item.desc);
        // Glide.with(icon) ties the load to the view, so a recycled cell starts a new load for its
        // new item.
        Glide.with(icon).load(item.url).into(icon);
        holder.itemView.setOnClickListener(v -> {
            if (emojiListener != null) {
                // The position is read when the click happens, not when the cell is bound, so it
                // follows later moves. The item reported is still the one captured at bind time.
                emojiListener.onItemClick(v, holder.getBindingAdapterPosition(), item);
            }
        });
    }

    static class DefaultEmojiViewHolder extends RecyclerView.ViewHolder {
        DefaultEmojiViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
