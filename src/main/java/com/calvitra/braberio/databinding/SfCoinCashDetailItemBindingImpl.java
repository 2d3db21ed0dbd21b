/*
 * Keeps the views of the sf_coin_cash_detail_item layout in step with a CoinCashItemViewModel. The
 * model and five of its observable fields each take a listener slot; a change notification sets
 * that slot's bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears the flags
 * under the object lock. It then rereads only the fields whose group mask is hit, re-registers
 * those observables and writes text, text color and visibility. Setting a model, or calling
 * invalidateAll, sets a bit that is in every group mask, so every bound view is refreshed.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfCoinCashDetailItemBindingImpl extends SfCoinCashDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are handed to mapBindings as null, so no included layouts or extra id-only views are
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * A plain View at index 4 whose only binding is its visibility, driven by isLast.
     */
    @NonNull
    private final android.view.View mboundView4;

    public SfCoinCashDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views from the layout: index 0 root LinearLayout, 1 nameView, 2 timeView, 3
        // donatorView, 4 mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfCoinCashDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six listener slots, 0 to 5: five model fields plus the model itself, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (com.calvitra.ui.SFTextView) bindings[3]
            , (com.calvitra.ui.SFTextView) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[2]
            );
        // mapBindings finds views by their layout tags; clearing them here leaves each bound
        // view's tag null.
        this.donatorView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show model state, or null-model defaults, once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every group mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70),
                // so this single bit refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass is still owed; the read is locked because listeners
            // may set bits from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted and routed to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.record.CoinCashItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.record.CoinCashItemViewModel ViewModel) {
        // Moves the slot 5 listener to the new model before storing it, so notifications from a
        // replaced model stop marking this binding dirty.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so a new or null model makes the next pass reread all
            // five fields.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 6 that setVariable accepts, so observers of this binding see the model
        // change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 colorState (bit 0x1), 1
        // amount (0x2), 2 date (0x4), 3 isLast (0x8), 4 title (0x10), 5 the model (0x20).
        // Returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onValueTypeChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onDonatorChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTimeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onIsLastItemChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChange((com.sf.ui.my.record.CoinCashItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.my.record.CoinCashItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id returns false and triggers
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onValueTypeChange(androidx.databinding.ObservableInt ViewModelValueType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDonatorChange(androidx.databinding.ObservableField<java.lang.String> ViewModelItemDiantor, int fieldId) {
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
    private boolean onTimeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTime, int fieldId) {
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
    private boolean onIsLastItemChange(androidx.databinding.ObservableBoolean ViewModelIsLastItem, int fieldId) {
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
    private boolean onNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelItemName, int fieldId) {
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

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a notification arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.my.record.CoinCashItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountGet = null;
        androidx.databinding.ObservableInt viewModelColorState = null;
        int viewModelColorStateGet = 0;
        int viewModelColorStateColorRes = 0;
        boolean viewModelColorStateNegative = false;
        boolean viewModelColorStateIsOne = false;
        int viewModelIsLastVIEWGONEVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLast = null;
        boolean viewModelIsLastGet = false;

        // 0x7f covers all six slot bits plus the invalidate bit; with none of them set, the reads
        // below are skipped.
        if ((dirtyFlags & 0x7f) != 0) {


            // colorState group: its own bit 0x1, the model bit 0x20 or the invalidate bit 0x40.
            if ((dirtyFlags & 0x61) != 0) {
                    if (viewModel != null) {
                        // read viewModel.colorState
                        viewModelColorState = viewModel.colorState;
                    }
                    // Re-registers whatever object is current, so a replaced colorState field is
                    // watched instead of the old one.
                    updateRegistration(0, viewModelColorState);


                    if (viewModelColorState != null) {
                        // read viewModel.colorState.get()
                        viewModelColorStateGet = viewModelColorState.get();
                    }


                    // read viewModel.colorState.get() < 0
                    viewModelColorStateNegative = viewModelColorStateGet < 0;
                // Records which branch of the nested color choice applies: 0x1000 when the value
                // is negative, otherwise 0x800, which enables the == 1 test after the batch.
                if((dirtyFlags & 0x61) != 0) {
                    if(viewModelColorStateNegative) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x62) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    // amount becomes timeView's text in the last step below.
                    updateRegistration(1, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x64) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    // date becomes donatorView's text.
                    updateRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x68) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLast
                        viewModelIsLast = viewModel.isLast;
                    }
                    // isLast controls mboundView4's visibility; a null model or field reads as
                    // false, so the view stays visible.
                    updateRegistration(3, viewModelIsLast);


                    if (viewModelIsLast != null) {
                        // read viewModel.isLast.get()
                        viewModelIsLastGet = viewModelIsLast.get();
                    }
                // Sets 0x100 or 0x80; the visibility value itself comes from the ternary below.
                if((dirtyFlags & 0x68) != 0) {
                    if(viewModelIsLastGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isLast.get() ? View.GONE : View.VISIBLE
                    viewModelIsLastVIEWGONEVISIBLE = ((viewModelIsLastGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x70) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // title becomes nameView's text.
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // read viewModel.colorState.get() == 1
                viewModelColorStateIsOne = viewModelColorStateGet == 1;
            if((dirtyFlags & 0x800L) != 0) {
                if(viewModelColorStateIsOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read viewModel.colorState.get() == 1 ? R.color.cash_detail_list_num : R.color.new_box_title_color
                viewModelColorStateColorRes = androidx.databinding.ViewDataBinding.getColorFromResource(this.timeView, ((viewModelColorStateIsOne) ? (R.color.cash_detail_list_num) : (R.color.new_box_title_color)));
        }
        if ((dirtyFlags & 0x61) != 0) {
            // A negative value overrides the choice above. Example: colorState -3 gives
            // novel_detail_normal_text_color, 1 gives cash_detail_list_num, 0 or 2 give
            // new_box_title_color.
            if (viewModelColorStateNegative) {
                // read viewModel.colorState.get() < 0 ? R.color.novel_detail_normal_text_color
                viewModelColorStateColorRes = androidx.databinding.ViewDataBinding.getColorFromResource(this.timeView, R.color.novel_detail_normal_text_color);
            }

            // The text color is only written when colorState or the model changed, so an
            // amount-only change keeps the current color.
            this.timeView.setTextColor(viewModelColorStateColorRes);
        }
        if ((dirtyFlags & 0x68) != 0) {

            // Example: isLast true gives View.GONE, false or a null field gives View.VISIBLE.
            this.mboundView4.setVisibility(viewModelIsLastVIEWGONEVISIBLE);
        }
        if ((dirtyFlags & 0x64) != 0) {

            // A null model or date field yields null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.donatorView, viewModelDateGet);
        }
        if ((dirtyFlags & 0x70) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62) != 0) {

            // timeView's text comes from amount, while its color comes from colorState above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelAmountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorState
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.isLast
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isLast.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isLast.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.colorState.get() == 1 ? R.color.cash_detail_list_num : R.color.new_box_title_color
        flag 10 (0x400L): viewModel.colorState.get() == 1 ? R.color.cash_detail_list_num : R.color.new_box_title_color
        flag 11 (0x800L): viewModel.colorState.get() < 0 ? R.color.novel_detail_normal_text_color : (viewModel.colorState.get() == 1 ? R.color.cash_detail_list_num : R.color.new_box_title_color)
        flag 12 (0x1000L): viewModel.colorState.get() < 0 ? R.color.novel_detail_normal_text_color : (viewModel.colorState.get() == 1 ? R.color.cash_detail_list_num : R.color.new_box_title_color)
    flag mapping end*/
}
