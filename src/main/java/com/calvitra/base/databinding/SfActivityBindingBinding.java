/*
 * Declares the binding for the sf_activity_binding layout. It holds final references to the
 * layout's views that have ids, plus a bindable BindingViewModel whose setter a subclass must
 * supply. The constructor only stores views that the subclass has already located and cast. The
 * static inflate and bind methods build an instance through ViewDataBinding, passing the default
 * DataBindingComponent unless a component is given. SfActivityBindingBindingImpl supplies
 * setViewModel and the logic that copies view model values into these views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.login.BindingViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFEditText;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityBindingBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final SFTextView etCountryCode;

  @NonNull
  public final SFEditText etPhone;

  @NonNull
  public final SFEditText etValiteCode;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final TextView tvCountryChinese;

  @NonNull
  public final TextView tvCountryTxt;

  @NonNull
  public final TextView tvRegChangeCountry;

  @NonNull
  public final TextView tvValitecodebtn;

  @NonNull
  public final SFTextView valiteTitle;

  @Bindable
  public BindingViewModel viewModel;

  public SfActivityBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, SFTextView etCountryCode, SFEditText etPhone, SFEditText etValiteCode,
      View mystatebar, SwipeRefreshLayout swiperefreshlayout, SFTextView titleTv,
      TextView tvCountryChinese, TextView tvCountryTxt, TextView tvRegChangeCountry,
      TextView tvValitecodebtn, SFTextView valiteTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    // The view arguments must already be cast from the mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.etCountryCode = etCountryCode;
    this.etPhone = etPhone;
    this.etValiteCode = etValiteCode;
    this.mystatebar = mystatebar;
    // The constructor parameter named swiperefreshlayout is stored as swipeRefresh.
    this.swipeRefresh = swiperefreshlayout;
    this.titleTv = titleTv;
    this.tvCountryChinese = tvCountryChinese;
    this.tvCountryTxt = tvCountryTxt;
    this.tvRegChangeCountry = tvRegChangeCountry;
    this.tvValitecodebtn = tvValitecodebtn;
    this.valiteTitle = valiteTitle;
  }

  public abstract void setViewModel(@Nullable BindingViewModel viewModel);

  @Nullable
  public BindingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SfActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, passing parent and
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sf_activity_binding and returns the binding class that
    // data binding maps to that layout id.
    return ViewDataBinding.<SfActivityBindingBinding>inflateInternal(inflater, R.layout.sf_activity_binding, root, attachToRoot, component);
  }

  @NonNull
  public static SfActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view starts detached.
    return ViewDataBinding.<SfActivityBindingBinding>inflateInternal(inflater, R.layout.sf_activity_binding, null, false, component);
  }

  public static SfActivityBindingBinding bind(@NonNull View view) {
    // For a view already inflated from sf_activity_binding; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout resolves to this binding type. The base bind call
    // looks the binding up by R.layout.sf_activity_binding.
    return (SfActivityBindingBinding)bind(component, view, R.layout.sf_activity_binding);
  }
}
