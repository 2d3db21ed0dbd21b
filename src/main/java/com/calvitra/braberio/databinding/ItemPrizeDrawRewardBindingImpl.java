/*
 * Keeps the reward image and name in step with a RewardItemViewModel through a set of dirty bits.
 * setViewModel and the observable-change callbacks set bits under a lock and request a rebind.
 * executeBindings takes and clears the bits, rereads the imageUrl and prizeName fields,
 * re-registers listeners on them and updates only the views whose bits were set. Bit 0x8 marks a
 * full refresh and is set by invalidateAll, so the first pass after construction fills both views.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.login.UserInfoViewModel;
import com.calvitra.braberio.R;

public class ItemPrizeDrawRewardBindingImpl extends ItemPrizeDrawRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image container is found by id, into slot 3; the root, the image and the name
        // fill slots 0 to 2 from their binding tags.
        sViewsWithIds.put(R.id.img_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPrizeDrawRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views indexed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPrizeDrawRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the imageUrl field, 1 the view model and 2 the
        // prizeName field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags after mapping frees the views for other tag use; setRootTag then marks
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.rewardImg.setTag(null);
        this.rewardName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the views are filled on the first pending rebind even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits; this loses nothing
                // because 0x8 lies inside both masks 0xb and 0xe.
                mDirtyFlags = 0x8L;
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
        // Only variable id 6 is accepted; any other id leaves the state untouched and returns
        // false, so the caller knows nothing was set.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.mine.welfare.RewardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.mine.welfare.RewardItemViewModel ViewModel) {
        // The model is registered as local field 1 before it is stored, so its later change
        // notifications reach onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.main.mine.welfare.RewardItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPrizeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // Each handler reacts only to field id 0: it sets its own bit and returns true so that a
        // rebind follows. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.mine.welfare.RewardItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrizeName(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardItemName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.main.mine.welfare.RewardItemViewModel viewModel = mViewModel;
        java.lang.String viewModelImgUrlGet = null;
        java.lang.String viewModelPrizeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrizeName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb covers imageUrl, the model and the full refresh; for example, flags of 0x4
            // alone (only prizeName changed) skip this block and leave the image untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImgUrl = viewModel.imageUrl;
                    }
                    // This runs even when the field is null, so a listener on an old model's
                    // imageUrl is replaced or removed.
                    updateRegistration(0, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
            // Mask 0xe covers the model, prizeName and the full refresh, so a lone imageUrl change
            // (0x1) does not rewrite the name.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prizeName
                        viewModelPrizeName = viewModel.prizeName;
                    }
                    updateRegistration(2, viewModelPrizeName);


                    if (viewModelPrizeName != null) {
                        // read viewModel.prizeName.get()
                        viewModelPrizeNameGet = viewModelPrizeName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no model or no imageUrl field, null is passed to the loader.
            UserInfoViewModel.loadFrescoUrl(this.rewardImg, viewModelImgUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing name reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardName, viewModelPrizeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.prizeName
        flag 3 (0x8L): null
    flag mapping end*/
}
