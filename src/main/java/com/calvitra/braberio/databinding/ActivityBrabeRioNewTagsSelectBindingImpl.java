/*
 * Maps the inflated tags-select view tree into the parent class's fields and forwards rebinding
 * work to the included title binding. The constructor collects views into a three-slot array
 * through mapBindings, using sIncludes for the included layout and sViewsWithIds for views found
 * only by id, then passes the slots up to the parent. Dirty bits in mDirtyFlags, guarded by
 * synchronizing on the binding, record what changed: invalidateAll and onFieldChange set them, and
 * executeBindings clears them and rebinds the included layout.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvitra.braberio.R;

public class ActivityBrabeRioNewTagsSelectBindingImpl extends ActivityBrabeRioNewTagsSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and it includes sf_layout_simple_title, whose binding is placed in slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"sf_layout_simple_title"},
        new int[] {1},
        new int[] {R.layout.sf_layout_simple_title});
    sViewsWithIds = new SparseIntArray();
    // selectedTagsContent has no binding expression and is found by id into slot 2.
    sViewsWithIds.put(R.id.selectedTagsContent, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityBrabeRioNewTagsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityBrabeRioNewTagsSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared so that layoutTitle can be observed as field 0, which
    // onFieldChange routes to onChangeLayoutTitle.
    super(bindingComponent, root, 1
        , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
        , (com.google.android.flexbox.FlexboxLayout) bindings[2]
        );
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, the bit with no mapped source, which is enough to make mDirtyFlags
        // nonzero so that hasPendingBindings reports work.
        mDirtyFlags = 2;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title binding counts as pending work for this binding too.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutTitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 marks layoutTitle as changed, and returning true tells the base class that a
          // rebind is needed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions bind views of this layout, so clearing the flags and running the included
      // binding's pending work is all that remains.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
  flag mapping end*/
}
