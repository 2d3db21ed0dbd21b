/*
 * Binds R.layout.sf_login_country_codes_fragment, exposing its RecyclerView and
 * SwipeRefreshLayout, to a CountryCodesViewModel. Instances come from the inflate or bind
 * factories. Their short forms add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that name the layout. SfLoginCountryCodesFragmentBindingImpl, below, extends
 * this class with setViewModel and the background binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.login.CountryCodesViewModel;
import com.sf.login.R;

public abstract class SfLoginCountryCodesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel stores a model. The Impl reads this field each time it rebinds.
   */
  @Bindable
  public CountryCodesViewModel mViewModel;

  /**
   * The Impl passes 1 as _localFieldCount, its single observable slot for viewModel.loading, along
   * with the two views taken from its mapped bindings array.
   */
  public SfLoginCountryCodesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CountryCodesViewModel viewModel);

  @Nullable
  public CountryCodesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfLoginCountryCodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfLoginCountryCodesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfLoginCountryCodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfLoginCountryCodesFragmentBinding>inflateInternal(inflater, R.layout.sf_login_country_codes_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SfLoginCountryCodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfLoginCountryCodesFragmentBinding>inflateInternal(inflater, R.layout.sf_login_country_codes_fragment, root, attachToRoot, component);
  }

  public static SfLoginCountryCodesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfLoginCountryCodesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library builds for view and this layout id, so view should be this
    // layout's root.
    return (SfLoginCountryCodesFragmentBinding)bind(component, view, R.layout.sf_login_country_codes_fragment);
  }
}
