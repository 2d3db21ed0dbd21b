/*
 * Implements the multi-login dialog binding by tracking pending work in a bitmask and applying it
 * later in executeBindings. setViewModel and change notifications from the observed view model set
 * bits. invalidateAll sets the full-refresh bit. Each of these schedules a rebind. executeBindings
 * takes and clears the mask under the object lock, then copies the model's clickListener onto
 * iSeeButton whenever the model bit or the full-refresh bit is set. The confirm text is located
 * but never bound.
 */
package com.calvitra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

import app.base.BR;

public class SfDialogMultiLoginBindingImpl extends SfDialogMultiLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists views that have an id but no binding expression; confirm_order_button1 is placed
        // in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.confirm_order_button1, 2);
    }

    public SfDialogMultiLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in the array of 3: 0 is the root RelativeLayout, 1 is iSeeButton, 2 is the confirm
        // text found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SfDialogMultiLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setViewModel uses to watch the view
        // model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLRelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags used to locate these views keeps them from being mistaken for binding
        // markers later.
        this.iSeeButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with only the full-refresh bit 0x2, which forces
                // executeBindings to re-read everything.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.MultiLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.MultiLoginViewModel ViewModel) {
        // Registers the model in slot 0 so its change callbacks reach onFieldChange. The cast
        // requires the model to be an androidx Observable; null simply removes the registration.
        updateRegistration(0, (androidx.databinding.Observable) ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.sf.login.MultiLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.login.MultiLoginViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. Notifications for a single
        // property return false and schedule no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.login.MultiLoginViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListener3 = null;

        // 0x3 covers the model bit and the full-refresh bit. For example, after setViewModel(null)
        // the flags read 0x1, the listener stays null, and iSeeButton's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener3 = viewModel.clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iSeeButton.setOnClickListener(viewModelClickListener3);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
