/*
 * Shows the prize draw's reward entries in a single row layout, handing each RewardItemViewModel
 * to the binding with no click handling.
 */
package com.sf.ui.main.mine.welfare;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemPrizeDrawMachineRewardListBinding;

public class PrizeDrawRewardAdapter
        extends BaseBindingRecyclerViewAdapter<RewardItemViewModel, ItemPrizeDrawMachineRewardListBinding> {

    public PrizeDrawRewardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_prize_draw_machine_reward_list;
    }

    @Override
    public void bindItem(ItemPrizeDrawMachineRewardListBinding binding, RewardItemViewModel item,
            int position) {
        binding.setViewModel(item);
    }
}
