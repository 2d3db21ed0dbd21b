/*
 * Binds the views of an inflated layout to a ChangeFireRecordViewModel: an EmptyLayout receives an
 * error type, an error message and a click listener, while a refresh layout receives a refresh
 * listener and its refreshing state. Observable changes reach onFieldChange and setViewModel,
 * which set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose mask matches. Replacing the view model or invalidating
 * everything sets a bit that every mask includes.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfFragmentChangeFireRecordBindingImpl extends SfFragmentChangeFireRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are found by view id, while slots 1 and 2 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.novelLayout, 3);
        sViewsWithIds.put(R.id.baseListView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SfFragmentChangeFireRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots, indices 0 to 4, for mapBindings to fill from the root's hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfFragmentChangeFireRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four observable slots 0 to 3 used by
        // updateRegistration; the view arguments are positional and must follow the superclass
        // constructor's order.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            );
        // Clears the binding tags on the tagged views once they have been located; slot 0 is the
        // root, which this class keeps privately.
        this.errorLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x10, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 works because every mask in executeBindings contains 0x10.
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
        // Only variable id 6 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.ChangeFireRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.ChangeFireRecordViewModel ViewModel) {
        // Moves the slot-1 listener to the new view model before storing it; bit 0x2 then forces
        // every read block to use the new object.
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
        // Slot numbers match the updateRegistration calls: 0 errorMessage, 1 the view model, 2
        // isRefreshing, 3 errorType.
        switch (localFieldId) {
            case 0 :
                return onErrorMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.sf.ui.my.novel.ChangeFireRecordViewModel) object, fieldId);
            case 2 :
                return onIsRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onErrorTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onErrorMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // As in the other handlers, only fieldId 0 marks the slot dirty and returns true; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.my.novel.ChangeFireRecordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsRefreshingChanged(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorTypeChanged(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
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
        // The snapshot is taken and cleared under the lock, so changes made during the view
        // updates set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null these defaults are used: null message and listeners, error
        // type 0 and refreshing false.
        androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage = null;
        com.sf.ui.my.novel.ChangeFireRecordViewModel ViewModel = mViewModel;
        android.view.View.OnClickListener ViewModelUiError = null;
        java.lang.String ViewModelErrorMessageGet = null;
        androidx.databinding.ObservableBoolean ViewModelIsRefreshing = null;
        androidx.databinding.ObservableInt ViewModelErrorType = null;
        int ViewModelErrorTypeGet = 0;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener ViewModelRefreshListener = null;
        boolean ViewModelIsRefreshingGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x12 is view model plus invalidate; the click and refresh listeners are plain
            // fields, so only these two events reread them.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.uiError
                        ViewModelUiError = ViewModel.onRefreshClickListener;
                        // read ViewModel.refreshListener
                        ViewModelRefreshListener = ViewModel.onRefreshListener;
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.errorMessage
                        ViewModelErrorMessage = ViewModel.errorMessage;
                    }
                    // Registers whatever errorMessage object the current view model holds, null
                    // included, so the previous field stops feeding this binding.
                    updateRegistration(0, ViewModelErrorMessage);


                    if (ViewModelErrorMessage != null) {
                        // read ViewModel.errorMessage.get()
                        ViewModelErrorMessageGet = ViewModelErrorMessage.get();
                    }
            }
            // Example: isRefreshing.set(true) sets 0x4, so dirtyFlags is 0x4; only this block and
            // the 0x16 write below run, calling setRefreshing(true).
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
            // 0x1a is errorType bit 0x8 plus view model and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.errorType
                        ViewModelErrorType = ViewModel.errorType;
                    }
                    updateRegistration(3, ViewModelErrorType);


                    if (ViewModelErrorType != null) {
                        // read ViewModel.errorType.get()
                        ViewModelErrorTypeGet = ViewModelErrorType.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so the EmptyLayout and the refresh layout are
        // touched only for values just reread.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, ViewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, ViewModelErrorMessageGet);
        }
        // The view model's onRefreshClickListener becomes the EmptyLayout click handler, and
        // onRefreshListener is given to the refresh layout.
        if ((dirtyFlags & 0x12L) != 0) {

            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, ViewModelUiError);
            this.swipeRefreshLayout.setOnRefreshListener(ViewModelRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.swipeRefreshLayout.setRefreshing(ViewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): viewModel.errorType
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
