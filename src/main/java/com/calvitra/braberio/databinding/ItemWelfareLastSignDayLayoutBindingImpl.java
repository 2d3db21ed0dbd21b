/*
 * Binds a SignItemViewModel to the last sign-in day row. dayLabel supplies the day number text,
 * while signedIn switches the root background and the text color of the day number and both reward
 * names. Bits in mDirtyFlags are 0x1 for signedIn (local id 0), 0x2 for dayLabel (id 1), 0x4 for
 * the view model (id 2) and 0x8 for a full invalidation. setViewModel and the change callbacks set
 * bits, and executeBindings consumes them under the lock and updates only the affected views.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class ItemWelfareLastSignDayLayoutBindingImpl extends ItemWelfareLastSignDayLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The reward layouts and images have no binding expression, so they get id-mapped slots 4
        // to 7. The day number and reward names occupy tagged slots 1 to 3, and the root occupies
        // slot 0.
        sViewsWithIds.put(R.id.reward_layout_0, 4);
        sViewsWithIds.put(R.id.reward_img_0, 5);
        sViewsWithIds.put(R.id.reward_layout_1, 6);
        sViewsWithIds.put(R.id.reward_img_1, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemWelfareLastSignDayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWelfareLastSignDayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable ids: 0 is signedIn, 1 is dayLabel and 2 is the view model.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views carrying binding tags are cleared, since the id-mapped reward views were
        // found without tags.
        this.dayNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardName0.setTag(null);
        this.rewardName1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested in executeBindings (0xd and 0xe), so it forces the
                // whole pass.
                mDirtyFlags = 0x8L;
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.mine.welfare.SignItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.mine.welfare.SignItemViewModel ViewModel) {
        // Swaps the id-2 listener to the new view model, so its whole-object change sets 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes the text, colors and background
            // and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the ids used in updateRegistration. A true return means a bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSigned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.ui.main.mine.welfare.SignItemViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelHasSigned(androidx.databinding.ObservableBoolean ViewModelHasSigned, int fieldId) {
        // Only whole-object notifications (fieldId 0) mark the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayText(androidx.databinding.ObservableField<java.lang.String> ViewModelDayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.mine.welfare.SignItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them inside the lock lets changes made during this pass
        // schedule a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelHasSignedMBoundView0AndroidDrawableBgLastSignDayHasSignedMBoundView0AndroidDrawableBgLastSignDay = null;
        java.lang.String viewModelDayTextGet = null;
        int viewModelHasSignedViewDayNumAndroidColorColor999999ViewDayNumAndroidColorWhite = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayText = null;
        int viewModelHasSignedViewRewardName1AndroidColorColor999999ViewRewardName1AndroidColorWhite = 0;
        boolean viewModelHasSignedGet = false;
        int viewModelHasSignedViewRewardName0AndroidColorColor999999ViewRewardName0AndroidColorWhite = 0;
        com.sf.ui.main.mine.welfare.SignItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasSigned = null;

        // 0xd is 0x8 | 0x4 | 0x1. A change to signedIn alone runs this block and the color and
        // background writes, but not the text update.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.signedIn
                    viewModelHasSigned = viewModel.signedIn;
                }
                // Keeps id 0 attached to the current signedIn field, and detaches it when there is
                // no view model.
                updateRegistration(0, viewModelHasSigned);


                if (viewModelHasSigned != null) {
                    // read viewModel.signedIn.get()
                    viewModelHasSignedGet = viewModelHasSigned.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelHasSignedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.signedIn.get() ? bg_last_sign_day_has_signed : bg_last_sign_day
                viewModelHasSignedMBoundView0AndroidDrawableBgLastSignDayHasSignedMBoundView0AndroidDrawableBgLastSignDay = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), viewModelHasSignedGet ? R.drawable.bg_last_sign_day_has_signed : R.drawable.bg_last_sign_day);
                // read viewModel.signedIn.get() ? color_999999 : white
                viewModelHasSignedViewRewardName0AndroidColorColor999999ViewRewardName0AndroidColorWhite = viewModelHasSignedGet ? getColorFromResource(rewardName0, R.color.color_999999) : getColorFromResource(rewardName0, R.color.white);
                // read viewModel.signedIn.get() ? color_999999 : white
                viewModelHasSignedViewDayNumAndroidColorColor999999ViewDayNumAndroidColorWhite = viewModelHasSignedGet ? getColorFromResource(dayNum, R.color.color_999999) : getColorFromResource(dayNum, R.color.white);
                // read viewModel.signedIn.get() ? color_999999 : white
                viewModelHasSignedViewRewardName1AndroidColorColor999999ViewRewardName1AndroidColorWhite = viewModelHasSignedGet ? getColorFromResource(rewardName1, R.color.color_999999) : getColorFromResource(rewardName1, R.color.white);
        }
        // 0xe is 0x8 | 0x4 | 0x2, covering dayLabel, registered under id 1.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dayLabel
                    viewModelDayText = viewModel.dayLabel;
                }
                updateRegistration(1, viewModelDayText);


                if (viewModelDayText != null) {
                    // read viewModel.dayLabel.get()
                    viewModelDayTextGet = viewModelDayText.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null dayLabel or view model sets null text on the day number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayNum, viewModelDayTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The three colors and the background are written together because all of them derive
            // from the same signedIn value read in the 0xd block.
            this.dayNum.setTextColor(viewModelHasSignedViewDayNumAndroidColorColor999999ViewDayNumAndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelHasSignedMBoundView0AndroidDrawableBgLastSignDayHasSignedMBoundView0AndroidDrawableBgLastSignDay);
            this.rewardName0.setTextColor(viewModelHasSignedViewRewardName0AndroidColorColor999999ViewRewardName0AndroidColorWhite);
            this.rewardName1.setTextColor(viewModelHasSignedViewRewardName1AndroidColorColor999999ViewRewardName1AndroidColorWhite);
        }
    }
    /**
     * The constructor's invalidateAll replaces this value with 0x8 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
