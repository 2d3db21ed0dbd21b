/*
 * Connects the list screen's refresh layout and error view to a BaseListViewModel. Four listener
 * slots watch errorMessage, the view model itself, isRefreshing and errorType; each change sets
 * one bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits under
 * the lock, reads only the groups the bits select, and hands the values to EmptyLayout's static
 * binders and to the refresh layout. The retry, refresh-click and pull-to-refresh listeners are
 * plain reads, refreshed only when the view model is replaced or everything is invalidated.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfMyNovelBounsListActivityBindingImpl extends SfMyNovelBounsListActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by tag. Each R.id maps to its index in the
        // bindings array, filling indices 3 to 7 after the three tagged views at 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 3);
        sViewsWithIds.put(R.id.title_bar_layout, 4);
        sViewsWithIds.put(R.id.back_img, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.baseListView, 7);
    }

    public SfMyNovelBounsListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 is the root LinearLayout, 1 the refresh layout, 2 the
        // EmptyLayout, and 3 to 7 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SfMyNovelBounsListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the listener-slot count, matching cases 0 to 3 of onFieldChange. The views are
        // passed in the base constructor's parameter order, not in array-index order.
        super(bindingComponent, root, 4
            , (com.calvitra.ui.IconTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.calvitra.ui.SFTextView) bindings[6]
            );
        // Only the three views located by tag have their tags cleared here.
        this.bgLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every group mask, so the first pass after construction reads and
                // applies everything.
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
        // 6 is the binding id of the viewModel variable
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
        // Slot 1 follows the view model object, so replacing the view model moves the listener.
        // Bit 0x2 is part of every group mask, so setting it forces a full re-read.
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
        // The slot numbers here must agree with the updateRegistration calls; any unlisted slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onErrorMessageChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChange((com.sf.ui.base.BaseListViewModel) object, fieldId);
            case 2 :
                return onIsRefreshingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onErrorTypeChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this marks its bit and returns true to request a rebind only for
     * fieldId 0, a whole-value change.
     */
    private boolean onErrorMessageChange(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the view model sets 0x2 and so refreshes every group, just
     * as setViewModel does.
     */
    private boolean onViewModelChange(com.sf.ui.base.BaseListViewModel ViewModel, int fieldId) {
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
        // The flags are taken and cleared atomically, so updates arriving during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        int androidxDatabindingObservableGetLOADING = 0;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean androidxDatabindingObservableGetViewModelIsRefreshingGetBooleanFalse = false;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        com.sf.ui.base.BaseListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        java.lang.String androidxDatabindingObservableGetViewModelErrorMessageGetJavaLangString = null;
        android.view.View.OnClickListener viewModelBtnClickListener = null;

        // 0x1f covers bits 0 to 4, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x12 holds only the view-model and invalidate bits. The three listeners are not
            // observed, so they are reread only when the view model changes or after
            // invalidateAll.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (viewModel != null) {
                        viewModelBtnClickListener = viewModel.onRetryClickListener;
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        viewModelOnClickListener = viewModel.onRefreshClickListener;
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    updateRegistration(0, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read ViewModel.errorMessage.get()
                        androidxDatabindingObservableGetViewModelErrorMessageGetJavaLangString = viewModelErrorMessage.get();
                    }
            }
            // Worked case: isRefreshing.set(true) gives dirtyFlags 0x4. Only the 0x16 mask
            // matches, so only this field is read and only setRefreshing runs, leaving the
            // listeners and the error view untouched.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(2, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read ViewModel.isRefreshing.get()
                        androidxDatabindingObservableGetViewModelIsRefreshingGetBooleanFalse = viewModelIsRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.errorType
                        viewModelErrorType = viewModel.errorType;
                    }
                    updateRegistration(3, viewModelErrorType);


                    // Without a view model or an errorType field, the value passed on stays 0.
                    if (viewModelErrorType != null) {
                        // read ViewModel.errorType.get()
                        androidxDatabindingObservableGetLOADING = viewModelErrorType.get();
                    }
            }
        }
        // In the apply phase, a null view model sends error type 0 and a null message and null
        // listeners to EmptyLayout's binders.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, androidxDatabindingObservableGetLOADING);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, androidxDatabindingObservableGetViewModelErrorMessageGetJavaLangString);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelOnClickListener);
            com.calvitra.ui.EmptyLayout.bindOnButtonClick(this.errorLayout, viewModelBtnClickListener);
            // A null listener, which comes from a missing view model, detaches pull-to-refresh
            // handling from the layout.
            this.refreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // This keeps the refresh indicator in step with isRefreshing; the value is false when
            // the view model or the field is null.
            this.refreshLayout.setRefreshing(androidxDatabindingObservableGetViewModelIsRefreshingGetBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.errorMessage
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): ViewModel.isRefreshing
        flag 3 (0x8L): ViewModel.errorType
        flag 4 (0x10L): null
    flag mapping end*/
}
