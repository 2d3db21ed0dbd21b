/*
 * Shows a list of user widgets as images in a RecyclerView and reports a tap on an image to a
 * listener, together with the tapped position and widget. setItems swaps in the list and redraws
 * every row, and each view holder binds one widget and forwards clicks from its image.
 */
package com.calvitra.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ui.callback.ItemClickListener;
import app.util3.DeviceProfile;
import app.util3.StringUtils;

import com.sf.bean.UserWidget;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfItemEmojiPanelBinding;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.DecodeFormat;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

    private List<UserWidget> emojis = new ArrayList<>();

    private ItemClickListener<UserWidget> emojiListener;

    public void setItems(List<UserWidget> datas) {
        // Keeps the caller's list itself, so later changes to it by the caller appear only after
        // another notify.
        this.emojis = datas;
        this.notifyDataSetChanged();
    }

    /**
     * The listener is handed to each holder when that holder is created, so set it before the list
     * is shown; holders created earlier keep the listener they were given.
     */
    public void setEmojiListener(ItemClickListener<UserWidget> emojiListener) {
        this.emojiListener = emojiListener;
    }

    public UserWidget getItem(int position) {
        return this.emojis.get(position);
    }

    @Override
    public int getItemCount() {
        return this.emojis.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
        holder.bind(getItem(holder.getBindingAdapterPosition()));
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_item_emoji_panel, parent, false), this.emojiListener);
    }

    public static class EmojiViewHolder extends RecyclerView.ViewHolder {

        public UserWidget emoji;

        public SfItemEmojiPanelBinding binding;

        public EmojiViewHolder(@NonNull View itemView, ItemClickListener<UserWidget> emojiListener) {
            super(itemView);
            binding = SfItemEmojiPanelBinding.bind(itemView);

            binding.imgEmoji.setOnClickListener(v -> dispatchClick(emojiListener, v));
        }

        private void dispatchClick(ItemClickListener<UserWidget> emojiListener, View v) {
            // Taps that arrive before bind has run are dropped, because emoji is still null then.
            if (emojiListener != null && this.emoji != null) {
                emojiListener.onItemClick(v, getBindingAdapterPosition(), emoji);
            }
        }

        public void bind(UserWidget emoji) {
            this.emoji = emoji;
            // Decodes at a fixed square size, and on low-end devices uses RGB_565, which takes two
            // bytes per pixel instead of four.
            Glide.with(binding.getRoot().getContext()).load(emoji.getImage())
                    .override(StringUtils.getDimen(com.sf.service.R.dimen.sf_px_100), StringUtils.getDimen(com.sf.service.R.dimen.sf_px_100))
                    .format(DeviceProfile.isLowEndDevice() ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888).into(binding.imgEmoji);
        }
    }
}
