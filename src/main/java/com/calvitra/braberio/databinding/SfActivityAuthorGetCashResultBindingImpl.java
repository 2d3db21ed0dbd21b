/*
 * Binds an AuthorCashResultViewModel to the result screen, whose four value texts show the view
 * model's amount, title, deduction and date fields. Changes only set bits in a six-bit dirty mask
 * and request a rebind. executeBindings then takes the mask and, for each text whose bits are set,
 * re-registers the listener on the current observable, reads it and sets the text. Bit 5 is a full
 * refresh and bit 2 the view model itself, and every mask includes both, so either updates all
 * four texts.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityAuthorGetCashResultBindingImpl extends SfActivityAuthorGetCashResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 13 take the views found by id; slots 0 to 4 are the root and the four value
        // texts, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_tv, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.right_img, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvType, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvAccount, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvName, 11);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTime, 12);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvBack, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SfActivityAuthorGetCashResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, matching indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SfActivityAuthorGetCashResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 listener slots: slot 2 holds the view model and slots 0, 1, 3 and 4 its observables,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.calvitra.ui.IconTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the four value texts carry binding tags, which are cleared once
        // captured; the labels, title and back views keep theirs.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.accountValue.setTag(null);
        this.nameValue.setTag(null);
        this.timeValue.setTag(null);
        this.typeValue.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x20 set, so the first pass fills all four texts;
        // without a view model they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed, since 0x20 alone already selects every
                // section.
                mDirtyFlags = 0x20L;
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
        // Accepts only variable id 6 and casts it to the result view model; a mismatched type
        // throws ClassCastException, and other ids return false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.AuthorCashResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.AuthorCashResultViewModel ViewModel) {
        // Slot 2 follows the new view model and drops the listener on the old one, so later
        // whole-object changes of the new one set bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every mask in executeBindings, so a new view model refreshes all four
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration; a true result from a handler makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onPayAccountNumberChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPayChannelChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChange((com.sf.ui.my.novel.AuthorCashResultViewModel) object, fieldId);
            case 3 :
                return onPayAccountNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPayTimeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPayAccountNumberChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPayAccountNumber, int fieldId) {
        // Only field id 0, which a whole-value change such as ObservableField.set reports, marks
        // the amount dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayChannelChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPayChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.my.novel.AuthorCashResultViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayAccountNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPayAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayTimeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive while texts are
        // being set mark new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPayChannelGet = null;
        com.sf.ui.my.novel.AuthorCashResultViewModel viewModel = mViewModel;
        java.lang.String viewModelPayChannelGetString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayAccountNameGet = null;
        java.lang.String viewModelPayAccountNumberGetString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayAccountNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayTimeGet = null;
        java.lang.String viewModelPayTimeGetString = null;
        java.lang.String viewModelPayAccountNameGetString = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x25 is full refresh, view model or bit 0x1 from the amount field. Example: when
                // only amount changes, the mask is 0x1, so this is the only section that runs and
                // only accountValue is set.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payAccountNumber
                            viewModelPayAccountNumberGet = viewModel.amount;
                        }
                        // Moves slot 0 onto the current amount observable, or drops it when the
                        // view model or field is null.
                        updateRegistration(0, viewModelPayAccountNumberGet);


                        if (viewModelPayAccountNumberGet != null) {
                            // read viewModel.payAccountNumber.get()
                            viewModelPayAccountNumberGetString = viewModelPayAccountNumberGet.get();
                        }
                }
                // 0x26 selects the title field, which is shown in typeValue.
                if ((dirtyFlags & 0x26L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payChannel
                            viewModelPayChannelGet = viewModel.title;
                        }
                        updateRegistration(1, viewModelPayChannelGet);


                        if (viewModelPayChannelGet != null) {
                            // read viewModel.payChannel.get()
                            viewModelPayChannelGetString = viewModelPayChannelGet.get();
                        }
                }
                // 0x2c selects deduction through slot 3, which is shown in nameValue.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payAccountName
                            viewModelPayAccountNameGet = viewModel.deduction;
                        }
                        updateRegistration(3, viewModelPayAccountNameGet);


                        if (viewModelPayAccountNameGet != null) {
                            // read viewModel.payAccountName.get()
                            viewModelPayAccountNameGetString = viewModelPayAccountNameGet.get();
                        }
                }
                // 0x34 selects date through slot 4, which is shown in timeValue.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payTime
                            viewModelPayTimeGet = viewModel.date;
                        }
                        updateRegistration(4, viewModelPayTimeGet);


                        if (viewModelPayTimeGet != null) {
                            // read viewModel.payTime.get()
                            viewModelPayTimeGetString = viewModelPayTimeGet.get();
                        }
                }
        }
        // Each text is set only under the mask of its own section, so an unchanged text is not
        // overwritten with a null local.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountValue, viewModelPayAccountNumberGetString);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, viewModelPayAccountNameGetString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeValue, viewModelPayTimeGetString);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeValue, viewModelPayChannelGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payAccountNumber
        flag 1 (0x2L): viewModel.payChannel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.payAccountName
        flag 4 (0x10L): viewModel.payTime
        flag 5 (0x20L): null
    flag mapping end*/
}
