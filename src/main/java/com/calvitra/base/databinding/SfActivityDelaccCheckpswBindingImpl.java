/*
 * Drives the account-deletion password check from DelAccCheckPswViewModel. setViewModel and the
 * callbacks for passwordVisible and errorMessage only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes the bits under the lock, reads the changed values and writes
 * just the matching views. visibilityListener and submitListener are read only when the view model
 * itself changes or everything is invalidated.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

/**
 * Binds sf_activity_delacc_checkpsw: the eye box shows passwordVisible and toggles it, the
 * error line shows errorMessage, and the submit button sends the password check.
 */
public class SfActivityDelaccCheckpswBindingImpl extends SfActivityDelaccCheckpswBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back icon, password field and status bar are found by id; slots 4 to 6 are found
        // through their binding tags.
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.mystatebar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;

    public SfActivityDelaccCheckpswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 to 3 by id, 4 checkbox, 5 error text and 6 submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SfActivityDelaccCheckpswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for passwordVisible and one for errorMessage.
        super(bindingComponent, root, 2
            , (com.calvitra.ui.IconTextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8 so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask, so this bit alone forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable 6, the view model.
        if (6 == variableId) {
            setViewModel((com.sf.login.DelAccCheckPswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.DelAccCheckPswViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new or null view model re-reads both observables
            // and both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids mirror the updateRegistration calls: 0 is passwordVisible and 1 is
        // errorMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(androidx.databinding.ObservableBoolean ViewModelPasswordVisible, int fieldId) {
        // A whole-value change (field id 0) of passwordVisible dirties only the checkbox state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Bit 0x2 redoes only the error text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means no update that arrives during the pass
            // is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.login.DelAccCheckPswViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelPasswordVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelPasswordVisibleChecked = false;
        java.lang.String viewModelErrorMessageText = null;
        android.view.View.OnClickListener viewModelVisibilityListener = null;
        android.view.View.OnClickListener viewModelSubmitListener = null;

        // 0xd is 0x8 | 0x4 | 0x1. Example: toggling passwordVisible gives flags 0x1; 0x1 & 0xd is
        // 1, while 0x1 & 0xe and 0x1 & 0xc are 0, so only the checkbox is updated.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                // Rebinds the observer to the current object; with no view model, null is passed
                // and the previous object stops reporting.
                updateRegistration(0, viewModelPasswordVisible);
                if (viewModelPasswordVisible != null) {
                    // Stays false when the field is absent, so the box shows unchecked.
                    viewModelPasswordVisibleChecked = viewModelPasswordVisible.get();
                }
        }
        // 0xe is 0x8 | 0x4 | 0x2, so an errorMessage change alone touches only the text.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(1, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageText = viewModelErrorMessage.get();
                }
        }
        // 0xc is 0x8 | 0x4; listener fields raise no change events, so replacing one on the same
        // view model needs setViewModel to be called again.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibilityListener
                    viewModelVisibilityListener = viewModel.visibilityListener;
                    // read viewModel.submitListener
                    viewModelSubmitListener = viewModel.submitListener;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The box only mirrors passwordVisible; taps go to visibilityListener, which is set
            // below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelPasswordVisibleChecked);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Unlike the finished-recovery screen, no visibility is bound here; only the text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelErrorMessageText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setOnClickListener(viewModelVisibilityListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both listeners are written under the same 0xc mask used when they were read.
            this.mboundView6.setOnClickListener(viewModelSubmitListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordVisible
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
