/*
 * Binds the payment screen's view model to its views: three text values come from observable
 * string fields and three click areas get listeners from the model. Setting the model or changing
 * one of its fields sets a bit in mDirtyFlags and asks for a rebind. Each bit records which source
 * changed. executeBindings later takes all pending bits at once and rereads and rewrites only the
 * views whose bits are set. All access to mDirtyFlags goes through synchronized(this), so
 * notifications from other threads cannot lose bits.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.pay.PayMainViewModel;
import com.calvitra.braberio.R;

public class SfActivityPaymainBindingImpl extends SfActivityPaymainBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps view ids to slots 7 to 13 of the bindings array; mapBindings fills those slots by id,
     * while slots 0 to 6 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 7);
        sViewsWithIds.put(R.id.rl, 8);
        sViewsWithIds.put(R.id.back_img, 9);
        sViewsWithIds.put(R.id.tv_myWallet, 10);
        sViewsWithIds.put(R.id.rlt_voucher, 11);
        sViewsWithIds.put(R.id.tv_voucher_tips, 12);
        sViewsWithIds.put(R.id.recycelerPay, 13);
    }
    // dirty bits: 0x1 couponMoney, 0x2 fire money, 0x4 title, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 3 of the bindings array; executeBindings gives it the model's coupon click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout rlLayout;

    /**
     * mapBindings walks root and returns a 14-slot array (indices 0 to 13), from which the private
     * constructor picks each view by index.
     */
    public SfActivityPaymainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * The 4 is the number of local observable slots, matching ids 0 to 3 used by
     * updateRegistration and onFieldChange.
     */
    private SfActivityPaymainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.calvitra.ui.IconTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.calvitra.ui.SFTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags of the views in slots 0 to 6 once mapBindings has used them to locate
        // those views.
        this.rechargeRecordLayout.setTag(null);
        this.rewardListLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlLayout = (android.widget.RelativeLayout) bindings[3];
        this.rlLayout.setTag(null);
        this.titleText.setTag(null);
        this.friemoneyText.setTag(null);
        this.voucherText.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then sets the full-rebind
        // bit 0x10, so the first pass fills every view even when no model has been set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in; every mask in executeBindings includes 0x10, so the
     * next pass rereads everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports any set bit, so it stays true from construction until the first executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and routed to setViewModel; any other id changes nothing and
     * returns false, telling the caller this layout does not use that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((PayMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as local field 3 before storing it, marks bit 0x8, reports property 6 to
     * this binding's own listeners, then schedules a rebind. A null model is stored too, and the
     * next pass sets null text and null listeners.
     */
    @Override
    public void setViewModel(@Nullable PayMainViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 coupon field, 1 coin-count field, 2
     * title field, 3 the model. The return value tells the caller whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoinCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((PayMainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField.set reports, marks bit 0x1; any other id returns false
     * and triggers no rebind.
     */
    private boolean onChangeViewModelCouponMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the coupon handler, marking bit 0x2 for the coin-count field.
     */
    private boolean onChangeViewModelCoinCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFireMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for the title field.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model object itself, only fieldId 0 marks 0x8, which rereads all its fields and
     * listeners; changes reported under other ids are ignored.
     */
    private boolean onChangeViewModel(PayMainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock. A change that arrives while the views are
     * being written then sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoinCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponMoney = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoinCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.view.View.OnClickListener viewModelRewardClickListener = null;
        android.view.View.OnClickListener viewModelMRecordClickListener1 = null;
        android.view.View.OnClickListener viewModelMCouponClickListener = null;
        java.lang.String viewModelCouponMoneyGet = null;
        // The model is read once into a local, so every branch below sees the same object.
        PayMainViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The listeners depend only on the model object, so they are reread only for 0x8
                // or 0x10. Example: flags 0x2 skip this branch, and the views keep their current
                // listeners.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rewardClickListener
                            viewModelRewardClickListener = viewModel.rewardClickListener;
                            // read viewModel.mCouponClickListener
                            viewModelMCouponClickListener = viewModel.couponClickListener;
                            // read viewModel.mRecordClickListener
                            viewModelMRecordClickListener1 = viewModel.recordClickListener;
                        }
                }
                // 0x19 is the coupon bit 0x1 plus model 0x8 plus full 0x10. The field object is
                // re-registered in slot 0 so that a replaced field is the one watched. With a null
                // model or null field, the text becomes null.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.couponMoney
                            viewModelCouponMoney = viewModel.couponCount;
                        }
                        updateRegistration(0, viewModelCouponMoney);

                        // read viewModel.couponMoney.get()
                        viewModelCouponMoneyGet = ((viewModelCouponMoney) != null) ? viewModelCouponMoney.get() : null;
                }
                // 0x1a is the coin-count bit 0x2 plus model and full; the value goes to
                // friemoneyText below.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.coinCount
                            viewModelCoinCount = viewModel.coinCount;
                        }
                        updateRegistration(1, viewModelCoinCount);

                        // read viewModel.coinCount.get()
                        viewModelCoinCountGet = ((viewModelCoinCount) != null) ? viewModelCoinCount.get() : null;
                }
                // Example: setting only the title field marks 0x4. 0x4 & 0x1c is nonzero, while
                // 0x4 & 0x19, 0x4 & 0x1a and 0x4 & 0x18 are all zero, so only titleText is
                // rewritten.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(2, viewModelTitle);

                        // read viewModel.title.get()
                        viewModelTitleGet = ((viewModelTitle) != null) ? viewModelTitle.get() : null;
                }
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was just read; otherwise the local would still be null and would clear the view.
        if ((dirtyFlags & 0x18L) != 0) {

            // The record, reward and coupon areas get the model's three listeners, or null when
            // there is no model.
            this.rechargeRecordLayout.setOnClickListener(viewModelMRecordClickListener1);
            this.rewardListLayout.setOnClickListener(viewModelRewardClickListener);
            this.rlLayout.setOnClickListener(viewModelMCouponClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friemoneyText, viewModelCoinCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherText, viewModelCouponMoneyGet);
        }
    }
}
