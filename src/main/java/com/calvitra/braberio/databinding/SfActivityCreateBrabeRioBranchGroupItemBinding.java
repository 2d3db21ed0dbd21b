/*
 * Holds the single branch group view of an item layout and creates the binding from
 * R.layout.sf_activity_create_chat_novel_branch_group_item, either by inflating it or by binding
 * an existing view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart hands the
 * layout id to ViewDataBinding and casts the result to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.widget.BrabeRioBranchView;
import com.calvitra.braberio.R;

public abstract class SfActivityCreateBrabeRioBranchGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final BrabeRioBranchView branchGroupView;

  /**
   * The view is stored once in a final field and cannot be replaced later.
   */
  public SfActivityCreateBrabeRioBranchGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrabeRioBranchView branchGroupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchGroupView = branchGroupView;
  }

  public static SfActivityCreateBrabeRioBranchGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityCreateBrabeRioBranchGroupItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to come from the branch group item layout for this cast to hold.
    return (SfActivityCreateBrabeRioBranchGroupItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_activity_create_chat_novel_branch_group_item);
  }

  @NonNull
  public static SfActivityCreateBrabeRioBranchGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityCreateBrabeRioBranchGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root element's layout params are not applied.
    return (SfActivityCreateBrabeRioBranchGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_branch_group_item, null, false, bindingComponent);
  }

  @NonNull
  public static SfActivityCreateBrabeRioBranchGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityCreateBrabeRioBranchGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passing the list as root with attachToRoot false gives the item the list's layout params
    // without adding it to the list.
    return (SfActivityCreateBrabeRioBranchGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_branch_group_item, root, attachToRoot, bindingComponent);
  }
}
