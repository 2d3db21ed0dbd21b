/*
 * Holds the views and view model for one type-tab item row: a root RelativeLayout, a title
 * TextView and the bound item view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, and fills in
 * DataBindingUtil's default component when the caller passes none. setViewModel is left to a
 * subclass, which tracks what needs redrawing.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.novel.talk.BrabeRioTypeTopItemViewModel;
import com.calvitra.braberio.R;

public abstract class BrabeRioTypeTopBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final TextView title;

  @Bindable
  public BrabeRioTypeTopItemViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; _localFieldCount tells the base class how many
   * observable slots to reserve for change tracking.
   */
  public BrabeRioTypeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable BrabeRioTypeTopItemViewModel viewModel);

  @Nullable
  public BrabeRioTypeTopItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrabeRioTypeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrabeRioTypeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrabeRioTypeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use this one layout resource, so changing it here without changing the
    // other overload and bind would let inflation and binding disagree.
    return ViewDataBinding.<BrabeRioTypeTopBinding>inflateInternal(inflater, R.layout.sf_item_novel_chat_type_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrabeRioTypeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrabeRioTypeTopBinding>inflateInternal(inflater, R.layout.sf_item_novel_chat_type_top, null, false, component);
  }

  public static BrabeRioTypeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrabeRioTypeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding; this wraps an
    // already inflated view rather than inflating a new one.
    return (BrabeRioTypeTopBinding)bind(component, view, R.layout.sf_item_novel_chat_type_top);
  }
}
