/*
 * Holds typed references to the twelve views of the sf_activity_binding_by_pwd layout. It also
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * ends in ViewDataBinding.bind, both keyed by that same layout id. Callers therefore get back the
 * concrete subclass that the data binding library registers for the layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFEditText;
import com.calvitra.ui.SFTextView;

/**
 * No bindable variable is declared, so a binding of this type carries only view references.
 */
public abstract class SfActivityBindingByPwdBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final SFTextView etCountryCode;

  @NonNull
  public final SFEditText etPhone;

  @NonNull
  public final LinearLayout layoutBindTips;

  @NonNull
  public final RelativeLayout layoutCountry;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final TextView tvBindTips;

  @NonNull
  public final TextView tvCountryChinese;

  @NonNull
  public final TextView tvCountryTxt;

  @NonNull
  public final TextView tvRegChangeCountry;

  /**
   * The views arrive already found in the inflated tree by the subclass, and each is stored once
   * in a final field. _localFieldCount goes to ViewDataBinding as the number of observable fields
   * to track.
   */
  public SfActivityBindingByPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, Button btnNext, SFTextView etCountryCode, SFEditText etPhone,
      LinearLayout layoutBindTips, RelativeLayout layoutCountry, View mystatebar,
      SFTextView titleTv, TextView tvBindTips, TextView tvCountryChinese, TextView tvCountryTxt,
      TextView tvRegChangeCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.btnNext = btnNext;
    this.etCountryCode = etCountryCode;
    this.etPhone = etPhone;
    this.layoutBindTips = layoutBindTips;
    this.layoutCountry = layoutCountry;
    this.mystatebar = mystatebar;
    this.titleTv = titleTv;
    this.tvBindTips = tvBindTips;
    this.tvCountryChinese = tvCountryChinese;
    this.tvCountryTxt = tvCountryTxt;
    this.tvRegChangeCountry = tvRegChangeCountry;
  }

  @NonNull
  public static SfActivityBindingByPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SfActivityBindingByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree without a parent, so the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<SfActivityBindingByPwdBinding>inflateInternal(inflater, com.calvitra.base.R.layout.sf_activity_binding_by_pwd, null, false, component);
  }

  @NonNull
  public static SfActivityBindingByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SfActivityBindingByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<SfActivityBindingByPwdBinding>inflateInternal(inflater, com.calvitra.base.R.layout.sf_activity_binding_by_pwd, root, attachToRoot, component);
  }

  public static SfActivityBindingByPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SfActivityBindingByPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type, so view
    // must come from sf_activity_binding_by_pwd.
    return (SfActivityBindingByPwdBinding)bind(component, view, com.calvitra.base.R.layout.sf_activity_binding_by_pwd);
  }
}
