/*
 * Binds a list screen's views to a NovelTypeCommonListViewModel: the view model's error type,
 * error message and retry click listener go to errorLayout, and its refresh listener and
 * isRefreshing flag go to smartRefreshLayout. The view model setter and the observable-change
 * callbacks only OR bits into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, rereads only the view model fields whose bits
 * are set, re-registers observers on the observables it found and pushes the values into the
 * views. invalidateAll sets the catch-all bit, and the constructor relies on it for the first full
 * bind.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class NovelTypeListBindingImpl extends NovelTypeListBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is looked up by id, into slot 3; slots 0–2 are filled from the
        // views' binding tags, which the constructor clears once the views are captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * The 4 is the number of binding slots (indices 0–3) that mapBindings fills from root; the
     * casts in the private constructor depend on that slot order.
     */
    public NovelTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NovelTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the count of observable registration slots, matching ids 0–3 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            );
        this.errorLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // The root is tagged with this binding so it can be found again from the view, then
        // everything is marked dirty so the first executeBindings fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every group mask in executeBindings (0x12, 0x13, 0x16,
                // 0x1a), so this one bit refreshes all views, even while no view model is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, including the all-ones
            // starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for the view model; any other id returns false so the caller learns
        // the variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.type.page.NovelTypeCommonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.type.page.NovelTypeCommonListViewModel ViewModel) {
        // Registration slot 1 ties this binding to the view model object, so its change
        // notifications arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every group mask, so a new view model, or null, causes all fields
            // and both listeners to be reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts to the type
        // registered in that slot, and an unknown slot returns false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.main.novel.type.page.NovelTypeCommonListViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the message dirty; any
        // other field id returns false and is ignored. The three handlers below follow the same
        // rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.novel.type.page.NovelTypeCommonListViewModel ViewModel, int fieldId) {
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
        // The bits are copied and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGet = null;
        com.sf.ui.main.novel.type.page.NovelTypeCommonListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnRetryClickListener = null;
        int viewModelErrorTypeGet = 0;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // 0x1f is the union of all five bits; with none set nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners are reread only when the view model bit or the catch-all bit is set; for
            // example an isRefreshing change sets just 0x4, and 0x4 & 0x12 is zero, so both
            // listeners stay as they were.
            if ((dirtyFlags & 0x12L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onRefreshListener
                            viewModelOnRefreshListener = viewModel.onRefreshListener;
                            // read viewModel.onRetryClickListener
                            viewModelOnRetryClickListener = viewModel.onRetryClickListener;
                        }
            }
            // Example: an errorMessage change sets 0x1; 0x1 & 0x13 is nonzero while 0x1 & 0x12,
            // 0x16 and 0x1a are all zero, so only the message is reread and pushed.
            if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                        // This runs even when the field is null, so slot 0 always matches the
                        // current errorMessage observable, or nothing when the view model or its
                        // field is null.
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
                        // Slot 2 follows the current isRefreshing observable the same way, so
                        // later flips come back through onChangeViewModelIsRefreshing.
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
                        // Slot 3 keeps watching whichever errorType observable the current view
                        // model holds.
                        updateRegistration(3, viewModelErrorType);


                        if (viewModelErrorType != null) {
                            // read viewModel.errorType.get()
                            viewModelErrorTypeGet = viewModelErrorType.get();
                        }
            }
        }
        // With a null view model or field the defaults reach the views: error type 0, message
        // null, both listeners null and refreshing false.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelOnRetryClickListener);
            // The refresh listener is replaced only together with the retry listener, since both
            // depend on the same bits.
            this.smartRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.smartRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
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
