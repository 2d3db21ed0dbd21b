/*
 * Concrete binding for the block-list row. A static table maps nine view ids to slots 1 to 9 of a
 * ten-entry array, slot 0 being the root RelativeLayout, and the private constructor casts those
 * slots into the parent's fields. The row has no includes, variables or observed fields. The
 * single dirty flag 0x1 therefore only records that a pass is due, and executeBindings just clears
 * it.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityBlockListItemBindingImpl extends SfActivityBlockListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has no include tags, so mapBindings receives a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array index read by a cast in the private constructor. For example,
        // tvName lands in slot 5 and is passed as the last constructor argument.
        sViewsWithIds.put(R.id.mian_layout, 1);
        sViewsWithIds.put(R.id.layoutImg, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.imgVerify, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvInstro, 6);
        sViewsWithIds.put(R.id.layoutRight, 7);
        sViewsWithIds.put(R.id.tvLabel, 8);
        sViewsWithIds.put(R.id.bottom_short_line, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SfActivityBlockListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root slot plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SfActivityBlockListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here replaces the field's initial all-ones value with 0x1 and
        // schedules the first pass.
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
            // With no children to ask, pending work is exactly a non-zero flag.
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
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
