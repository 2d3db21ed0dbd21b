/*
 * Concrete binding for the novel list loading layout, which has no includes, no variables and no
 * observed fields, so its rebinding cycle only sets and clears a dirty flag. The constructor maps
 * the tree into three slots and passes the two views with ids to the base class.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfFragmentMyNovelListLoadingBindingImpl extends SfFragmentMyNovelListLoadingBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root LinearLayout, and the ids below fill slots 1 and 2; the constructor casts
    // from those same slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.calvitra.braberio.R.id.swiperefreshlayout, 1);
    sViewsWithIds.put(com.calvitra.braberio.R.id.recycelerMyNovel, 2);
  }

  public SfFragmentMyNovelListLoadingBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SfFragmentMyNovelListLoadingBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapBindings has read the tree, and setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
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

  /**
   * There are no expressions to evaluate, so running the bindings only clears the flag that
   * invalidateAll set.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
