/*
 * Binds the second manage bottom bar layout, exposing its check box and its two text views as
 * final fields that the constructor fills once. Callers get an instance from one of the static
 * factories. These either bind an existing view through bind or inflate the layout through
 * inflateInternal, and both paths name the same layout resource. The overloads without a component
 * argument forward the default component, so every path meets at the two component-taking methods.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class LayoutBrabeRioManageBottom2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvRemove;

  /**
   * The view arguments arrive in field order. The subclass is responsible for pulling each one out
   * of the right slot.
   */
  public LayoutBrabeRioManageBottom2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAll, TextView tvAdd, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.tvAdd = tvAdd;
    this.tvRemove = tvRemove;
  }

  public static LayoutBrabeRioManageBottom2Binding bindLayout(@NonNull View view) {
    // Uses the default component, so the result matches what inflateLayout would give for the same
    // layout.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrabeRioManageBottom2Binding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding the base class builds for this layout resource is this
    // type.
    return (LayoutBrabeRioManageBottom2Binding)bind(component, view, R.layout.layout_chat_novel_manage_bottom_2);
  }

  @NonNull
  public static LayoutBrabeRioManageBottom2Binding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayoutDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBrabeRioManageBottom2Binding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBrabeRioManageBottom2Binding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutBrabeRioManageBottom2Binding)inflateInternal(inflater, R.layout.layout_chat_novel_manage_bottom_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBrabeRioManageBottom2Binding inflateLayoutDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with null root and false attachToRoot, the caller has to place getRoot()
    // into a parent.
    return (LayoutBrabeRioManageBottom2Binding)inflateInternal(inflater, R.layout.layout_chat_novel_manage_bottom_2, null, false, component);
  }
}
