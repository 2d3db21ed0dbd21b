/*
 * Concrete binding for the avatar frame layout: its constructor maps the inflated tree into slots,
 * hands them to the base fields and links the included select bar as a child binding. A long of
 * dirty bits tracks pending work. invalidateAll sets one bit and cascades to the bar, a change
 * reported by the bar sets another, and executeBindings clears both and runs the bar's bindings.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfFragmentMyAvatarFrameBindingImpl extends SfFragmentMyAvatarFrameBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    // Six slots: 0 is the root LinearLayout, 1 is the included bar, and 2 to 5 are the views with
    // ids listed below. setIncludes records that the bar sits inside slot 0.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_select_bar"},
            new int[] {1},
            new int[] {com.calvitra.braberio.R.layout.layout_select_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.calvitra.braberio.R.id.viewSwitcher, 2);
    sViewsWithIds.put(com.calvitra.braberio.R.id.emptyLayout, 3);
    sViewsWithIds.put(com.calvitra.braberio.R.id.smartRefreshLayout, 4);
    sViewsWithIds.put(com.calvitra.braberio.R.id.recyclerView, 5);
  }

  public SfFragmentMyAvatarFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SfFragmentMyAvatarFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 covers the bar, which is watched as local field 0. The casts pick
    // slots by view, not in parameter order; for example, emptyLayout comes from slot 3.
    super(bindingComponent, root, 1
        , (com.calvitra.ui.EmptyLayout) bindings[3]
        , (com.calvitra.braberio.databinding.LayoutSelectBarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.ViewSwitcher) bindings[2]
        );
    // Makes this binding the container of the bar binding, so the bar's rebinding is driven from
    // here.
    setContainedBinding(this.layoutBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation. The bar is invalidated as well, so both rebind on the
        // next pass.
        mDirtyFlags = 0x2L;
    }
    layoutBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLayoutBarChanged((com.calvitra.braberio.databinding.LayoutSelectBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLayoutBarChanged(com.calvitra.braberio.databinding.LayoutSelectBarBinding LayoutBar, int fieldId) {
    // Only fieldId 0 from the bar marks this binding dirty, using bit 0x1; any other id is
    // reported back as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the bar's bindings run. A change that arrives during that run
      // therefore leaves a fresh bit instead of being wiped out.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutBar);
  }
}
