/*
 * Holds typed references to the eight views of the sf_activity_binding_change_pwd layout, among
 * them two SFEditText fields and a CheckBox. It offers static factories to inflate that layout or
 * attach to an existing view. Inflate overloads route to ViewDataBinding.inflateInternal and bind
 * overloads to ViewDataBinding.bind with that layout id. Overloads lacking a component argument
 * substitute DataBindingUtil.getDefaultComponent(). No bindable variable is declared.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFEditText;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityBindingChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final CheckBox checkShowPassword;

  @NonNull
  public final SFEditText etPassword;

  @NonNull
  public final SFEditText etSurePassword;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  /**
   * Views arrive already found by the subclass and are stored once in final fields.
   * _localFieldCount tells ViewDataBinding how many observable fields to watch.
   */
  public SfActivityBindingChangePwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, CheckBox checkShowPassword, SFEditText etPassword,
      SFEditText etSurePassword, View mystatebar, SFTextView titleTv, TextView tvConfirm,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.checkShowPassword = checkShowPassword;
    this.etPassword = etPassword;
    this.etSurePassword = etSurePassword;
    this.mystatebar = mystatebar;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @NonNull
  public static SfActivityBindingChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SfActivityBindingChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a parentless tree, which the caller attaches
    // through getRoot().
    return ViewDataBinding.<SfActivityBindingChangePwdBinding>inflateInternal(inflater, com.calvitra.base.R.layout.sf_activity_binding_change_pwd, null, false, component);
  }

  @NonNull
  public static SfActivityBindingChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SfActivityBindingChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<SfActivityBindingChangePwdBinding>inflateInternal(inflater, com.calvitra.base.R.layout.sf_activity_binding_change_pwd, root, attachToRoot, component);
  }

  public static SfActivityBindingChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SfActivityBindingChangePwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to have been inflated from sf_activity_binding_change_pwd, since the
    // library chooses the binding class by that layout id.
    return (SfActivityBindingChangePwdBinding)bind(component, view, com.calvitra.base.R.layout.sf_activity_binding_change_pwd);
  }
}
