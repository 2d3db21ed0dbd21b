/*
 * Concrete binding for the inform item layout, where the root view is the only mapped view, so the
 * public field and the root are one object. No variables or observed fields exist. The dirty mask
 * only records that one pass is still pending until executeBindings clears it.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.widget.BrabeRioInformView;

public class SfBrabeRioInformItemBindingImpl extends SfBrabeRioInformItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SfBrabeRioInformItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array size: only the root, with no id map and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioInformItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself becomes the brabeRioInformView field.
        super(bindingComponent, root, 0
            , (BrabeRioInformView) bindings[0]
            );
        // The root's tag is cleared first, then setRootTag stores this binding on that same view.
        this.brabeRioInformView.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x1 and requests a pass, even though that pass writes nothing.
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
