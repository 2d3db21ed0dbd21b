/*
 * Connects the views of one inflated layout to a PayMainViewModel: five ObservableField<String>
 * values from the view model fill five text views, and four click listeners go to two layouts, a
 * button and a footer layout. Changes come in through setViewModel or onFieldChange, and each sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * then rereads and rewrites only the views whose mask overlaps them. Replacing the view model or
 * invalidating everything sets a bit that every mask contains, so all views are refreshed.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfFragmentCashBindingImpl extends SfFragmentCashBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 21 of the bindings array; views without an entry here take
     * slots 0 to 9 and are located through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_money_layout, 10);
        sViewsWithIds.put(R.id.tv_myWallet, 11);
        sViewsWithIds.put(R.id.rlt_voucher, 12);
        sViewsWithIds.put(R.id.tv_voucher_tips, 13);
        sViewsWithIds.put(R.id.top_jianbian, 14);
        sViewsWithIds.put(R.id.tv_myWalletall, 15);
        sViewsWithIds.put(R.id.rlt_voucher_today, 16);
        sViewsWithIds.put(R.id.tv_voucher_tips_today, 17);
        sViewsWithIds.put(R.id.iv_recharge, 18);
        sViewsWithIds.put(R.id.tv_recharge, 19);
        sViewsWithIds.put(R.id.iv_payed, 20);
        sViewsWithIds.put(R.id.tv_payed, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    private final android.widget.LinearLayout footerLayout;

    public SfFragmentCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots, one for each index 0 to 21 that mapBindings fills from the root's
        // view hierarchy, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SfFragmentCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, matching the six observable slots 0 to 5 used by
        // updateRegistration; the view arguments are positional, so their order must match the
        // superclass constructor's parameters or a cast fails or a field gets the wrong view.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each view that carries a binding expression, now that mapBindings has
        // found it.
        this.payedListLayout.setTag(null);
        this.rechargeRecordLayout.setTag(null);
        // Slots 0, 3 and 4 hold the root, the submit button and the footer layout, which are kept
        // privately in this class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.moneyTipText.setTag(null);
        this.friemoneyText.setTag(null);
        this.friemoneyAllText.setTag(null);
        this.voucherText.setTag(null);
        this.voucherTodayText.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind, replacing the all-ones initial value of mDirtyFlags with bit 0x40 alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of OR-ing it in; every mask in executeBindings includes
                // 0x40, so the next pass rereads all five fields and resets all four listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including bits set after the last executeBindings
            // took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (6 == variableId) {
            setViewModel((com.sf.ui.pay.PayMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.pay.PayMainViewModel ViewModel) {
        // Moves the slot-5 listener onto the new view model before storing it, so its later
        // whole-object notifications reach onViewModelChanged; bit 0x20 then makes every block in
        // executeBindings reread from the new object.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 6 changed, then asks for a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration: 0 withdrawableAmount, 1
        // rechargeTip, 2 frozenAmount, 3 totalIncome, 4 couponCount, 5 the view model; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onYesterdayMoneyCoinChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCoinExchangeRmbRateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onMoneyCashAllChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onMoneyCashNowChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTodayMoneyCoinChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChanged((com.sf.ui.pay.PayMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onYesterdayMoneyCoinChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelYesterdayMoneyCoin, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks the field
        // dirty; other ids return false. The next four handlers apply the same rule with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoinExchangeRmbRateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCoinExchangeRmbRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoneyCashAllChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyCashAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoneyCashNowChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyCashNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTodayMoneyCoinChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTodayMoneyCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.pay.PayMainViewModel ViewModel, int fieldId) {
        // For the view model, only a whole-object notification sets 0x20; a change reported with a
        // specific property id is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock, so a change that arrives while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so when the view model is null the views below receive null
        // text and null listeners.
        java.lang.String ViewModelYesterdayMoneyCoinGet = null;
        android.view.View.OnClickListener ViewModelOnReceiveCashClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCoinExchangeRmbRate = null;
        java.lang.String ViewModelCoinExchangeRmbRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyCashAll = null;
        java.lang.String ViewModelTodayMoneyCoinGet = null;
        android.view.View.OnClickListener ViewModelOnCoinDetailClick = null;
        com.sf.ui.pay.PayMainViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelYesterdayMoneyCoin = null;
        java.lang.String ViewModelMoneyCashNowGet = null;
        java.lang.String ViewModelMoneyCashAllGet = null;
        android.view.View.OnClickListener ViewModelOnCashDetailClick = null;
        android.view.View.OnClickListener ViewModelOnFooterClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyCashNow = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTodayMoneyCoin = null;

        // 0x7f covers all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is field bit 0x1 plus view model bit 0x20 plus invalidate bit 0x40. Example: if
            // only couponCount changed, dirtyFlags is 0x10, so this block is skipped and only the
            // 0x70 block below runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.yesterdayMoneyCoin
                        ViewModelYesterdayMoneyCoin = ViewModel.withdrawableAmount;
                    }
                    // Runs even when the field object is null, so slot 0 always listens to
                    // whatever object the current view model holds and drops the previous one.
                    updateRegistration(0, ViewModelYesterdayMoneyCoin);


                    if (ViewModelYesterdayMoneyCoin != null) {
                        // read ViewModel.yesterdayMoneyCoin.get()
                        ViewModelYesterdayMoneyCoinGet = ViewModelYesterdayMoneyCoin.get();
                    }
            }
            // The listeners are plain fields rather than observables, so they are reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.onReceiveCashClick
                        ViewModelOnReceiveCashClick = ViewModel.receiveCashClickListener;
                        // read ViewModel.onCoinDetailClick
                        ViewModelOnCoinDetailClick = ViewModel.coinDetailClickListener;
                        // read ViewModel.onCashDetailClick
                        ViewModelOnCashDetailClick = ViewModel.cashDetailClickListener;
                        // read ViewModel.onFooterClick
                        ViewModelOnFooterClick = ViewModel.detailsClickListener;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.coinExchangeRmbRate
                        ViewModelCoinExchangeRmbRate = ViewModel.rechargeTip;
                    }
                    updateRegistration(1, ViewModelCoinExchangeRmbRate);


                    if (ViewModelCoinExchangeRmbRate != null) {
                        // read ViewModel.coinExchangeRmbRate.get()
                        ViewModelCoinExchangeRmbRateGet = ViewModelCoinExchangeRmbRate.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.moneyCashAll
                        ViewModelMoneyCashAll = ViewModel.frozenAmount;
                    }
                    updateRegistration(2, ViewModelMoneyCashAll);


                    if (ViewModelMoneyCashAll != null) {
                        // read ViewModel.moneyCashAll.get()
                        ViewModelMoneyCashAllGet = ViewModelMoneyCashAll.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.moneyCashNow
                        ViewModelMoneyCashNow = ViewModel.totalIncome;
                    }
                    updateRegistration(3, ViewModelMoneyCashNow);


                    if (ViewModelMoneyCashNow != null) {
                        // read ViewModel.moneyCashNow.get()
                        ViewModelMoneyCashNowGet = ViewModelMoneyCashNow.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.todayMoneyCoin
                        ViewModelTodayMoneyCoin = ViewModel.couponCount;
                    }
                    updateRegistration(4, ViewModelTodayMoneyCoin);


                    if (ViewModelTodayMoneyCoin != null) {
                        // read ViewModel.todayMoneyCoin.get()
                        ViewModelTodayMoneyCoinGet = ViewModelTodayMoneyCoin.get();
                    }
            }
        }
        // Each write repeats the mask of its read, so a view is touched only when its value was
        // just reread; for example, dirtyFlags 0x20 rewrites all four listeners and all five
        // texts.
        if ((dirtyFlags & 0x60L) != 0) {

            this.payedListLayout.setOnClickListener(ViewModelOnCoinDetailClick);
            this.rechargeRecordLayout.setOnClickListener(ViewModelOnCashDetailClick);
            this.submitButton.setOnClickListener(ViewModelOnReceiveCashClick);
            this.footerLayout.setOnClickListener(ViewModelOnFooterClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTipText, ViewModelCoinExchangeRmbRateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friemoneyText, ViewModelMoneyCashNowGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friemoneyAllText, ViewModelMoneyCashAllGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherText, ViewModelTodayMoneyCoinGet);
        }
        // voucherTodayText shows the value read from withdrawableAmount through slot 0.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherTodayText, ViewModelYesterdayMoneyCoinGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.yesterdayMoneyCoin
        flag 1 (0x2L): viewModel.coinExchangeRmbRate
        flag 2 (0x4L): viewModel.moneyCashAll
        flag 3 (0x8L): viewModel.moneyCashNow
        flag 4 (0x10L): viewModel.todayMoneyCoin
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
