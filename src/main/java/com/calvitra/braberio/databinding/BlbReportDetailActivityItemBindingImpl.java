/*
 * Concrete binding for the report detail item layout, with no variables and no observed fields.
 * The static table maps four view ids to slots 1 to 4 of the array that mapBindings fills from the
 * root; slot 0 is the root FrameLayout. The private constructor hands those slots to the parent's
 * fields. invalidateAll only sets the single dirty bit and schedules a rebind, and executeBindings
 * just clears the flags, because nothing is written into the views.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class BlbReportDetailActivityItemBindingImpl extends BlbReportDetailActivityItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the indices read in the private constructor. For example,
    // imgAdd goes to slot 4, which becomes the parent's addImage field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutContent, 1);
    sViewsWithIds.put(R.id.img, 2);
    sViewsWithIds.put(R.id.imgDelete, 3);
    sViewsWithIds.put(R.id.imgAdd, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public BlbReportDetailActivityItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BlbReportDetailActivityItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag left on the root. setRootTag then stores this binding on the root so
    // later lookups find it.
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
