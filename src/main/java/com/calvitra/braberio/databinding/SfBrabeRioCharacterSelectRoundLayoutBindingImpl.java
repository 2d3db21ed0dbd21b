/*
 * Wraps a layout whose root is a single ImageView with no ids, variables or observables. The
 * constructor records the root, marks the binding dirty and requests a rebind. executeBindings
 * only clears the dirty mask, which ends the pending state that hasPendingBindings reports.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SfBrabeRioCharacterSelectRoundLayoutBindingImpl extends SfBrabeRioCharacterSelectRoundLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map leaves mapBindings collecting just the root, which is why it is asked for
        // one slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView rootImage;

    public SfBrabeRioCharacterSelectRoundLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioCharacterSelectRoundLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root, and it must be an ImageView for this cast to succeed.
        this.rootImage = (android.widget.ImageView) bindings[0];
        // Clears the root's marker tag after mapping; setRootTag then attaches this binding to the
        // root.
        this.rootImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag so that a rebind is pending until executeBindings clears
                // it.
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
            // Reports every variable id as set, though none is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots, no change can arrive that needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is no data to copy into the image, so the pass only resets the mask.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
