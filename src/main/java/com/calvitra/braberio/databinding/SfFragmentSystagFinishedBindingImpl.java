/*
 * Binds the sf_fragment_systag_finished layout to a SystagFinishedViewModel. The view model's
 * error type and message go into the EmptyLayout, and its refresh listener and refreshing flag go
 * into the SwipeRefreshLayout. setViewModel and the four onChange handlers only OR bits into
 * mDirtyFlags under the instance lock. executeBindings takes and clears that mask, rereads the
 * values whose bits are set, and registers on their current observables. Local field ids 0 to 3
 * passed to updateRegistration must match the cases in onFieldChange and the flag mapping at the
 * end.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.viewmodel.SystagFinishedViewModel;
import com.calvitra.ui.EmptyLayout;

public class SfFragmentSystagFinishedBindingImpl extends SfFragmentSystagFinishedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The list view is found by id only and put into slot 3.
        sViewsWithIds.put(com.calvitra.braberio.R.id.recycelerNovelList, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfFragmentSystagFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the bound views 0 to 2 plus the list at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfFragmentSystagFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable fields, ids 0 to 3: errorMessage, viewModel, isRefreshing and
        // errorType.
        super(bindingComponent, root, 4
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.errorLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swiperefreshlayout.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first pass set the error and refresh state even before a
        // view model arrives, using null, 0 and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4; each mask in executeBindings includes it, e.g. 0x13 & 0x10 != 0.
                mDirtyFlags = 0x10L;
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.viewmodel.SystagFinishedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.viewmodel.SystagFinishedViewModel ViewModel) {
        // Registered as local field 1, so the view model's notifications set 0x2 through
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Variable id 6, the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateRegistration calls; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.viewmodel.SystagFinishedViewModel) object, fieldId);
            case 2 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> ErrorMessage, int fieldId) {
        // Only field id 0 counts, so other notifications from this field leave the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.viewmodel.SystagFinishedViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorType(androidx.databinding.ObservableInt ErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The mask is copied and cleared under the lock, so a change arriving during the pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGet = null;
        SystagFinishedViewModel viewModel = mViewModel;
        int viewModelErrorTypeGet = 0;
        ObservableField<String> errorMessage = null;
        ObservableInt errorType = null;
        ObservableBoolean isRefreshing = null;
        boolean viewModelIsRefreshingGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

        // 0x1f covers all five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x12 is viewModel (0x2) or full invalidation (0x10); the listener is a plain field,
            // so only a new view model or invalidation rereads it.
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                // read viewModel.refreshListener
                viewModelRefreshListener = viewModel.refreshListener;
            }
            // 0x13 is errorMessage (0x1), viewModel or full invalidation.
            if ((dirtyFlags & 0x13L) != 0) {
                // read viewModel.errorMessage
                errorMessage = (viewModel != null) ? viewModel.errorMessage : null;
                updateRegistration(0, errorMessage);
                viewModelErrorMessageGet = (errorMessage != null) ? errorMessage.get() : null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel.isRefreshing
                isRefreshing = (viewModel != null) ? viewModel.isRefreshing : null;
                // Registering under id 2 moves the listener to the ObservableBoolean the current
                // view model holds.
                updateRegistration(2, isRefreshing);
                viewModelIsRefreshingGet = (isRefreshing != null) ? isRefreshing.get() : false;
            }
            // 0x1a is errorType (0x8), viewModel (0x2) or full invalidation (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.errorType
                errorType = (viewModel != null) ? viewModel.errorType : null;
                updateRegistration(3, errorType);
                viewModelErrorTypeGet = (errorType != null) ? errorType.get() : 0;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With a null view model the type is 0 and the message applied next is null.
            EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // When the view model is null, a null refresh listener is applied.
            this.swiperefreshlayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A false value, including one from a missing view model, turns the refresh spinner
            // off.
            this.swiperefreshlayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): viewModel.errorType
        flag 4 (0x10L): null
    flag mapping end*/
}
