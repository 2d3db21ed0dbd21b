/*
 * Locates the item layout's views once and hands them to the abstract binding, with nothing to
 * observe or bind afterwards. mapBindings fills an 11-slot array: slot 0 is the root and slots 1
 * to 10 are the views listed in sViewsWithIds. The constructor passes those slots to the
 * superclass in field order. mDirtyFlags goes through the usual rebind cycle, but executeBindings
 * has no expressions to apply and only clears it.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityCreateBrabeRioMainType1ItemBindingImpl extends SfActivityCreateBrabeRioMainType1ItemBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot, leaving slot 0 for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.left_avatar, 1);
    sViewsWithIds.put(R.id.leftName, 2);
    sViewsWithIds.put(R.id.layoutContainerText, 3);
    sViewsWithIds.put(R.id.layoutContainer, 4);
    sViewsWithIds.put(R.id.leftText, 5);
    sViewsWithIds.put(R.id.imgLeftEditText, 6);
    sViewsWithIds.put(R.id.special_storyline_node, 7);
    sViewsWithIds.put(R.id.layoutContainerImg, 8);
    sViewsWithIds.put(R.id.imgLeft, 9);
    sViewsWithIds.put(R.id.imgEditLeftPic, 10);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  /**
   * Starting at -1 sets every bit, so the binding is pending from the start. invalidateAll in the
   * constructor replaces the value with 0x1.
   */
  private long mDirtyFlags = -1;

  public SfActivityCreateBrabeRioMainType1ItemBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus the ten id-mapped views, whose highest index is 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private SfActivityCreateBrabeRioMainType1ItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final java.lang.Object[] bindings) {

    // Zero observed objects, since no variables exist. The casts must match the view types in the
    // layout, or construction fails.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[7]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's binding tag after mapping, and setRootTag then links the root to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules one pass, which here only resets the flags.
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
    // Nothing is ever registered, so no field change can need a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions, a pass only clears pending state, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
