/*
 * Binds a ConsSubscriptionDetailItemViewModel to one detail item row. Five observable fields and a
 * click listener on the view model set the text, visibility and click handling of the row's views.
 * setViewModel and the observable callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the view-model
 * parts whose bits are set, and pushes the results into the views. Each observable is registered
 * under a fixed local field id from 0 to 5, and onFieldChange maps that id back to its bit, so the
 * registration id, the onFieldChange case and the masks in executeBindings must stay in step.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.record.ConsSubscriptionDetailItemViewModel;
import com.calvitra.braberio.R;

/**
 * Implements setViewModel for the abstract base binding and holds the views the base does not
 * expose as fields.
 */
public class ConsSubscriptionDetailItemBindingImpl extends ConsSubscriptionDetailItemBinding  {

    /**
     * The layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // leftTopLayout is found by its id instead of by a binding tag and goes into slot 11 of
        // the bindings array. No expression here touches it; it is only handed to the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftTopLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    /**
     * Shown only when couponCount is exactly 0, while couponLayout is shown only when it is above
     * 0, so a negative count hides both.
     */
    @NonNull
    private final android.widget.LinearLayout noCouponLayout;
    /**
     * fireMoneyText and fireMoneyLabel are visible only when fireMoney is above 0.
     */
    @NonNull
    private final android.widget.TextView fireMoneyText;
    @NonNull
    private final android.widget.TextView fireMoneyLabel;
    @NonNull
    private final android.widget.RelativeLayout couponLayout;

