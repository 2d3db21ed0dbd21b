/*
 * Declares the binding for a storyline branch name row: one TextView field and static factories
 * that inflate or bind the layout item_bind_storyline_branches_name_layout. Overloads without a
 * component argument forward to the component overloads with the default DataBindingComponent.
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

public abstract class ItemBindStorylineBranchesNameLayoutBinding extends ViewDataBinding {
    /**
     * Set from the constructor parameter deleteSpecialStorylineBelongBranch, the view with ID
     * delete_special_storyline_belong_branch.
     */
    @NonNull
    public final TextView branchNameText;

  /**
   * The subclass passes its slot-1 view positionally as the last argument.
   */
  public ItemBindStorylineBranchesNameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteSpecialStorylineBelongBranch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchNameText = deleteSpecialStorylineBelongBranch;
  }

  @NonNull
  public static ItemBindStorylineBranchesNameLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBindStorylineBranchesNameLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindStorylineBranchesNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBindStorylineBranchesNameLayoutBinding>inflateInternal(inflater, R.layout.item_bind_storyline_branches_name_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBindStorylineBranchesNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row with no parent and unattached; the caller adds the root view to a parent
    // itself.
    return ViewDataBinding.<ItemBindStorylineBranchesNameLayoutBinding>inflateInternal(inflater, R.layout.item_bind_storyline_branches_name_layout, null, false, component);
  }

  public static ItemBindStorylineBranchesNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindStorylineBranchesNameLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_bind_storyline_branches_name_layout.
    return (ItemBindStorylineBranchesNameLayoutBinding)bind(component, view, R.layout.item_bind_storyline_branches_name_layout);
  }
}
