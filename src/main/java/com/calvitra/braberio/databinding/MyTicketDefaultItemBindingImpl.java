/*
 * Connects a layout whose only bound view is its root RelativeLayout to a
 * MyTicketDefaultItemViewModel, and pushes no model values into any view. The constructor takes
 * the root from a one-slot bindings array, clears its tag and invalidates. After that,
 * invalidateAll, onChangeViewModel and executeBindings set and clear bits in the shared
 * mDirtyFlags under the object's lock, and hasPendingBindings reports whether any bit is still
 * set.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MyTicketDefaultItemBindingImpl extends MyTicketDefaultItemBinding  {

    /**
     * Both tables are null: there are no included layouts and no views found only by id, so
     * mapBindings fills just slot 0, with the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyTicketDefaultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyTicketDefaultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, id 0, and onFieldChange routes it to
        // onChangeViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value of mDirtyFlags
                // becomes the single invalidate bit 0x2.
                mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.ticket.MyTicketDefaultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.ticket.MyTicketDefaultItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.my.ticket.MyTicketDefaultItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.ticket.MyTicketDefaultItemViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change to the whole object; a notification for any other
        // property id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads from the model, so running the bindings only clears every pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
