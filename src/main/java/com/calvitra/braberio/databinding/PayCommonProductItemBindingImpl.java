/*
 * Connects a pay-product view model to the item's views with a bitmask of dirty flags. Each of the
 * model's four observable fields, and the model itself, owns a bit that its change handler sets.
 * executeBindings then takes and clears the mask, re-reads only the fields whose group mask
 * matches, and writes the product name, the price, the promotion text and the promotion view's
 * visibility. Bit 0x10 marks a new or changed model and 0x20 a full invalidation; both appear in
 * every group mask, so either refreshes all four view updates, and all mask access holds the
 * instance lock.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.pay.phone.PayProductItemViewModel;

public class PayCommonProductItemBindingImpl extends PayCommonProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the price layout is found by resource ID, at array index 4 after the four tagged
        // views at 0 to 3.
        sViewsWithIds.put(com.calvitra.braberio.R.id.rlt_price_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView fireRewardView;

    public PayCommonProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the view array that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PayCommonProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the number of observable slots: 0 to 3 for model fields and 4 for the model,
        // as dispatched by onFieldChange. Index 0 is the root itself, bound as container.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The promotion text view has no public field and is kept privately. Like the other tagged
        // views, its binding tag is cleared after mapping.
        this.fireRewardView = (android.widget.TextView) bindings[3];
        this.fireRewardView.setTag(null);
        this.container.setTag(null);
        this.firemoneyCount.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which every group mask includes, so the next pass rewrites
                // all four view updates.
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
        // Variable id 6 is the one setViewModel announces; any other id is reported as not
        // handled.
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
        // Slot 4 now watches the new model, or nothing when it is null, and bit 0x10 then forces
        // every group to re-read.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is promotionText, 1 priceText, 2
        // showPromotion, 3 productName and 4 the model. They set bits 0x1, 0x2, 0x4, 0x8 and 0x10
        // in turn.
        switch (localFieldId) {
            case 0 :
                return onFireRewardChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPriceChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onShowRewardChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onFiremoneyCountChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelChange((PayProductItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(PayProductItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts. Any other property id from the model is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFiremoneyCountChange(androidx.databinding.ObservableField<java.lang.String> firemoneyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChange(androidx.databinding.ObservableField<java.lang.String> priceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowRewardChange(androidx.databinding.ObservableBoolean showReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFireRewardChange(androidx.databinding.ObservableField<java.lang.String> fireReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a new bit and
        // schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every value keeps its default: the three texts become null and the
        // promotion view is GONE.
        com.sf.ui.pay.phone.PayProductItemViewModel viewModel = this.viewModel;
        int viewModelShowRewardViewVISIBLEViewGONE = 0;
        boolean viewModelShowRewardGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvFireReward = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFiremoneyCount = null;
        java.lang.String viewModelFiremoneyCountGet = null;
        java.lang.String viewModelTvFireRewardGet = null;
        androidx.databinding.ObservableBoolean viewModelShowReward = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceStr = null;
        java.lang.String viewModelPriceStrGet = null;

        // Example: a price update alone leaves mask 0x2. Of the groups 0x31, 0x32, 0x34 and 0x38
        // only 0x32 matches, so only the price text is re-read and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tvFireReward
                        viewModelTvFireReward = viewModel.promotionText;
                    }
                    updateRegistration(0, viewModelTvFireReward);


                    if (viewModelTvFireReward != null) {
                        // read viewModel.tvFireReward.get()
                        viewModelTvFireRewardGet = viewModelTvFireReward.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceStr
                        viewModelPriceStr = viewModel.priceText;
                    }
                    updateRegistration(1, viewModelPriceStr);


                    if (viewModelPriceStr != null) {
                        // read viewModel.priceStr.get()
                        viewModelPriceStrGet = viewModelPriceStr.get();
                    }
            }
            // Visibility of the promotion view follows showPromotion: true gives VISIBLE, while
            // false or a null field gives GONE.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showReward
                        viewModelShowReward = viewModel.showPromotion;
                    }
                    // Re-registering each pass moves the slot 2 listener to the model's current
                    // observable, or clears it when there is none.
                    updateRegistration(2, viewModelShowReward);


                    if (viewModelShowReward != null) {
                        // read viewModel.showReward.get()
                        viewModelShowRewardGet = viewModelShowReward.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowRewardGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.showReward.get() ? View.VISIBLE : View.GONE
                    viewModelShowRewardViewVISIBLEViewGONE = ((viewModelShowRewardGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // The firemoneyCount text view shows the model's productName field.
                    if (viewModel != null) {
                        // read viewModel.firemoneyCount
                        viewModelFiremoneyCount = viewModel.productName;
                    }
                    updateRegistration(3, viewModelFiremoneyCount);


                    if (viewModelFiremoneyCount != null) {
                        // read viewModel.firemoneyCount.get()
                        viewModelFiremoneyCountGet = viewModelFiremoneyCount.get();
                    }
            }
        }
        // The promotion view gets its text and its visibility from separate groups, so a text
        // change does not reset visibility, and a visibility change does not reset the text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fireRewardView, viewModelTvFireRewardGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.fireRewardView.setVisibility(viewModelShowRewardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firemoneyCount, viewModelFiremoneyCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPriceStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvFireReward
        flag 1 (0x2L): viewModel.priceStr
        flag 2 (0x4L): viewModel.showReward
        flag 3 (0x8L): viewModel.firemoneyCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showReward.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showReward.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
