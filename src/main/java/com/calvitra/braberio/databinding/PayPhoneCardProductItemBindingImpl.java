/*
 * Keeps one product row of the phone-card payment list in step with a PayProductItemViewModel. It
 * drives the product-name text, the price text, the promotion text and its visibility, and the
 * selected or unselected look of the row. Setting the view model, or a change in any of its five
 * observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose bits are set. Each observable is
 * registered under a fixed slot from 0 to 4, with the view model in slot 5, and onFieldChange maps
 * each slot back to its dirty bit.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.pay.phone.PayProductItemViewModel;
import com.calvitra.braberio.R;

public class PayPhoneCardProductItemBindingImpl extends PayPhoneCardProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts for mapBindings to bind separately.
        sIncludes = null;
        // Only the price layout is found by its view id, at bindings index 6; the other six views
        // are found through the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlt_price_layout, 6);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    /**
     * mboundView4 receives the promotion text and its visibility. The other unnamed view,
     * mboundView2, only takes its text color from the selection state.
     */
    @NonNull
    private final TextView mboundView4;

    public PayPhoneCardProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 7 views, indexed as the layout
        // numbers them; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PayPhoneCardProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (0 to 5) handled by onFieldChange. Each cast
        // must match the view type found at that bindings index, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 6
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView2 = (TextView) bindings[2];
        // Clearing the tag removes the binding marker that mapBindings has already used, so the
        // view's tag is free afterwards.
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        this.selectedIcon.setTag(null);
        this.container.setTag(null);
        this.firemoneyCount.setTag(null);
        this.price.setTag(null);
        // Links the root view to this binding, so later lookups from the root return this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x40 is part of
                // every mask tested in executeBindings, so this bit alone refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now; several changes before that pass
        // share one refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the value was
        // not applied.
        if (6 == variableId) {
            setViewModel((PayProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayProductItemViewModel ViewModel) {
        // Moves the slot-5 listener to the new view model, or drops it when the argument is null,
        // so later whole-object changes reach onViewModelChange.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is inside all five field masks, so a new view model re-reads every
            // observable field and re-registers the listener for each of them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration. An unknown slot
        // returns false, and each handler returns true only when it marked a bit dirty.
        switch (localFieldId) {
            case 0 :
                return onPriceStrChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onShowRewardChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onTvFireRewardChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onCheckedChange((ObservableBoolean) object, fieldId);
            case 4 :
                return onFiremoneyCountChange((ObservableField<String>) object, fieldId);
            case 5 :
                return onViewModelChange((PayProductItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(PayProductItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; notifications for any other field id are
        // ignored and return false.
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
    private boolean onFiremoneyCountChange(ObservableField<String> ViewModelFiremoneyCount, int fieldId) {
        // Sets 0x10, which refreshes only the firemoneyCount text.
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
    private boolean onCheckedChange(ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Sets 0x8, which refreshes the selected icon, both text colors and the container
        // background together.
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
    private boolean onPriceStrChange(ObservableField<String> ViewModelPriceStr, int fieldId) {
        // Sets 0x1, which refreshes only the price text.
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
    private boolean onShowRewardChange(ObservableBoolean ViewModelShowReward, int fieldId) {
        // Sets 0x2, which refreshes only the visibility of mboundView4.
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
    private boolean onTvFireRewardChange(ObservableField<String> ViewModelTvFireReward, int fieldId) {
        // Sets 0x4, which refreshes only the text of mboundView4.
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

    @Override
    public void executeBindings() {
        // Copies the bits and clears them under the lock. A change that arrives while the views
        // are being written then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. With a null view model, every text becomes null, the
        // promotion and the selected icon go GONE, and the unselected colors and background are
        // used.
        java.lang.String viewModelPriceStrGet = null;
        java.lang.String viewModelTvFireRewardGet = null;
        int viewModelShowRewardVisibility = 0;
        int viewModelCheckedVisibility = 0;
        java.lang.String viewModelFiremoneyCountGet = null;
        PayProductItemViewModel viewModel = mViewModel;
        int priceTextColor = 0;
        int mboundView2TextColor = 0;
        Drawable containerBackground = null;
        boolean ViewModelCheckedBooleanValue = false;
        boolean viewModelShowRewardGet = false;
        ObservableField<String> viewModelPriceStr = null;
        ObservableBoolean viewModelShowReward = null;
        ObservableField<String> viewModelTvFireReward = null;
        ObservableBoolean viewModelChecked = null;
        ObservableField<String> viewModelFiremoneyCount = null;

        // 0x7f covers all seven flags; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is priceText (0x1), a new view model (0x20) or a full refresh (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.priceStr
                        viewModelPriceStr = viewModel.priceText;
                    }
                    // Registers even when the value is null, so slot 0 always follows the current
                    // observable; a null drops the listener on the old one.
                    updateRegistration(0, viewModelPriceStr);


                    if (viewModelPriceStr != null) {
                        // read ViewModel.priceStr.get()
                        viewModelPriceStrGet = viewModelPriceStr.get();
                    }
            }
            // 0x62 is showPromotion (0x2), a new view model or a full refresh.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showReward
                        viewModelShowReward = viewModel.showPromotion;
                    }
                    updateRegistration(1, viewModelShowReward);


                    if (viewModelShowReward != null) {
                        // read ViewModel.showReward.get()
                        viewModelShowRewardGet = viewModelShowReward.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowRewardGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModel.showReward.get() ? View.VISIBLE : View.GONE
                    viewModelShowRewardVisibility = ((viewModelShowRewardGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x64 is promotionText (0x4), a new view model or a full refresh.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.tvFireReward
                        viewModelTvFireReward = viewModel.promotionText;
                    }
                    updateRegistration(2, viewModelTvFireReward);


                    if (viewModelTvFireReward != null) {
                        // read ViewModel.tvFireReward.get()
                        viewModelTvFireRewardGet = viewModelTvFireReward.get();
                    }
            }
            // Example: selecting the row makes onCheckedChange set 0x8. Here 0x8 & 0x68 is
            // nonzero, while the masks 0x61, 0x62, 0x64 and 0x70 each give 0. So only the icon,
            // the colors and the background are recomputed and applied.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isSelected
                        viewModelChecked = viewModel.checked;
                    }
                    updateRegistration(3, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read ViewModel.isSelected.get()
                        ViewModelCheckedBooleanValue = viewModelChecked.get();
                    }
                // The colors are resolved through the context of each target view, and the
                // background drawable through the container's context, every time this branch
                // runs.
                if((dirtyFlags & 0x68L) != 0) {
                    if(ViewModelCheckedBooleanValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewModel.isSelected.get() ? @color/app_tab_stat_bg : @color/novel_detail_normal_text_color
                    priceTextColor = ((ViewModelCheckedBooleanValue) ? (getColorFromResource(price, R.color.app_tab_stat_bg)) : (getColorFromResource(price, R.color.novel_detail_normal_text_color)));
                    // read ViewModel.isSelected.get() ? View.VISIBLE : View.GONE
                    viewModelCheckedVisibility = ((ViewModelCheckedBooleanValue) ? (View.VISIBLE) : (View.GONE));
                    // read ViewModel.isSelected.get() ? @drawable/shape_pay_selected : @drawable/shape_pay_normal
                    containerBackground = AppCompatResources.getDrawable(container.getContext(), ((ViewModelCheckedBooleanValue) ? (R.drawable.shape_pay_selected) : (R.drawable.shape_pay_normal)));
                    // read ViewModel.isSelected.get() ? @color/app_tab_stat_bg : @color/novel_detail_normal_text_color
                    mboundView2TextColor = ((ViewModelCheckedBooleanValue) ? (getColorFromResource(mboundView2, R.color.app_tab_stat_bg)) : (getColorFromResource(mboundView2, R.color.novel_detail_normal_text_color)));
            }
            // 0x70 is productName (0x10), a new view model or a full refresh; its text goes to
            // firemoneyCount.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.firemoneyCount
                        viewModelFiremoneyCount = viewModel.productName;
                    }
                    updateRegistration(4, viewModelFiremoneyCount);


                    if (viewModelFiremoneyCount != null) {
                        // read ViewModel.firemoneyCount.get()
                        viewModelFiremoneyCountGet = viewModelFiremoneyCount.get();
                    }
            }
        }
        // Every view write is guarded by the same mask as its read above, so a view is set only
        // from a value recomputed in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setVisibility(viewModelShowRewardVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.selectedIcon.setVisibility(viewModelCheckedVisibility);
            this.mboundView2.setTextColor(mboundView2TextColor);
            ViewBindingAdapter.setBackground(this.container, containerBackground);
            this.price.setTextColor(priceTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The text (0x64) and the visibility (0x62) of mboundView4 use separate bits, so
            // either one can change alone.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTvFireRewardGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.firemoneyCount, viewModelFiremoneyCountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.price, viewModelPriceStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceStr
        flag 1 (0x2L): viewModel.showReward
        flag 2 (0x4L): viewModel.tvFireReward
        flag 3 (0x8L): viewModel.isSelected
        flag 4 (0x10L): viewModel.firemoneyCount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
