/*
 * Abstract data binding for item_my_reward_layout: it exposes seven views of that layout as final
 * fields and holds a bindable MyRewardItemViewModel whose setter a subclass implements. The static
 * inflate and bind helpers all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_my_reward_layout, so the library builds the concrete binding for that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated versions that take one.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.mine.welfare.MyRewardItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;

public abstract class ItemMyRewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView getRewardTime;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final TextView myRewardActionBtn;

  @NonNull
  public final ImageView myRewardFromType;

  @NonNull
  public final TagSimpleDraweeView myRewardImg;

  @NonNull
  public final TextView myRewardSendStatus;

  @NonNull
  public final RelativeLayout rewardInfoLayout;

  /**
   * Read through getViewModel; the subclass's setViewModel writes it, registers it for change
   * callbacks and requests a rebind.
   */
  @Bindable
  public MyRewardItemViewModel mViewModel;

  /**
   * Called by the subclass after it has cast each view out of the mapped bindings;
   * _localFieldCount is the number of observable slots that subclass tracks.
   */
  public ItemMyRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getRewardTime, RelativeLayout imgLayout, TextView myRewardActionBtn,
      ImageView myRewardFromType, TagSimpleDraweeView myRewardImg, TextView myRewardSendStatus,
      RelativeLayout rewardInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getRewardTime = getRewardTime;
    this.imgLayout = imgLayout;
    this.myRewardActionBtn = myRewardActionBtn;
    this.myRewardFromType = myRewardFromType;
    this.myRewardImg = myRewardImg;
    this.myRewardSendStatus = myRewardSendStatus;
    this.rewardInfoLayout = rewardInfoLayout;
  }

  public abstract void setViewModel(@Nullable MyRewardItemViewModel ViewModel);

  @Nullable
  public MyRewardItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyRewardLayoutBinding>inflateInternal(inflater, R.layout.item_my_reward_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated root detached, with no parent
    // layout parameters applied.
    return ViewDataBinding.<ItemMyRewardLayoutBinding>inflateInternal(inflater, R.layout.item_my_reward_layout, null, false, component);
  }

  public static ItemMyRewardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRewardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated from this layout; the cast relies on the view really coming from
    // item_my_reward_layout.
    return (ItemMyRewardLayoutBinding)bind(component, view, R.layout.item_my_reward_layout);
  }
}
