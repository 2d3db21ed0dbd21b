/*
 * Concrete binding for the confirmation layout: mapBindings finds each view once, the constructor
 * passes them up in the parent's parameter order, and the root LinearLayout is kept privately.
 * With no variables, one dirty bit (0x1, the container) is set by invalidateAll and cleared by
 * executeBindings, and no view content is written.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfActivityMyCashConfirmBindingImpl extends SfActivityMyCashConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 go to the id'd views; slot 0 is the root, reached without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 1);
        sViewsWithIds.put(R.id.back_img, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.right_img, 4);
        sViewsWithIds.put(R.id.tvAccount, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvMoney, 7);
        sViewsWithIds.put(R.id.tvTips, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfActivityMyCashConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots because indices run 0 to 9; the count must exceed the highest slot put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SfActivityMyCashConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvConfirm sits at slot 9 but is the sixth view argument, since arguments follow the
        // parent's parameters rather than slot order.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping so the view's tag no longer holds the
        // mapping marker.
        this.mboundView0.setTag(null);
        // Ties this binding to the root so later lookups from that view find it rather than
        // binding again.
        setRootTag(root);
        // Placed after all assignments so the scheduled rebind never meets an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so overwriting the word is the same as setting that bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than calling it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the scheduled rebind clears the flags.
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
            // Nothing to copy into views; the reset alone marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
    flag mapping end*/
}
