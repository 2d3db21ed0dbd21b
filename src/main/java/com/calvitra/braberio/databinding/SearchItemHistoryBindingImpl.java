/*
 * Binds a SearchHistoryItemViewModel to the search history item, finding the views by id once at
 * construction. A bit mask of dirty flags records which inputs changed. setViewModel and the
 * observable callbacks set bits under the object's lock, and executeBindings copies and clears the
 * mask under the same lock, then touches only the views whose inputs are marked. The section
 * layout's visibility follows viewModel.hasItems, and the model's clickListener is installed on
 * the view in slot 2. Observer slot 0 watches hasItems and slot 1 watches the model itself.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SearchItemHistoryBindingImpl extends SearchItemHistoryBinding {

    /**
     * No included layouts, so this stays null for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to their slots in the bindings array:
        // seach_his_icon to 3 and history_layout to 4; slots 0 to 2 hold the views with
        // expressions, whose tags the constructor clears after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seach_his_icon, 3);
        sViewsWithIds.put(R.id.history_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.calvitra.ui.IconTextView mboundView2;

    public SearchItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 5 views, indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields (hasItems and the model); bindings[4], [3] and [1]
        // fill historyLayout, searchHisIcon and searchHistoryLayoutSection.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (com.calvitra.ui.IconTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.calvitra.ui.IconTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchHistoryLayoutSection.setTag(null);
        setRootTag(root);
        // Forces a first pass that runs even with a null model, which leaves the section GONE and
        // sets a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 passes both the 0x7 and 0x6 masks in
                // executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 6 is the id of the viewModel variable, the same id passed to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.sf.ui.search.SearchHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.search.SearchHistoryItemViewModel ViewModel) {
        // Moves observer slot 1 to the new model so its changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both masks in executeBindings, so visibility and the listener are both
            // re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasHistoryData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.search.SearchHistoryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasHistoryData(androidx.databinding.ObservableBoolean ViewModelHasHistoryData, int fieldId) {
        // fieldId 0 is a whole-value change; bit 0x1 reaches only the visibility branch, since 0x1
        // & 0x6 is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.search.SearchHistoryItemViewModel ViewModel, int fieldId) {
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
        // Copying and clearing under the lock means changes that arrive during binding set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasItemsGet = false;
        com.sf.ui.search.SearchHistoryItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasItems = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        int viewModelHasItemsGetViewVISIBLEViewGONE = 0;

        // 0x7 covers hasItems, the model and invalidateAll; for example, a hasItems change (0x1)
        // re-reads the boolean and visibility but leaves the click listener alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasItems
                    viewModelHasItems = viewModel.hasItems;
                }
                // Re-registering on every pass keeps slot 0 on the current model's hasItems, or
                // clears it when that is null.
                updateRegistration(0, viewModelHasItems);


                if (viewModelHasItems != null) {
                    // read viewModel.hasItems.get()
                    viewModelHasItemsGet = viewModelHasItems.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasItemsGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.hasItems.get() ? View.VISIBLE : View.GONE
                viewModelHasItemsGetViewVISIBLEViewGONE = viewModelHasItemsGet ? View.VISIBLE : View.GONE;
        }
        // 0x6 leaves out the hasItems bit, so the listener is re-read only on a model change or
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.searchHistoryLayoutSection.setVisibility(viewModelHasItemsGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model this clears the listener on the slot 2 view.
            this.mboundView2.setOnClickListener(viewModelClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasItems.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.hasItems.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
