/*
 * Looks up the six views of the draft-branch item once, hands five of them to the parent's fields,
 * and keeps the root CardView as mboundView0. The five child views are found by id through
 * sViewsWithIds at indices 1 to 5, with the root at 0. No expressions are bound, so the dirty mask
 * only shows whether an invalidation is pending, and executeBindings just clears it.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class ItemCurrentChapDraftBranchLayoutBindingImpl extends ItemCurrentChapDraftBranchLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here is a slot in the bindings array; the private constructor casts each slot
        // to its view type, so a changed number needs the matching cast changed too.
        sViewsWithIds.put(R.id.last_content_info_layout, 1);
        sViewsWithIds.put(R.id.role_head_img, 2);
        sViewsWithIds.put(R.id.role_name, 3);
        sViewsWithIds.put(R.id.chat_content, 4);
        sViewsWithIds.put(R.id.branch_info, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCurrentChapDraftBranchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCurrentChapDraftBranchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so nothing is registered and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.sf.view.activity.braberio.widget.BrabeRioPreviewBranchView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Index 0 is always the root; the cast throws if the layout's root is not a CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup of the root view returns this
        // instance.
        setRootTag(root);
        // Leaves bit 0x1 pending, so hasPendingBindings is true until the first executeBindings
        // pass.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write, so a rebind only clears the mask, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
