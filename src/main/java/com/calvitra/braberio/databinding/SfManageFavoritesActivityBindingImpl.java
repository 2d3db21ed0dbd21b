/*
 * Connects ManageFavoritesViewModel's observable fields and listeners to the favorites screen
 * through a bitmask of dirty flags. Setting the view model, or a change in any of six observed
 * fields (delete mode, selected-count text, error type, select-all text, error message,
 * refreshing), sets a bit. requestRebind then leads to executeBindings, which takes a snapshot of
 * the mask and clears it under the lock. It re-reads only the values whose groups are dirty,
 * re-registers the observables it read, and writes the results to the views. Every read or write
 * of the flags is synchronized on the instance; the view updates run outside the lock.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfManageFavoritesActivityBindingImpl extends SfManageFavoritesActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three ids get fixed slots (10–12); mapBindings fills slots 0–9 with the
        // layout's other bound views, for 13 slots in total.
        sViewsWithIds.put(R.id.base_list_activity_bg_layout, 10);
        sViewsWithIds.put(R.id.mystatebar, 11);
        sViewsWithIds.put(R.id.sheetListView, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public SfManageFavoritesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SfManageFavoritesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, because observable slots 0–6 are used by updateRegistration and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[10]
            , (com.calvitra.ui.EmptyLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (com.calvitra.ui.SFTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[3]
            , (com.calvitra.ui.SFTextView) bindings[1]
            );
        // Clears the tag mapBindings used to find each bound view; the root is then tagged as
        // belonging to this binding.
        this.errorLayout.setTag(null);
        this.manageFavDelete.setTag(null);
        this.manageFavSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rightAction.setTag(null);
        this.shelfButtonCancelDelete.setTag(null);
        this.shelfButtonCancelSure.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is "invalidate all". Every group mask in executeBindings (0xa0, 0xa1, 0xa2,
                // 0xa4, 0xa8, 0xb0, 0xe0) contains 0x80, so a full invalidation re-reads and
                // rewrites every bound value.
                mDirtyFlags = 0x80L;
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
        // Variable id 6 is viewModel; any other id returns false so the caller knows the variable
        // was not accepted.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.shelf.ManageFavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.shelf.ManageFavoritesViewModel ViewModel) {
        // Slot 5 observes the view model itself, so a whole-object change on it reaches
        // onViewModelChange. Bit 0x20 is also in every group mask, so a new model refreshes all
        // views, and notifyPropertyChanged(6) informs listeners on this binding.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler ORs in bit
        // 1<<slot (for example, slot 4 gives 0x10). A handler sets its bit and returns true only
        // when fieldId is 0, the id the observables report for a whole-value change; any other
        // fieldId leaves the mask untouched.
        switch (localFieldId) {
            case 0 :
                return onShowDeletePopChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSelectTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onErrorTypeChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onSelectButtonNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onErrorMessageChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChange((com.sf.ui.main.shelf.ManageFavoritesViewModel) object, fieldId);
            case 6 :
                return onRefreshingChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShowDeletePopChange(androidx.databinding.ObservableBoolean ShowDeletePop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectTitleChange(androidx.databinding.ObservableField<java.lang.String> SelectTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorTypeChange(androidx.databinding.ObservableInt ErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectButtonNameChange(androidx.databinding.ObservableField<java.lang.String> SelectButtonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorMessageChange(androidx.databinding.ObservableField<java.lang.String> ErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.main.shelf.ManageFavoritesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChange(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing under the lock means a change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowDeletePop = null;
        com.sf.ui.main.shelf.ManageFavoritesViewModel viewModel = mViewModel;
        int viewModelShowDeletePopViewVISIBLEViewGONE = 0;
        boolean viewModelShowDeletePopGet = false;
        java.lang.String viewModelSelectButtonNameGet = null;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        int viewModelErrorTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectTitle = null;
        java.lang.String viewModelSelectTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelErrorMessageGet = null;
        boolean viewModelRefreshingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectButtonName = null;
        android.view.View.OnClickListener viewModelToolbarClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        android.view.View.OnClickListener viewModelBottomClickListener = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        android.view.View.OnClickListener viewModelBackClickListener = null;

        // 0xff covers the stored flags 0–7; bits 8 and 9 are set only in this local copy further
        // down.
        if ((dirtyFlags & 0xffL) != 0) {

            // The listeners are plain fields, not observables, so they are re-read only when the
            // model is replaced or everything is invalidated. With a null model they stay null,
            // and the views' listeners are cleared.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomClickListener
                    viewModelBottomClickListener = viewModel.bottomClickListener;
                    // read viewModel.toolbarClickListener
                    viewModelToolbarClickListener = viewModel.toolbarClickListener;
                    // read viewModel.backClickListener
                    viewModelBackClickListener = viewModel.backClickListener;
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.refreshListener;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showDeletePop
                    viewModelShowDeletePop = viewModel.deleteMode;
                }
                // Registration runs even when the value is null, which drops whatever slot 0
                // observed from a previous model; the value read here is the model's deleteMode.
                updateRegistration(0, viewModelShowDeletePop);

                if (viewModelShowDeletePop != null) {
                    // read viewModel.showDeletePop.get()
                    viewModelShowDeletePopGet = viewModelShowDeletePop.get();
                }
                // Records the branch taken in bits 0x200/0x100 of the local copy only; mDirtyFlags
                // is not changed.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModelShowDeletePopGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.showDeletePop.get() ? View.VISIBLE : View.GONE
                viewModelShowDeletePopViewVISIBLEViewGONE = ((viewModelShowDeletePopGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectTitle
                    viewModelSelectTitle = viewModel.selectedCountText;
                }
                updateRegistration(1, viewModelSelectTitle);

                if (viewModelSelectTitle != null) {
                    // read viewModel.selectTitle.get()
                    viewModelSelectTitleGet = viewModelSelectTitle.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorType
                    viewModelErrorType = viewModel.errorType;
                }
                // If the model or its errorType is null, viewModelErrorTypeGet keeps its default
                // of 0, and that value is passed to the error layout.
                updateRegistration(2, viewModelErrorType);

                if (viewModelErrorType != null) {
                    // read viewModel.errorType.get()
                    viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectButtonName
                    viewModelSelectButtonName = viewModel.selectAllText;
                }
                updateRegistration(3, viewModelSelectButtonName);

                if (viewModelSelectButtonName != null) {
                    // read viewModel.selectButtonName.get()
                    viewModelSelectButtonNameGet = viewModelSelectButtonName.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(4, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            // 0xe0 is the refreshing bit 0x40 together with the view-model and invalidate-all
            // bits, so the spinner state is re-read only in those cases.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(6, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // touched only when its input was recomputed. For example, an errorMessage change (0x10)
        // matches only 0xb0 and leaves the listeners and texts alone.
        if ((dirtyFlags & 0xb0L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Both toolbar text views share toolbarClickListener, and mboundView7 and both
            // cancel/confirm buttons share bottomClickListener; rightAction gets
            // backClickListener.
            this.manageFavDelete.setOnClickListener(viewModelToolbarClickListener);
            this.manageFavSelect.setOnClickListener(viewModelToolbarClickListener);
            this.mboundView7.setOnClickListener(viewModelBottomClickListener);
            this.rightAction.setOnClickListener(viewModelBackClickListener);
            this.shelfButtonCancelDelete.setOnClickListener(viewModelBottomClickListener);
            this.shelfButtonCancelSure.setOnClickListener(viewModelBottomClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manageFavSelect, viewModelSelectButtonNameGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Uses the visibility computed in the read phase; it is GONE whenever no model is set.
            this.mboundView7.setVisibility(viewModelShowDeletePopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The spinner follows isRefreshing and is set to false when the model or its
            // observable is null.
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // A null text from a missing model or field is handed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelSelectTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDeletePop
        flag 1 (0x2L): viewModel.selectTitle
        flag 2 (0x4L): viewModel.errorType
        flag 3 (0x8L): viewModel.selectButtonName
        flag 4 (0x10L): viewModel.errorMessage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.isRefreshing
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.showDeletePop.get() is false
        flag 9 (0x200L): viewModel.showDeletePop.get() is true
    flag mapping end*/
}
