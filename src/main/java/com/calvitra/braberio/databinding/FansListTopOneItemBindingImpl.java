/*
 * Binds a FansListTopOneItemViewModel to the top fan row: avatar, nickname, score, a click
 * listener on the root, and a badge text view whose text, background and visibility all come from
 * the model. Change handlers and setViewModel raise bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, rereads only members whose own bit, the model
 * bit 0x100 or the full-refresh bit 0x200 is set, re-registers the observable fields it reads, and
 * updates the views. Local ids 0 to 7 are the observable members and id 8 is the model, each
 * matching dirty bit 1 << id.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.ui.ranking.fans.FansListTopOneItemViewModel;
import com.calvitra.braberio.R;

public class FansListTopOneItemBindingImpl extends FansListTopOneItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression get slots 5 to 8 by resource id; slots 0 to 4 hold the
        // bound views.
        sViewsWithIds.put(R.id.tvRank, 5);
        sViewsWithIds.put(R.id.llt_num_layout, 6);
        sViewsWithIds.put(R.id.iv_first, 7);
        sViewsWithIds.put(R.id.tvCostFireMoney, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FansListTopOneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 9 binding slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FansListTopOneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 9 covers ids 0 to 8. The rank text view is slot 5 and the badge
        // SFTextView is slot 4.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[7]
            , (com.sf.view.ui.VerifyImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.calvitra.ui.SFTextView) bindings[4]
            );
        // Clears the tags used to locate the bound views during mapBindings.
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFireMoneyCount.setTag(null);
        this.tvNickname.setTag(null);
        this.vipTip.setTag(null);
        // Stores this binding on the root view, so later lookups on that view find this instance.
        setRootTag(root);
        // Sets just the full-refresh bit 0x200 in place of the all-ones initial value and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and apply mask below includes 0x200, so this bit alone refreshes
                // every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((FansListTopOneItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FansListTopOneItemViewModel ViewModel) {
        // Registers the model under local id 8, while the property change it reports uses id 6,
        // the same id setVariable accepts. These are two separate numbering schemes and must not
        // be swapped.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 appears in every mask, so a new model triggers a reread of every member.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local id: 0 is level, 1 score, 2 rank, 3 visible, 4 avatarUrl, 5 fansText,
        // 6 icon, 7 nickname, and 8 the model. A true result schedules a rebind; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFireMoneyCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowFeedLevel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFeedLevelBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((FansListTopOneItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedType(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFireMoneyCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFireMoneyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFeedLevel(androidx.databinding.ObservableBoolean ViewModelShowFeedLevel, int fieldId) {
        // A change to the visibility flag sets bit 0x8, which drives only the badge visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedLevelBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFeedLevelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FansListTopOneItemViewModel ViewModel, int fieldId) {
        // Only whole-model notifications (field id 0) count; property-specific ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so any change during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        int viewModelShowFeedLevelGetBooleanViewVISIBLEViewGONE = 0;
        FansListTopOneItemViewModel viewModel = mViewModel;
        boolean viewModelShowFeedLevelGet = false;
        int viewModelVerifyTypeGet = 0;
        java.lang.String viewModelFireMoneyCountGet = null;
        java.lang.String viewModelNickNameGet = null;
        android.graphics.drawable.Drawable viewModelFeedLevelBgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFireMoneyCount = null;
        java.lang.String viewModelFeedTypeGet = null;
        androidx.databinding.ObservableBoolean viewModelShowFeedLevel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFeedLevelBg = null;
        androidx.databinding.ObservableInt viewModelVerifyType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelAvatarFrameGet = null;

        // Mask 0x3ff covers bits 0 to 9, which includes every bit that a handler, setViewModel or
        // invalidateAll can raise.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is the level bit 0x1 plus the model and full-refresh bits. The text read
            // here ends up on the badge view.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedType
                        viewModelFeedType = viewModel.level;
                    }
                    updateRegistration(0, viewModelFeedType);


                    if (viewModelFeedType != null) {
                        // read viewModel.feedType.get()
                        viewModelFeedTypeGet = viewModelFeedType.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fireMoneyCount
                        viewModelFireMoneyCount = viewModel.score;
                    }
                    updateRegistration(1, viewModelFireMoneyCount);


                    if (viewModelFireMoneyCount != null) {
                        // read viewModel.fireMoneyCount.get()
                        viewModelFireMoneyCountGet = viewModelFireMoneyCount.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyType
                        viewModelVerifyType = viewModel.rank;
                    }
                    updateRegistration(2, viewModelVerifyType);


                    if (viewModelVerifyType != null) {
                        // read viewModel.verifyType.get()
                        viewModelVerifyTypeGet = viewModelVerifyType.get();
                    }
            }
            // A null model or null flag field leaves the boolean false, which maps to GONE below,
            // so the badge is hidden by default.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFeedLevel
                        viewModelShowFeedLevel = viewModel.visible;
                    }
                    updateRegistration(3, viewModelShowFeedLevel);


                    if (viewModelShowFeedLevel != null) {
                        // read viewModel.showFeedLevel.get()
                        viewModelShowFeedLevelGet = viewModelShowFeedLevel.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelShowFeedLevelGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showFeedLevel.get() ? View.VISIBLE : View.GONE
                    viewModelShowFeedLevelGetBooleanViewVISIBLEViewGONE = ((viewModelShowFeedLevelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(4, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // The click listener has no change notification, so it is reread only on a new model
            // or a full refresh (mask 0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.clickListener;
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarFrame
                        viewModelAvatarFrame = viewModel.fansText;
                    }
                    updateRegistration(5, viewModelAvatarFrame);


                    if (viewModelAvatarFrame != null) {
                        // read viewModel.avatarFrame.get()
                        viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedLevelBg
                        viewModelFeedLevelBg = viewModel.icon;
                    }
                    updateRegistration(6, viewModelFeedLevelBg);


                    if (viewModelFeedLevelBg != null) {
                        // read viewModel.feedLevelBg.get()
                        viewModelFeedLevelBgGet = viewModelFeedLevelBg.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickname;
                    }
                    updateRegistration(7, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // ivCover gets its URL, status icon and frame through three adapters, each applied only
        // when its own bit or a model-wide bit is set. For example, dirtyFlags 0x4 (rank changed)
        // matches 0x304 but not 0x310 or 0x320, so only the status icon is reapplied.
        if ((dirtyFlags & 0x310L) != 0) {

            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.ivCover, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.ivCover, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.ivCover, viewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFireMoneyCount, viewModelFireMoneyCountGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelNickNameGet);
        }
        // The badge view's background, text and visibility come from three different members, each
        // applied under its own mask, so a change to one leaves the other two as they were.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vipTip, viewModelFeedLevelBgGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTip, viewModelFeedTypeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.vipTip.setVisibility(viewModelShowFeedLevelGetBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedType
        flag 1 (0x2L): viewModel.fireMoneyCount
        flag 2 (0x4L): viewModel.verifyType
        flag 3 (0x8L): viewModel.showFeedLevel
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): viewModel.avatarFrame
        flag 6 (0x40L): viewModel.feedLevelBg
        flag 7 (0x80L): viewModel.nickName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.showFeedLevel.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showFeedLevel.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
