/*
 * Declares the binding type for sf_list_delacc_no_power_item with one bindable
 * DelAccNoPowerItemViewModel variable, whose setter the concrete subclass supplies. The static
 * methods inflate the layout or attach to an existing view under that layout id, using
 * DataBindingUtil's default component unless one is given.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;
import com.sf.login.DelAccNoPowerItemViewModel;

/**
 * Holds the views of sf_list_delacc_no_power_item. Subclasses decide how the variable is bound.
 */
public abstract class SfListDelaccNoPowerItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until first set.
   */
  @Bindable
  protected DelAccNoPowerItemViewModel mViewModel;

  protected SfListDelaccNoPowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DelAccNoPowerItemViewModel viewModel);

  @Nullable
  public DelAccNoPowerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfListDelaccNoPowerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfListDelaccNoPowerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id; attachToRoot true also adds the
    // inflated root to root.
    return ViewDataBinding.<SfListDelaccNoPowerItemBinding>inflateInternal(inflater, R.layout.sf_list_delacc_no_power_item, root, attachToRoot, component);
  }

  @NonNull
  public static SfListDelaccNoPowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SfListDelaccNoPowerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfListDelaccNoPowerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result to this binding
    // type.
    return (SfListDelaccNoPowerItemBinding) bind(component, view, R.layout.sf_list_delacc_no_power_item);
  }
}
