/*
 * Shows a user's avatar frames in a RecyclerView, one row per UserWidget, and reports taps to an
 * OnItemClickAvatarFrameListener. The widget list is the shared state. addWidgets and setWidgets
 * fill it, and onBindViewHolder reads it to draw the check mark, the image, the owned or locked
 * look and the state text. removeWidget drops a row when its countdown ends. Countdowns start in
 * onViewAttachedToWindow and stop in onViewDetachedFromWindow, so a row's timer runs only between
 * those two calls.
 */
package com.sf.ui.my.badge.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import cn.iwgang.countdownview.CountdownView;

import com.pridevik.L;
import com.sf.bean.UserWidget;
import com.sf.login.R;
import com.calvitra.braberio.databinding.ItemMyAvatarFrameBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util3.StringUtils;
import app.util3.DateUtils;

import app.support.ReaderStyleSettings;

public class MyAvatarFrameAdapter extends RecyclerView.Adapter<MyAvatarFrameAdapter.AvatarFrameViewHolder> {

    /**
     * Binds the row layout once per holder. The night-mode flag and the suffix text are set only
     * here, so rebinding a recycled holder does not refresh them.
     */
    public static class AvatarFrameViewHolder extends RecyclerView.ViewHolder {
        public ItemMyAvatarFrameBinding binding;

