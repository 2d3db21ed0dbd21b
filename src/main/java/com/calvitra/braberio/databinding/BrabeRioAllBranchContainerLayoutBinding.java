/*
 * Abstract binding for a card that lists branch views and offers create and delete text actions
 * under a title. Its inflate and bind factories use
 * R.layout.chat_novel_all_branch_container_layout. Overloads without a component substitute
 * DataBindingUtil's default and delegate to ViewDataBinding, so the concrete subclass that assigns
 * the six view fields is picked by the library. Callers reach the views only through the public
 * final fields.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class BrabeRioAllBranchContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout branchOperationLayout;

  @NonNull
  public final TextView createBranchText;

  @NonNull
  public final TextView deleteBranchText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View endLine;

  /**
   * Holds the branch views; callers add or remove children here, and the binding itself never
   * touches it.
   */
  @NonNull
  public final LinearLayout branchViewsContainer;

  @NonNull
  public final TextView branchTitleText;

  /**
   * The views come pre-resolved from the inflated tree. The local field count is forwarded to the
   * base class as is.
   */
  public BrabeRioAllBranchContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout branchOperationLayout, TextView createBranchText,
      TextView deleteBranchText, View endLine, LinearLayout branchViewsContainer,
      TextView branchTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchOperationLayout = branchOperationLayout;
    this.createBranchText = createBranchText;
    this.deleteBranchText = deleteBranchText;
    this.endLine = endLine;
    this.branchViewsContainer = branchViewsContainer;
    this.branchTitleText = branchTitleText;
  }

  @NonNull
  public static BrabeRioAllBranchContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrabeRioAllBranchContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrabeRioAllBranchContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a null root nothing is attached and no parent layout params are applied, even if
    // attachToRoot is true.
    return ViewDataBinding.<BrabeRioAllBranchContainerLayoutBinding>inflateInternal(inflater, R.layout.chat_novel_all_branch_container_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BrabeRioAllBranchContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BrabeRioAllBranchContainerLayoutBinding>inflateInternal(inflater, R.layout.chat_novel_all_branch_container_layout, null, false, bindingComponent);
  }

  /**
   * Binds an existing root view of this layout without inflating anything.
   */
  public static BrabeRioAllBranchContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrabeRioAllBranchContainerLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the binding class, and the cast narrows the result to this type.
    return (BrabeRioAllBranchContainerLayoutBinding)bind(bindingComponent, view, R.layout.chat_novel_all_branch_container_layout);
  }
}
