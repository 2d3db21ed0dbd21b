/*
 * Binds a list screen's views to a BaseListViewModel. The view model's error type, error message,
 * retry listener and refresh-click listener go to the EmptyLayout, and its refresh listener and
 * refreshing flag go to the refresh layout. setViewModel and the change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values to the views. Each observable is registered under its own local field
 * id, so onFieldChange can map a change back to one dirty bit, and every method here that touches
 * mDirtyFlags does so under the instance lock.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfBaseListActivityBindingImpl extends SfBaseListActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 of the bindings array come from these ids. Slots 0 to 2 are the views whose
        // tags are cleared in the constructor, which is why mapBindings is sized 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_bar_layout, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_tv, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.baseListView, 7);
    }

    public SfBaseListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed as described above.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SfBaseListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, ids 0 to 3, that onFieldChange handles. Each
        // cast must match the view held in that slot, or construction throws ClassCastException.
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
        // Clears the binding tags on the three views found by tag; the root is tagged with this
        // binding by setRootTag instead.
        this.baseListActivityBgLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. With no view model set yet, that pass applies the null,
        // false and 0 defaults from executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for everything. Every mask in executeBindings includes it, so
                // the next pass reapplies every value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added by a change callback since the
            // last pass.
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
        // Moves local field 1's listener to the new view model, so its whole-object changes reach
        // onViewModelChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings, so a new view model refreshes all
            // listeners and observable values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 errorMessage, 1 view model, 2
        // isRefreshing, 3 errorType. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onErrorMessageChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChange((com.sf.ui.base.BaseListViewModel) object, fieldId);
            case 2 :
                return onRefreshingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onErrorTypeChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.base.BaseListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model dirty. Any other property id returns false and
            // causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
                        mDirtyFlags |= 0x1L;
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
                        mDirtyFlags |= 0x4L;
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
                        mDirtyFlags |= 0x8L;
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
            // Takes and clears the bits in one locked step. A change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnRetryClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        int viewModelErrorTypeGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        android.view.View.OnClickListener viewModelOnRefreshClickListener = null;
        java.lang.String viewModelErrorMessageGet = null;
        // Read once, so that all values in this pass come from the same view model.
        com.sf.ui.base.BaseListViewModel viewModel = this.mViewModel;
        boolean viewModelIsRefreshingGet = false;

        // Example: if only isRefreshing changed, the bits are 0x4. That meets mask 0x16 but not
        // 0x12, 0x13 or 0x1a, so only setRefreshing runs below.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x12L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onRefreshClickListener
                            viewModelOnRefreshClickListener = viewModel.onRefreshClickListener;
                            // read viewModel.onRefreshListener
                            viewModelOnRefreshListener = viewModel.onRefreshListener;
                            // read viewModel.onRetryClickListener
                            viewModelOnRetryClickListener = viewModel.onRetryClickListener;
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                        // Re-registers local field 0 on the current errorMessage, or on null when
                        // there is no view model, so later changes to it set bit 0x1.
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
            // Each view update uses the same mask that guarded its read, so no view is given a
            // value that this pass skipped reading.
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.calvitra.ui.EmptyLayout.bindOnButtonClick(this.errorLayout, viewModelOnRetryClickListener);
            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelOnRefreshClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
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
