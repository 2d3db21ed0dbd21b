/*
 * Declares the typed view holder for the confirm-apply dialog layout. It exposes a root
 * LinearLayout, a title, two tip lines, a spacer, and cancel and confirm texts as public final
 * fields. The static inflate and bind overloads use the layout_sign_confirm_apply_dialog resource.
 * They fill in DataBindingUtil's default component when none is given.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class LayoutSignConfirmApplyDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip0;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as Space, so it only takes up room and draws nothing; the name matches the id view in
   * the layout.
   */
  @NonNull
  public final Space view;

  /**
   * The fields are assigned once here and cannot change, so each stays tied to the same view for
   * the life of the binding.
   */
  public LayoutSignConfirmApplyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView tvCancel, TextView tvConfirm,
      TextView tvTip0, TextView tvTip1, TextView tvTitle, Space view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTip0 = tvTip0;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static LayoutSignConfirmApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSignConfirmApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params be resolved against it even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignConfirmApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignConfirmApplyDialogBinding>inflateInternal(inflater, R.layout.layout_sign_confirm_apply_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSignConfirmApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSignConfirmApplyDialogBinding>inflateInternal(inflater, R.layout.layout_sign_confirm_apply_dialog, null, false, component);
  }

  public static LayoutSignConfirmApplyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignConfirmApplyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the mapper returns an instance of this type for the given layout
    // id.
    return (LayoutSignConfirmApplyDialogBinding)bind(component, view, R.layout.layout_sign_confirm_apply_dialog);
  }
}
