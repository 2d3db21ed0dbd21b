/*
 * Binds one group row of the manage list, exposing two image views and three text views through
 * final fields set once in the constructor. Instances come from the static factories. The bind
 * forms wrap a row view that is already inflated. The inflate forms create the row, optionally
 * inside a parent such as a list container. All of them end in bind or inflateInternal with the
 * same layout resource. The overloads that take no component pass the default one.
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

public abstract class LayoutBrabeRioManageGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are listed alphabetically by field name. The subclass decides which array slot
   * supplies each one.
   */
  public LayoutBrabeRioManageGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDelete, ImageView imgSort, TextView tvCount,
      TextView tvDefault, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgSort = imgSort;
    this.tvCount = tvCount;
    this.tvDefault = tvDefault;
    this.tvTitle = tvTitle;
  }

  public static LayoutBrabeRioManageGroupItemBinding bindLayout(@NonNull View view) {
    // Forwards with the default component, so wrapping an existing row uses the same component as
    // inflating a new one.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrabeRioManageGroupItemBinding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding made for this layout resource being this type.
    return (LayoutBrabeRioManageGroupItemBinding)bind(component, view, R.layout.layout_chat_novel_manage_group_item);
  }

  @NonNull
  public static LayoutBrabeRioManageGroupItemBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayoutDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBrabeRioManageGroupItemBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows a parent is usually given with attachToRoot false. The row then gets its
    // layout parameters from root without being added to it.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBrabeRioManageGroupItemBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutBrabeRioManageGroupItemBinding)inflateInternal(inflater, R.layout.layout_chat_novel_manage_group_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBrabeRioManageGroupItemBinding inflateLayoutDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the row's own layout parameters are not resolved, and the caller attaches
    // getRoot() itself.
    return (LayoutBrabeRioManageGroupItemBinding)inflateInternal(inflater, R.layout.layout_chat_novel_manage_group_item, null, false, component);
  }
}
