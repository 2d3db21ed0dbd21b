/*
 * Concrete binding for sf_cp_item_phrase that maps the single TextView at the root and keeps the
 * nightMode value without observing anything. Its dirty bit only records that a pass is owed;
 * executeBindings clears it and writes nothing to the view.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfCpItemPhraseBindingImpl extends SfCpItemPhraseBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The only view is the tagged root, so no id lookup table is needed.
    sViewsWithIds = null;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public SfCpItemPhraseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot is enough, since the root TextView is the only mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SfCpItemPhraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of zero means nothing is registered, so onFieldChange never has a field
    // to handle.
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
    );
    this.hotWordText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 only marks a pass as pending; executeBindings tests no bits.
      mDirtyFlags = 0x2L;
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
    if (2 == variableId) {
      setNightMode((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value without setting a flag or requesting a rebind, so changing it alone does not
   * refresh the view.
   */
  @Override
  public void setNightMode(@Nullable java.lang.Boolean NightMode) {
    mNightMode = NightMode;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * After this pass mDirtyFlags is zero, so hasPendingBindings returns false until invalidateAll
   * runs again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
