/*
 * Binds a ContainBranchesChapDraftViewModel to the branches card, and the only value it pushes is
 * the text of the model's title field, into nameText. setViewModel observes the model in slot 0,
 * and executeBindings observes the title field in slot 1. Either source, or invalidateAll, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits. All
 * three bits share the single mask 0x7, so any pending bit rewrites the text.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class ViewBrabeRioDraftChapBranchesLayoutBindingImpl extends ViewBrabeRioDraftChapBranchesLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill indices 2 to 7. Index 0 (the CardView root) and index 1 (nameText) are found by
        // tag, giving the eight slots passed to mapBindings.
        sViewsWithIds.put(R.id.chap_draft_info_layout, 2);
        sViewsWithIds.put(R.id.chap_draft_pre_text, 3);
        sViewsWithIds.put(R.id.expand_branches_info_img, 4);
        sViewsWithIds.put(R.id.chap_draft_branch_num, 5);
        sViewsWithIds.put(R.id.branches_info_container_layout, 6);
        sViewsWithIds.put(R.id.expand_branches_rv, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewBrabeRioDraftChapBranchesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBrabeRioDraftChapBranchesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate nameText.
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran when super returned, so this replaces the all-ones start value
        // with 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the mask 0x7, so this bit alone forces the text to be re-read and
                // rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled. Any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.sf.view.activity.braberio.viewmodel.ContainBranchesChapDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.view.activity.braberio.viewmodel.ContainBranchesChapDraftViewModel ViewModel) {
        // Puts the model in slot 0 so its notifications reach onChangeViewModel; null clears the
        // slot.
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
        // Slot 0 is the model and slot 1 the title field. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.view.activity.braberio.viewmodel.ContainBranchesChapDraftViewModel) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.view.activity.braberio.viewmodel.ContainBranchesChapDraftViewModel ViewModel, int fieldId) {
        // Only fieldId 0 from the model sets 0x1. Other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2 when the title field reports fieldId 0. Other ids are ignored.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the setters' lock, so bits set during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.sf.view.activity.braberio.viewmodel.ContainBranchesChapDraftViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x7 covers every bit, so any pending change enters this block. For example, dirty 0x2
        // after a title edit gives 0x2&0x7=2, and the text is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Re-registers slot 1 on the current title field, so a replaced field stops
                // notifying and null clears the slot.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Uses the same mask as the read, so the text is written whenever it was re-read. A null
        // model or null field writes null, and nameText then shows no text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
