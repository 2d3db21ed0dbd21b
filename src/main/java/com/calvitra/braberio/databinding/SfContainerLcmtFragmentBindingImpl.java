/*
 * Concrete binding that keeps the fragment layout's views in step with a ContainerLcmtViewModel.
 * The constructor collects the view tree into a six-slot array, clears the tags on bound views and
 * requests a first full pass. A bit mask of dirty flags records what changed: setViewModel and the
 * observable callbacks routed through onFieldChange set bits under the object's lock.
 * executeBindings then takes and clears the mask, re-reads only the view model parts whose bits
 * are set, re-registers their observers, and pushes the values into the error layout, the bar and
 * the refresh layout.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public class SfContainerLcmtFragmentBindingImpl extends SfContainerLcmtFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are looked up by view id; slots 0 to 3 are the views whose tags the
        // constructor resets afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baseListView, 4);
        sViewsWithIds.put(R.id.et_shuping_input, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfContainerLcmtFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six array slots, indexes 0 to 5, cover every view this binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SfContainerLcmtFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, match the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            );
        this.errorLayout.setTag(null);
        this.shupingBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, which is part of every mask in executeBindings, so the first pass binds
        // every view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (6 == variableId) {
            setViewModel((com.sf.ui.novel.comment.ContainerLcmtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.novel.comment.ContainerLcmtViewModel ViewModel) {
        // Moves the slot-1 observer from the previous view model to this one, so notifications
        // from a replaced view model no longer mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 appears in masks 0x12, 0x13, 0x16 and 0x1a, so a new view model refreshes
            // every listener and value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports that a dirty bit was set, which makes ViewDataBinding schedule a
        // rebind. False, for an unknown slot or field id, leaves the binding untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.novel.comment.ContainerLcmtViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.novel.comment.ContainerLcmtViewModel ViewModel, int fieldId) {
        // A whole-object notification from the view model sets the same bit as setViewModel, so
        // every view is re-read.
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
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGet = null;
        android.view.View.OnClickListener commentClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelIsRefreshingGet = false;
        android.view.View.OnClickListener viewModelOnRefreshClickListener = null;
        int viewModelErrorTypeGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        // Read once so the whole pass works from one view model even if setViewModel runs
        // meanwhile.
        com.sf.ui.novel.comment.ContainerLcmtViewModel viewModel = mViewModel;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The three listeners are plain fields. They are re-read only when the view model is
            // replaced or everything is invalidated, not when they are reassigned in place.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentClick
                        commentClickListener = viewModel.commentClick;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        // read viewModel.onRefreshClickListener
                        viewModelOnRefreshClickListener = viewModel.onRefreshClickListener;
                    }
            }
            // For example, errorMessage.set(...) makes onFieldChange set 0x1. Since 0x1 & 0x13 is
            // nonzero, the message is re-read and rebound, while the listener and refreshing
            // branches, whose masks lack 0x1, are skipped.
            if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                        // Registering after the read follows whichever field object the view model
                        // now holds. With no view model this passes null and drops the slot-0
                        // observer.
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


                        // Stays false when either the view model or its field is null, which stops
                        // the refresh indicator further down.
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


                        // Defaults to 0 under the same null conditions before it is handed to
                        // bindErrorType.
                        if (viewModelErrorType != null) {
                            // read viewModel.errorType.get()
                            viewModelErrorTypeGet = viewModelErrorType.get();
                        }
            }
        }
        // These masks repeat the read masks above, so each setter runs exactly when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelOnRefreshClickListener);
            // With no view model these receive null, replacing any listener set by an earlier view
            // model.
            this.shupingBar.setOnClickListener(commentClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll then replaces them with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): viewModel.errorType
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
