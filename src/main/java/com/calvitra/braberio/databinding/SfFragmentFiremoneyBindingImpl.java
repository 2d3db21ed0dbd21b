/*
 * Binds a PayMainViewModel to the wallet layout: the coinCount, cashCount and couponCount
 * ObservableField<String> values fill three TextViews, and six click listeners read from plain
 * view-model fields go on rows and icons. Observable changes reach onFieldChange, which only sets
 * bits in mDirtyFlags: 0x1 coinCount, 0x2 cashCount, 0x4 couponCount, 0x8 the view model itself
 * and 0x10 a full refresh. requestRebind then leads to executeBindings, which takes and clears the
 * bits and writes only the views whose mask overlaps them. Until setViewModel is called, or after
 * it is called with null, every text and listener is bound as null.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.pay.PayMainViewModel;

public class SfFragmentFiremoneyBindingImpl extends SfFragmentFiremoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 10–22 of the bindings array; these views have no bound value or
        // listener and are found only by id. Slots 0–9 hold the root and the views that do take
        // values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.top_money_layout, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_myWallet, 11);
        sViewsWithIds.put(com.calvitra.braberio.R.id.rlt_voucher, 12);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_voucher_tips, 13);
        sViewsWithIds.put(com.calvitra.braberio.R.id.recycelerPay, 14);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvYaLiTips, 15);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvYaLiUnit, 16);
        sViewsWithIds.put(com.calvitra.braberio.R.id.iv_recharge, 17);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_recharge, 18);
        sViewsWithIds.put(com.calvitra.braberio.R.id.iv_reward, 19);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_reward, 20);
        sViewsWithIds.put(com.calvitra.braberio.R.id.iv_payed, 21);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_payed, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout rltFireMoney;
    @NonNull
    private final android.widget.ImageView ivVoucher;
    @NonNull
    private final android.widget.ImageView ivExchange;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x10; every read or write is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SfFragmentFiremoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot for each index 0–22 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private SfFragmentFiremoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots (0–3) used by updateRegistration below.
        // Each cast must match the view type at that index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.payedListLayout.setTag(null);
        this.rechargeRecordLayout.setTag(null);
        this.rewardListLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rltFireMoney = (android.widget.RelativeLayout) bindings[2];
        this.rltFireMoney.setTag(null);
        this.ivVoucher = (android.widget.ImageView) bindings[5];
        this.ivVoucher.setTag(null);
        this.ivExchange = (android.widget.ImageView) bindings[6];
        this.ivExchange.setTag(null);
        this.friemoneyText.setTag(null);
        this.voucherText.setTag(null);
        this.yaLiCountsText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full refresh re-reads all
                // three texts and all six listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 6 is accepted, the same id setViewModel reports through
            // notifyPropertyChanged; any other id returns false and changes nothing.
            if (6 == variableId) {
                setViewModel((PayMainViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayMainViewModel ViewModel) {
        // Observes the view model in slot 3 so its own change callbacks reach onChangeViewModel;
        // passing null drops the previous registration in that slot.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all four masks in executeBindings, so swapping the view model
            // re-reads every field and listener on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. The slot numbers match the updateRegistration calls in
        // setViewModel and executeBindings, and an unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFireMoney((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelYaLiCounts((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponMoney((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModel((PayMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFireMoney(ObservableField<String> ViewModelFireMoney, int fieldId) {
            // Only field id 0, the id ObservableField.set notifies with, counts as a change; any
            // other id returns false and leaves the flags alone.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelYaLiCounts(ObservableField<String> ViewModelYaLiCounts, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelCouponMoney(ObservableField<String> ViewModelCouponMoney, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModel(PayMainViewModel ViewModel, int fieldId) {
            // For the view model, only an all-properties notification (id 0) marks it dirty. A
            // notification for a single property id returns false, so on its own it does not
            // refresh these views.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that lands during this pass sets its
        // bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFireMoneyGet = null;
        android.view.View.OnClickListener viewModelReturnFreeCouponGet = null;
        java.lang.String viewModelYaLiCountsGet = null;
        android.view.View.OnClickListener viewModelExchangeVoucherClick = null;
        android.view.View.OnClickListener viewModelLookPayedListClick = null;
        android.view.View.OnClickListener viewModelLookPayListClick = null;
        java.lang.String viewModelCouponMoneyGet = null;
        android.view.View.OnClickListener viewModelExchangeGiftsClick = null;
        PayMainViewModel viewModel = this.mViewModel;
        android.view.View.OnClickListener viewModelReturnFireMoneyclick = null;

        // 0x1f is the union of all five bits. Every later mask lies within it, so with no bit set
        // nothing is read and nothing is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: after coinCount.set(...) only 0x1 is set. 0x1 & 0x19 is non-zero, so the
            // coin text is re-read and written, while 0x18, 0x1a and 0x1c all mask to zero and the
            // other views keep their state.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelFireMoney = null;
                if (viewModel != null) {
                    viewModelFireMoney = viewModel.coinCount;
                }
                // Re-registers slot 0 against the current view model's field, so after a swap the
                // old field's changes no longer reach this binding; null unregisters the slot.
                updateRegistration(0, viewModelFireMoney);
                if (viewModelFireMoney != null) {
                    viewModelFireMoneyGet = viewModelFireMoney.get();
                }
            }

            // Listeners are plain fields, not observables, so they are read only on a view-model
            // change or a full refresh. Reassigning them on the view model reaches the views only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelReturnFreeCouponGet = viewModel.coinDetailClickListener;
                viewModelExchangeVoucherClick = viewModel.couponClickListener;
                viewModelLookPayedListClick = viewModel.rewardClickListener;
                viewModelExchangeGiftsClick = viewModel.exchangeGiftsClickListener;
                viewModelLookPayListClick = viewModel.subscriptionClickListener;
                viewModelReturnFireMoneyclick = viewModel.recordClickListener;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelYaLiCounts = null;
                if (viewModel != null) {
                    viewModelYaLiCounts = viewModel.cashCount;
                }
                updateRegistration(1, viewModelYaLiCounts);
                if (viewModelYaLiCounts != null) {
                    viewModelYaLiCountsGet = viewModelYaLiCounts.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelCouponMoney = null;
                if (viewModel != null) {
                    viewModelCouponMoney = viewModel.couponCount;
                }
                updateRegistration(2, viewModelCouponMoney);
                if (viewModelCouponMoney != null) {
                    viewModelCouponMoneyGet = viewModelCouponMoney.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Fixes the pairing of views and listeners: payedListLayout gets
            // subscriptionClickListener, rechargeRecordLayout gets recordClickListener,
            // rewardListLayout gets rewardClickListener and rltFireMoney gets
            // coinDetailClickListener. With a null view model each view gets a null listener.
            this.payedListLayout.setOnClickListener(viewModelLookPayListClick);
            this.rechargeRecordLayout.setOnClickListener(viewModelReturnFireMoneyclick);
            this.rewardListLayout.setOnClickListener(viewModelLookPayedListClick);
            this.rltFireMoney.setOnClickListener(viewModelReturnFreeCouponGet);
            this.ivVoucher.setOnClickListener(viewModelExchangeVoucherClick);
            this.ivExchange.setOnClickListener(viewModelExchangeGiftsClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // friemoneyText shows coinCount, yaLiCountsText shows cashCount and voucherText shows
            // couponCount; a null field or a null view model writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friemoneyText, viewModelFireMoneyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yaLiCountsText, viewModelYaLiCountsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherText, viewModelCouponMoneyGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.fireMoney
        flag 1 (0x2L): viewModel.yaliCounts
        flag 2 (0x4L): viewModel.couponMoney
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
