/*
 * Concrete binding for the branch container card, with no variables and no observed fields. A
 * static id table sends six view ids to slots 1 to 6 of the array mapBindings fills from the root,
 * and the private constructor reorders those slots into the parent's fields. The root CardView
 * sits in slot 0 and is kept privately. Invalidation sets the single dirty bit and requests a
 * rebind; executeBindings only clears the flags.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class BrabeRioAllBranchContainerLayoutBindingImpl extends BrabeRioAllBranchContainerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, set_branch_title goes to slot 1 and becomes branchTitleText, and
    // branch_operation_btn_layout goes to slot 4 and becomes branchOperationLayout.
    sViewsWithIds.put(R.id.set_branch_title, 1);
    sViewsWithIds.put(R.id.item_branch_views_container, 2);
    sViewsWithIds.put(R.id.end_line, 3);
    sViewsWithIds.put(R.id.branch_operation_btn_layout, 4);
    sViewsWithIds.put(R.id.create_branch_text, 5);
    sViewsWithIds.put(R.id.delete_branch_text, 6);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public BrabeRioAllBranchContainerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BrabeRioAllBranchContainerLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The cast assumes the layout root is a CardView; any other root type throws
    // ClassCastException here.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so later lookups of the view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs, and again after every invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
