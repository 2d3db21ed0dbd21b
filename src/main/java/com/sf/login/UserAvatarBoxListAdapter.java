/*
 * Feeds the avatar-frame grid with two kinds of cells: a full-row empty placeholder and an avatar
 * cell with an expiry countdown. View types come from the item class, and holders are created and
 * bound here. Countdowns are started when a cell attaches and stopped when it detaches. Taps go
 * from the item holder to the registered OnItemClickListener with the cell's recorded position and
 * the opposite of its current active flag; the listener later calls setActiveItem to update the
 * observable active flags.
 */
package com.sf.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.pridevik.L;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.BaseViewModel;
import com.calvitra.base.R;
import com.calvitra.base.databinding.UserAvatarBoxEmptyBinding;
import com.calvitra.base.databinding.UserAvatarBoxItemBinding;

import java.util.Date;

import app.util3.DateUtils;
import app.util3.StringUtils;

public class UserAvatarBoxListAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding>
{
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_EMPTY = 1;
    private OnItemClickListener itemClickListener;
    /**
     * onCreateViewHolder below inflates the layout for each view type itself.
     */
    @Override
    public int getLayoutId(int viewType)
    {
        return 0;
    }

    public UserAvatarBoxListAdapter(Context context)
    {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel item, int position)
    {

    }

    public void onDataCleared()
    {
    }

