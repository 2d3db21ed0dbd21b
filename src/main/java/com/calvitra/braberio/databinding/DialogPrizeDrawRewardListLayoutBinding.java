/*
 * Declares the close image and the reward list of dialog_prize_draw_reward_list_layout as public
 * fields, with static factories that create the binding. Each inflate overload funnels into the
 * four-argument one, which has inflateInternal inflate the layout by id. Each bind overload
 * funnels into the two-argument one, which wraps an existing view and casts the result.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

/**
 * Holds the views of dialog_prize_draw_reward_list_layout.
 */
public abstract class DialogPrizeDrawRewardListLayoutBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once, by the constructor, from the subclass's cast array
   * slots.
   */
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RecyclerView rewardList;

  /**
   * Views arrive already cast; the field count is forwarded unchanged.
   */
  protected DialogPrizeDrawRewardListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImg, RecyclerView rewardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.rewardList = rewardList;
  }

  @NonNull
  public static DialogPrizeDrawRewardListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizeDrawRewardListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding; attachToRoot applies only when a parent
    // is given.
    return ViewDataBinding.<DialogPrizeDrawRewardListLayoutBinding>inflateInternal(inflater, R.layout.dialog_prize_draw_reward_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrizeDrawRewardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the tree is returned
    // unattached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrizeDrawRewardListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrizeDrawRewardListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DialogPrizeDrawRewardListLayoutBinding) bind(component, view, R.layout.dialog_prize_draw_reward_list_layout);
  }
}
