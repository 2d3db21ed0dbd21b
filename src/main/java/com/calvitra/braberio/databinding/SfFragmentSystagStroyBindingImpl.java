/*
 * Drives the story-tag fragment's EmptyLayout and SwipeRefreshLayout from a SystagStoryViewModel
 * through a mask of dirty bits. Setting the model, or a change in any of the three observables it
 * exposes, ORs a bit into the mask under the instance lock and asks for a rebind. executeBindings
 * then takes the mask, re-reads only what those bits cover, and re-registers listeners on each
 * observable it reads. It then writes error type, error message, refresh listener and refreshing
 * state into the views. Slot numbers given to updateRegistration are the cases that onFieldChange
 * dispatches on.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvitra.braberio.R;

public class SfFragmentSystagStroyBindingImpl extends SfFragmentSystagStroyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array is filled by this id lookup. The constructor takes the
        // root, the refresh layout and the error layout from slots 0, 1 and 2.
        sViewsWithIds.put(R.id.recycelerNovelList, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SfFragmentSystagStroyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into four view slots. The private constructor's casts depend on
        // root coming from the matching layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfFragmentSystagStroyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Mapped views lose their tags here. setRootTag afterwards tags the root so this binding
        // can be found from it again.
        this.errorLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Although the field initialiser sets all bits, this call replaces the mask with 0x10 and
        // schedules the first pass. That pass still updates every view because 0x10 sits in each
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in 0x12, 0x13, 0x16 and 0x1a, so this one bit forces every read and
                // every view write in the next executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts are tracked, so only this binding's own mask is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.viewmodel.SystagStoryViewModel) variable);
        }
        else {
            // Returning false for unknown ids lets the caller see that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.viewmodel.SystagStoryViewModel ViewModel) {
        // Slot 1 routes the model's whole-object notifications to onChangeViewModel. A null model
        // clears the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 meets every mask in executeBindings, so all four values are re-read. With a null
            // model they fall back to 0, null, false and a null listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case matches the slot used in updateRegistration. An unknown slot returns
                // false, so no rebind follows.
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.viewmodel.SystagStoryViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // A bit is set only for field id 0, which is how the observable reports a new value. The
        // true result leads ViewDataBinding to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.viewmodel.SystagStoryViewModel ViewModel, int fieldId) {
        // Only whole-model notifications (field id 0) mark the model dirty. Notifications naming
        // any other property return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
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
            // Clearing the mask inside the lock lets changes that arrive mid-pass set new bits for
            // a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorTypeGet = 0;
        com.sf.viewmodel.SystagStoryViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

        // With none of the five bits in 0x1f set there is nothing to read or write.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: an errorType change alone leaves 0x8, which matches only 0x1a, so only
            // bindErrorType runs. A new model leaves 0x2, which matches all four masks.
            if ((dirtyFlags & 0x12L) != 0) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = ((viewModel != null) ? viewModel.refreshListener : null);
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    // read viewModel.errorMessage
                    viewModelErrorMessage = ((viewModel != null) ? viewModel.errorMessage : null);
                    // Each read registers on whichever ObservableField the model now holds. A null
                    // model unregisters slot 0.
                    updateRegistration(0, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = ((viewModel != null) ? viewModel.isRefreshing : null);
                    updateRegistration(2, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.errorType
                    viewModelErrorType = ((viewModel != null) ? viewModel.errorType : null);
                    updateRegistration(3, viewModelErrorType);


                    if (viewModelErrorType != null) {
                        // read viewModel.errorType.get()
                        viewModelErrorTypeGet = viewModelErrorType.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes happen after all reads and use the same masks as the reads, so an unread
            // value never overwrites a view with its default.
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null model passes a null listener, which detaches the previous one from the
            // refresh layout.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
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
