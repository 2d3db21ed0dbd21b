/*
 * Gives typed access to the list, title and confirm views of the
 * dialog_confirm_special_storyline_info_layout layout. It declares no variables, so it never
 * pushes values into these views. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

public abstract class DialogConfirmSpecialStorylineInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bindNodeBranchesRv;

  @NonNull
  public final TextView deleteSpecialStorylineTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only stores the views handed in; nothing here registers an observable or requests a rebind.
   */
  public DialogConfirmSpecialStorylineInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bindNodeBranchesRv, TextView deleteSpecialStorylineTitle,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindNodeBranchesRv = bindNodeBranchesRv;
    this.deleteSpecialStorylineTitle = deleteSpecialStorylineTitle;
    this.tvConfirm = tvConfirm;
  }

  @Deprecated
  @NonNull
  public static DialogConfirmSpecialStorylineInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with true the dialog root is added to root, and
    // with false root only supplies layout parameters.
    return ViewDataBinding.<DialogConfirmSpecialStorylineInfoLayoutBinding>inflateInternal(inflater, R.layout.dialog_confirm_special_storyline_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogConfirmSpecialStorylineInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogConfirmSpecialStorylineInfoLayoutBinding>inflateInternal(inflater, R.layout.dialog_confirm_special_storyline_info_layout, null, false, component);
  }

  @NonNull
  public static DialogConfirmSpecialStorylineInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the component overload, using the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmSpecialStorylineInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree that already exists, whose root must come from this dialog layout.
   */
  public static DialogConfirmSpecialStorylineInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmSpecialStorylineInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (DialogConfirmSpecialStorylineInfoLayoutBinding)bind(component, view, R.layout.dialog_confirm_special_storyline_info_layout);
  }
}
