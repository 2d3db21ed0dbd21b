/*
 * Concrete dialog binding that only maps views. The layout has no variables or expressions, so
 * nothing is observed and executeBindings just clears the dirty mask.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfIndexSexSettingDialogBindingImpl extends SfIndexSexSettingDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the nine-slot array that mapBindings builds, and slot 0 is
        // the root RelativeLayout. The constructor reads slots by these numbers: for example, slot
        // 3 from R.id.tv becomes hintText and slot 2 from R.id.tvTitle becomes titleText.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.rltGirl, 4);
        sViewsWithIds.put(R.id.ivGirl, 5);
        sViewsWithIds.put(R.id.rltBoy, 6);
        sViewsWithIds.put(R.id.ivBoy, 7);
        sViewsWithIds.put(R.id.lltBack, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfIndexSexSettingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfIndexSexSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed slots, since nothing in this layout is registered for change
        // callbacks.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.calvitra.ui.SFTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 so hasPendingBindings reports true until the first executeBindings
                // run clears it.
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
        // Every variable id is reported as set and nothing is stored, since the layout has no
        // variables to receive a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no change callback reaches this method.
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
