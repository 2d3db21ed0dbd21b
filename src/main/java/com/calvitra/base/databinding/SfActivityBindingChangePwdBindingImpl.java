/*
 * Concrete binding for sf_activity_binding_change_pwd. mapBindings fills a 9-slot array using the
 * static id table, the private constructor casts each slot into the parent's view fields, and a
 * first rebind is scheduled. With no variables or observable fields, the dirty flag only marks a
 * pending rebind.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

public class SfActivityBindingChangePwdBindingImpl extends SfActivityBindingChangePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the eight ids use 1 to 8. A new view needs an unused
        // slot, a matching cast in the constructor and a larger array size than 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 1);
        sViewsWithIds.put(R.id.back_img, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.etPassword, 4);
        sViewsWithIds.put(R.id.etSurePassword, 5);
        sViewsWithIds.put(R.id.checkShowPassword, 6);
        sViewsWithIds.put(R.id.tvTips, 7);
        sViewsWithIds.put(R.id.tvConfirm, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SfActivityBindingChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfActivityBindingChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, checkShowPassword comes from slot 6, which the table assigns to
        // R.id.checkShowPassword. A mismatched index fails with a ClassCastException or hands the
        // wrong view to a field.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (com.calvitra.ui.SFEditText) bindings[4]
            , (com.calvitra.ui.SFEditText) bindings[5]
            , (android.view.View) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until executeBindings clears the flag.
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
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no values to write into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
