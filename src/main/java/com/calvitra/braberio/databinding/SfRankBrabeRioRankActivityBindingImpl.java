/*
 * Concrete binding that locates the activity layout's 13 bound views and keeps the error layout
 * and swipe-refresh layout in step with the view model. All shared state is the mDirtyFlags
 * bitmask. setViewModel, invalidateAll and the observable change callbacks set bits in it and then
 * schedule executeBindings through the runtime. executeBindings takes a snapshot of the mask and
 * clears it. It then re-reads only those view-model fields whose bits are set, moves its listeners
 * onto the current observables, and pushes the values into the views. The included title binding
 * is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public class SfRankBrabeRioRankActivityBindingImpl extends SfRankBrabeRioRankActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 13 slots passed to mapBindings. Slot 0, the root, holds one include
        // whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"sf_layout_yellow_simple_title"},
            new int[] {3},
            new int[] {R.layout.sf_layout_yellow_simple_title});
        // Maps view ids to slots 4 to 12. Slots 0, 1 and 2 have no entry here; they are the three
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_btn_layout, 4);
        sViewsWithIds.put(R.id.itemPopularBook, 5);
        sViewsWithIds.put(R.id.itemHotSellBook, 6);
        sViewsWithIds.put(R.id.itemNewBook, 7);
        sViewsWithIds.put(R.id.itemStoreBook, 8);
        sViewsWithIds.put(R.id.itemTicketBook, 9);
        sViewsWithIds.put(R.id.itemFinishedBook, 10);
        sViewsWithIds.put(R.id.month_week_selector, 11);
        sViewsWithIds.put(R.id.baseListView, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit meanings: 0x1 errorMessage, 0x2 layoutTitle, 0x4 viewModel, 0x8 isRefreshing, 0x10
     * errorType, 0x20 full invalidation. The initial -1 is replaced by 0x20 when the constructor
     * calls invalidateAll.
     */
    private  long mDirtyFlags = -1L;
    public SfRankBrabeRioRankActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SfRankBrabeRioRankActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, numbered 0 to 4 as in onFieldChange. The cast order matches
        // the base constructor: slot 1 is the refresh layout, slot 2 the error layout and slot 3
        // the title binding.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.calvitra.braberio.databinding.SfLayoutYellowSimpleTitleBinding) bindings[3]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.RadioGroup) bindings[4]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            );
        this.errorLayout.setTag(null);
        // Links the included binding to this one so that they bind together.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask that executeBindings tests (0x3d, 0x25, 0x2c, 0x34,
                // 0x24), so a full invalidation refreshes all four view properties.
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if the title binding has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted and sent to setViewModel; every other id leaves the binding
        // untouched and returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.ranking.BrabeRioRankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.ranking.BrabeRioRankListViewModel ViewModel) {
        // Moves the slot-2 listener from the old model to the new one before it is stored. Bit 0x4
        // then makes each value derived from the model be read again.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding observes lifecycle-aware data with it
        // too.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler below reacts only to
        // fieldId 0, sets its own dirty bit and returns true; any other fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.calvitra.braberio.databinding.SfLayoutYellowSimpleTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.ui.chat.novel.ranking.BrabeRioRankListViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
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
    private boolean onChangeLayoutTitle(com.calvitra.braberio.databinding.SfLayoutYellowSimpleTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.chat.novel.ranking.BrabeRioRankListViewModel ViewModel, int fieldId) {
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
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock, so a change that arrives during binding sets
        // fresh bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        com.sf.ui.chat.novel.ranking.BrabeRioRankListViewModel viewModel = mViewModel;
        int viewModelErrorTypeGet = 0;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

        // 0x3d covers every bit that feeds a read, so when only the title bit 0x2 is set, nothing
        // in the model is touched.
        if ((dirtyFlags & 0x3dL) != 0) {

                // Example: errorMessage alone changes, so dirty is 0x1. It matches 0x25 but not
                // 0x2c, 0x34 or 0x24, so only the message is re-read and bound.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                        // Registers on the current observable, or on null when there is none, so
                        // change callbacks follow the model that is now set.
                        updateRegistration(0, viewModelErrorMessage);

                        // With no model or field, the defaults stay: null message, refreshing
                        // false, error type 0. These defaults are still pushed to the views.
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
                // refreshListener is read as a plain field with no registration, so it is picked
                // up again only when the model itself is replaced or on full invalidation.
                if ((dirtyFlags & 0x24L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshListener
                            viewModelRefreshListener = viewModel.refreshListener;
                        }
                }
        }
        // Each property is written under the same mask that guarded its read, so a view is only
        // touched when its input was re-read.
        if ((dirtyFlags & 0x25L) != 0) {

            EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Uses the value read under 0x2c, so false is applied when there is no model.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
        // Runs the included title binding's pending work in this same pass.
        executeBindingsOn(layoutTitle);
    }
}
