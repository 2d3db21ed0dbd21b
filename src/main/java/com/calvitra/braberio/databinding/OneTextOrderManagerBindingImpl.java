/*
 * Drives the order-manager screen's refresh and error views from a OneTextOrderManagerViewModel:
 * errorType and errorMessage go to errorLayout, isRefreshing and onRefreshListener go to
 * swipeRefreshLayout, and baseListView receives no values here. Setting the view model or a change
 * in one of its observables ORs a bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings takes and clears the bits, rereads only the fields whose masks match,
 * re-registers observers on the current observables and applies the values. invalidateAll sets the
 * catch-all bit the constructor uses for the first full bind.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class OneTextOrderManagerBindingImpl extends OneTextOrderManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // baseListView is found by its id and stored in slot 3; the casts in the private
        // constructor depend on that index.
        sViewsWithIds.put(R.id.baseListView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public OneTextOrderManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of binding slots, indices 0–3, that mapBindings fills from root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OneTextOrderManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (list, error layout, refresh layout),
        // which is slots 3, 2 and 1 rather than slot order.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Tags used to find the views are cleared once the views are captured; baseListView, found
        // by id, is left alone.
        this.errorLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used in executeBindings, so this one bit refreshes all
                // bound views even without a view model.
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
        // 6 is the view model's variable id; any other id returns false so the caller knows it was
        // not applied.
        if (6 == variableId) {
            setViewModel((com.sf.ui.order.manager.OneTextOrderManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.order.manager.OneTextOrderManagerViewModel ViewModel) {
        // Slot 1 observes the view model object itself; its bit 0x2 is in every group mask, so a
        // new view model rereads everything.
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
        // localFieldId matches the slot given to updateRegistration: 0 errorMessage, 1 view model,
        // 2 isRefreshing, 3 errorType; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.order.manager.OneTextOrderManagerViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the field dirty; the other handlers follow
        // the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.order.manager.OneTextOrderManagerViewModel ViewModel, int fieldId) {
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
        // The bits are read and reset in one locked step, so changes during binding set fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGet = null;
        com.sf.ui.order.manager.OneTextOrderManagerViewModel viewModel = mViewModel;
        int viewModelErrorTypeGet = 0;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Only the view model or catch-all bit rereads the listener, so an observable change
            // alone keeps the current listener.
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
                        // Called even with null so slot 0 tracks only the current errorMessage
                        // observable, or none.
                        updateRegistration(0, viewModelErrorMessage);


                        if (viewModelErrorMessage != null) {
                            // read viewModel.errorMessage.get()
                            viewModelErrorMessageGet = viewModelErrorMessage.get();
                        }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        // Slot 2 keeps watching the current isRefreshing observable so later flips
                        // trigger a rebind.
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
                        // Slot 3 follows the current errorType observable the same way.
                        updateRegistration(3, viewModelErrorType);


                        if (viewModelErrorType != null) {
                            // read viewModel.errorType.get()
                            viewModelErrorTypeGet = viewModelErrorType.get();
                        }
            }
        }
        // With a null view model or field the defaults apply: error type 0, message null,
        // refreshing false and listener null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        // Each step runs only when its own mask matches; for example isRefreshing turning true
        // sets 0x4, and 0x4 & 0x16 is nonzero while 0x4 & 0x12 is zero, so only
        // setRefreshing(true) runs and the listener stays.
        if ((dirtyFlags & 0x16L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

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
