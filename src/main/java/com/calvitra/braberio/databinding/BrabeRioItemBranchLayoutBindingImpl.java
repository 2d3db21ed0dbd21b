/*
 * Builds the binding for chat_novel_item_branch_layout. A 10-slot mapping passes nine views found
 * by id to the superclass and keeps the root RelativeLayout privately. Because nothing is observed
 * and no variable is stored, each pass of executeBindings just clears the single dirty flag.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class BrabeRioItemBranchLayoutBindingImpl extends BrabeRioItemBranchLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 1 to 9 must match the indices cast in the private constructor; slot 0
        // is the root view, kept as mboundView0.
        sViewsWithIds.put(R.id.edit_branch_item_title_layout, 1);
        sViewsWithIds.put(R.id.edit_branch_info_layout, 2);
        sViewsWithIds.put(R.id.clear_text_input_info_layout, 3);
        sViewsWithIds.put(R.id.clear_branch_info_img, 4);
        sViewsWithIds.put(R.id.edit_text_input_num_info, 5);
        sViewsWithIds.put(R.id.branch_item_name_edit_text, 6);
        sViewsWithIds.put(R.id.edit_finish_img, 7);
        sViewsWithIds.put(R.id.edit_branch_content_img, 8);
        sViewsWithIds.put(R.id.delete_branch_item_img, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 marks the binding as pending until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = -1L;

    public BrabeRioItemBranchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BrabeRioItemBranchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag, used while mapping, leaves getTag returning null for the rest
        // of the app.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses; executeBindings has nothing to
                // write and just clears it.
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
        // Returns true for every variable id without storing the object or changing any view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations there are no field changes to react to, so no rebind is ever
        // requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
