/*
 * Declares the binding for the web-style system-message row: it holds the two text views the
 * layout exposes and the bound view model, and offers static inflate and bind entry points. The
 * overloads without a component pass the default component. All of them end in ViewDataBinding's
 * inflateInternal or bind for the sf_item_sysmessage_detai_web_item layout, which yields the
 * concrete subclass.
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

public abstract class SfItemSysmessageDetaiWebItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backs getViewModel and is null until a subclass stores a model through setViewModel; being
   * Bindable lets observers watch it.
   */
  @Bindable
  public SysMessageDetailItemViewModel viewModel;

  /**
   * The local field count sizes the base class's table of observable slots; the views arrive
   * already resolved by the subclass.
   */
  public SfItemSysmessageDetaiWebItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SysMessageDetailItemViewModel viewModel);

  @Nullable
  public SysMessageDetailItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SfItemSysmessageDetaiWebItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row
   * itself.
   */
  @NonNull
  public static SfItemSysmessageDetaiWebItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfItemSysmessageDetaiWebItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfItemSysmessageDetaiWebItemBinding>inflateInternal(inflater, R.layout.sf_item_sysmessage_detai_web_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfItemSysmessageDetaiWebItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<SfItemSysmessageDetaiWebItemBinding>inflateInternal(inflater, R.layout.sf_item_sysmessage_detai_web_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the view is
   * expected to be that layout's root.
   */
  public static SfItemSysmessageDetaiWebItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemSysmessageDetaiWebItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfItemSysmessageDetaiWebItemBinding)bind(component, view, R.layout.sf_item_sysmessage_detai_web_item);
  }
}
