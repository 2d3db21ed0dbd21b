/*
 * Declares the binding type for the item_prize_draw_machine_reward_list layout. It exposes the
 * reward image view and a bindable RewardItemViewModel, whose setter is left to the concrete
 * binding. The static inflate and bind overloads all hand the layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.ui.main.mine.welfare.RewardItemViewModel;
import com.calvitra.braberio.R;

public abstract class ItemPrizeDrawMachineRewardListBinding extends ViewDataBinding {

    @NonNull
    public final TagSimpleDraweeView rewardImg;
    /**
     * Meant to be set through setViewModel, which also marks the binding dirty and schedules a
     * rebind; a bare field write does neither.
     */
    @Bindable
    public RewardItemViewModel viewModel;

    public ItemPrizeDrawMachineRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TagSimpleDraweeView rewardImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardImg = rewardImg;
    }

    /**
     * Implemented by the concrete binding, which also registers the model for change callbacks.
     */
    public abstract void setViewModel(@Nullable RewardItemViewModel viewModel);

    @Nullable
    public RewardItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemPrizeDrawMachineRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPrizeDrawMachineRewardListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated view.
     */
    @Deprecated
    @NonNull
    public static ItemPrizeDrawMachineRewardListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPrizeDrawMachineRewardListBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.item_prize_draw_machine_reward_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPrizeDrawMachineRewardListBinding bind(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return (ItemPrizeDrawMachineRewardListBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.item_prize_draw_machine_reward_list, null, false, component);
    }

    public static ItemPrizeDrawMachineRewardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding to build for the already inflated view.
     */
    @Deprecated
    public static ItemPrizeDrawMachineRewardListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPrizeDrawMachineRewardListBinding)bind(component, view, R.layout.item_prize_draw_machine_reward_list);
    }
}
