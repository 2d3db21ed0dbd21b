/*
 * Shows BlockBean entries in a RecyclerView, one inflated row per entry, and lets each row's label
 * remove its entry. Entries arrive through setBlocks, which swaps in the caller's list, or through
 * addBlocks, which appends; both redraw the whole list. Binding fills the avatar, verify badge,
 * nickname and introduction from userInfo and its expand part, so each entry needs both to be
 * non-null. A delete listener must be registered with setDeleteListener before label clicks have
 * any effect.
 */
package com.sf.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.calvitra.braberio.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.util3.StringUtils;

public class BlockListAdapter extends RecyclerView.Adapter<BlockListAdapter.ItemViewHolder> {
    private ArrayList<BlockBean> blocks;

    private OnDeleteClickListener deleteListener;

    public BlockListAdapter() {
        this.blocks = new ArrayList<>();
    }

    /**
     * Maps verifyType 1 to 5 to its badge drawable. Any other value, such as 0, returns null, and
     * the binder then hides the badge.
     */
    private Drawable getVerifyDrawable(Context context, int verifyType) {
        switch (verifyType) {
        case 1:
            return context.getResources().getDrawable(R.drawable.sf_verify_type_1);
        case 2:
            return context.getResources().getDrawable(R.drawable.sf_verify_type_2);
        case 3:
            return context.getResources().getDrawable(R.drawable.sf_verify_type_3);
        case 4:
            return context.getResources().getDrawable(R.drawable.sf_verify_type_4);
        case 5:
            return context.getResources().getDrawable(R.drawable.sf_verify_type_5);
        default:
            return null;
        }
    }

    public void addBlocks(ArrayList<BlockBean> array) {
        blocks.addAll(array);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    public BlockBean getItem(int position) {
        return blocks.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        BlockBean item = getItem(position);
        // The avatar is cropped to a circle and shows the base placeholder while it loads.
        Glide.with(context).load(item.userInfo.expand.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(com.calvitra.base.R.drawable.deflogo)
                .into(holder.avatarView);
        Drawable verifyDrawable = getVerifyDrawable(context, item.userInfo.expand.verifyType);
        if (verifyDrawable != null) {
            Glide.with(context).load(verifyDrawable).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(com.calvitra.base.R.drawable.deflogo)
                    .into(holder.verifyView);
            holder.verifyView.setVisibility(View.VISIBLE);
        } else {
            // Hiding must be explicit because rows are recycled: a row last bound to a verified
            // user would otherwise keep its old visible badge.
            holder.verifyView.setVisibility(View.GONE);
        }
        holder.nameView.setText(StringUtils.localize(item.userInfo.nickName));

        holder.introView.setText(StringUtils.localize(item.userInfo.expand.introduction));

        // The listener is told the bound position first. Then that entry is removed from blocks
        // and every row is rebound, so the callback still sees the entry at that position.
        holder.labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != deleteListener) {
                    deleteListener.onDelete(v, position);
                    blocks.remove(position);
                    notifyDataSetChanged();
                }
            }
        });

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_activity_block_list_item, parent,
                false);
        return new ItemViewHolder(view);
    }

    /**
     * Keeps the passed list itself, so later addBlocks calls and label removals change the
     * caller's list too.
     */
    public void setBlocks(ArrayList<BlockBean> blocks) {
        this.blocks = blocks;
        notifyDataSetChanged();
    }

    public void setDeleteListener(OnDeleteClickListener onDeleteClickListener) {
        this.deleteListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onDelete(View view, int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public ImageView verifyView;
        public TextView nameView;
        public TextView introView;
        public TextView labelView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.img);
            verifyView = (ImageView) itemView.findViewById(R.id.imgVerify);
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            introView = (TextView) itemView.findViewById(R.id.tvInstro);
            labelView = (TextView) itemView.findViewById(R.id.tvLabel);
            // The label text is set once per holder here rather than on each bind, because it is
            // the same for every row.
            labelView.setText(StringUtils.localize("取消黑名单"));
        }
    }
}
