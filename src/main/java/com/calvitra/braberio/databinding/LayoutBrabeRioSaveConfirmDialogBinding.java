/*
 * Binds the save confirmation dialog layout, which holds a title text view and cancel and confirm
 * text views, each kept in a final field set once by the constructor. A dialog gets its binding
 * either by binding an existing view or by inflating the layout through the static factories. Both
 * routes call bind or inflateInternal with the same layout resource. The overloads without a
 * component fall back to the default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class LayoutBrabeRioSaveConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteContentConfirmTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The three text views are passed in field order. The subclass picks them out of its bindings
   * array.
   */
  public LayoutBrabeRioSaveConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteContentConfirmTitle, TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteContentConfirmTitle = deleteContentConfirmTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public static LayoutBrabeRioSaveConfirmDialogBinding bindLayout(@NonNull View view) {
    // Uses the default component, so binding an existing dialog view matches inflating a new one.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrabeRioSaveConfirmDialogBinding bindLayoutWithComponent(
      @NonNull View view, @Nullable Object component) {
    // The cast is valid only if the binding built for this layout resource is this type.
    return (LayoutBrabeRioSaveConfirmDialogBinding)bind(component, view, R.layout.layout_chat_novel_save_confirm_dialog);
  }

  @NonNull
  public static LayoutBrabeRioSaveConfirmDialogBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflated without a parent, which suits content handed directly to a dialog. The caller sets
    // getRoot() as the content itself.
    return inflateLayoutDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBrabeRioSaveConfirmDialogBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only lends layout
    // parameters.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBrabeRioSaveConfirmDialogBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutBrabeRioSaveConfirmDialogBinding)inflateInternal(inflater, R.layout.layout_chat_novel_save_confirm_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBrabeRioSaveConfirmDialogBinding inflateLayoutDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachToRoot: the view stays free of any parent until the caller places
    // it.
    return (LayoutBrabeRioSaveConfirmDialogBinding)inflateInternal(inflater, R.layout.layout_chat_novel_save_confirm_dialog, null, false, component);
  }
}
