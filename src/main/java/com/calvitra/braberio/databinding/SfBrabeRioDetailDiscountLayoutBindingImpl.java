/*
 * Binds a discount item view model to a RelativeLayout root and one text view. The root is shown
 * or hidden from the model's hasDiscount flag, its click listener comes from clickListener, and
 * contentDetailText shows the current value of discountText. Change callbacks and setViewModel
 * only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and
 * clears those bits, reads only the model parts whose bits are set, and touches only the matching
 * views. Observed slots are 0 for discountText, 1 for the view model and 2 for hasDiscount, and
 * every read re-registers its slot so the listener follows the object now held.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfBrabeRioDetailDiscountLayoutBindingImpl extends SfBrabeRioDetailDiscountLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array filled by mapBindings. Slot 0 is the root
        // and slot 1 is contentDetailText, which is found without an entry here, so these entries
        // cover slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llt_content_layout, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.itv_icon_arrow_right, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SfBrabeRioDetailDiscountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDetailDiscountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, and the casts pick views by slot, so the argument
        // order must match the superclass constructor.
        super(bindingComponent, root, 3
            , (com.calvitra.ui.IconTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on contentDetailText once mapBindings has used them to
        // find these views.
        this.rootLayout.setTag(null);
        this.contentDetailText.setTag(null);
        setRootTag(root);
        // Setting 0x8 replaces the all-ones start value of mDirtyFlags, and because every mask in
        // executeBindings includes 0x8, the first pass refreshes all three bound parts.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDiscountDetailChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChange((com.sf.ui.chat.novel.detail.BrabeRioDetailDiscountItemViewModel) object, fieldId);
            case 2 :
                return onShowDiscountChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onDiscountDetailChange(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountDetail, int fieldId) {
        // Observable fields report value changes with id 0; any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.chat.novel.detail.BrabeRioDetailDiscountItemViewModel ViewModel, int fieldId) {
        // Only a change reported on the whole view model with id 0 marks bit 0x2; notices about
        // single properties of the model are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowDiscountChange(androidx.databinding.ObservableBoolean ViewModelIsShowDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailDiscountItemViewModel ViewModel) {
        // Moves the slot 1 listener to the new model before storing it, so later whole-model
        // changes on it reach onViewModelChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled; any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
                    setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailDiscountItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while the views are
        // being written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowDiscount = null;
        java.lang.String viewModelDiscountDetail = null;
        android.view.View.OnClickListener viewModelOnJumpSogou = null;
        com.sf.ui.chat.novel.detail.BrabeRioDetailDiscountItemViewModel viewModel = mViewModel;
        int viewModelShowDiscountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountDetail1 = null;
        boolean viewModelShowDiscountGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is the model bit 0x2 or the invalidate bit 0x8; with a null model the listener
            // stays null and the root's listener is cleared.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onJumpSogou
                        viewModelOnJumpSogou = viewModel.clickListener;
                    }
            }
            // 0xb is the text bit 0x1, the model bit or the invalidate bit; each one rereads
            // discountText and its value, which stays null when the model or the field is null.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountDetail
                        viewModelDiscountDetail1 = viewModel.discountText;
                    }
                    updateRegistration(0, viewModelDiscountDetail1);


                    if (viewModelDiscountDetail1 != null) {
                        // read viewModel.discountDetail.get()
                        viewModelDiscountDetail = viewModelDiscountDetail1.get();
                    }
            }
            // 0xe is the visibility bit 0x4, the model bit or the invalidate bit. For example, a
            // hasDiscount change alone gives 0x4, so 0x4 & 0xa and 0x4 & 0xb are 0, and only this
            // block and the visibility write run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDiscount
                        viewModelShowDiscount = viewModel.hasDiscount;
                    }
                    updateRegistration(2, viewModelShowDiscount);


                    // With no model or no flag the value stays false, so the root becomes GONE.
                    if (viewModelShowDiscount != null) {
                        // read viewModel.showDiscount.get()
                        viewModelShowDiscountGet = viewModelShowDiscount.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowDiscountGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.showDiscount.get() ? View.VISIBLE : View.GONE
                    viewModelShowDiscountViewVISIBLEViewGONE = ((viewModelShowDiscountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.rootLayout.setVisibility(viewModelShowDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnJumpSogou);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDetailText, viewModelDiscountDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.discountDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.showDiscount
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showDiscount ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showDiscount ? View.VISIBLE : View.GONE
    flag mapping end*/
}
