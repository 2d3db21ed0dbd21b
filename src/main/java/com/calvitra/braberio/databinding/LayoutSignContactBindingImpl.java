/*
 * Binds the contact layout, which has no variables and no observed fields. The constructor maps
 * the tree once into ten slots, passes nine tagged views to the superclass and keeps the root
 * LinearLayout itself. A single full-rebind bit is its only state. When it is included in the
 * sign-apply dialog, that parent calls its invalidateAll and hasPendingBindings and runs it
 * through executeBindingsOn.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class LayoutSignContactBindingImpl extends LayoutSignContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 9, and slot 0 is the root, hence the array size of 10 below.
        sViewsWithIds.put(R.id.tvContactTips, 1);
        sViewsWithIds.put(R.id.tvContactTitle, 2);
        sViewsWithIds.put(R.id.ed_qq_layout, 3);
        sViewsWithIds.put(R.id.edQQ, 4);
        sViewsWithIds.put(R.id.ed_email_layout, 5);
        sViewsWithIds.put(R.id.edEmail, 6);
        sViewsWithIds.put(R.id.ed_phone_layout, 7);
        sViewsWithIds.put(R.id.edPhone, 8);
        sViewsWithIds.put(R.id.tvApply, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutSignContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSignContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameter order: for example, edEmail is slot 6
        // and edEmailLayout is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now. When this
        // binding is contained in a parent, the request goes to that parent instead.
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
    public void executeBindings() {
        // No view values are bound here, so a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
