/*
 * Keeps the four text views of the sf_cons_coupon_item layout in step with a
 * CouponRecordItemViewModel. The model and six of its observable fields each take a listener slot;
 * a notification sets that slot's bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the flags under the object lock, then rereads only the fields whose group mask is
 * hit. statusView carries three separate bindings (background, text and visibility), each under
 * its own mask, so a change to one leaves the others alone. Setting a model, or calling
 * invalidateAll, sets a bit contained in every mask.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.record.CouponRecordItemViewModel;
import com.calvitra.braberio.R;

public class SfConsCouponItemBindingImpl extends SfConsCouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are given to mapBindings as null, so no included layouts or extra id-only views are
     * resolved.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfConsCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views: index 0 root RelativeLayout, 1 statusView, 2 nameView, 3 couponView, 4
        // timeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfConsCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven listener slots, 0 to 6: six model fields plus the model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.calvitra.ui.SFTextView) bindings[2]
            , (com.calvitra.ui.SFTextView) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings locates views by their layout tags; clearing them leaves each bound view's
        // tag null.
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        this.couponView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views reflect the model, or null-model defaults, once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every group mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0, 0xe0), so this one
                // bit refreshes every binding.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; the lock matches the writers in the
            // change handlers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 reaches setViewModel; any other id leaves the binding unchanged and
        // returns false.
        if (6 == variableId) {
            setViewModel((CouponRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponRecordItemViewModel ViewModel) {
        // Moves the slot 5 listener onto the new model, so a replaced model's notifications no
        // longer mark this binding dirty.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so a new or null model forces all six fields to be
            // reread.
            mDirtyFlags |= 0x20L;
        }
        // Same id 6 as setVariable accepts, so observers of this binding learn of the swap.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 expiryText (bit 0x1), 1 expired (0x2), 2
        // isConsumption (0x4), 3 balance (0x8), 4 title (0x10), 5 the model (0x20), 6 statusText
        // (0x40). Returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onOrderTimeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIsExpiredChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsHideExpiredChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onUserCouponChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onOrderNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChange((CouponRecordItemViewModel) object, fieldId);
            case 6 :
                return onOrderStatusChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onOrderTimeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTime, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts; any other property id returns false, so no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsExpiredChange(androidx.databinding.ObservableBoolean ViewModelIsExpired, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsHideExpiredChange(androidx.databinding.ObservableBoolean ViewModelIsHideExpired, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUserCouponChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUserCoupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOrderNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChange(CouponRecordItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOrderStatusChange(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExpiredGet = false;
        com.sf.ui.my.record.CouponRecordItemViewModel viewModel = mViewModel;
        java.lang.String viewModelExpiryTextGet = null;
        androidx.databinding.ObservableBoolean viewModelExpired = null;
        androidx.databinding.ObservableBoolean viewModelIsConsumption = null;
        boolean viewModelIsConsumptionGet = false;
        int viewModelIsConsumptionVIEWGONEVISIBLE = 0;
        java.lang.String viewModelStatusTextGet = null;
        java.lang.String viewModelBalanceGet = null;
        android.graphics.drawable.Drawable viewModelExpiredBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpiryText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0xff spans every slot bit plus the invalidate bit 0x80; if none is set, no field is
        // read.
        if ((dirtyFlags & 0xffL) != 0) {


            // expiryText group: its own bit 0x1, the model bit 0x20 or the invalidate bit 0x80;
            // the value becomes timeView's text.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expiryText
                        viewModelExpiryText = viewModel.expiryText;
                    }
                    // Re-registers the current field object, so a replaced ObservableField is
                    // watched in place of the old one.
                    updateRegistration(0, viewModelExpiryText);


                    if (viewModelExpiryText != null) {
                        // read viewModel.expiryText.get()
                        viewModelExpiryTextGet = viewModelExpiryText.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expired
                        viewModelExpired = viewModel.expired;
                    }
                    updateRegistration(1, viewModelExpired);


                    if (viewModelExpired != null) {
                        // read viewModel.expired.get()
                        viewModelExpiredGet = viewModelExpired.get();
                    }
                // Sets 0x200 or 0x100; the drawable itself is chosen by the ternary below.
                if((dirtyFlags & 0xa2L) != 0) {
                    if(viewModelExpiredGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.expired.get() ? R.drawable.shape_e2e2e2_round_6 : R.drawable.shape_55bc3_round_6
                    viewModelExpiredBackground = ((viewModelExpiredGet) ?
                    (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusView.getContext(), R.drawable.shape_e2e2e2_round_6))
                    :
                    (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusView.getContext(), R.drawable.shape_55bc3_round_6)));
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConsumption
                        viewModelIsConsumption = viewModel.isConsumption;
                    }
                    updateRegistration(2, viewModelIsConsumption);


                    if (viewModelIsConsumption != null) {
                        // read viewModel.isConsumption.get()
                        viewModelIsConsumptionGet = viewModelIsConsumption.get();
                    }
                // Sets 0x800 or 0x400; the visibility value comes from the ternary below.
                if((dirtyFlags & 0xa4L) != 0) {
                    if(viewModelIsConsumptionGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isConsumption.get() ? View.GONE : View.VISIBLE
                    viewModelIsConsumptionVIEWGONEVISIBLE = ((viewModelIsConsumptionGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, because statusText's own bit is 0x40.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    updateRegistration(6, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            // balance becomes couponView's text.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    updateRegistration(3, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.get()
                        viewModelBalanceGet = viewModelBalance.get();
                    }
            }
            // title becomes nameView's text.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa2L) != 0) {

            // Only the expired group rewrites the background, so a statusText change leaves it as
            // it was.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusView, viewModelExpiredBackground);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // timeView shows expiryText; a null model gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelExpiryTextGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // This visibility depends on isConsumption alone, separate from statusView's text and
            // background.
            this.statusView.setVisibility(viewModelIsConsumptionVIEWGONEVISIBLE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponView, viewModelBalanceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expiryText
        flag 1 (0x2L): viewModel.expired
        flag 2 (0x4L): viewModel.isConsumption
        flag 3 (0x8L): viewModel.balance
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.statusText
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.expired.get() ? R.drawable.shape_e2e2e2_round_6 : R.drawable.shape_55bc3_round_6
        flag 9 (0x200L): viewModel.expired.get() ? R.drawable.shape_e2e2e2_round_6 : R.drawable.shape_55bc3_round_6
        flag 10 (0x400L): viewModel.isConsumption.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.isConsumption.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
