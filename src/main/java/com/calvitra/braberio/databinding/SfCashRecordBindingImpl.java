/*
 * Binds a CashRecordViewModel to the cash record screen. The error message, error type and refresh
 * click listener go to errorLayout, and the refresh listener and isRefreshing flag go to
 * swipeRefreshLayout. Bits 0x1 errorMessage, 0x2 viewModel, 0x4 isRefreshing and 0x8 errorType are
 * set by setViewModel and the change callbacks, while 0x10 is set only by invalidateAll.
 * executeBindings snapshots the bits, re-reads and re-registers each observable whose mask
 * matches, then writes only the matching views. novelLayout and baseListView are exposed but never
 * written here.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfCashRecordBindingImpl extends SfCashRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // novelLayout and baseListView are found by id and put at slots 3 and 4, while slots 1 and
        // 2 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.novelLayout, 3);
        sViewsWithIds.put(R.id.baseListView, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfCashRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root, 1 swipeRefreshLayout, 2 errorLayout, 3 novelLayout and 4
        // baseListView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfCashRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, match the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            );
        // Only tag-found views get their tags cleared; the two views found by id are not touched.
        this.errorLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 discards other pending bits, which is harmless since 0x10 is in
                // every mask.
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
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.cash.viewmodel.CashRecordViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.cash.viewmodel.CashRecordViewModel ViewModel) {
        // Slot 1 moves the change listener to the new model, and null just removes it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a bit was set and the base class should rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onErrorMessageChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChange((com.sf.ui.my.cash.viewmodel.CashRecordViewModel) object, fieldId);
            case 2 :
                return onIsRefreshingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onErrorTypeChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onErrorMessageChange(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.my.cash.viewmodel.CashRecordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsRefreshingChange(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorTypeChange(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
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
        // Snapshot and clear under the lock so a change arriving mid-pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage = null;
        int ViewModelErrorTypeInt = 0;
        boolean ViewModelIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean ViewModelIsRefreshing = null;
        com.sf.ui.my.cash.viewmodel.CashRecordViewModel ViewModel = mViewModel;
        java.lang.String ViewModelErrorMessageGet = null;
        android.view.View.OnClickListener ViewModelOnRefreshClickListener = null;
        androidx.databinding.ObservableInt ViewModelErrorType = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener ViewModelOnRefreshListener = null;

        // 0x1f is every bit; with none set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is 0x10 | 0x2 | 0x1, so the message is re-read on full invalidation, a model
            // change or an errorMessage change.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.errorMessage
                        ViewModelErrorMessage = ViewModel.errorMessage;
                    }
                updateRegistration(0, ViewModelErrorMessage);


                if (ViewModelErrorMessage != null) {
                    // read ViewModel.errorMessage.get()
                    ViewModelErrorMessageGet = ViewModelErrorMessage.get();
                }
            }
            // Both listeners are plain fields read together under 0x12, so they refresh only on a
            // model change or full invalidation.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.onRefreshListener
                        ViewModelOnRefreshListener = ViewModel.onRefreshListener;
                        // read ViewModel.onRefreshClickListener
                        ViewModelOnRefreshClickListener = ViewModel.onRefreshClickListener;
                    }
            }
            // 0x16 is 0x10 | 0x4 | 0x2. With a null model the flag stays false.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.isRefreshing
                        ViewModelIsRefreshing = ViewModel.isRefreshing;
                    }
                updateRegistration(2, ViewModelIsRefreshing);


                if (ViewModelIsRefreshing != null) {
                    // read ViewModel.isRefreshing.get()
                    ViewModelIsRefreshingGet = ViewModelIsRefreshing.get();
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2. A null model or field leaves the error type at 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.errorType
                        ViewModelErrorType = ViewModel.errorType;
                    }
                updateRegistration(3, ViewModelErrorType);


                if (ViewModelErrorType != null) {
                    // read ViewModel.errorType.get()
                    ViewModelErrorTypeInt = ViewModelErrorType.get();
                }
            }
        }
        // If only isRefreshing fires, the snapshot is 0x4, only the 0x16 blocks run, and
        // errorLayout is not rewritten.
        if ((dirtyFlags & 0x13L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, ViewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, ViewModelErrorTypeInt);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // With no model both listeners are null, so the click handler and refresh listener are
            // cleared together.
            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, ViewModelOnRefreshClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(ViewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null model or field passes false, which stops the refresh indicator.
            this.swipeRefreshLayout.setRefreshing(ViewModelIsRefreshingGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): viewModel.errorType
        flag 4 (0x10L): null
    flag mapping end*/
}