    /**
     * An empty list reports TYPE_EMPTY, and a null item falls back to TYPE_ITEM; otherwise only a
     * UserAvatarBoxEmptyViewModel gives TYPE_EMPTY. The activity's span lookup relies on this to
     * widen the placeholder.
     */
    @Override
    public int getItemViewType(int position)
    {
        if(getItemCount() == 0){
            return TYPE_EMPTY;
        }
        BaseViewModel viewModel = getItem(position);
        if(viewModel == null){
            return TYPE_ITEM;
        }
        if(viewModel instanceof UserAvatarBoxEmptyViewModel){
            return  TYPE_EMPTY;
        }else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int viewType)
    {
        RecyclerView.ViewHolder viewHolder = null;
        // viewType is one of the two values returned by getItemViewType.
        switch (viewType){
            case TYPE_EMPTY:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.sf_user_avatar_box_list_empty, viewGroup, false);
                viewHolder = new UserAvatarBoxEmptyViewHolder(view);
                break;
            case TYPE_ITEM:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.sf_user_avatar_box_list_item, viewGroup, false);
                viewHolder = new UserAvatarBoxItemViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof UserAvatarBoxEmptyViewHolder){
            UserAvatarBoxEmptyViewHolder categoryHolder = ((UserAvatarBoxEmptyViewHolder)holder);
            UserAvatarBoxEmptyViewModel itemViewModel = (UserAvatarBoxEmptyViewModel)getItem(position);
            if (categoryHolder != null && itemViewModel != null){
                categoryHolder.bind(itemViewModel);
            }
        }else if (holder instanceof UserAvatarBoxListAdapter.UserAvatarBoxItemViewHolder) {
            UserAvatarBoxItemViewHolder comicHolder = ((UserAvatarBoxItemViewHolder) holder);
            UserAvatarBoxItemViewModel itemViewModel = (UserAvatarBoxItemViewModel) getItem(position);
            // The position is rewritten on every bind, so after the removal below and
            // notifyDataSetChanged the remaining items get their new positions when rebound.
            itemViewModel.setPosition(position);
            comicHolder.bind(itemViewModel);
            // When the countdown ends, the cell is clicked through code. That sends the inverse of
            // its active state to the listener. Then this cell's item is removed and the whole list
            // is refreshed.
            comicHolder.getBinding().countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener(){
                @Override
                public void onEnd(CountdownView cv)
                {
                    // Clicking first lets the listener see the item while it is still in the list
                    // at its bound position; only then is it removed.
                    comicHolder.getBinding().boxLayout.performClick();
                    getItems().remove(itemViewModel);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Each attach recomputes the countdown from the expiry date and the current clock, so a
        // cell scrolled back into view shows the time left now.
        int position = holder.getAdapterPosition();
        L.d("onViewAttachedToWindow:"+position);
        if (holder instanceof UserAvatarBoxItemViewHolder)
        {
            if (getItem(position) instanceof UserAvatarBoxItemViewModel){
                UserAvatarBoxListAdapter.UserAvatarBoxItemViewHolder comicHolder = ((UserAvatarBoxItemViewHolder) holder);
                String expireDate = ((UserAvatarBoxItemViewModel)getItem(position)).getWidget().getExpireDate();
                if (!TextUtils.isEmpty(expireDate)){
                    comicHolder.getBinding().timeLayout.setVisibility(View.VISIBLE);
                    Date date = DateUtils.parseDate(expireDate);
                    // Example: an expiry 90 seconds from now gives 90000 ms and the countdown
                    // starts; an expiry already passed gives zero or less, so the timer is stopped
                    // and shows all zeros.
                    long expire = date.getTime() - new Date().getTime();
                    if (expire  > 0) {
                        comicHolder.getBinding().countdown.start(expire);
                    }else{
                        comicHolder.getBinding().countdown.stop();
                        comicHolder.getBinding().countdown.allShowZero();
                    }
                }else{
                    // INVISIBLE rather than GONE keeps the cell's height when there is no expiry
                    // date.
                    comicHolder.getBinding().timeLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        L.d("onViewDetachedFromWindow:"+holder.getAdapterPosition());
        if (holder instanceof UserAvatarBoxListAdapter.UserAvatarBoxItemViewHolder){
            UserAvatarBoxListAdapter.UserAvatarBoxItemViewHolder comicHolder = ((UserAvatarBoxItemViewHolder) holder);
            comicHolder.getBinding().countdown.stop();
            comicHolder.getBinding().timeLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The item holder reads the listener through this at tap time, so a listener set after binding
     * still receives taps.
     */
    public static OnItemClickListener getItemClickListener(UserAvatarBoxListAdapter adapter)
    {
        return adapter.itemClickListener;
    }

    /**
     * Matches on the positions stored during binding: the item at position gets active, and every
     * other avatar item is set inactive.
     */
    public void setActiveItem(int position,boolean active){
        for (BaseViewModel viewModel: getItems()){
            if (viewModel instanceof UserAvatarBoxItemViewModel){
                UserAvatarBoxItemViewModel boxItem = (UserAvatarBoxItemViewModel)viewModel;
                if (boxItem.getPosition() != position){
                    boxItem.active.set(false);
                }else{
                    boxItem.active.set(active);
                }
            }
        }

    }

    /**
     * Selects by widget id instead of position: every avatar item whose id equals widgetId becomes
     * active and the rest inactive.
     */
    public void setActiveWidget(int widgetId)
    {
        if (getItems().size() > 0){
            for (BaseViewModel viewModel: getItems()){
                if (viewModel instanceof UserAvatarBoxItemViewModel){
                    UserAvatarBoxItemViewModel boxItem = (UserAvatarBoxItemViewModel)viewModel;
                    if (boxItem.getWidgetId() == widgetId){
                        boxItem.active.set(true);
                    }else{
                        boxItem.active.set(false);
                    }
                }
            }
        }
    }

    public class UserAvatarBoxEmptyViewHolder extends RecyclerView.ViewHolder {
        private UserAvatarBoxEmptyBinding binding;

        public UserAvatarBoxEmptyViewHolder(View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull UserAvatarBoxEmptyViewModel item)
        {
            binding.setViewModel(item);
        }
    }
    public class UserAvatarBoxItemViewHolder extends RecyclerView.ViewHolder {
        private UserAvatarBoxItemBinding binding;
        public UserAvatarBoxItemBinding getBinding(){
            return binding;
        }
        public UserAvatarBoxItemViewHolder(View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The suffix text is set once per holder, since it does not depend on the item.
            binding.timeSuffix.setText(StringUtils.localize("后失效"));
        }
        /**
         * Sends the desired new state: a tap on an active cell asks for false, and a tap on an
         * inactive one asks for true.
         */
        private void onItemClick(View view){
            if (getItemClickListener(UserAvatarBoxListAdapter.this) != null){
                UserAvatarBoxItemViewModel viewModel = binding.getViewModel();
                getItemClickListener(UserAvatarBoxListAdapter.this).onItemClick(viewModel.getPosition(),!viewModel.active.get());
            }
        }
        public void bind(@NonNull UserAvatarBoxItemViewModel item)
        {
            binding.setViewModel(item);
            // The click listener is reattached on each bind, and onItemClick reads the view model
            // from the binding at tap time.
            binding.boxLayout.setOnClickListener((v)->onItemClick(v));
        }
    }

    public interface OnItemClickListener
    {
        /**
         * position is the position recorded on the item; active is the state the tap requests, not
         * the current one.
         */
        void onItemClick(int position,boolean active);
    }

}
