/*
 * Concrete binding for the second manage bottom bar. It resolves the check box and the two text
 * views from the inflated layout and hands them to the parent class. A single dirty flag, guarded
 * by the object's lock, tells the framework whether bindings are pending. The constructor stores
 * the views, tags the root and calls invalidateAll, in that order. executeBindings then just
 * clears the flag, since the layout binds no expressions.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBrabeRioManageBottom2BindingImpl extends LayoutBrabeRioManageBottom2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Nonzero from the start (-1), so a fresh binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // View id to array slot. Slot 0 belongs to the root, so cbAll, tvAdd and tvRemove take
        // slots 1 to 3, and mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.cbAll, 1);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvAdd, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvRemove, 3);
    }

    public LayoutBrabeRioManageBottom2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private LayoutBrabeRioManageBottom2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cbAll, 2 is tvAdd and 3 is tvRemove, matching sViewsWithIds. The 0 local
        // fields leaves onFieldChange nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The layout's root must be a RelativeLayout, or this cast throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Placed last so that the views exist before any rebind that invalidateAll schedules.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables and answers true for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
