/*
 * Declares the abstract binding for the sf_item_sysmessage_detail_textlink_item layout, exposing
 * its tvContent and tvTitle text views and a SysMessageDetailItemViewModel variable. The static
 * inflate and bind overloads either use DataBindingUtil's default component or take one
 * explicitly. All of them end in a ViewDataBinding call given this layout id, and the library
 * builds the concrete subclass for that layout.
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

public abstract class SfItemSysmessageDetailTextlinkItemBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel writes this field; getViewModel reads it back.
   */
  @Bindable
  public SysMessageDetailItemViewModel mViewModel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass finds the views and passes them in here; _localFieldCount sizes its observer
   * slots.
   */
  public SfItemSysmessageDetailTextlinkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SysMessageDetailItemViewModel viewModel);

  @Nullable
  public SysMessageDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfItemSysmessageDetailTextlinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemSysmessageDetailTextlinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfItemSysmessageDetailTextlinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfItemSysmessageDetailTextlinkItemBinding>inflateInternal(inflater, R.layout.sf_item_sysmessage_detail_textlink_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfItemSysmessageDetailTextlinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached, and no parent layout params are applied to
    // it.
    return ViewDataBinding.<SfItemSysmessageDetailTextlinkItemBinding>inflateInternal(inflater, R.layout.sf_item_sysmessage_detail_textlink_item, null, false, component);
  }

  public static SfItemSysmessageDetailTextlinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemSysmessageDetailTextlinkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class the library builds; the result is cast to this
    // type.
    return (SfItemSysmessageDetailTextlinkItemBinding)bind(component, view, R.layout.sf_item_sysmessage_detail_textlink_item);
  }
}
