/*
 * Keeps a pull-to-refresh layout in step with an IndexRecommendMoreListViewModel: setViewModel or
 * setVariable stores and observes the model, and executeBindings copies its refreshListener and
 * isRefreshing state onto swipeRefreshLayout. Change reports from the model and from its
 * ObservableBoolean arrive through onFieldChange, which only sets bits in mDirtyFlags.
 * executeBindings then takes the flags, zeroes them under the lock and applies only the groups
 * those bits select. Every read or write of mDirtyFlags is done inside synchronized(this).
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.braberio.R;

public class SfFragmentIndexLatestListNewBindingImpl extends SfFragmentIndexLatestListNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is looked up by id, at index 1; index 0 of the bindings array is
        // the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
    }
    // bit 0: viewModel, bit 1: viewModel.isRefreshing, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    public SfFragmentIndexLatestListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 2 views, root at 0 and list at 1,
        // which the private constructor casts into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SfFragmentIndexLatestListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here counts observed slots, not views: slot 0 is the view model and slot 1 its
        // isRefreshing flag, the same numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[0]
            );
        // Clears the tag that mapBindings matched on; invalidateAll then forces the first full
        // bind, since no variable has been applied yet.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 2 is enough, because every mask in executeBindings (0x7 and
                // 0x5) contains it, so the next pass applies both the listener and the refreshing
                // state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1 before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.latest.IndexRecommendMoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.latest.IndexRecommendMoreListViewModel ViewModel) {
        // Registers the new model in slot 0, replacing any earlier registration, so its changes
        // reach onFieldChange; its isRefreshing flag is registered later, in executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.main.latest.IndexRecommendMoreListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.latest.IndexRecommendMoreListViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false and leaves the flags
        // as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        boolean viewModelIsRefreshingGet = false;
        com.sf.ui.main.latest.IndexRecommendMoreListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;

        // Example: if only isRefreshing flipped, the flags are 0x2; 0x2 & 0x7 is nonzero so the
        // state is re-read, but 0x2 & 0x5 is zero so the refresh listener is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.refreshListener;
                }
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Re-registers slot 1 on each pass so the observer follows the current model's
                // ObservableBoolean after a model swap; a null model passes null and the
                // refreshing value stays false.
                updateRegistration(1, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when the model itself changed or on a full rebind; with a null model it
            // sets a null listener.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
}
