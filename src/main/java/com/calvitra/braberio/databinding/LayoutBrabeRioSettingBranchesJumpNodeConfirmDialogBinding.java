/*
 * Binds the branch jump-node confirmation dialog layout, giving typed access to a title text view
 * and two action text views, cancel and go-to-setting. The constructor stores the three views in
 * final fields once. The static factories either bind a view that already exists or inflate the
 * layout and bind it. Every path funnels into bind or inflateInternal with the same layout
 * resource. The overloads that take no component argument forward the default component, so
 * callers rarely need to pass one.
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

public abstract class LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteContentConfirmTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoToSetting;

  /**
   * A subclass extracts the three text views from the inflated layout and passes them in field
   * order. The local field count is the number of observable fields the base class tracks.
   */
  public LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView deleteContentConfirmTitle, TextView tvCancel,
      TextView tvGoToSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteContentConfirmTitle = deleteContentConfirmTitle;
    this.tvCancel = tvCancel;
    this.tvGoToSetting = tvGoToSetting;
  }

  public static LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding bindLayout(
      @NonNull View view) {
    // Forwards with the default component, so binding an existing dialog view behaves the same as
    // the inflate path.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding bindLayoutWithComponent(
      @NonNull View view, @Nullable Object component) {
    // The cast holds only while the binding created for this layout resource is this type.
    // Otherwise it throws ClassCastException.
    return (LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding)bind(component, view, R.layout.layout_chat_novel_setting_branches_jump_node_confirm_dialog);
  }

  @NonNull
  public static LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, which fits dialog content that the caller installs directly.
    return inflateLayoutDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false gives the view the root's layout parameters without
    // adding it. Passing true adds it.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding)inflateInternal(inflater, R.layout.layout_chat_novel_setting_branches_jump_node_confirm_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding inflateLayoutDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachToRoot leave the view detached. The caller must attach getRoot()
    // itself.
    return (LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding)inflateInternal(inflater, R.layout.layout_chat_novel_setting_branches_jump_node_confirm_dialog, null, false, component);
  }
}
