/*
 * Binds a BounsRecordItemViewModel to one row whose root is a RelativeLayout. The model's click
 * listener, avatar URL, verify type and avatar frame go to ivUserHead, and three observable
 * strings go to tvFireMoney, tvTime and tvUserNick. Each source owns one bit of mDirtyFlags:
 * setViewModel and the change callbacks set bits under the object lock, and requestRebind
 * schedules executeBindings. executeBindings takes and clears the bits, then re-reads and rewrites
 * only the views whose masks overlap them. Bit 0x80 is set only by invalidateAll and bit 0x20 by a
 * model change, and both sit in every view mask, so either one refreshes every view.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfBounsRecordItemBindingImpl extends SfBounsRecordItemBinding  {

    /**
     * Both lookup tables are null: no layout is included, and mapBindings finds all five views
     * through their binding tags rather than by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Kept only so the root's binding tag can be cleared in the constructor; no expression writes
     * to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills a five-slot array: 0 is the RelativeLayout, 1 ivUserHead, 2
     * tvUserNick, 3 tvTime and 4 tvFireMoney, which the private constructor casts in that order.
     */
    public SfBounsRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfBounsRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, ids 0 to 6, match the cases of onFieldChange and the ids passed
        // to updateRegistration.
        super(bindingComponent, root, 7
            , (com.sf.view.ui.VerifyImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag each view carried for mapBindings once its reference is held.
        this.ivUserHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFireMoney.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserNick.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x80 and schedules the first pass, so a row
        // draws (with null text and 0 for the verify type) even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits; that loses nothing
                // because 0x80 is in every mask.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false so the caller knows nothing
        // was set.
        if (6 == variableId) {
            setViewModel((com.sf.view.activity.BounsRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.view.activity.BounsRecordItemViewModel ViewModel) {
        // Slot 5 moves the change listener from the previous model to this one; a null model only
        // removes it, and the next pass then writes null text and 0 into the views.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its view model property changed, before the rebind
        // is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class request a rebind, and an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onBonusTimeTipChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFireMoneyTipChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onUserNickNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onAvatarFrameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAvatarChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChange((com.sf.view.activity.BounsRecordItemViewModel) object, fieldId);
            case 6 :
                return onVerifyTypeChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onBonusTimeTipChange(androidx.databinding.ObservableField<java.lang.String> ViewModelBonusTimeTip, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableField sends on set, so any other
        // property id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFireMoneyTipChange(androidx.databinding.ObservableField<java.lang.String> ViewModelFireMoneyTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserNickNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarFrameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChange(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.view.activity.BounsRecordItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification on the model marks it dirty, which re-reads every
        // field; single-property notifications from the model are ignored because its fields are
        // observed through their own slots.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyTypeChange(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, and with a null model they reach the views in that form.
        java.lang.String ViewModelBonusTimeTextGet = null;
        int ViewModelVerifyTypeInt = 0;
        android.view.View.OnClickListener ViewModelClickListener = null;
        androidx.databinding.ObservableInt ViewModelVerifyType = null;
        com.sf.view.activity.BounsRecordItemViewModel ViewModel = mViewModel;
        java.lang.String ViewModelFireMoneyTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBonusTimeText = null;
        java.lang.String ViewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFireMoneyText = null;
        java.lang.String ViewModelAvatarFrameGet = null;
        java.lang.String ViewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl = null;

        // 0xff covers all eight bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xa1 is 0x80 (full invalidation) | 0x20 (model replaced) | 0x1 (bonusTimeText
            // changed).
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.bonusTimeText
                        ViewModelBonusTimeText = ViewModel.bonusTimeText;
                    }
                // Runs even with a null field so a listener left on a replaced field is released
                // from slot 0.
                updateRegistration(0, ViewModelBonusTimeText);


                if (ViewModelBonusTimeText != null) {
                    // read ViewModel.bonusTimeText.get()
                    ViewModelBonusTimeTextGet = ViewModelBonusTimeText.get();
                }
            }
            // The click listener is a plain field, not observable, so it is re-read only when the
            // model is replaced, notifies a whole change, or everything is invalidated.
            if ((dirtyFlags & 0xa0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.clickListener
                        ViewModelClickListener = ViewModel.clickListener;
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.fireMoneyText
                        ViewModelFireMoneyText = ViewModel.fireMoneyText;
                    }
                updateRegistration(1, ViewModelFireMoneyText);


                if (ViewModelFireMoneyText != null) {
                    // read ViewModel.fireMoneyText.get()
                    ViewModelFireMoneyTextGet = ViewModelFireMoneyText.get();
                }
            }
            // 0xa4 adds the nickName bit 0x4. If only nickName fires, the snapshot is 0x4, only
            // this block and the tvUserNick write run, and ivUserHead is left alone.
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.nickName
                        ViewModelNickName = ViewModel.nickName;
                    }
                updateRegistration(2, ViewModelNickName);


                if (ViewModelNickName != null) {
                    // read ViewModel.nickName.get()
                    ViewModelNickNameGet = ViewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.avatarFrame
                        ViewModelAvatarFrame = ViewModel.avatarFrame;
                    }
                updateRegistration(3, ViewModelAvatarFrame);


                if (ViewModelAvatarFrame != null) {
                    // read ViewModel.avatarFrame.get()
                    ViewModelAvatarFrameGet = ViewModelAvatarFrame.get();
                }
            }
            // 0xb0 is 0x80 | 0x20 | 0x10 (avatarUrl).
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.avatarUrl
                        ViewModelAvatarUrl = ViewModel.avatarUrl;
                    }
                updateRegistration(4, ViewModelAvatarUrl);


                if (ViewModelAvatarUrl != null) {
                    // read ViewModel.avatarUrl.get()
                    ViewModelAvatarUrlGet = ViewModelAvatarUrl.get();
                }
            }
            // 0xe0 is 0x80 | 0x40 (verifyType) | 0x20. With no model or a null field, the verify
            // type stays 0.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.verifyType
                        ViewModelVerifyType = ViewModel.verifyType;
                    }
                updateRegistration(6, ViewModelVerifyType);


                if (ViewModelVerifyType != null) {
                    // read ViewModel.verifyType.get()
                    ViewModelVerifyTypeInt = ViewModelVerifyType.get();
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // ivUserHead takes four separate writes, each gated by its own mask, so a new avatar
            // URL does not re-run the status icon or frame binding.
            this.ivUserHead.setOnClickListener(ViewModelClickListener);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.ivUserHead, ViewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.ivUserHead, ViewModelVerifyTypeInt);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.ivUserHead, ViewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFireMoney, ViewModelFireMoneyTextGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ViewModelBonusTimeTextGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNick, ViewModelNickNameGet);
        }
    }
    /**
     * All ones until the constructor's invalidateAll overwrites it, because this initializer runs
     * after super() and before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bonusTimeText
        flag 1 (0x2L): viewModel.fireMoneyText
        flag 2 (0x4L): viewModel.nickName
        flag 3 (0x8L): viewModel.avatarFrame
        flag 4 (0x10L): viewModel.avatarUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.verifyType
        flag 7 (0x80L): null
    flag mapping end*/
}
