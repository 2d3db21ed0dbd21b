/*
 * Finds the eight id-bearing views plus the root into a nine-slot array and hands them to the
 * superclass in its constructor order. It tracks one dirty flag for pending work. With no
 * variables and no registered observables, a rebind only clears that flag and never writes to any
 * view.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class FragmentNormalChapterManagerBindingImpl extends FragmentNormalChapterManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array from mapBindings. Slot 0 is left for the root,
   * which becomes refreshLayout, so the ids fill slots 1 to 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.container_layout, 1);
    sViewsWithIds.put(R.id.sort_layout, 2);
    sViewsWithIds.put(R.id.tvTotalSection, 3);
    sViewsWithIds.put(R.id.tvTotal, 4);
    sViewsWithIds.put(R.id.tvSort, 5);
    sViewsWithIds.put(R.id.tvWholeNovelBranches, 6);
    sViewsWithIds.put(R.id.normal_chapter_list, 7);
    sViewsWithIds.put(R.id.empty_layout, 8);
  }

  /**
   * Starts at -1 with every bit set, and the constructor's invalidateAll resets it to 1. While it
   * is nonzero, hasPendingBindings reports true, until executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentNormalChapterManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentNormalChapterManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (com.calvitra.ui.EmptyLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the root view's tag before setRootTag records this binding on the root.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag this binding uses; it marks a full rebind.
        mDirtyFlags = 1L;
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
    // The local field count is 0, so no observable is ever registered and no id can reach a case
    // here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
