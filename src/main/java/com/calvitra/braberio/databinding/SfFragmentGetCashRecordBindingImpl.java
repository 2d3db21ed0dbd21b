/*
 * Binds a GetCashRecordViewModel to the cash-record layout. errorMessage and errorType drive the
 * EmptyLayout through its static bind helpers, isRefreshing drives the refresh spinner, and two
 * plain listener fields supply the refresh callbacks. Observable changes only set bits in
 * mDirtyFlags: 0x1 errorMessage, 0x2 the view model, 0x4 isRefreshing, 0x8 errorType and 0x10 a
 * full refresh. executeBindings later takes and clears those bits and updates only the views whose
 * mask overlaps them. With no view model, the error type binds as 0, the message and listeners as
 * null and refreshing as false.
 */
package com.calvitra.braberio.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.GetCashRecordViewModel;
import com.calvitra.braberio.R;

public class SfFragmentGetCashRecordBindingImpl extends SfFragmentGetCashRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // novelLayout and baseListView are found by id at slots 3 and 4. Slots 0–2 hold the root,
        // swipeRefreshLayout and errorLayout.
        sViewsWithIds.put(R.id.novelLayout, 3);
        sViewsWithIds.put(R.id.baseListView, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so everything reads as pending until the constructor's invalidateAll sets it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public SfFragmentGetCashRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SfFragmentGetCashRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots (0–3), matching the updateRegistration calls in setViewModel and
        // executeBindings.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            );
        this.errorLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the error layout and refresh state are written even with no view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 6, the id passed to notifyPropertyChanged in setViewModel, is accepted; any
            // other id returns false.
            if (6 == variableId) {
                setViewModel((GetCashRecordViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GetCashRecordViewModel ViewModel) {
        // Registers the view model in slot 1 so its own notifications reach onChangeViewModel and
        // set 0x2.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside every mask in executeBindings, so a new view model re-reads all four
            // values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers mirror the updateRegistration calls; each handler marks its bit only for
        // field id 0 and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((GetCashRecordViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GetCashRecordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(ObservableInt ViewModelErrorType, int fieldId) {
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
            // Takes and clears the flags under the lock, so a change arriving mid-pass sets its
            // bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorTypeGet = 0;
        java.lang.String viewModelErrorMessageGet = null;
        android.view.View.OnClickListener viewModelRefreshClickListener = null;
        boolean viewModelIsRefreshingGet = false;
        GetCashRecordViewModel viewModel = this.viewModel;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefresh = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a new view model sets 0x2. 0x2 & 0x12 is non-zero, so both listeners are
            // read, and 0x13, 0x16 and 0x1a also match, so every view is refreshed.
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                viewModelOnRefresh = viewModel.onRefreshListener;
                viewModelRefreshClickListener = viewModel.onRefreshClickListener;
            }

            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<java.lang.String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // Points slot 0 at the current view model's errorMessage; a null value drops the
                // old registration.
                updateRegistration(0, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }

            // Example: isRefreshing.set(true) sets only 0x4. Of the masks, only 0x16 matches, so
            // the pass just calls setRefreshing(true) and leaves the error layout untouched.
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableBoolean viewModelIsRefreshing = null;
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(2, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt viewModelErrorType = null;
                if (viewModel != null) {
                    viewModelErrorType = viewModel.errorType;
                }
                updateRegistration(3, viewModelErrorType);
                if (viewModelErrorType != null) {
                    viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each EmptyLayout helper runs only when its own source is dirty, so an errorMessage
            // change does not re-apply the error type.
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null view model, both the layout click listener and the refresh listener are
            // passed as null.
            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelRefreshClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefresh);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): viewModel.errorType
        flag 4 (0x10L): null
    flag mapping end*/
}
