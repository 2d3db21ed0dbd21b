/*
 * Gives callers typed access to the cancel and confirm text views of the delete-confirm dialog
 * layout, plus static ways to get the binding. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component. They then end in the deprecated overloads that take
 * one, which pass this layout's id to ViewDataBinding and return the binding it gives back.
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

/**
 * Holds the views of layout_chat_novel_delete_confirm_dialog.
 */
public abstract class LayoutBrabeRioDeleteConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Subclasses supply both views already found. The fields are final, so the views cannot be
   * swapped later, and the local field count goes to the base class unchanged.
   */
  protected LayoutBrabeRioDeleteConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static LayoutBrabeRioDeleteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrabeRioDeleteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBrabeRioDeleteConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_chat_novel_delete_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBrabeRioDeleteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back detached. With no parent,
    // LayoutInflater does not apply the root's layout_ attributes.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBrabeRioDeleteConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrabeRioDeleteConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, so the binding found for it is of this
    // type.
    return (LayoutBrabeRioDeleteConfirmDialogBinding) bind(component, view, R.layout.layout_chat_novel_delete_confirm_dialog);
  }
}
