/*
 * Binding base for the sf_sheet_store_manage_sub_item layout, exposing its single image view, with
 * static factories that inflate the layout or bind an existing view. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones. Those
 * hand the layout id to the framework, which builds the concrete binding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfSheetStoreManageSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the image view is
   * set once and never reassigned.
   */
  public SfSheetStoreManageSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static SfSheetStoreManageSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfSheetStoreManageSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfSheetStoreManageSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent, when one is given, and returns
    // the binding the framework creates for it.
    return ViewDataBinding.<SfSheetStoreManageSubItemBinding>inflateInternal(inflater, R.layout.sf_sheet_store_manage_sub_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfSheetStoreManageSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<SfSheetStoreManageSubItemBinding>inflateInternal(inflater, R.layout.sf_sheet_store_manage_sub_item, null, false, component);
  }

  public static SfSheetStoreManageSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static SfSheetStoreManageSubItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the framework builds this layout's binding for a view inflated from
    // it.
    return (SfSheetStoreManageSubItemBinding)bind(component, view, R.layout.sf_sheet_store_manage_sub_item);
  }
}
