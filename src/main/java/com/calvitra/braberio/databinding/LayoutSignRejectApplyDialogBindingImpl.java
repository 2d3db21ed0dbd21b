/*
 * Concrete binding for layout_sign_reject_apply_dialog with no variables. It maps the root and six
 * tagged views into a seven-slot array, hands them to the superclass, and tracks only a dirty-flag
 * word. Construction tags the root with this binding and marks it dirty; the executeBindings pass
 * that follows only clears the flag.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class LayoutSignRejectApplyDialogBindingImpl extends LayoutSignRejectApplyDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow this table. For example, R.id.tvClose maps to 6, which makes
        // bindings[6] the tvClose argument.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.img0, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvRejectTitle, 4);
        sViewsWithIds.put(R.id.tvRejectDesc, 5);
        sViewsWithIds.put(R.id.tvClose, 6);
    }

    public LayoutSignRejectApplyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSignRejectApplyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed in as rootLayout, because the superclass keeps the root as a
        // public field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Runs after super returns, because only then has the superclass assigned rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings clears the flag.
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
            // A nonzero value, whether bit 0 or the all-ones starting value, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the arguments are ignored and true is returned for
        // every id.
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
            // No view value depends on data, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
