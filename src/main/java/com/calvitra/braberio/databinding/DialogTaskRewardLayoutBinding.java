/*
 * Gives typed access to the six views of the dialog_task_reward_layout resource, plus static
 * factories that create or look up that binding. The three-argument inflate fills in
 * DataBindingUtil's default component. The one-argument inflate also supplies a null parent with
 * attachToRoot false. Both then call the four-argument form, which asks
 * ViewDataBinding.inflateInternal to inflate the layout. bind(View) likewise adds the default
 * component before the typed lookup.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of dialog_task_reward_layout.
 */
public abstract class DialogTaskRewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final RelativeLayout rewardYali;

  @NonNull
  public final TextView taskRewardTitle;

  @NonNull
  public final TextView taskYaliReward;

  /**
   * Stores the views in the order given. The parameters come in same-typed pairs (two
   * RelativeLayouts, two ImageViews, two TextViews), so a swapped pair from a subclass would
   * compile and go unnoticed.
   */
  protected DialogTaskRewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout contentLayout, ImageView imgClose, ImageView rewardImg, RelativeLayout rewardYali, TextView taskRewardTitle, TextView taskYaliReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imgClose = imgClose;
    this.rewardImg = rewardImg;
    this.rewardYali = rewardYali;
    this.taskRewardTitle = taskRewardTitle;
    this.taskYaliReward = taskYaliReward;
  }

  @NonNull
  public static DialogTaskRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding typed as this class. component may be null, as
    // its annotation allows.
    return ViewDataBinding.<DialogTaskRewardLayoutBinding>inflateInternal(inflater, R.layout.dialog_task_reward_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent layout parameters until the caller places it
    // somewhere.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTaskRewardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskRewardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout, because the base bind resolves the
    // binding class from the layout id.
    return (DialogTaskRewardLayoutBinding) bind(component, view, R.layout.dialog_task_reward_layout);
  }
}
