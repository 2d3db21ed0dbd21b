/*
 * Binds the block-list screen layout by mapping its views into a five-slot array and handing them
 * to the abstract parent, which exposes them as fields. The included title layout is treated as a
 * child binding. Invalidation, the lifecycle owner and pending-binding checks are forwarded to it,
 * and a change it reports sets dirty flag 0x1. The layout declares no variables, so
 * executeBindings only clears the flags and then executes the title binding.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityBlockListBindingImpl extends SfActivityBlockListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 must equal the count later passed to mapBindings. Slot 0 is the root
        // LinearLayout, whose include is placed in slot 1 as a binding rather than a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"sf_layout_simple_title"},
            new int[] {1},
            new int[] {com.calvitra.braberio.R.layout.sf_layout_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids go to slots 2 to 4, and the casts in the private constructor read those same
        // indices. Renumbering one side without the other puts the wrong view into a field or
        // throws ClassCastException.
        sViewsWithIds.put(com.calvitra.braberio.R.id.swiperefreshlayout, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.recyclerView, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.emptyLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SfActivityBlockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the Object array the private
        // constructor reads. Slot 1 of that array holds the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfActivityBlockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observed field, used for the title binding and routed in
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.calvitra.ui.EmptyLayout) bindings[4]
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Registering the title binding as a child means its changes reach onFieldChange and set
        // flag 0x1 here.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the "null" entry of the mapping and stands for a full refresh with
                // no variable behind it. Any non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Work pending only in the title binding still counts, even when this binding's flags are
        // 0.
        if (layoutTitle.hasPendingBindings()) {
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
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists, so every other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleChanged((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutTitleChanged(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The OR keeps flags already set; after invalidateAll plus a title change
                        // the value is 0x3.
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
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // execution sets fresh flags and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
