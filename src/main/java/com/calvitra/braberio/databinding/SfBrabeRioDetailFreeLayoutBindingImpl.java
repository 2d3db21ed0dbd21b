/*
 * Binds a free item view model to a RelativeLayout root and two text views. The root's visibility
 * follows isFree, tvMoney shows ticketCount, and tvContentDetail shows countdownText. Change
 * callbacks and setViewModel only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits, and re-reads and re-registers only the
 * observables whose bits are set. Observed slots are 0 for isFree, 1 for ticketCount, 2 for
 * countdownText and 3 for the view model, and the 0x10 bit from invalidateAll makes every part
 * refresh.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfBrabeRioDetailFreeLayoutBindingImpl extends SfBrabeRioDetailFreeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are found by view id. Slot 0 is the root, slot 1 is tvMoney and slot 2 is
        // tvContentDetail, all three found without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llt_content_layout, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SfBrabeRioDetailFreeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDetailFreeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots, and the casts pass bindings[3], [2], [1] and [4] in
        // the superclass's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContentDetail.setTag(null);
        // Clears the tags on the three views that carry bound values once mapBindings has found
        // them.
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Setting 0x10 replaces the all-ones start value. Because 0x10 is part of 0x19, 0x1a and
        // 0x1c, the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Slot ids match the updateRegistration calls; an unknown slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onIsFreeChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onMoneyChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onExpireTimeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelChange((com.sf.ui.chat.novel.detail.BrabeRioDetailFreeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onIsFreeChange(androidx.databinding.ObservableBoolean ViewModelIsShowFree, int fieldId) {
        // Observable values report changes with id 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoneyChange(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpireTimeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelExpireTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.chat.novel.detail.BrabeRioDetailFreeItemViewModel ViewModel, int fieldId) {
        // Only a change reported on the whole view model with id 0 marks bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailFreeItemViewModel ViewModel) {
        // Moves slot 3 to the new model before the field is stored, so the listener follows the
        // model now held.
        updateRegistration(3, ViewModel);
        this.mFreeItemViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Id 6 is the same variable id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A null model is passed on, and every bound value then falls
        // back to null or false.
        if (6 == variableId) {
                    setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailFreeItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes that arrive during the view writes
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsFree = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpireTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGet = null;
        int viewModelIsFreeViewVISIBLEViewGONE = 0;
        com.sf.ui.chat.novel.detail.BrabeRioDetailFreeItemViewModel viewModel = mFreeItemViewModel;
        java.lang.String viewModelExpireTimeGet = null;
        boolean viewModelIsFreeGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the isFree bit 0x1, the model bit 0x8 or the invalidate bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFree
                        viewModelIsFree = viewModel.isFree;
                    }
                    updateRegistration(0, viewModelIsFree);


                    // Without a model or a flag the value stays false, so the root becomes GONE.
                    if (viewModelIsFree != null) {
                        // read viewModel.isFree.get()
                        viewModelIsFreeGet = viewModelIsFree.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsFreeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isFree.get() ? View.VISIBLE : View.GONE
                    viewModelIsFreeViewVISIBLEViewGONE = ((viewModelIsFreeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is the ticketCount bit 0x2 plus the model and invalidate bits, so a new model
            // (0x8) rereads all three observables.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.ticketCount;
                    }
                    updateRegistration(1, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }
            // 0x1c is the countdownText bit 0x4 plus the same two bits. For example, a
            // countdownText change alone gives 0x4, so 0x4 & 0x19 and 0x4 & 0x1a are 0, and only
            // tvContentDetail is rewritten.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expireTime
                        viewModelExpireTime = viewModel.countdownText;
                    }
                    updateRegistration(2, viewModelExpireTime);


                    if (viewModelExpireTime != null) {
                        // read viewModel.expireTime.get()
                        viewModelExpireTimeGet = viewModelExpireTime.get();
                    }
            }
        }
        // Each view write repeats the mask of its read block, so a view is written only when its
        // value was just read.
        if ((dirtyFlags & 0x19L) != 0) {

            this.rootLayout.setVisibility(viewModelIsFreeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentDetail, viewModelExpireTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFree
        flag 1 (0x2L): viewModel.money
        flag 2 (0x4L): viewModel.expireTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isFree ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isFree ? View.VISIBLE : View.GONE
    flag mapping end*/
}
