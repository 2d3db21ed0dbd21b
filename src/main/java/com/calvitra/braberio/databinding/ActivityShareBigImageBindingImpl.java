/*
 * Connects a ShareImageViewModel to the share-image layout. The model and twelve of its observable
 * fields are tracked as local fields 0 to 12, and each reported change sets one bit in
 * mDirtyFlags. executeBindings takes a snapshot of that mask and clears it. It then reads only the
 * observables whose own bit, the model bit 0x1000 or the full-refresh bit 0x2000 is set, and
 * writes the values into the matching views. setViewModel and invalidateAll set the broad bits,
 * which force every observable to be read again and registered again.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calvitra.braberio.R;

public class ActivityShareBigImageBindingImpl extends ActivityShareBigImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 22 are views found by id. Slots 0 to 8 are the views the layout tags for
        // binding expressions, and these are the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareScrolllView, 9);
        sViewsWithIds.put(R.id.top_bg, 10);
        sViewsWithIds.put(R.id.content_layout, 11);
        sViewsWithIds.put(R.id.ivNovelCover, 12);
        sViewsWithIds.put(R.id.ivNovelCoverReward, 13);
        sViewsWithIds.put(R.id.tvFireMoneyReward, 14);
        sViewsWithIds.put(R.id.img, 15);
        sViewsWithIds.put(R.id.share_code_layout, 16);
        sViewsWithIds.put(R.id.tip_layout, 17);
        sViewsWithIds.put(R.id.share_cer_tip3, 18);
        sViewsWithIds.put(R.id.position_view, 19);
        sViewsWithIds.put(R.id.reader_bottom_share_layout, 20);
        sViewsWithIds.put(R.id.socialRecycler, 21);
        sViewsWithIds.put(R.id.dialog_close_image, 22);
    }

    public ActivityShareBigImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: tagged views 0 to 8 plus id-mapped views 9 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityShareBigImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 local fields match onFieldChange cases 0 to 12. Slots are passed in the parent's
        // parameter order, so for example slot 0 becomes flReaderActionContainer, slot 1 becomes
        // userHead and slot 9 becomes shareScrollView.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (com.sf.ui.SFBadgeLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.sf.view.ui.VerifyImageView) bindings[1]
            );
        // Clears the tags on the nine views in slots 0 to 8, now that mapBindings has found them.
        this.flReaderActionContainer.setTag(null);
        this.infoLayout.setTag(null);
        this.layoutContainer.setTag(null);
        this.layoutReward.setTag(null);
        this.shareCodeImage.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFireMoney.setTag(null);
        this.tvName.setTag(null);
        this.userHead.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2000 and schedules the first bind. Because
        // that bit is set, the first pass reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2000 lies inside every branch mask used in executeBindings, from 0x3000 to 0x3800. The
        // next pass therefore reads every model field again and writes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; this binding has no included bindings to consult.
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
        // Only variable id 6 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged. Other ids return false and change nothing. A non-null value of
        // another type fails the cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.sf.view.activity.ShareImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.view.activity.ShareImageViewModel ViewModel) {
        // Registers the model as local field 12, which replaces whatever that slot held before, so
        // property changes the model reports later arrive in onChangeViewModel.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every branch mask, so the next pass reads all twelve observables from
            // the new model and registers them again. With a null model they register as null, and
            // each view gets the default null, false or 0 result.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings to run later rather than now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration, and each handler sets its own bit.
        // A false return for an unknown slot or field id leaves the mask untouched, so no extra
        // pass is queued.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFireMoneyGift((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVipBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGrowupSrc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFireMoneyTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShareQRCode((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModel((com.sf.view.activity.ShareImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldVisible(androidx.databinding.ObservableBoolean ViewModelOldVisible, int fieldId) {
        // Field id 0 is the only id that marks a change; it sets bit 0x1, which executeBindings
        // tests under mask 0x3001.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFireMoneyGift(androidx.databinding.ObservableField<java.lang.String> ViewModelFireMoneyGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelVipBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrowupSrc(androidx.databinding.ObservableField<java.lang.String> ViewModelGrowupSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which makes the next pass read giftTip again and rewrite tvFireMoney.
     */
    private boolean onChangeViewModelFireMoneyTip(androidx.databinding.ObservableField<java.lang.String> ViewModelFireMoenyTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewVisible(androidx.databinding.ObservableBoolean ViewModelNewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        // Sets bit 0x100, which gates the bindStatusIcon call on userHead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareQRCode(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelShareQRCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.view.activity.ShareImageViewModel ViewModel, int fieldId) {
        // Field id 0 on the model itself sets 0x1000, the bit setViewModel sets, so all
        // observables are read again; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change reported while views are
            // being written sets a fresh bit and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a model swapped mid-pass shows up only on the next pass.
        com.sf.view.activity.ShareImageViewModel viewModel = mViewModel;
        // These locals hold what the views receive when the model or an observable is null: 0 for
        // ints, false for booleans and null for objects.
        int viewModelCanShareVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelOldVisible = null;
        boolean viewModelOldVisibleGet = false;
        int viewModelNewVisibleVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFireMoneyGift = null;
        java.lang.String viewModelFireMoneyGiftGet = null;
        java.lang.String viewModelDescGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelVipBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGrowupSrc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFireMoneyTip = null;
        java.lang.String viewModelAvatarFrameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;
        androidx.databinding.ObservableBoolean viewModelNewVisible = null;
        java.lang.String viewModelGrowupSrcGet = null;
        androidx.databinding.ObservableInt viewModelVerifyType = null;
        int viewModelVerifyTypeGet = 0;
        java.lang.String viewModelFireMoneyTipGet = null;
        boolean viewModelNewVisibleGet = false;
        android.graphics.drawable.Drawable viewModelVipBgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        android.graphics.drawable.Drawable viewModelShareQRCodeGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelShareQRCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGet = null;
        View.OnClickListener viewModelClickListener = null;

        // The mask covers bits 0 to 13, so a snapshot with none of those bits set reads nothing
        // from the model.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: if only canShare changed, dirtyFlags is 0x1. Then 0x1 & 0x3001 is non-zero,
            // so canShare is read and layoutContainer's visibility is recomputed, while every
            // other branch mask gives zero and is skipped.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldVisible
                        viewModelOldVisible = viewModel.canShare;
                    }
                    // Registers slot 0 with whatever observable the model holds now, so
                    // notifications follow the current instance; a null model or field registers
                    // null.
                    updateRegistration(0, viewModelOldVisible);


                    if (viewModelOldVisible != null) {
                        // read viewModel.oldVisible.get()
                        viewModelOldVisibleGet = viewModelOldVisible.get();
                    }
                // Records on the local copy which way the boolean went. The visibility below is
                // VISIBLE only when canShare holds true, and GONE when it is false, null or the
                // model is null.
                if ((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelOldVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // shown only while viewModel.oldVisible.get() is true
                    viewModelCanShareVisibility = ((viewModelOldVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // contentClickListener is a plain field, not an observable. It is read only when bit
            // 0x1000 or 0x2000 is set, so a new listener on the same model appears only after
            // setViewModel, invalidateAll, or a change the model reports with field id 0.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.contentClickListener;
                    }
            }
            // fireMoneyText is read here, and its value is written into tvName below.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fireMoneyGift
                        viewModelFireMoneyGift = viewModel.fireMoneyText;
                    }
                    updateRegistration(1, viewModelFireMoneyGift);


                    if (viewModelFireMoneyGift != null) {
                        // read viewModel.fireMoneyGift.get()
                        viewModelFireMoneyGiftGet = viewModelFireMoneyGift.get();
                    }
            }
            // descText supplies tvDesc's text.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.descText;
                    }
                    updateRegistration(2, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            // coverDrawable is handed to infoLayout.setLevelSrc.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipBg
                        viewModelVipBg = viewModel.coverDrawable;
                    }
                    updateRegistration(3, viewModelVipBg);


                    if (viewModelVipBg != null) {
                        // read viewModel.vipBg.get()
                        viewModelVipBgGet = viewModelVipBg.get();
                    }
            }
            // coverUrl reaches userHead through bindUserCoverFrame.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarFrame
                        viewModelAvatarFrame = viewModel.coverUrl;
                    }
                    updateRegistration(4, viewModelAvatarFrame);


                    if (viewModelAvatarFrame != null) {
                        // read viewModel.avatarFrame.get()
                        viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                    }
            }
            // rewardText is handed to infoLayout.setGrowupSrc.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.growupSrc
                        viewModelGrowupSrc = viewModel.rewardText;
                    }
                    updateRegistration(5, viewModelGrowupSrc);


                    if (viewModelGrowupSrc != null) {
                        // read viewModel.growupSrc.get()
                        viewModelGrowupSrcGet = viewModelGrowupSrc.get();
                    }
            }
            // giftTip supplies tvFireMoney's text.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fireMoenyTip
                        viewModelFireMoneyTip = viewModel.giftTip;
                    }
                    updateRegistration(6, viewModelFireMoneyTip);


                    if (viewModelFireMoneyTip != null) {
                        // read viewModel.fireMoenyTip.get()
                        viewModelFireMoneyTipGet = viewModelFireMoneyTip.get();
                    }
            }
            // hasPrice decides layoutReward's visibility in the same way canShare decides
            // layoutContainer's.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newVisible
                        viewModelNewVisible = viewModel.hasPrice;
                    }
                    updateRegistration(7, viewModelNewVisible);


                    if (viewModelNewVisible != null) {
                        // read viewModel.newVisible.get()
                        viewModelNewVisibleGet = viewModelNewVisible.get();
                    }
                // The branch bit goes only into the local copy; layoutReward is VISIBLE when
                // hasPrice holds true and GONE otherwise.
                if ((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelNewVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // shown only while viewModel.newVisible.get() is true
                    viewModelNewVisibleVisibility = ((viewModelNewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // coinCount is an ObservableInt; with a null model or field, bindStatusIcon below
            // receives 0.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyType
                        viewModelVerifyType = viewModel.coinCount;
                    }
                    updateRegistration(8, viewModelVerifyType);


                    if (viewModelVerifyType != null) {
                        // read viewModel.verifyType.get()
                        viewModelVerifyTypeGet = viewModelVerifyType.get();
                    }
            }
            // shareTitle is read here and loaded into userHead through bindUrl.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.shareTitle;
                    }
                    updateRegistration(9, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // qrDrawable becomes shareCodeImage's background; a null value is passed on as null.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareQRCode
                        viewModelShareQRCode = viewModel.qrDrawable;
                    }
                    updateRegistration(10, viewModelShareQRCode);


                    if (viewModelShareQRCode != null) {
                        // read viewModel.shareQRCode.get()
                        viewModelShareQRCodeGet = viewModelShareQRCode.get();
                    }
            }
            // authorName is passed to infoLayout.setNameText.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.authorName;
                    }
                    updateRegistration(11, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // Each view is written only when a bit in its own mask is set. For example, a snapshot of
        // 0x800 reaches only infoLayout.setNameText.
        if ((dirtyFlags & 0x3000L) != 0) {

            // With no model the listener is null, which removes any click handler set on an
            // earlier pass.
            this.flReaderActionContainer.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.infoLayout.setNameText(viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.infoLayout.setLevelSrc(viewModelVipBgGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.infoLayout.setGrowupSrc(viewModelGrowupSrcGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.layoutContainer.setVisibility(viewModelCanShareVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.layoutReward.setVisibility(viewModelNewVisibleVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            ViewBindingAdapter.setBackground(this.shareCodeImage, viewModelShareQRCodeGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.tvDesc, viewModelDescGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.tvFireMoney, viewModelFireMoneyTipGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelFireMoneyGiftGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // userHead gets three separate updates, each gated by its own bit, so a change to
            // shareTitle alone does not repeat the icon or frame calls.
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.userHead, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Runs when bit 0x100, 0x1000 or 0x2000 is set, using the value read from coinCount.
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.userHead, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Runs when bit 0x10, 0x1000 or 0x2000 is set, using the string read from coverUrl.
            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.userHead, viewModelAvatarFrameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldVisible
        flag 1 (0x2L): viewModel.fireMoneyGift
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel.vipBg
        flag 4 (0x10L): viewModel.avatarFrame
        flag 5 (0x20L): viewModel.growupSrc
        flag 6 (0x40L): viewModel.fireMoenyTip
        flag 7 (0x80L): viewModel.newVisible
        flag 8 (0x100L): viewModel.verifyType
        flag 9 (0x200L): viewModel.imageUrl
        flag 10 (0x400L): viewModel.shareQRCode
        flag 11 (0x800L): viewModel.nickName
        flag 12 (0x1000L): viewModel
        flag 14 (0x4000L): !viewModel.oldVisible.get()
        flag 15 (0x8000L): viewModel.oldVisible.get()
        flag 16 (0x10000L): !viewModel.newVisible.get()
        flag 17 (0x20000L): viewModel.newVisible.get()
        flag mapping end*/
}
