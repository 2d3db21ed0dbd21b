/*
 * Builds the branches preview binding over an inflated view tree. The static table maps eight view
 * ids to slots in a nine-entry array, mapBindings fills that array with slot 0 as the root, and
 * the constructor hands slots 1 to 8 to the parent's view fields. No view property reads the view
 * model, so executeBindings only clears the dirty bits. Bit 0x2 is set by invalidateAll, and bit
 * 0x1 when onFieldChange reports field id 0 for slot 0.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityPreviewWholeNovelBranchesBindingImpl extends SfActivityPreviewWholeNovelBranchesBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are indexes into the bindings array. Index 0 is kept for
        // the root, so the largest index, 8, plus one gives the size 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutTitileBar, 1);
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_tv, 4);
        // The view with id chat_novel_storyline_jump_intro_img fills index 5, which the
        // constructor passes as brabeRioStorylineJumpIntroImg, so the field name and the id name
        // differ.
        sViewsWithIds.put(com.calvitra.braberio.R.id.chat_novel_storyline_jump_intro_img, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.storyline_jump_content_layout, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.scroll_layout, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.container_layout, 8);
    }
    // views
    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout mboundView0;

    public SfActivityPreviewWholeNovelBranchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfActivityPreviewWholeNovelBranchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, number 0, which onFieldChange
        // treats as the view model.
        super(bindingComponent, root, 1
            , (com.calvitra.ui.IconTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        // Clears the tag on the root that mapBindings used to find it. setRootTag then stores this
        // binding on root, so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the invalidate-all bit 0x2 replaces both the all-ones
                // start value from the field initializer and any pending 0x1.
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
        // Only variable id 6 is accepted. The value is cast, so an object of another type throws
        // ClassCastException, while null passes through to setViewModel.
        if (6 == variableId) {
            setViewModel((com.sf.view.activity.braberio.model.BrabeRioBranchesApiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.view.activity.braberio.model.BrabeRioBranchesApiModel ViewModel) {
        // Only stores the model. No change registration, dirty bit or rebind request happens here,
        // so this call alone does not refresh the view tree.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.sf.view.activity.braberio.model.BrabeRioBranchesApiModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.view.activity.braberio.model.BrabeRioBranchesApiModel ViewModel, int fieldId) {
        // Field id 0 stands for a change to all properties. Only that case marks the model bit;
        // any other id returns false, so no rebind follows.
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
        synchronized(this) {
            // Nothing in this layout reads the view model, so a binding pass only resets the
            // flags. hasPendingBindings then reports false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
