/*
 * Connects an AuthorFeedBackViewModel to the views of the author feedback list screen through the
 * androidx data binding runtime. The constructor maps the layout's views into an eleven-slot
 * array, passes them to the superclass, and calls invalidateAll so the first pass binds
 * everything. setViewModel and the observable change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits, reloads only the view model
 * values whose bits are set, and pushes them into errorLayout, layoutBottom, selectAllButton and
 * swiperefreshlayout. Every read or write of mDirtyFlags is synchronized on the binding.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class ActivityAuthorFeedbackListBindingImpl extends ActivityAuthorFeedbackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. For example, the view with
        // id baseListView lands in slot 9, which the private constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 5);
        sViewsWithIds.put(R.id.title_bar_layout, 6);
        sViewsWithIds.put(R.id.back_img, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.baseListView, 9);
        sViewsWithIds.put(R.id.otherFeedBack, 10);
    }

    public ActivityAuthorFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count. Slots 0 to 10 cover every index used in sViewsWithIds and in the
        // constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.calvitra.ui.IconTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.calvitra.ui.EmptyLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.calvitra.ui.SFTextView) bindings[8]
            );
        this.brabeRioBgLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.layoutBottom.setTag(null);
        this.selectAllButton.setTag(null);
        this.swiperefreshlayout.setTag(null);
        // The tags of these five views are cleared once mapping is done, and setRootTag then
        // attaches this binding to the root view.
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x10, so the first
        // executeBindings enters every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone is enough: every mask tested in
                // executeBindings (0x14, 0x15, 0x16, 0x1c) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by invalidateAll, counts as pending until
            // executeBindings clears the flags.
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
            // A variable of the wrong type throws ClassCastException here. Any other id returns
            // false to show the variable was not accepted.
            setViewModel((com.sf.ui.my.help.author.AuthorFeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.help.author.AuthorFeedBackViewModel ViewModel) {
        // Registers this binding on the new view model under local field id 2, so whole-object
        // changes reach onFieldChange case 2. Setting bit 0x4 makes the next pass re-read every
        // value taken from the view model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration, so 0 is errorType, 1 is
        // errorMessage, 2 is the view model and 3 is isRefreshing. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.ui.my.help.author.AuthorFeedBackViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other property id returns false and leaves the
        // flags unchanged, as in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.help.author.AuthorFeedBackViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or a field is null: error type 0, null
        // message, not refreshing, null listeners. They are still written to the views, which
        // replaces the earlier values.
        int viewModelErrorTypeGet = 0;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        java.lang.String viewModelErrorMessageGet = null;
        com.sf.ui.my.help.author.AuthorFeedBackViewModel viewModel = mViewModel;
        boolean viewModelIsRefreshingGet = false;
        android.view.View.OnClickListener viewModelErrorButtonClickListener = null;
        android.view.View.OnClickListener viewModelFeedbackClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        android.view.View.OnClickListener viewModelErrorLayoutClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        android.view.View.OnClickListener viewModelSelectAllClickListener = null;

        // 0x1f is the union of all five flags, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x16 is 0x10 plus viewModel 0x4 plus errorMessage 0x2. If only errorType changed
            // (0x1), this read is skipped.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    // Registering under id 1 again points the listener at the current view model's
                    // errorMessage, so its later changes set bit 0x2.
                    updateRegistration(1, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            // The listeners are plain fields rather than observables, so they are re-read only
            // when the view model is replaced or everything is invalidated (0x14).
            if ((dirtyFlags & 0x14L) != 0) {



                if (viewModel != null) {
                    // onBackClickListener goes to the error layout's button, createClickListener
                    // to layoutBottom, onRefreshClickListener to the error layout itself,
                    // onRefreshListener to the refresh layout and helpClickListener to
                    // selectAllButton.
                    viewModelErrorButtonClickListener = viewModel.onBackClickListener;
                    viewModelFeedbackClickListener = viewModel.createClickListener;
                    viewModelErrorLayoutClickListener = viewModel.onRefreshClickListener;
                    viewModelRefreshListener = viewModel.onRefreshListener;
                    viewModelSelectAllClickListener = viewModel.helpClickListener;
                }
            }
            // 0x15 is 0x10 plus viewModel 0x4 plus errorType 0x1.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorType
                        viewModelErrorType = viewModel.errorType;
                    }
                    updateRegistration(0, viewModelErrorType);


                    if (viewModelErrorType != null) {
                        // read viewModel.errorType.get()
                        viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
            // 0x1c is 0x10 plus isRefreshing 0x8 plus viewModel 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(3, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }
        }
        // Each view is written under the same mask as its read. For example, flags equal to 0x8
        // alone lead only to setRefreshing below.
        if ((dirtyFlags & 0x15L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelErrorLayoutClickListener);
            com.calvitra.ui.EmptyLayout.bindOnButtonClick(this.errorLayout, viewModelErrorButtonClickListener);
            this.layoutBottom.setOnClickListener(viewModelFeedbackClickListener);
            this.selectAllButton.setOnClickListener(viewModelSelectAllClickListener);
            this.swiperefreshlayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.swiperefreshlayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorType
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.isRefreshing
        flag 4 (0x10L): null
    flag mapping end*/
}
