/*
 * Connects a ConsSubscriptionViewModel to an EmptyLayout error view and an SFSmartRefreshLayout in
 * the buy-record layout. setViewModel and the observable callbacks reached through onFieldChange
 * set bits in mDirtyFlags. executeBindings takes a snapshot of those bits and clears them under a
 * lock, reads only the view-model fields whose bits are set, re-registers observers on them and
 * pushes the values into the views. Bit 0x2 (the view model itself) and bit 0x10 (set by
 * invalidateAll) are part of every mask, so replacing the model or invalidating refreshes every
 * binding, while a change to one observable field touches only its own views.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class ActivityBuyrecordBindingImpl extends ActivityBuyrecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 through 8 hold views found only by id. Slots 1 and 2, the refresh layout and the
        // error layout, carry bindings and are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 3);
        sViewsWithIds.put(R.id.pager_title_layout, 4);
        sViewsWithIds.put(R.id.back_img, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.novelLayout, 7);
        sViewsWithIds.put(R.id.baseListView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBuyrecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at slot 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBuyrecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four observable sources handled in onFieldChange:
        // errorMessage, the view model, isRefreshing and errorType.
        super(bindingComponent, root, 4
            , (com.calvitra.ui.IconTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[6]
            );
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
                // 0x10 is the bit with no source of its own, and because it appears in every mask
                // it forces each binding in executeBindings to run.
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
        // 6 is the property id this code uses for the view model; any other id is rejected by
        // returning false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.record.ConsSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.record.ConsSubscriptionViewModel ViewModel) {
        // Registers the new model as local field 1, so that later notifications from it reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every mask, so setting a new model rebinds all views.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 6 changed before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case maps a local field to its own dirty bit: field 0 to 0x1, field 1 to
                // 0x2, field 2 to 0x4 and field 3 to 0x8.
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.my.record.ConsSubscriptionViewModel) object, fieldId);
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
    private boolean onChangeViewModel(com.sf.ui.my.record.ConsSubscriptionViewModel ViewModel, int fieldId) {
        // fieldId 0 signals that the whole object changed; any other property id from the model is
        // ignored and returns false.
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
            // Copying the flags and then zeroing them under the lock lets changes that arrive
            // during the rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGet = null;
        android.view.View.OnClickListener viewModelLayoutClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        com.sf.ui.my.record.ConsSubscriptionViewModel viewModel = mViewModel;
        boolean viewModelIsRefreshingGet = false;
        int viewModelErrorTypeGet = 0;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.databinding.ObservableInt viewModelErrorType = null;

        // 0x1f covers every known bit, so any dirty state leads to reading the model; values stay
        // at their null, false or 0 defaults when the model or a field is null.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when errorMessage (0x1), the model (0x2) or a full invalidation (0x10) is
            // dirty. For example, dirtyFlags 0x1 gives 0x1 & 0x13 = 0x1 but 0 against 0x12, 0x16
            // and 0x1a, so only this block and its view update run.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    // Re-registering on every pass moves the observer to the current errorMessage,
                    // or drops it when the model or the field is null.
                    updateRegistration(0, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x12L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.layoutClickListener
                        viewModelLayoutClickListener = viewModel.onRefreshClickListener;
                        // read viewModel.refreshListener
                        viewModelRefreshListener = viewModel.onRefreshListener;
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    // Same re-registration as for errorMessage, which keeps observation on the
                    // current isRefreshing.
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
                    // Same re-registration, which keeps observation on the current errorType.
                    updateRegistration(3, viewModelErrorType);


                    if (viewModelErrorType != null) {
                        // read viewModel.errorType.get()
                        viewModelErrorTypeGet = viewModelErrorType.get();
                    }
            }
        }
        // View updates use the same masks as the reads, so each setter runs only when its source
        // value was recomputed above.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelLayoutClickListener);
            // A null model passes a null listener, which detaches any earlier refresh listener.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // With no model or no isRefreshing field, false is passed and the refresh indicator is
            // turned off.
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
