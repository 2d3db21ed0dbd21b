/*
 * Inflates or attaches the item_prize_draw_reward layout and exposes its image container, reward
 * image and name view, together with a RewardItemViewModel variable. Every static inflate and bind
 * overload ends in a ViewDataBinding helper with this layout id. The overloads that take no
 * component pass DataBindingUtil's default one. The generated subclass fills the view fields and
 * reacts to setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.ui.main.mine.welfare.RewardItemViewModel;
import com.calvitra.braberio.R;

/**
 * Abstract so that a subclass supplies setViewModel and the binding logic; the view fields are
 * final and are set once by the constructor.
 */
public abstract class ItemPrizeDrawRewardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final TagSimpleDraweeView rewardImg;

  @NonNull
  public final TextView rewardName;

  /**
   * Holds the model last passed to setViewModel and stays null until one is set; getViewModel
   * returns it as is.
   */
  @Bindable
  public RewardItemViewModel mViewModel;

  public ItemPrizeDrawRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imgLayout, TagSimpleDraweeView rewardImg, TextView rewardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLayout = imgLayout;
    this.rewardImg = rewardImg;
    this.rewardName = rewardName;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views at once.
   */
  public abstract void setViewModel(@Nullable RewardItemViewModel viewModel);

  @Nullable
  public RewardItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPrizeDrawRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeDrawRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ItemPrizeDrawRewardBinding>inflateInternal(inflater, R.layout.item_prize_draw_reward, null, false, component);
  }

  @NonNull
  public static ItemPrizeDrawRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeDrawRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrizeDrawRewardBinding>inflateInternal(inflater, R.layout.item_prize_draw_reward, root, attachToRoot, component);
  }

  public static ItemPrizeDrawRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrizeDrawRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated and casts the result to this type.
    return (ItemPrizeDrawRewardBinding)bind(component, view, R.layout.item_prize_draw_reward);
  }
}
