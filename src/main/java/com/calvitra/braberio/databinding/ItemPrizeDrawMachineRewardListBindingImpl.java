/*
 * Binds a RewardItemViewModel to a reward list item. The model sits in observable slot 1 and its
 * imageUrl field in slot 0, with dirty bits 0x2 and 0x1; bit 0x4 marks a full refresh. Any of
 * those bits makes executeBindings reread imageUrl and pass it to UserInfoViewModel.loadFrescoUrl
 * for rewardImg.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.login.UserInfoViewModel;

public class ItemPrizeDrawMachineRewardListBindingImpl extends ItemPrizeDrawMachineRewardListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views: the root and rewardImg are both found through their binding
        // tags, at indexes 0 and 1.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemPrizeDrawMachineRewardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrizeDrawMachineRewardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for imageUrl and slot 1 for the model.
        super(bindingComponent, root, 2
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside the 0x7 mask that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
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
        // 6 is the viewModel variable id; any other id is refused with false.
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
        // Moves the slot 1 listener to the new model, or drops it on null.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so setting a new model reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports imageUrl changes and slot 1 the model's own; each handler counts only
        // fieldId 0 and returns false for any other.
        switch (localFieldId) {
            case 0 :
                return onChangeImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.main.mine.welfare.RewardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl = null;

        // 0x7 covers all three bits, so any change reloads the image. For example, after
        // setViewModel the 0x2 bit is set, imageUrl is registered in slot 0 and its value goes to
        // loadFrescoUrl. A later set on imageUrl sets 0x1 and repeats the load.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    ViewModelImageUrl = viewModel.imageUrl;
                }
            // Re-registering slot 0 follows the current model's field, so the imageUrl of a
            // replaced model stops triggering reloads.
            updateRegistration(0, ViewModelImageUrl);


            if (ViewModelImageUrl != null) {
                ViewModelImageUrlGet = ViewModelImageUrl.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If the model or its imageUrl field is null, null is passed as the URL.
            UserInfoViewModel.loadFrescoUrl(this.rewardImg, ViewModelImageUrlGet);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
