/*
 * Concrete binding for the same layout, which has no variables or expressions. The constructor
 * locates the root and four id-bearing views and passes them up in field order. The dirty flags
 * only move between 1, set by invalidateAll, and 0, cleared by executeBindings, which binds
 * nothing.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class BrabeRioPreviewItemBranchInfoLayoutBindingImpl extends BrabeRioPreviewItemBranchInfoLayoutBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each value is the slot that mapBindings fills in the bindings array; slot 0 holds the root,
    // so the array of five built in the public constructor covers slots 0 to 4.
    sViewsWithIds.put(R.id.edit_branch_item_title_layout, 1);
    sViewsWithIds.put(R.id.preview_branch_info_layout, 2);
    sViewsWithIds.put(R.id.preview_branch_item_name_text, 3);
    sViewsWithIds.put(R.id.branch_edit_finish_img, 4);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  public BrabeRioPreviewItemBranchInfoLayoutBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BrabeRioPreviewItemBranchInfoLayoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is ever registered, which is why onFieldChange can
    // return false for every call.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the first pass; hasPendingBindings reports true until executeBindings has run once.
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
