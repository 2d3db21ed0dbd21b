/*
 * Declares the view fields, the bindable view model slot and the inflate and bind entry points for
 * the message_reward_detail_box layout, leaving setViewModel and the actual binding work to a
 * concrete subclass. Every inflate overload ends in inflateInternal and every bind overload in
 * ViewDataBinding.bind, with the default component used when the caller gives none.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.rewards.RewardFireMoneyDetailViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

/**
 * The views are handed in once by the subclass constructor and stay fixed for the binding's life;
 * only mViewModel changes.
 */
public abstract class MessageRewardDetailBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SFTextView rewardFiremoneyAmount;

  @NonNull
  public final TagSimpleDraweeView rewardFiremoneyCover;

  @NonNull
  public final TagSimpleDraweeView rewardFiremoneyDetailAvtarIv;

  @NonNull
  public final SFTextView rewardFiremoneyNickName;

  @NonNull
  public final SFTextView rewardFiremoneyRewardtip;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout topImageLayout;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  public RewardFireMoneyDetailViewModel mViewModel;

  public MessageRewardDetailBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseTitle, LinearLayout contentLayout, SFTextView rewardFiremoneyAmount,
      TagSimpleDraweeView rewardFiremoneyCover, TagSimpleDraweeView rewardFiremoneyDetailAvtarIv,
      SFTextView rewardFiremoneyNickName, SFTextView rewardFiremoneyRewardtip,
      RelativeLayout rootLayout, RelativeLayout topImageLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseTitle = btnCloseTitle;
    this.contentLayout = contentLayout;
    this.rewardFiremoneyAmount = rewardFiremoneyAmount;
    this.rewardFiremoneyCover = rewardFiremoneyCover;
    this.rewardFiremoneyDetailAvtarIv = rewardFiremoneyDetailAvtarIv;
    this.rewardFiremoneyNickName = rewardFiremoneyNickName;
    this.rewardFiremoneyRewardtip = rewardFiremoneyRewardtip;
    this.rootLayout = rootLayout;
    this.topImageLayout = topImageLayout;
  }

  public abstract void setViewModel(@Nullable RewardFireMoneyDetailViewModel viewModel);

  @Nullable
  public RewardFireMoneyDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageRewardDetailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageRewardDetailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with root null the layout's root
    // layout params are not resolved against a parent.
    return ViewDataBinding.<MessageRewardDetailBoxBinding>inflateInternal(inflater, R.layout.message_reward_detail_box, root, attachToRoot, component);
  }

  @NonNull
  public static MessageRewardDetailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageRewardDetailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view itself.
    return ViewDataBinding.<MessageRewardDetailBoxBinding>inflateInternal(inflater, R.layout.message_reward_detail_box, null, false, component);
  }

  public static MessageRewardDetailBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRewardDetailBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from message_reward_detail_box and casts it
    // to this type.
    return (MessageRewardDetailBoxBinding)bind(component, view, R.layout.message_reward_detail_box);
  }
}
