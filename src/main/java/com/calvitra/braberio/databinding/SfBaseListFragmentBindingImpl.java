/*
 * Binds the list fragment's views to a BaseListViewModel. The error type, error message and retry
 * listener go to the EmptyLayout, and the refresh listener and refreshing flag go to the refresh
 * layout. The showLoginTips flag sets the login prompt's visibility, and the back-click listener
 * is attached to that prompt. setViewModel and the five observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits and updates
 * only the views whose masks they meet, with every access to mDirtyFlags made under the instance
 * lock.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfBaseListFragmentBindingImpl extends SfBaseListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 of the bindings array come from these ids. Slots 0 to 3 are the views whose
        // tags are cleared in the constructor.
        sViewsWithIds.put(com.calvitra.braberio.R.id.baseListView, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tologin_tip_iv, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.toLogin_tip_tv, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.to_login_btn_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfBaseListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SfBaseListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, ids 0 to 4. Each cast must match the view
        // mapped to that slot.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.errorLayout.setTag(null);
        // The root RelativeLayout in slot 0 has no field in the base class, so it is kept here in
        // order to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toLoginLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. With no view model, that pass hides the login prompt and
        // applies the null, false and 0 defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for everything and is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Only variable id 6 is accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.sf.ui.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.base.BaseListViewModel ViewModel) {
        // Local field 2 tracks the view model itself; the previous view model's listener is moved
        // to this one.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask in executeBindings, so replacing the view model rebinds
            // every listener and observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration calls: 0 showLoginTips, 1 errorMessage, 2 view model, 3
        // isRefreshing, 4 errorType. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onShowLoginTipsChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorMessageChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChange((com.sf.ui.base.BaseListViewModel) object, fieldId);
            case 3 :
                return onRefreshingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onErrorTypeChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.base.BaseListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model dirty. Other property ids return false and
            // cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorMessageChange(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRefreshingChange(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorTypeChange(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowLoginTipsChange(androidx.databinding.ObservableBoolean ViewModelShowLoginTips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 feeds only mask 0x25, so a showLoginTips change recomputes the
                        // prompt's visibility and nothing else.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so bits set during the view updates
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnRetryClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableBoolean viewModelShowLoginTips = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        android.view.View.OnClickListener viewModelOnBackClickListener = null;
        java.lang.String viewModelErrorMessageGet = null;
        // Read once, so all values in this pass come from the same view model.
        com.sf.ui.base.BaseListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        int viewModelShowLoginTipsVisibility = 0;
        boolean viewModelIsRefreshingGet = false;
        int viewModelErrorTypeGet = 0;
        boolean viewModelShowLoginTipsGet = false;

        // Example: a new view model sets 0x4. That meets masks 0x24, 0x25, 0x26, 0x2c and 0x34, so
        // every value is reread and every view updated.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x24L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onBackClickListener
                            viewModelOnBackClickListener = viewModel.onBackClickListener;
                            // read viewModel.onRefreshListener
                            viewModelOnRefreshListener = viewModel.onRefreshListener;
                            // read viewModel.onRetryClickListener
                            viewModelOnRetryClickListener = viewModel.onRetryClickListener;
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showLoginTips
                            viewModelShowLoginTips = viewModel.showLoginTips;
                        }
                        // Re-registers local field 0 on the current showLoginTips, or on null when
                        // there is no view model, so later changes set bit 0x1.
                        updateRegistration(0, viewModelShowLoginTips);


                        // With no view model or no showLoginTips, the flag stays false and the
                        // computed visibility is View.GONE.
                        if (viewModelShowLoginTips != null) {
                            // read viewModel.showLoginTips.get()
                            viewModelShowLoginTipsGet = viewModelShowLoginTips.get();
                        }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(viewModelShowLoginTipsGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // viewModel.showLoginTips.get() ? View.VISIBLE : View.GONE
                        viewModelShowLoginTipsVisibility = ((viewModelShowLoginTipsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x26L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                        updateRegistration(1, viewModelErrorMessage);


                        if (viewModelErrorMessage != null) {
                            // read viewModel.errorMessage.get()
                            viewModelErrorMessageGet = viewModelErrorMessage.get();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        // Local field 3 follows the current isRefreshing, so its changes set bit
                        // 0x8 and reach mask 0x2c.
                        updateRegistration(3, viewModelIsRefreshing);


                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorType
                            viewModelErrorType = viewModel.errorType;
                        }
                        updateRegistration(4, viewModelErrorType);


                        if (viewModelErrorType != null) {
                            // read viewModel.errorType.get()
                            viewModelErrorTypeGet = viewModelErrorType.get();
                        }
                }
        }
        // Each view update uses the same mask that guarded its read, so no view receives a value
        // this pass skipped reading.
        if ((dirtyFlags & 0x34L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.calvitra.ui.EmptyLayout.bindOnButtonClick(this.errorLayout, viewModelOnRetryClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
            // The login prompt receives the view model's back-click listener under mask 0x24, so
            // it follows view model replacement and not showLoginTips changes.
            this.toLoginLayout.setOnClickListener(viewModelOnBackClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // true gives View.VISIBLE; false or a missing view model gives View.GONE.
            this.toLoginLayout.setVisibility(viewModelShowLoginTipsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoginTips
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.isRefreshing
        flag 4 (0x10L): viewModel.errorType
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showLoginTips.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showLoginTips.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
