/*
 * Keeps a list screen's swipe-to-refresh spinner, its refresh listener and an error layout in step
 * with an AllTextOrderManagerViewModel. setViewModel and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and rereads only the view-model values whose bits are set. Bit 0x1 stands for
 * errorMessage, 0x2 for the view model itself, 0x4 for isRefreshing, 0x8 for errorType and 0x10
 * for a full refresh. Each view update tests a mask made of its own bit plus 0x2 and 0x10, and the
 * constructor ends with invalidateAll so the first pass binds everything.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class AllTextOrderManagerBindingImpl extends AllTextOrderManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Finds baseListView by id and puts it in slot 3 of the bindings array; slots 0 to 2 hold
        // the root, the refresh layout and the error layout, which mapBindings finds by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baseListView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AllTextOrderManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are collected, matching indexes 0 to 3 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AllTextOrderManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of observable slots this binding can watch, local
        // ids 0 to 3 as handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // The tags were needed only for mapBindings to locate these views, so they are cleared
        // here, and setRootTag then links the root view to this binding.
        this.errorLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll has to come after the view fields are assigned, because the rebind it
        // requests reads errorLayout and swipeRefreshLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x10, which every
                // mask in executeBindings includes, so all four view updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, the same id setViewModel reports through notifyPropertyChanged; a
        // value of another type passed with id 6 fails the cast.
        if (6 == variableId) {
            setViewModel((com.sf.ui.order.manager.AllTextOrderManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.order.manager.AllTextOrderManagerViewModel ViewModel) {
        // Registering at local id 1 before storing the model means that whole-object changes of
        // this model arrive at onViewModelChanged; null is allowed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask, so a new view model rebinds the listener and all
            // three observable values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is errorMessage, 1 the view model, 2
        // isRefreshing and 3 errorType. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onErrorMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.sf.ui.order.manager.AllTextOrderManagerViewModel) object, fieldId);
            case 2 :
                return onRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onErrorTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onErrorMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Only a change reported with field id 0 marks the message dirty and returns true; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.order.manager.AllTextOrderManagerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the bits inside the lock means that a change arriving while
            // views are being set adds fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null: no message, not refreshing, error type 0 and no refresh listener.
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelIsRefreshingGet = false;
        com.sf.ui.order.manager.AllTextOrderManagerViewModel viewModel = mViewModel;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        int viewModelErrorTypeGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.databinding.ObservableInt viewModelErrorType = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x12 is the view-model bit plus the full-refresh bit. The listener is a plain field,
            // so only a new view model can change it.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                        // The registration runs even when viewModelErrorMessage is null, so the
                        // observer at local id 0 follows whichever field the current model holds.
                        updateRegistration(0, viewModelErrorMessage);


                        if (viewModelErrorMessage != null) {
                            // read viewModel.errorMessage.get()
                            viewModelErrorMessageGet = viewModelErrorMessage.get();
                        }
            }
            // Example: a change of isRefreshing alone leaves dirtyFlags at 0x4. Since 0x4 & 0x16
            // is nonzero this block runs, while 0x4 & 0x13 and 0x4 & 0x1a are zero, so the error
            // layout is left alone.
            if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        updateRegistration(2, viewModelIsRefreshing);


                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorType
                            viewModelErrorType = viewModel.errorType;
                        }
                        updateRegistration(3, viewModelErrorType);


                        if (viewModelErrorType != null) {
                            // read viewModel.errorType.get()
                            viewModelErrorTypeGet = viewModelErrorType.get();
                        }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // setRefreshing gets the unwrapped boolean, so a missing model or isRefreshing field
            // stops the spinner.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // With no view model, null is passed and the refresh layout is left without a
            // listener.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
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
