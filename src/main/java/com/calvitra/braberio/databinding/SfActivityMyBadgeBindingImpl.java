/*
 * Implements the my-badge binding as a one-time mapping from the inflated tree into twelve slots.
 * Index 0 is kept here as the root RelativeLayout, and the other eleven go to the parent's fields.
 * Nothing is observed or bound, so the dirty-flag methods only record that a pass is pending, and
 * executeBindings only clears that record.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityMyBadgeBindingImpl extends SfActivityMyBadgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 11 come from these ids; index 0 is the root and is reached directly by
        // mapBindings.
        sViewsWithIds.put(com.calvitra.braberio.R.id.imgBg, 1);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutTop, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_tv, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutBottom, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutUser, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.imgUser, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvUserName, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutContent, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutContainer, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfActivityMyBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SfActivityMyBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are passed, since this layout registers no observables.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.sf.view.ui.VerifyImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (com.calvitra.ui.SFTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below stores the binding under its own keyed
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used and marks one pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole pass, because no view value depends on data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
