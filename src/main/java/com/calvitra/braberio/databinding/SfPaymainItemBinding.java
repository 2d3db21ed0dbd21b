/*
 * Declares the typed binding for the sf_paymain_item layout, which names no views of its own and
 * carries only a PayMainItemViewModel for a subclass to render. The inflate and bind factories all
 * pass this layout id to the ViewDataBinding helpers, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sf.ui.pay.PayMainItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfPaymainItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel; it is null until then.
   */
  @Bindable
  public PayMainItemViewModel mViewModel;

  /**
   * No views are passed in because the layout names none; the subclass keeps its own references.
   */
  public SfPaymainItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PayMainItemViewModel viewModel);

  @Nullable
  public PayMainItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfPaymainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfPaymainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfPaymainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<SfPaymainItemBinding>inflateInternal(inflater, R.layout.sf_paymain_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfPaymainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return androidx.databinding.ViewDataBinding.<SfPaymainItemBinding>inflateInternal(inflater, R.layout.sf_paymain_item, null, false, component);
  }

  public static SfPaymainItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfPaymainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an sf_paymain_item layout.
    return (SfPaymainItemBinding)bind(component, view, R.layout.sf_paymain_item);
  }
}