        public AvatarFrameViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemMyAvatarFrameBinding.bind(itemView);
            binding.setNightMode(ReaderStyleSettings.isNightMode());
            binding.tvTimeSuffix.setText(StringUtils.localize("失效"));
        }
    }

    /**
     * Starts as an empty list. setWidgets swaps in the caller's list object itself, so
     * removeWidget and addWidgets then change that same list.
     */
    private List<UserWidget> widgets = new ArrayList<>();
    private OnItemClickAvatarFrameListener onItemClickListener;

    /**
     * 添加新的widget
     */
    public void addWidgets(List<UserWidget> datas) {
        widgets.addAll(datas);
        notifyDataSetChanged();
    }
    /**
     * 查找已经使用的widget索引
     */
    public int findActivePosition() {
        // Scans from the top and returns the first active widget's index, so with widgets active
        // at 2 and 5 it returns 2. With none active, or an empty list, it returns -1. Both click
        // paths read this as oldPos before the new choice is reported.
        for (int index = 0; index < getItemCount(); index++) {
            UserWidget tmp = getWidget(index);
            if (tmp.isActived())
                return index;
        }
        return -1;
    }

    public UserWidget getWidget(int k) {
        return widgets.get(k);
    }

    /**
     * 信息列表总数
     */
    @Override
    public int getItemCount() {
        return widgets.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarFrameViewHolder holder, int pos) {
        Context context = holder.binding.getRoot().getContext();
        // The click and countdown handlers capture both this adapter position and the pos argument
        // at bind time. The locked-click and removal paths use pos, and the owned-click path uses
        // position.
        int position = holder.getBindingAdapterPosition();
        UserWidget widget = getWidget(position);
        holder.binding.layoutCheck.setChecked(widget.isActived());

        Glide.with(context).load(widget.getImage())
                .override(StringUtils.getDimen(R.dimen.sf_px_178),StringUtils.getDimen(R.dimen.sf_px_178))
                .thumbnail(0.1f).into(holder.binding.draweeView);
        // A non-empty collect date marks the frame as owned, which gives child 0 and full opacity;
        // otherwise the row gets child 1 and 40% opacity.
        if (!TextUtils.isEmpty(widget.getCollectDate())) { //已经获得
            holder.binding.viewSwitcher.setDisplayedChild(0);
            holder.binding.draweeView.setAlpha(1 * 1.0f);
        } else { //未获得
            holder.binding.draweeView.setAlpha(0.4f); //未获得的徽章为半透明
            holder.binding.viewSwitcher.setDisplayedChild(1);
        }
        //countdown
        holder.binding.countdownView.setOnCountdownEndListener(cv -> {
            handleCountdownEnd(position, pos, cv);
        });

        //click
        holder.itemView.setOnClickListener(v -> {
            handleItemClick(widget, position, pos, v);
        });

        // The state text differs only for locked rows whose end date parses and lies in the past.
        // Every other case, including a parse failure, an empty end date or an owned row, shows
        // the not-yet-obtained string.
        if (1==holder.binding.viewSwitcher.getDisplayedChild()) {
            if (!TextUtils.isEmpty(widget.getEndDate())) {
                try {
                    Date endDate = DateUtils.parseDate(widget.getEndDate());
                    final boolean sthExpired = new Date().after(endDate); //已经过期
                    if (sthExpired) {//已经过期
                        holder.binding.tvState.setText(StringUtils.localize("已结束"));
                    } else { //未过期
                        holder.binding.tvState.setText(StringUtils.getString(com.calvitra.braberio.R.string.my_badge_unget));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.binding.tvState.setText(StringUtils.getString(com.calvitra.braberio.R.string.my_badge_unget));
                }
            } else {
                holder.binding.tvState.setText(StringUtils.getString(com.calvitra.braberio.R.string.my_badge_unget));
            }
        } else {
            holder.binding.tvState.setText(StringUtils.getString(com.calvitra.braberio.R.string.my_badge_unget));
        }

    }

    /**
     * oldPos is read before the listener runs, so it still points at the previously active row.
     * Owned frames report the move from oldPos to position, locked frames report pos, and with no
     * listener set nothing happens.
     */
    private void handleItemClick(UserWidget widget, int position, int pos, View v) {
        int oldPos = findActivePosition();
        if (onItemClickListener != null && !TextUtils.isEmpty(widget.getCollectDate())) {
            onItemClickListener.onOwnedClick(oldPos, position, v);
        } else if (onItemClickListener != null && TextUtils.isEmpty(widget.getCollectDate())) {
            onItemClickListener.onLockedClick(v, pos);
        }
    }

    /**
     * Reports an expiry the same way as an owned click, with the countdown view as the source. It
     * then deletes the row at pos and redraws the whole list.
     */
    private void handleCountdownEnd(int position, int pos, CountdownView cv) {
        int oldPos = findActivePosition();
        if (onItemClickListener!=null) {
            onItemClickListener.onOwnedClick(oldPos, position, cv);
        }
        removeWidget(pos);
    }

    @NonNull
    @Override
    public AvatarFrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建View或直接加载layoutView
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View root = layoutInflater.inflate(com.calvitra.braberio.R.layout.item_my_avatar_frame,
                parent, false);
        //将View注入到ViewHolder
        AvatarFrameViewHolder adViewHolder = new AvatarFrameViewHolder(root);
        return adViewHolder;
    }

    public void removeWidget(int position) {
        widgets.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(AvatarFrameViewHolder holder) { //视图出现
        L.d("onViewAttachedToWindow:"+holder.getBindingAdapterPosition());
        UserWidget widget = getWidget(holder.getBindingAdapterPosition());
        String expireDate = widget.getExpireDate();
        if (!TextUtils.isEmpty(expireDate)) {
            holder.binding.layoutTime.setVisibility(View.VISIBLE);
            // Remaining time is the expire date minus now, in milliseconds. An expire date one
            // hour ahead gives 3,600,000, and the countdown starts from that. Zero or less stops
            // the countdown and shows all zeros instead.
            long time = DateUtils.parseDate(expireDate).getTime() - System.currentTimeMillis();
            if (time > 0) {
                holder.binding.countdownView.start(time);
            } else {
                holder.binding.countdownView.stop();
                holder.binding.countdownView.allShowZero();
            }
        } else {
            holder.binding.layoutTime.setVisibility(View.INVISIBLE); //占位布局
        }
    }



    @Override
    public void onViewDetachedFromWindow(AvatarFrameViewHolder holder) { //视图消失
        L.d("onViewDetachedFromWindow:"+holder.getAbsoluteAdapterPosition());
        // Detach calls the same stop() as the expired branch. It hides the time row, which attach
        // shows again only when an expire date exists.
        holder.binding.countdownView.stop();
        holder.binding.layoutTime.setVisibility(View.INVISIBLE);
    }

    public void setWidgets(List<UserWidget> datas) {
        this.widgets = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickAvatarFrameListener onItemClickAvatarFrameListener) {
        this.onItemClickListener = onItemClickAvatarFrameListener;
    }

    /**
     * onLockedClick gets the view and the bind-time position. onOwnedClick gets the previously
     * active index, which is -1 when none is active, and the new index.
     */
    public interface OnItemClickAvatarFrameListener{
        void onLockedClick(View v, int position);
        void onOwnedClick(int oldPos, int newPos, View v);
    }
}
