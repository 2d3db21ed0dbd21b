/*
 * Keeps the views of the personal focus list screen in step with its view model. setViewModel
 * stores the model, registers an observer on it and marks it dirty. onFieldChange turns change
 * events from the model and from its errorMessage, isRefreshing and errorType observables into
 * bits of mDirtyFlags. executeBindings later takes and clears those bits and pushes only the
 * affected values into errorLayout and swipeRefreshLayout. Every read or write of mDirtyFlags
 * happens under the instance lock.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityPersonalFocusListBindingImpl extends SfActivityPersonalFocusListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 3 to 9 of the bindings array. Slots 0 to 2 hold the
        // root, swipeRefreshLayout and errorLayout; they are not in this map and have their tags
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cmt_toplayout, 3);
        sViewsWithIds.put(R.id.mystatebar, 4);
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.back_img, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.right_img, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfActivityPersonalFocusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 to 9 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SfActivityPersonalFocusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots, matching local field ids 0 to 3 in onFieldChange. The
        // views are handed to the base class by position.
        super(bindingComponent, root, 4
            , (com.calvitra.ui.IconTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.calvitra.ui.SFTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[7]
            );
        this.errorLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings writes all view model
        // values, or their defaults if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is part of every mask tested in executeBindings (0x12, 0x13, 0x16,
                // 0x1a), so this one bit forces all four view updates. Assigning it instead of
                // OR-ing is enough because it already covers every other flag.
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
        // Variable id 6 is the only one accepted; any other id leaves the binding unchanged and
        // returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.personal.focus.PersonalFocusListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.personal.focus.PersonalFocusListViewModel ViewModel) {
        // Moves observer slot 1 to the new view model, so its change events reach onFieldChange
        // with local id 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is in all four masks, so a new view model re-reads every field on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 6 changed before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot id given to updateRegistration; each cast relies on the slot
        // holding the type registered for it. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.personal.focus.PersonalFocusListViewModel) object, fieldId);
            case 2 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.personal.focus.PersonalFocusListViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty. A change reported for any other property id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewModel. Flag 0x1 appears only in mask 0x13, so a new message updates
     * bindErrorMessage alone.
     */
    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 appears only in mask 0x16, so a change in refresh state updates setRefreshing
     * alone.
     */
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean viewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 appears only in mask 0x1a, so a new error type reaches bindErrorType alone.
     */
    private boolean onChangeErrorType(androidx.databinding.ObservableInt viewModelErrorType, int fieldId) {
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
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written when viewModel or one of its fields is null: null text and
        // listener, error type 0, and not refreshing.
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        com.sf.ui.personal.focus.PersonalFocusListViewModel viewModel = mViewModel;
        int viewModelErrorTypeGet = 0;
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableInt viewModelErrorType = null;

        // 0x1f covers all five flags; with none set, nothing is read. Example: a change to
        // errorType alone gives 0x8, which passes this test and mask 0x1a but fails 0x12, 0x13 and
        // 0x16.
        if ((dirtyFlags & 0x1fL) != 0) {


            // refreshListener is a plain field with no observer slot, so it is read again only
            // under flag 0x2 or 0x10.
            if ((dirtyFlags & 0x12L) != 0) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = (((dirtyFlags & 0x12L) != 0) && viewModel != null) ? viewModel.refreshListener : null;
            }
            if (((dirtyFlags & 0x13L) != 0)) {
                if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                }
                // Re-registers slot 0 on the errorMessage object the model holds now, so the
                // observer follows a replaced field.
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
                // Same re-registration, for slot 2.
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
                // Same re-registration, for slot 3.
                updateRegistration(3, viewModelErrorType);
                if (viewModelErrorType != null) {
                        // read viewModel.errorType.get()
                        viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
        }
        // The view writes reuse the masks from the read phase, so each setter runs exactly when
        // its value was re-read.
        if ((dirtyFlags & 0x13L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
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
