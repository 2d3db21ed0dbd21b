/*
 * Concrete binding for the edit-intro layout, which has no variables and nothing observable. Its
 * constructor maps the view tree once into a seven-slot array using the id-to-index table, hands
 * the typed views to the superclass, keeps the root LinearLayout and then marks everything dirty.
 * After that, the bind cycle only sets and clears a single flag bit, because executeBindings has
 * no values to push.
 */
package com.calvitra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityUserInfoEditIntroBindingImpl extends SfActivityUserInfoEditIntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is left for the root, and the six ids take slots 1 to 6, which the casts in the
        // private constructor read back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.base.R.id.mystatebar, 1);
        sViewsWithIds.put(com.calvitra.base.R.id.back_img, 2);
        sViewsWithIds.put(com.calvitra.base.R.id.title_tv, 3);
        sViewsWithIds.put(com.calvitra.base.R.id.right_img, 4);
        sViewsWithIds.put(com.calvitra.base.R.id.textContainer, 5);
        sViewsWithIds.put(com.calvitra.base.R.id.tvContent, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfActivityUserInfoEditIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfActivityUserInfoEditIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is registered for change tracking.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, and any nonzero value makes
                // hasPendingBindings true.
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
            // Only clears the flags, so hasPendingBindings turns false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
