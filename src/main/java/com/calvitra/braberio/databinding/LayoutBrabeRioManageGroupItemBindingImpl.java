/*
 * Concrete binding for a manage-list group row. It finds five views by id, passes them up in the
 * parent's argument order, and keeps a dirty flag that records whether a rebind is pending. The
 * constructor ends with invalidateAll, so every new row starts with a rebind queued.
 * executeBindings simply resets the flag, because the row binds no expressions. hasPendingBindings
 * reads that flag under the same lock.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBrabeRioManageGroupItemBindingImpl extends LayoutBrabeRioManageGroupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1 marks the row pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // Slot 0 is the root, then imgDelete 1, tvTitle 2, tvDefault 3, tvCount 4 and imgSort 5.
        // That is why mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.imgDelete, 1);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTitle, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvDefault, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvCount, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.imgSort, 5);
    }

    public LayoutBrabeRioManageGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    private LayoutBrabeRioManageGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants imgDelete, imgSort, tvCount, tvDefault, tvTitle, so the slots are read
        // as 1, 5, 4, 3, 2. Changing sViewsWithIds means updating these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Throws if the row's root is not a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs after the views are stored, because the rebind it triggers may call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
