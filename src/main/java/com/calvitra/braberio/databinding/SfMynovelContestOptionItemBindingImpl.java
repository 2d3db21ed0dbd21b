/*
 * Binds a contest-option row: a LinearLayout root with one TextView whose text comes from the view
 * model's tagName observable and whose click listener comes from its clickListener. Local field 0
 * is the view model, field 1 is tagName, and bit 0x4 forces a full refresh. executeBindings
 * snapshots and clears the mask, re-reads the title on any bit, and re-reads the listener only
 * when the view model bit or the full-refresh bit is set.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfMynovelContestOptionItemBindingImpl extends SfMynovelContestOptionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so the mapped array holds only the two tagged views at indexes 0
        // and 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.ContestOptionItemViewModel ViewModel) {
        // Slot 0 tracks the view model, and bit 0x1 makes the next pass reread both the listener
        // and the title.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public SfMynovelContestOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SfMynovelContestOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields (ids 0 and 1) and no views passed up, since the abstract base declares
        // no view fields.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks, 0x5 and 0x7, so it refreshes the listener and the text.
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.ContestOptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.sf.ui.my.novel.ContestOptionItemViewModel) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.my.novel.ContestOptionItemViewModel ViewModel
, int fieldId) {
        // Only whole-object notifications (fieldId 0) set 0x1. clickListener is not observable on
        // its own, so a new listener appears only after such a notification or a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle
, int fieldId) {
        // Example: a title change sets 0x2. Since 0x2 & 0x5 is 0, the listener is left alone,
        // while 0x2 & 0x7 is nonzero, so the text is rewritten.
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
        com.sf.ui.my.novel.ContestOptionItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelItemClickListener = null;
        java.lang.String viewModelTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model, the listener stays null and the click handler on the
                // TextView is cleared.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.itemClickListener
                    viewModelItemClickListener = viewModel.clickListener;
                }

                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.tagName;
                }
                // Re-points slot 1 at the current tagName field so its changes reach
                // onTitleChanged. This runs even when the view model is null.
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Reuses the 0x5 test from the read phase, so the listener is set only when it was
        // actually read.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(viewModelItemClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): null
    flag mapping end*/
}
