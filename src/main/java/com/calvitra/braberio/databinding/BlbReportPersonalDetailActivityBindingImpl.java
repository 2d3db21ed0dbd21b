/*
 * Concrete binding for the personal detail activity layout, which embeds the simple title layout
 * as a nested binding. mapBindings fills seven slots: the root LinearLayout at 0, the title
 * binding at 1, and five id-mapped views at 2 to 6. The title is handled as local field 0: a
 * change to its field 0 sets dirty bit 0x1, while invalidateAll sets bit 0x2 and also invalidates
 * the title. executeBindings clears the flags and then runs the title's pending bindings.
 * hasPendingBindings reports work waiting in either binding.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvitra.braberio.R;

public class BlbReportPersonalDetailActivityBindingImpl extends BlbReportPersonalDetailActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots in total. The include entry says slot 1 holds the binding for
    // sf_layout_simple_title, placed under the view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0
        , new String[] {"sf_layout_simple_title"}
        , new int[] {1}
        , new int[] {com.calvitra.braberio.R.layout.sf_layout_simple_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textContainer, 2);
    sViewsWithIds.put(R.id.reportContent, 3);
    sViewsWithIds.put(R.id.viewSwitcher, 4);
    sViewsWithIds.put(R.id.imgAdd, 5);
    // rvEvidence lands in slot 6, which the constructor passes on as evidenceList.
    sViewsWithIds.put(R.id.rvEvidence, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BlbReportPersonalDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BlbReportPersonalDetailActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field slot, matching the title binding that onFieldChange handles as local field
    // 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.ViewSwitcher) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the title's containing binding, so the title's rebind requests are routed
    // through this one.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well keeps both bindings rebinding in the same pass.
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleLayout.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title uses the same lifecycle owner as this binding.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the title dirty. For example, fieldId 0 sets bit 0x1 and returns true;
   * any other id returns false and changes nothing.
   */
  private boolean onChangeTitleLayout(SfLayoutSimpleTitleBinding TitleLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs after this binding's flags are cleared, so the nested title executes its own pending
    // bindings within this pass.
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
