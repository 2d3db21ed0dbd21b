/*
 * Concrete binding for the cash record list screen. It collects six views once, passes them to the
 * base class and tracks one 64-bit dirty mask. The static table places five view ids in array
 * slots 1 to 5, and slot 0 holds the root layout. invalidateAll sets bit 0x2 and requests a
 * rebind, and a change report on the view model sets bit 0x1. executeBindings only zeroes the
 * mask, so a stored view model writes nothing to any view.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfCashRecordListActivityBindingImpl extends SfCashRecordListActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives each id its slot in the bindings array. The constructor casts slot 1 to the status bar
    // view, 2 to the back icon, 3 to the title, 4 to the tab strip and 5 to the pager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mystatebar, 1);
    sViewsWithIds.put(R.id.back_img, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.pager_tabstrip, 4);
    sViewsWithIds.put(R.id.pager, 5);
  }

  public SfCashRecordListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six is the size of the bindings array: the root in slot 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SfCashRecordListActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, local field 0, which matches the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (com.calvitra.ui.IconTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (com.calvitra.ui.PagerSlidingTabStrip) bindings[4]
        , (com.calvitra.ui.SFTextView) bindings[3]
        );
    // Clears the root layout's tag before setRootTag links the root view to this binding.
    this.baseListActivityBgLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set the mask to all ones, and this call narrows it to 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 6 is accepted. Any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (6 == variableId) {
      setViewModel((com.sf.ui.base.BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sf.ui.base.BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.sf.ui.base.BaseListViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the mask dirty. Other ids are ignored and return false.
   */
  private boolean onChangeViewModel(com.sf.ui.base.BaseListViewModel ViewModel, int fieldId) {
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
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
