/*
 * Declares the abstract binding for the sf_item_sysmessage_detail_item layout: it holds the
 * tvContent view and the SysMessageDetailItemViewModel variable, and offers static inflate and
 * bind factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and the library builds the concrete subclass for that layout, such as
 * SfItemSysmessageDetailItemBindingImpl.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.message.detail.SysMessageDetailItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfItemSysmessageDetailItemBinding extends ViewDataBinding {
  @Bindable
  public SysMessageDetailItemViewModel mViewModel;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount sets how many observer slots updateRegistration may use; the subclass passes
   * 7.
   */
  public SfItemSysmessageDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable SysMessageDetailItemViewModel viewModel);

  @Nullable
  public SysMessageDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfItemSysmessageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemSysmessageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfItemSysmessageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfItemSysmessageDetailItemBinding>inflateInternal(inflater, R.layout.sf_item_sysmessage_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfItemSysmessageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached, and no parent layout params are applied to
    // it.
    return ViewDataBinding.<SfItemSysmessageDetailItemBinding>inflateInternal(inflater, R.layout.sf_item_sysmessage_detail_item, null, false, component);
  }

  public static SfItemSysmessageDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemSysmessageDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class the library builds; the result is cast to this
    // type.
    return (SfItemSysmessageDetailItemBinding)bind(component, view, R.layout.sf_item_sysmessage_detail_item);
  }
}
