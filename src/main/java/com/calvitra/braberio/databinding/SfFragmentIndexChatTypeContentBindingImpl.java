/*
 * Keeps the views of the sf_fragment_index_chat_type_content layout in step with an
 * IndexTypeContentViewModel. setViewModel and the observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes the refresh listener, refreshing state and error type into the swipe
 * layout and error layout. Observables read during that pass are registered at local ids 1 and 2,
 * and the model at 0, so their later changes come back through onFieldChange and mark the matching
 * bit.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfFragmentIndexChatTypeContentBindingImpl extends SfFragmentIndexChatTypeContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rvTypeContent is looked up by id, at slot 3; slots 0 to 2 are filled from tagged
        // views by mapBindings.
        sViewsWithIds.put(R.id.rv_type_content, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SfFragmentIndexChatTypeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfFragmentIndexChatTypeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (com.sf.view.ui.CustomRecycleView) bindings[3]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            );
        // Tags on the views found by binding tag are cleared after mapping; rvTypeContent is left
        // as is.
        this.errorLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default with just the invalidateAll bit 0x8, which is inside
        // every mask executeBindings tests (0x9, 0xb, 0xd), so the first pass writes all three
        // view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only the view model variable id is accepted; any other id returns false so the caller
        // knows nothing was set.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.talk.IndexTypeContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.talk.IndexTypeContentViewModel ViewModel) {
        // Moves the slot 0 listener from the old model to the new one, so later changes from a
        // replaced model no longer mark bit 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new model, or null, re-reads the listener,
            // isRefreshing and errorType.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 model, 1 isRefreshing, 2
        // errorType; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.main.novel.talk.IndexTypeContentViewModel) object, fieldId);
            case 1 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.novel.talk.IndexTypeContentViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object change; notices about single properties of the model are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorType(androidx.databinding.ObservableInt ErrorType, int fieldId) {
        // Bit 0x4 is only in the 0xd mask, so an errorType change reruns just bindErrorType.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRefreshingGet = false;
        int errorTypeGet = 0;
        com.sf.ui.main.novel.talk.IndexTypeContentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean isRefreshing = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableInt errorType = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    isRefreshing = viewModel.isRefreshing;
                }
                // Called even when isRefreshing is null, so the slot 1 listener on a previous
                // model's observable is dropped.
                updateRegistration(1, isRefreshing);

                if (isRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    isRefreshingGet = isRefreshing.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorType
                    errorType = viewModel.errorType;
                }
                updateRegistration(2, errorType);

                if (errorType != null) {
                    // read viewModel.errorType.get()
                    errorTypeGet = errorType.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model, errorTypeGet stays 0 and that is what bindErrorType receives.
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, errorTypeGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: only isRefreshing changed, so dirtyFlags is 0x2; 0x2 & 0xb is nonzero while
            // 0x2 & 0x9 and 0x2 & 0xd are zero, so only this call runs.
            this.swipeRefreshLayout.setRefreshing(isRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): isRefreshing
        flag 2 (0x4L): errorType
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
