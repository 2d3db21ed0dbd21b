/*
 * Binds an AuthorCashMainViewModel to a layout rooted in a FrameLayout. It shows a channel icon,
 * two channel texts and a balance, wires two click listeners and enables or disables the apply
 * button. A seven-bit dirty mask drives it. setViewModel and the change handlers only set bits and
 * request a rebind, and executeBindings later takes the mask and reads only the view-model fields
 * whose bits are set. It then re-registers listeners on those observables and pushes the values
 * into the views. Bit 6 means a full refresh and bit 5 a new or changed view model, so either one
 * runs every section.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityAuthorGetCashMainBindingImpl extends SfActivityAuthorGetCashMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns views that are found only by id to slots 7 to 12 of the bindings array; slots 0
        // to 6 hold the views with binding expressions, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_tv, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.right_img, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.top_jianbian, 11);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTips, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public SfActivityAuthorGetCashMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12 used below;
        // sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SfActivityAuthorGetCashMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of listener slots, matching registration ids 0 to 5 in onFieldChange;
        // each cast must match the slot its view was given, e.g. back_img went to slot 8 above.
        super(bindingComponent, root, 6
            , (com.calvitra.ui.IconTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Each view that has a binding expression has its marker tag cleared once it is captured;
        // views located only by id keep their tags.
        this.iconAuthorGetCash.setTag(null);
        this.layoutMoneyDetail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvApply.setTag(null);
        this.tvMoney.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first pass pushes every value; with no view
        // model, the texts are cleared and the apply button is disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed because 0x40 alone already selects every
                // section of executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Schedules a pass of executeBindings instead of binding at once; executePendingBindings
        // forces it.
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
        // Only variable id 6 is accepted. Its value is cast, so an object of another type throws
        // ClassCastException, and any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.AuthorCashMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.AuthorCashMainViewModel ViewModel) {
        // Moves the slot-5 listener from the old view model to this one, or drops it on null, so
        // later changes of the new object reach onViewModelChange.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so a new view model reruns all
            // sections.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot passed to updateRegistration: slots 0 to 4 are the
        // observables read in executeBindings, and slot 5 is the view model. A true result makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onEnableCashChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onBalanceChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCashChannelIconChange((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onCashChannelChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCashAccountChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChange((com.sf.ui.my.novel.AuthorCashMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onEnableCashChange(androidx.databinding.ObservableBoolean ViewModelEnableCash, int fieldId) {
        // Only field id 0 counts, which is the id a whole-value change such as
        // ObservableBoolean.set reports; any other id leaves the mask alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBalanceChange(androidx.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCashChannelIconChange(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCashChannelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCashChannelChange(androidx.databinding.ObservableField<java.lang.String> ViewModelCashChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCashAccountChange(androidx.databinding.ObservableField<java.lang.String> ViewModelCashAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.my.novel.AuthorCashMainViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives while views
            // are updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cashChannelGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCashAccountGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelCashChannelIconGet = null;
        java.lang.String cashAccountGet = null;
        androidx.databinding.ObservableBoolean viewModelEnableCashGet = null;
        android.view.View.OnClickListener viewModelWithdrawClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCashChannelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        boolean enableCashGet = false;
        android.graphics.drawable.Drawable cashChannelIconGet = null;
        java.lang.String balanceGet = null;
        com.sf.ui.my.novel.AuthorCashMainViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelDetailClickListener = null;

        if ((dirtyFlags & 0x7fL) != 0) {


                // The two listeners depend only on the view model, so their mask is 0x60 (full
                // refresh or view model); with a null view model both stay null and are removed
                // from the views below.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.detailClickListener
                    viewModelDetailClickListener = viewModel.detailClickListener;
                    // read viewModel.withdrawClickListener
                    viewModelWithdrawClickListener = viewModel.withdrawClickListener;
                }


                // 0x61 is full refresh, view model or the enable flag. Example: after
                // hasIncome.set(true), the mask is 0x1, so only this section runs and only
                // tvApply.setEnabled(true) follows.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enableCash
                            viewModelEnableCashGet = viewModel.hasIncome;
                        }
                        // Re-registers slot 0 on whatever hasIncome now holds; with null the old
                        // listener is dropped, so a replaced or cleared field no longer triggers
                        // rebinds.
                        updateRegistration(0, viewModelEnableCashGet);


                        if (viewModelEnableCashGet != null) {
                            // read viewModel.enableCash.get()
                            enableCashGet = viewModelEnableCashGet.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        // incomeText supplies the balance for tvMoney; a null view model or field
                        // leaves the text null, which clears it.
                        if (viewModel != null) {
                            // read viewModel.balance
                            viewModelBalance = viewModel.incomeText;
                        }
                        updateRegistration(1, viewModelBalance);


                        if (viewModelBalance != null) {
                            // read viewModel.balance.get()
                            balanceGet = viewModelBalance.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        // payIcon supplies the drawable for iconAuthorGetCash; null clears the
                        // image.
                        if (viewModel != null) {
                            // read viewModel.cashChannelIcon
                            viewModelCashChannelIconGet = viewModel.payIcon;
                        }
                        updateRegistration(2, viewModelCashChannelIconGet);


                        if (viewModelCashChannelIconGet != null) {
                            // read viewModel.cashChannelIcon.get()
                            cashChannelIconGet = viewModelCashChannelIconGet.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cashChannel
                            viewModelCashChannelGet = viewModel.accountName;
                        }
                        updateRegistration(3, viewModelCashChannelGet);


                        if (viewModelCashChannelGet != null) {
                            // read viewModel.cashChannel.get()
                            cashChannelGetValue = viewModelCashChannelGet.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cashAccount
                            viewModelCashAccountGet = viewModel.accountAmount;
                        }
                        updateRegistration(4, viewModelCashAccountGet);


                        if (viewModelCashAccountGet != null) {
                            // read viewModel.cashAccount.get()
                            cashAccountGet = viewModelCashAccountGet.get();
                        }
                }
        }
        // Each view update repeats the mask of the section that computed its value, so an
        // unchanged view is never overwritten with a still-null local.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconAuthorGetCash, cashChannelIconGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutMoneyDetail.setOnClickListener(viewModelDetailClickListener);
            this.tvApply.setOnClickListener(viewModelWithdrawClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cashChannelGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cashAccountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvApply.setEnabled(enableCashGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, balanceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableCash
        flag 1 (0x2L): viewModel.balance
        flag 2 (0x4L): viewModel.cashChannelIcon
        flag 3 (0x8L): viewModel.cashChannel
        flag 4 (0x10L): viewModel.cashAccount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
