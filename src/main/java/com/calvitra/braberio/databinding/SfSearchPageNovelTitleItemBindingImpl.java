/*
 * Wires the more-content text view of the novel-title row to the view model's detailClickListener.
 * Only two dirty bits exist: 0x1 when the view model is set or sends a whole-object notification,
 * and 0x2 for invalidateAll. executeBindings takes and clears them under the lock and refreshes
 * the listener when either is set; with no view model the click handler is removed.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SfSearchPageNovelTitleItemBindingImpl extends SfSearchPageNovelTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds just the two tagged
        // views: the root layout in slot 0 and the text view in slot 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public SfSearchPageNovelTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SfSearchPageNovelTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model is observed, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreNovelContent.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the click handler, even to null when no view model has been
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 6 is the only one handled; other ids return false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.search.SearchNovelContentsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.search.SearchNovelContentsItemViewModel ViewModel) {
        // Moves the change listener to the new view model under local id 0, or drops it when null.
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
        // Only local id 0 exists, matching the single registration in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.search.SearchNovelContentsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.search.SearchNovelContentsItemViewModel ViewModel, int fieldId) {
        // Field id 0 is a whole-object change; notifications for other fields are ignored and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a change arriving mid-pass sets new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelDetailClickListener = null;
        com.sf.ui.search.SearchNovelContentsItemViewModel viewModel = mViewModel;

        // detailClickListener is a plain field, so a new value on the same view model is picked up
        // only after a view-model notification, another setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.detailClickListener
            if (viewModel != null) {
                viewModelDetailClickListener = viewModel.detailClickListener;
            }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model yields a null listener here, which removes any earlier click
            // handler.
            this.moreNovelContent.setOnClickListener(viewModelDetailClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
