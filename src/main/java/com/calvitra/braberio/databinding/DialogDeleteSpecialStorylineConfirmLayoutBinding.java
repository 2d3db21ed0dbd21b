/*
 * Holds the four views of the special storyline delete confirmation layout, a RecyclerView and
 * three TextViews, as final fields set once in the constructor. Static helpers inflate
 * R.layout.dialog_delete_special_storyline_confirm_layout or bind an already inflated tree. The
 * public ones supply DataBindingUtil's default component and forward to deprecated overloads that
 * call ViewDataBinding's routines and cast the result to this type.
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

public abstract class DialogDeleteSpecialStorylineConfirmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bindNodeBranchesRv;

  @NonNull
  public final TextView deleteSpecialStorylineDesc;

  @NonNull
  public final TextView deleteSpecialStorylineTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameter order is bindNodeBranchesRv, deleteSpecialStorylineDesc,
   * deleteSpecialStorylineTitle, tvConfirm, sorted by name; a subclass has to pass its slots in
   * that order, whatever order the layout uses.
   */
  public DialogDeleteSpecialStorylineConfirmLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bindNodeBranchesRv, TextView deleteSpecialStorylineDesc,
      TextView deleteSpecialStorylineTitle, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindNodeBranchesRv = bindNodeBranchesRv;
    this.deleteSpecialStorylineDesc = deleteSpecialStorylineDesc;
    this.deleteSpecialStorylineTitle = deleteSpecialStorylineTitle;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogDeleteSpecialStorylineConfirmLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteSpecialStorylineConfirmLayoutBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Use this overload when the dialog needs layout parameters from a parent; attaching is
    // optional.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteSpecialStorylineConfirmLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return (DialogDeleteSpecialStorylineConfirmLayoutBinding)inflateInternal(inflater, R.layout.dialog_delete_special_storyline_confirm_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteSpecialStorylineConfirmLayoutBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (DialogDeleteSpecialStorylineConfirmLayoutBinding)inflateInternal(inflater, R.layout.dialog_delete_special_storyline_confirm_layout, parent, attachToParent, component);
  }

  public static DialogDeleteSpecialStorylineConfirmLayoutBinding bindView(@NonNull View view) {
    // Binding an existing view skips inflation; the view must come from the same layout for the
    // cast to hold.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteSpecialStorylineConfirmLayoutBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    return (DialogDeleteSpecialStorylineConfirmLayoutBinding)bind(component, view, R.layout.dialog_delete_special_storyline_confirm_layout);
  }
}
