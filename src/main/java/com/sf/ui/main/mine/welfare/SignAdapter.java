/*
 * Lists sign-in days with two row layouts. getItemViewType picks TYPE_LAST for the item marked as
 * the last day and TYPE_NORMAL otherwise, getLayoutId maps the type to a layout, and bindItem
 * checks the binding class to fill the matching views. Reward text is formatted as name+count; for
 * example, a reward named Coin with count 5 shows Coin+5. Reward images load through Glide.
 */
package com.sf.ui.main.mine.welfare;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemWelfareLastSignDayLayoutBinding;
import com.calvitra.braberio.databinding.ItemWelfareSignDayLayoutBinding;

import java.util.ArrayList;
import java.util.Locale;

public class SignAdapter extends BaseBindingRecyclerViewAdapter<SignItemViewModel, ViewDataBinding> {

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_LAST = 2;

    public SignAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // A null item falls back to TYPE_NORMAL.
        SignItemViewModel item = getItem(position);
        if (item != null && item.isLastDay()) {
            return TYPE_LAST;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any type other than TYPE_NORMAL gets the last-day layout.
        if (viewType == TYPE_NORMAL) {
            return R.layout.item_welfare_sign_day_layout;
        } else {
            return R.layout.item_welfare_last_sign_day_layout;
        }
    }

    @Override
    public void bindItem(ViewDataBinding binding, SignItemViewModel item, int position) {
        if (binding instanceof ItemWelfareSignDayLayoutBinding) {
            ItemWelfareSignDayLayoutBinding binding1 = (ItemWelfareSignDayLayoutBinding) binding;
            binding1.setViewModel(item);
            // A normal day shows only the first reward; with no rewards, the text and image keep
            // whatever the recycled row last showed.
            ArrayList<SignReward> rewards = item.getSignItem().getRewards();
            if (rewards != null && rewards.size() > 0) {
                SignReward reward = rewards.get(0);
                binding1.signReward.setText(String.format(Locale.CHINA, "%s+%d", reward.getName(),
                        reward.getNum()));
                loadImage(binding1.rewardImg, reward.getImgUrl());
            }
            binding1.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        if (binding instanceof ItemWelfareLastSignDayLayoutBinding) {
            ItemWelfareLastSignDayLayoutBinding binding1 = (ItemWelfareLastSignDayLayoutBinding) binding;
            binding1.setViewModel(item);
            ArrayList<SignReward> rewards = item.getSignItem().getRewards();
            if (rewards != null && rewards.size() > 0) {
                SignReward reward;
                // One reward hides the second slot and two rewards fill both; with more than two,
                // neither branch runs and the slots keep their previous state.
                if (rewards.size() == 1) {
                    reward = rewards.get(0);
                    binding1.rewardLayout0.setVisibility(View.VISIBLE);
                    binding1.rewardLayout1.setVisibility(View.GONE);
                    loadImage(binding1.rewardImg0, reward.getImgUrl());
                    binding1.rewardName0.setText(String.format(Locale.CHINA, "%s+%d", reward.getName(),
                            reward.getNum()));
                } else if (rewards.size() == 2) {
                    SignReward reward1;
                    reward = rewards.get(0);
                    reward1 = rewards.get(1);
                    binding1.rewardLayout0.setVisibility(View.VISIBLE);
                    binding1.rewardLayout1.setVisibility(View.VISIBLE);
                    loadImage(binding1.rewardImg0, reward.getImgUrl());
                    loadImage(binding1.rewardImg1, reward1.getImgUrl());
                    binding1.rewardName0.setText(String.format(Locale.CHINA, "%s+%d", reward.getName(),
                            reward.getNum()));
                    binding1.rewardName1.setText(String.format(Locale.CHINA, "%s+%d", reward1.getName(),
                            reward1.getNum()));
                }
            }
            binding1.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Loads with the context held by the base adapter, into the given view.
     */
    private void loadImage(ImageView target, String imgUrl) {
        Glide.with(context)
                .load(imgUrl)
                .into(target);
    }
}
