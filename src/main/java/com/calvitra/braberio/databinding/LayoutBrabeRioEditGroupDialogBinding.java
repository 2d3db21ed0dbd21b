/*
 * Gives callers typed access to the seven views of the edit-group dialog layout (a name input, a
 * check box and five text views), plus static ways to get the binding. The inflate overloads
 * without a component use DataBindingUtil's default one and end in the four-argument inflate,
 * which passes this layout's id to ViewDataBinding. bind does the same for a view that is already
 * inflated.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of layout_chat_novel_edit_group_dialog.
 */
public abstract class LayoutBrabeRioEditGroupDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText edName;

  @NonNull
  public final CheckBox toggleButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the order the subclass reads its slots, 1 to 7. Swapping two of the same
   * type, such as tvCancel and tvConfirm, would still compile but would wire the wrong views.
   */
  protected LayoutBrabeRioEditGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edName, CheckBox toggleButton, TextView tvCancel, TextView tvConfirm, TextView tvName, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edName = edName;
    this.toggleButton = toggleButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBrabeRioEditGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrabeRioEditGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBrabeRioEditGroupDialogBinding>inflateInternal(inflater, R.layout.layout_chat_novel_edit_group_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBrabeRioEditGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself before it can be shown.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBrabeRioEditGroupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrabeRioEditGroupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated edit-group dialog layout; the cast assumes the result
    // has this type.
    return (LayoutBrabeRioEditGroupDialogBinding) bind(component, view, R.layout.layout_chat_novel_edit_group_dialog);
  }
}
