/*
 * Exposes the thirteen views of the dialog_sign_result_layout resource as public final fields, and
 * offers static factories that either inflate the layout or attach to a view that is already
 * inflated. Each inflate overload ends in the four-argument form, which passes the layout id to
 * ViewDataBinding.inflateInternal. Both bind overloads end in ViewDataBinding.bind. A subclass
 * builds the object, and the protected constructor only stores the views it is handed.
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
 * Holds the views of dialog_sign_result_layout.
 */
public abstract class DialogSignResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final RelativeLayout getRewardImgLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView rewardImg0;

  @NonNull
  public final ImageView rewardImg1;

  @NonNull
  public final RelativeLayout rewardLayout0;

  @NonNull
  public final RelativeLayout rewardLayout1;

  @NonNull
  public final TextView rewardName0;

  @NonNull
  public final TextView rewardName1;

  @NonNull
  public final TextView rewardNum0;

  @NonNull
  public final TextView rewardNum1;

  @NonNull
  public final TextView signDaysText;

  @NonNull
  public final TextView todaySignReward;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields it
   * tracks; the subclass passes 0. Several parameters share a type, so a subclass that passes
   * views in the wrong order would not be caught by type checks.
   */
  protected DialogSignResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonText, RelativeLayout getRewardImgLayout, ImageView imgClose, ImageView rewardImg0, ImageView rewardImg1, RelativeLayout rewardLayout0, RelativeLayout rewardLayout1, TextView rewardName0, TextView rewardName1, TextView rewardNum0, TextView rewardNum1, TextView signDaysText, TextView todaySignReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.getRewardImgLayout = getRewardImgLayout;
    this.imgClose = imgClose;
    this.rewardImg0 = rewardImg0;
    this.rewardImg1 = rewardImg1;
    this.rewardLayout0 = rewardLayout0;
    this.rewardLayout1 = rewardLayout1;
    this.rewardName0 = rewardName0;
    this.rewardName1 = rewardName1;
    this.rewardNum0 = rewardNum0;
    this.rewardNum1 = rewardNum1;
    this.signDaysText = signDaysText;
    this.todaySignReward = todaySignReward;
  }

  @NonNull
  public static DialogSignResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot false and a non-null root,
    // the root only supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a separate
    // cast.
    return ViewDataBinding.<DialogSignResultLayoutBinding>inflateInternal(inflater, R.layout.dialog_sign_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSignResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_sign_result_layout inflation, since the
    // base bind resolves the binding by this layout id.
    return (DialogSignResultLayoutBinding) bind(component, view, R.layout.dialog_sign_result_layout);
  }
}
