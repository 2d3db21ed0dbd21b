/*
 * Holds typed references to the eight views of the sf_activity_binding_phone layout plus one
 * bindable BindingViewModel. It offers static factories to inflate that layout or attach to an
 * existing view. The model is read through getViewModel and written only through the abstract
 * setViewModel, which the subclass implements. Inflate and bind overloads route to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with that layout id. They substitute
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.BindingViewModel;
import com.sf.login.widget.BrabeRioVerifyCodeView;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSuccessTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView verifyCodeTips;

  @NonNull
  public final BrabeRioVerifyCodeView verifyCodeView;

  /**
   * Set by setViewModel in the subclass, and null until a model is supplied.
   */
  @Bindable
  public BindingViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views come
   * already found and are stored once.
   */
  public SfActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, View mystatebar, SFTextView titleTv, TextView tvPhoneNum,
      TextView tvSuccessTips, TextView tvTime, TextView verifyCodeTips,
      BrabeRioVerifyCodeView verifyCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.mystatebar = mystatebar;
    this.titleTv = titleTv;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSuccessTips = tvSuccessTips;
    this.tvTime = tvTime;
    this.verifyCodeTips = verifyCodeTips;
    this.verifyCodeView = verifyCodeView;
  }

  /**
   * The subclass decides what else happens on assignment besides storing the model.
   */
  public abstract void setViewModel(@Nullable BindingViewModel viewModel);

  @Nullable
  public BindingViewModel getViewModel() {
    // Returns whatever was last stored, or null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static SfActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SfActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is attached, so the caller adds getRoot() to a container.
    return ViewDataBinding.<SfActivityBindingPhoneBinding>inflateInternal(inflater, com.calvitra.base.R.layout.sf_activity_binding_phone, null, false, component);
  }

  @NonNull
  public static SfActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SfActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityBindingPhoneBinding>inflateInternal(inflater, com.calvitra.base.R.layout.sf_activity_binding_phone, root, attachToRoot, component);
  }

  public static SfActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SfActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from sf_activity_binding_phone, since the library picks the
    // binding class by that layout id.
    return (SfActivityBindingPhoneBinding)bind(component, view, com.calvitra.base.R.layout.sf_activity_binding_phone);
  }
}
