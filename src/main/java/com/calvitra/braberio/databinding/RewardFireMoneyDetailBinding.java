/*
 * Gives typed access to nine views of the R.layout.reward_fire_money_detail layout and holds the
 * RewardFireMoneyDetailViewModel bound to them. Instances come from the static inflate and bind
 * methods. These all pass that layout id to ViewDataBinding.inflateInternal or bind, and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The constructor only stores
 * the views it is handed. Filling them from the model is left to the subclass that implements
 * setViewModel.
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

public abstract class RewardFireMoneyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SFTextView amountText;

  @NonNull
  public final TagSimpleDraweeView coverImage;

  @NonNull
  public final TagSimpleDraweeView avatarImage;

  @NonNull
  public final SFTextView nickNameText;

  @NonNull
  public final SFTextView rewardTipText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout topImageLayout;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  public RewardFireMoneyDetailViewModel viewModel;

  /**
   * Several parameters are stored under different field names: btnCloseTitle becomes closeButton,
   * rewardFiremoneyAmount becomes amountText, rewardFiremoneyCover becomes coverImage,
   * rewardFiremoneyDetailAvtarIv becomes avatarImage, rewardFiremoneyNickName becomes nickNameText
   * and rewardFiremoneyRewardtip becomes rewardTipText.
   */
  public RewardFireMoneyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCloseTitle, LinearLayout contentLayout,
      SFTextView rewardFiremoneyAmount, TagSimpleDraweeView rewardFiremoneyCover,
      TagSimpleDraweeView rewardFiremoneyDetailAvtarIv, SFTextView rewardFiremoneyNickName,
      SFTextView rewardFiremoneyRewardtip, RelativeLayout rootLayout,
      RelativeLayout topImageLayout) {
    // _localFieldCount goes straight to the base class and fixes how many observables the subclass
    // can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = btnCloseTitle;
    this.contentLayout = contentLayout;
    this.amountText = rewardFiremoneyAmount;
    this.coverImage = rewardFiremoneyCover;
    this.avatarImage = rewardFiremoneyDetailAvtarIv;
    this.nickNameText = rewardFiremoneyNickName;
    this.rewardTipText = rewardFiremoneyRewardtip;
    this.rootLayout = rootLayout;
    this.topImageLayout = topImageLayout;
  }

  public abstract void setViewModel(@Nullable RewardFireMoneyDetailViewModel viewModel);

  @Nullable
  public RewardFireMoneyDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RewardFireMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload taking a component, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardFireMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardFireMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reward_fire_money_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RewardFireMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reward_fire_money_detail, null, false, component);
  }

  @NonNull
  public static RewardFireMoneyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardFireMoneyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from that layout instead of creating a new one.
    return (RewardFireMoneyDetailBinding)bind(component, view, R.layout.reward_fire_money_detail);
  }
}
