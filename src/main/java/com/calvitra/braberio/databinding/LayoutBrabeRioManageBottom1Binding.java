/*
 * Binds the manage bottom bar layout, which holds one check box and three text views, and gives
 * callers typed access to those views. The constructor fills the four final view fields once. The
 * static factories come in two kinds: one binds a view that is already inflated, the other
 * inflates the layout and then binds it. Each kind ends in an inherited call, bind or
 * inflateInternal, that is given the same layout resource. The shorter overloads only pass along
 * the default component.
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

public abstract class LayoutBrabeRioManageBottom1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvManage;

  /**
   * A subclass finds the views in the inflated layout and passes them in. The local field count
   * tells the base class how many observable fields it must watch.
   */
  public LayoutBrabeRioManageBottom1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAll, TextView tvConfirm, TextView tvGroup,
      TextView tvManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.tvConfirm = tvConfirm;
    this.tvGroup = tvGroup;
    this.tvManage = tvManage;
  }

  public static LayoutBrabeRioManageBottom1Binding bindLayout(@NonNull View view) {
    // Delegates with the process-wide default component. A view bound this way therefore uses the
    // same component as one bound by inflateLayout.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrabeRioManageBottom1Binding bindLayoutWithComponent(
      @NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding the base class creates for this layout resource is
    // this type.
    return (LayoutBrabeRioManageBottom1Binding)bind(component, view, R.layout.layout_chat_novel_manage_bottom_1);
  }

  @NonNull
  public static LayoutBrabeRioManageBottom1Binding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Layout parameters on the layout's root are not resolved against any
    // container here.
    return inflateLayoutDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBrabeRioManageBottom1Binding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBrabeRioManageBottom1Binding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutBrabeRioManageBottom1Binding)inflateInternal(inflater, R.layout.layout_chat_novel_manage_bottom_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBrabeRioManageBottom1Binding inflateLayoutDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because root is null and attachToRoot is false, the inflated view is left unattached. The
    // caller must add binding.getRoot() to a parent itself.
    return (LayoutBrabeRioManageBottom1Binding)inflateInternal(inflater, R.layout.layout_chat_novel_manage_bottom_1, null, false, component);
  }
}
