/*
 * Holds the CountryCodesItemViewModel for one row built from R.layout.sf_login_item_country_code.
 * It exposes no view fields, so callers reach the row through the view model and the root.
 * Instances come from inflate or bind, whose short overloads add
 * DataBindingUtil.getDefaultComponent(). SfLoginItemCountryCodeBindingImpl, below, adds the
 * binding logic.
 */
package com.sf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.CountryCodesItemViewModel;
import com.sf.login.R;

public abstract class SfLoginItemCountryCodeBinding extends ViewDataBinding {
  @Bindable
  public CountryCodesItemViewModel mViewModel;

  /**
   * Takes no views, because the Impl keeps its four bound views in private fields. The Impl passes
   * 3 as _localFieldCount.
   */
  public SfLoginItemCountryCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CountryCodesItemViewModel viewModel);

  @Nullable
  public CountryCodesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfLoginItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets that parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfLoginItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfLoginItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfLoginItemCountryCodeBinding>inflateInternal(inflater, R.layout.sf_login_item_country_code, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SfLoginItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfLoginItemCountryCodeBinding>inflateInternal(inflater, R.layout.sf_login_item_country_code, root, attachToRoot, component);
  }

  public static SfLoginItemCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfLoginItemCountryCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfLoginItemCountryCodeBinding)bind(component, view, R.layout.sf_login_item_country_code);
  }
}