    /**
     * mapBindings walks the view tree under root and fills a 12-slot array (indices 0 to 11) with
     * the tagged views and the one view mapped by id in sViewsWithIds.
     */
    public ConsSubscriptionDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConsSubscriptionDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots (ids 0 to 5) the base keeps listeners for.
        // Slots 1, 2 and 7 to 11 of the bindings array become the base class's view fields, in
        // this argument order.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // setTag(null) clears the binding tag each view carried from the layout once mapBindings
        // has used it to find the view.
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.noCouponLayout = (android.widget.LinearLayout) bindings[3];
        this.noCouponLayout.setTag(null);
        this.fireMoneyText = (android.widget.TextView) bindings[4];
        this.fireMoneyText.setTag(null);
        this.fireMoneyLabel = (android.widget.TextView) bindings[5];
        this.fireMoneyLabel.setTag(null);
        this.couponLayout = (android.widget.RelativeLayout) bindings[6];
        this.couponLayout.setTag(null);
        this.couponFireMoneyView.setTag(null);
        this.couponMoneyCountView.setTag(null);
        this.descView.setTag(null);
        this.smallFireMoneyView.setTag(null);
        this.smallFireMoneyCountView.setTag(null);
        this.timeView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x40, which every section
        // of executeBindings tests, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag. Bit 0x40 alone is in every mask in executeBindings, so any
     * other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is waiting for the next executeBindings pass.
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
     * Generic entry point by variable id. Only id 6 is known here; any other id returns false so
     * the caller can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((ConsSubscriptionDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 5 moves the listener from any previous view model to this one; null is
     * accepted and only drops the old listener. Bit 0x20 is in every section mask, so every field
     * is re-read from the new model. notifyPropertyChanged passes the same id that setVariable
     * routes here.
     */
    @Override
    public void setViewModel(@Nullable ConsSubscriptionDetailItemViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId changes. The cast in each case must
     * match what was registered under that id in setViewModel or executeBindings. Returning true
     * makes the base request a rebind; an unknown id returns false and nothing is redrawn.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRubbishChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCouponCountChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onConsumeTimeTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFireMoneyChange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onConsumeInfoChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChange((ConsSubscriptionDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, this reacts only to fieldId 0, which ObservableBoolean,
     * ObservableInt and ObservableField pass from set. Any other property id returns false and
     * causes no rebind.
     */
    private boolean onRubbishChange(androidx.databinding.ObservableBoolean ViewModelIsHideTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCouponCountChange(androidx.databinding.ObservableInt ViewModelCouponCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onConsumeTimeTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFireMoneyChange(androidx.databinding.ObservableInt ViewModelFireMoneyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onConsumeInfoChange(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model announcing a change with fieldId 0 sets bit 0x20, so every section is
     * re-read. Changes to its individual bindable properties arrive with other ids and are ignored
     * here.
     */
    private boolean onViewModelChange(ConsSubscriptionDetailItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the deferred work requested by the setters and change callbacks, refreshing only the
     * views whose inputs changed since the last pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under one lock. A change that lands during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelRubbish = null;
        java.lang.String viewModelConsumeTimeText = null;
        android.view.View.OnClickListener viewModelOnItemClickListener = null;
        java.lang.String viewModelConsumeInfo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCount = null;
        int viewModelCouponCountGt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelCouponCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRubbishViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelConsumeTimeText1 = null;
        int viewModelCouponCountEq0ViewVISIBLEViewGONE = 0;
        int viewModelFireMoneyGtEq0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelConsumeInfo1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRubbish = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFireMoneyFromGetValue = null;
        // Read once into a local. If it is null, every section keeps the defaults above: isRubbish
        // false, both counts 0, and the strings and listener null.
        ConsSubscriptionDetailItemViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableInt viewModelFireMoney1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCountFromGetValue = 0;
        boolean viewModelFireMoneyGtEq0 = false;
        boolean viewModelCouponCountEq0 = false;
        boolean viewModelCouponCountGt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFireMoney = 0;
        int viewModelFireMoneyGt0ViewVISIBLEViewGONE = 0;
        boolean viewModelFireMoneyGt0 = false;

        // 0x7f is the union of bits 0 to 6, which are the only bits the setters and callbacks
        // record.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 combines isRubbish's own bit 0x1 with the view-model bit 0x20 and the
                // invalidate bit 0x40. The other sections follow the same pattern with their own
                // bit.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRubbish
                            viewModelRubbish = viewModel.isRubbish;
                        }
                        // Points slot 0 at the current isRubbish object. If the view model was
                        // replaced or the field is null, the listener on the old object is
                        // dropped.
                        updateRegistration(0, viewModelRubbish);


                        // A null isRubbish leaves the value false, so timeView stays visible.
                        if (viewModelRubbish != null) {
                            // read viewModel.isRubbish.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelRubbish = viewModelRubbish.get();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelRubbish) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.isRubbish.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRubbishViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRubbish) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Example: couponCount.set(3) sets only bit 0x2, so only this section and its
                // output block run. They give the text "3", show couponLayout, couponFireMoneyView
                // and couponMoneyCountView, and hide noCouponLayout. With a count of 0 the text is
                // "0" and only noCouponLayout is shown.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.couponCount
                            viewModelCouponCount = viewModel.couponCount;
                        }
                        updateRegistration(1, viewModelCouponCount);


                        if (viewModelCouponCount != null) {
                            // read viewModel.couponCount.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCountFromGetValue = viewModelCouponCount.get();
                        }


                        // read String.valueOf(viewModel.couponCount.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCountFromGetValue);
                        // read viewModel.couponCount.get() > 0
                        viewModelCouponCountGt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCountFromGetValue) > (0);
                        // read viewModel.couponCount.get() == 0
                        viewModelCouponCountEq0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCountFromGetValue) == (0);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelCouponCountGt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelCouponCountEq0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.couponCount.get() > 0 ? View.VISIBLE : View.GONE
                    viewModelCouponCountGt0ViewVISIBLEViewGONE = ((viewModelCouponCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.couponCount.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelCouponCountEq0ViewVISIBLEViewGONE = ((viewModelCouponCountEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 2 tracks consumeTimeText. Its string becomes timeView's text, and a null
                // field or value leaves the text null.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.consumeTimeText
                            viewModelConsumeTimeText1 = viewModel.consumeTimeText;
                        }
                        updateRegistration(2, viewModelConsumeTimeText1);


                        if (viewModelConsumeTimeText1 != null) {
                            // read viewModel.time.get()
                            viewModelConsumeTimeText = viewModelConsumeTimeText1.get();
                        }
                }
                // Two thresholds share one value. For fireMoney 5, all four views are shown with
                // "5". For 0, fireMoneyText and fireMoneyLabel are hidden, while
                // smallFireMoneyView and smallFireMoneyCountView show "0". For -1, all four are
                // hidden.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fireMoney
                            viewModelFireMoney1 = viewModel.fireMoney;
                        }
                        updateRegistration(3, viewModelFireMoney1);


                        if (viewModelFireMoney1 != null) {
                            // read viewModel.fireMoney.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelFireMoney = viewModelFireMoney1.get();
                        }


                        // read viewModel.fireMoney.get() > 0
                        viewModelFireMoneyGt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelFireMoney) > (0);
                        // read String.valueOf(viewModel.fireMoney.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFireMoneyFromGetValue = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelFireMoney);
                        // read viewModel.fireMoney.get() >= 0
                        viewModelFireMoneyGtEq0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelFireMoney) >= (0);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelFireMoneyGt0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelFireMoneyGtEq0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.fireMoney.get() > 0 ? View.VISIBLE : View.GONE
                    viewModelFireMoneyGt0ViewVISIBLEViewGONE = ((viewModelFireMoneyGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.fireMoney.get() >= 0 ? View.VISIBLE : View.GONE
                    viewModelFireMoneyGtEq0ViewVISIBLEViewGONE = ((viewModelFireMoneyGtEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 4 tracks consumeInfo, which becomes descView's text.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.consumeInfo
                            viewModelConsumeInfo1 = viewModel.consumeInfo;
                        }
                        updateRegistration(4, viewModelConsumeInfo1);


                        if (viewModelConsumeInfo1 != null) {
                            // read viewModel.consumeInfo.get()
                            viewModelConsumeInfo = viewModelConsumeInfo1.get();
                        }
                }
                // onClickListener is a plain field, not an observable, so it is re-read only when
                // the view model is set again, notifies with fieldId 0, or invalidateAll runs.
                // Assigning a new listener to that field does not reach the view by itself.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClickListener
                            viewModelOnItemClickListener = viewModel.onClickListener;
                        }
                }
        }

        // A null listener, including the one left by a null view model, replaces any earlier one.
        if ((dirtyFlags & 0x60L) != 0) {

            this.itemLayout.setOnClickListener(viewModelOnItemClickListener);
        }
        // One count drives four visibilities and the count text. The text is still written when
        // its view is hidden.
        if ((dirtyFlags & 0x62L) != 0) {

            this.noCouponLayout.setVisibility(viewModelCouponCountEq0ViewVISIBLEViewGONE);
            this.couponLayout.setVisibility(viewModelCouponCountGt0ViewVISIBLEViewGONE);
            this.couponFireMoneyView.setVisibility(viewModelCouponCountGt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponMoneyCountView, androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCount);
            this.couponMoneyCountView.setVisibility(viewModelCouponCountGt0ViewVISIBLEViewGONE);
        }
        // fireMoneyText and smallFireMoneyCountView get the same string, but the first pair of
        // views follows the above-0 test and the second pair the at-least-0 test.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fireMoneyText, androidxDatabindingViewDataBindingSafeUnboxViewModelFireMoneyFromGetValue);
            this.fireMoneyText.setVisibility(viewModelFireMoneyGt0ViewVISIBLEViewGONE);
            this.fireMoneyLabel.setVisibility(viewModelFireMoneyGt0ViewVISIBLEViewGONE);
            this.smallFireMoneyView.setVisibility(viewModelFireMoneyGtEq0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smallFireMoneyCountView, androidxDatabindingViewDataBindingSafeUnboxViewModelFireMoneyFromGetValue);
            this.smallFireMoneyCountView.setVisibility(viewModelFireMoneyGtEq0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, viewModelConsumeInfo);
        }
        // timeView's visibility and its text sit in separate sections, so a change to isRubbish
        // alone does not rewrite the text, and a time change alone does not touch visibility.
        if ((dirtyFlags & 0x61L) != 0) {

            this.timeView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRubbishViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelConsumeTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRubbish
        flag 1 (0x2L): viewModel.couponCount
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.fireMoney
        flag 4 (0x10L): viewModel.consumeInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.fireMoney.get() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.fireMoney.get() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.couponCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.couponCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.fireMoney.get() >= 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.fireMoney.get() >= 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.couponCount.get() == 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.couponCount.get() == 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isRubbish.get() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.isRubbish.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
