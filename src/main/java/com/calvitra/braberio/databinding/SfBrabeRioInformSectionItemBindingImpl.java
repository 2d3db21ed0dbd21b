/*
 * Connects the section item layout's fourteen id-tagged views to the fields of
 * SfBrabeRioInformSectionItemBinding. A static table gives each view id a slot, mapBindings fills
 * a 15-slot array with the root LinearLayout in slot 0, and the constructor casts each slot into
 * the superclass. mDirtyFlags, guarded by the instance monitor, holds the pending work.
 * invalidateAll and onFieldChange set bits, hasPendingBindings tests them, and executeBindings
 * clears them. setVariable sends variable id 6 to setViewModel.
 */
package com.calvitra.braberio.databinding;

import androidx.databinding.DataBindingComponent;

public class SfBrabeRioInformSectionItemBindingImpl extends SfBrabeRioInformSectionItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are array indices, not view order on screen. The constructor reorders them,
        // so branch_tag_text in slot 2 becomes the first view argument.
        sViewsWithIds.put(com.calvitra.braberio.R.id.branch_text_layout, 1);
        sViewsWithIds.put(com.calvitra.braberio.R.id.branch_tag_text, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTitle, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvUpdateTips, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvApplyStatus, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTotal, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutRight, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvEdit, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvPreview, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvDate, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutAudit, 11);
        sViewsWithIds.put(com.calvitra.braberio.R.id.imgChapterAudit, 12);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvDesc, 13);
        sViewsWithIds.put(com.calvitra.braberio.R.id.section_divider_line, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public SfBrabeRioInformSectionItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 15 is the root slot plus the 14 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioInformSectionItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, index 0, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag records this binding on the root view so
        // bind can return it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after every field is assigned, so the rebind it requests sees the finished
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with the full-rebind bit only.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 6 is the only one accepted. Any other id returns false without touching
            // the model.
            if (6 == variableId) {
                setViewModel((com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel ViewModel) {
        // Stores the model for getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled. Notifications from any other slot return false and set no bits.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object change. Notifications for a single property id return
        // false here.
        if (fieldId == 0) {
            synchronized(this) {
                // OR keeps any full-rebind bit already pending.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit without updating any view, so hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: full rebind requested by invalidateAll()
    */
}
