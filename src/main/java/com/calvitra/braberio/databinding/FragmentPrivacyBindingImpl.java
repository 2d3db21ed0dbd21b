/*
 * Collects the eight id-bearing privacy views and the FrameLayout root from a nine-slot array. It
 * then tags the root with this binding and keeps a single dirty flag. No variables or observables
 * are involved, so executeBindings only clears the flag and never changes a view.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the slot for each view id, from 1 to 8. Slot 0 is reserved for the root, so the
   * FrameLayout arrives as bindings[0].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.viewSwitcherBottom, 3);
    sViewsWithIds.put(R.id.tvDisagree, 4);
    sViewsWithIds.put(R.id.tvAgree, 5);
    sViewsWithIds.put(R.id.tvScan, 6);
    sViewsWithIds.put(R.id.tvAgreeAndContinue, 7);
    sViewsWithIds.put(R.id.tvFinish, 8);
  }

  /**
   * The initial value is -1, and the constructor's invalidateAll replaces it with 1. Any nonzero
   * value counts as a pending binding until executeBindings writes 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentPrivacyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ViewSwitcher) bindings[3]
        );
    // The root's tag is cleared first, so that setRootTag can then store this binding on it.
    this.layoutContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is this binding's only flag and stands for a full rebind.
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
    // Zero local fields are registered, so no callback can match a case and the result is false.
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
