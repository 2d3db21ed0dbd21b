/*
 * Concrete binding for the save confirmation dialog. It finds the three text views by id, passes
 * them to the parent class, and keeps a lock-guarded dirty flag that reports whether a rebind is
 * pending. Setup follows a set order: map views, assign the root, tag it, then invalidateAll.
 * Because no expressions are bound, executeBindings just clears the flag.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBrabeRioSaveConfirmDialogBindingImpl extends LayoutBrabeRioSaveConfirmDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Begins at -1, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        sIncludes = null;
        // Slot 0 is the root. The title is 1, cancel 2 and confirm 3, so mapBindings is asked for
        // 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.delete_content_confirm_title, 1);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_cancel, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_confirm, 3);
    }

    public LayoutBrabeRioSaveConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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

    private LayoutBrabeRioSaveConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots 1, 2 and 3 map in order to deleteContentConfirmTitle, tvCancel and tvConfirm.
        // The 0 local fields means onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Throws at construction if the dialog's root is not a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Comes last so the views are set before any rebind that it queues.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
