/*
 * Fills the under-audit chapter manager handles from the inflated layout. The refresh container is
 * the root (slot 0), and the other three views are found by ID. Nothing is observed, so a binding
 * pass only clears the pending flag.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public class FragmentUnderAuditChapterManagerBindingImpl extends FragmentUnderAuditChapterManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // IDs map to slots 1 to 3; slot 0 is the tagged root.
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.under_audit_chapter_list, 2);
    sViewsWithIds.put(R.id.empty_layout, 3);
  }

  public FragmentUnderAuditChapterManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentUnderAuditChapterManagerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields: no observables are registered, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (EmptyLayout) bindings[3]
        , (SmartRefreshLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Clears the root's binding tag after mapBindings has used it to place the view in slot 0.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit marks the full invalidation; hasPendingBindings reports true until executeBindings
      // sets the flags back to zero.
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
}
