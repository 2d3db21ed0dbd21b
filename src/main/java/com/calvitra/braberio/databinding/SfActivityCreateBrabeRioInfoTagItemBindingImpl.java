/*
 * Creates the tag item binding for a layout whose only view is the root TextView. That view comes
 * from slot 0 of a one-slot array and becomes the tag name field. Because the layout has no
 * variables and no observed fields, each binding pass clears the dirty flag and writes nothing.
 */
package com.calvitra.braberio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityCreateBrabeRioInfoTagItemBindingImpl extends SfActivityCreateBrabeRioInfoTagItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed because the single bound view is the root, which always lands in
        // slot 0.
        sViewsWithIds = null;
    }

    public SfActivityCreateBrabeRioInfoTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot, holding only the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SfActivityCreateBrabeRioInfoTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout tag on the root before the binding's own root tag is set.
        this.tvTagName.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit, so a rebind is pending right after construction.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty bit, so hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
