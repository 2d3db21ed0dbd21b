/*
 * Declares the binding base for the sf_sheet_store_manage_item layout, exposing its grid, edit
 * image and name text views, with static factories that inflate the layout or bind an existing
 * view. The overloads without a component fill in DataBindingUtil's default component and forward
 * to the deprecated ones. Those pass the layout id to the framework, which builds the concrete
 * binding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;
import com.calvitra.ui.CustomGridView;

public abstract class SfSheetStoreManageItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomGridView gridView;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView nameText;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views are
   * set once here and never reassigned.
   */
  public SfSheetStoreManageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomGridView gridView, ImageView editImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.editImage = editImage;
    this.nameText = nameText;
  }

  @NonNull
  public static SfSheetStoreManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfSheetStoreManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfSheetStoreManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent, when one is given, and returns
    // the binding the framework creates for it.
    return ViewDataBinding.<SfSheetStoreManageItemBinding>inflateInternal(inflater, R.layout.sf_sheet_store_manage_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfSheetStoreManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<SfSheetStoreManageItemBinding>inflateInternal(inflater, R.layout.sf_sheet_store_manage_item, null, false, component);
  }

  public static SfSheetStoreManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static SfSheetStoreManageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the framework builds this layout's binding for a view inflated from
    // it.
    return (SfSheetStoreManageItemBinding)bind(component, view, R.layout.sf_sheet_store_manage_item);
  }
}
