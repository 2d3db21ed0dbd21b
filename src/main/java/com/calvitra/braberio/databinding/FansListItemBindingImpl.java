/*
 * Binds a FansListItemViewModel to one fan-list row: an avatar view, nickname and score texts, a
 * badge image, and a click listener on the root layout. setViewModel and the per-field change
 * handlers only raise bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads only the model members whose bit (or the model bit or full-refresh bit)
 * is set, re-registers listeners on the observable fields it reads, and pushes the values into the
 * views. Each observable member has its own local field id from 0 to 5, the model itself is id 6,
 * and bit 0x80 forces a full refresh, so local ids and dirty-bit positions (1 << id) must stay in
 * step.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.ui.ranking.fans.FansListItemViewModel;
import com.calvitra.braberio.R;

public class FansListItemBindingImpl extends FansListItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression that are still exposed as fields are found by resource
        // id and placed in binding slots 5 to 9. Slots 0 to 4 hold the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCostFireMoney, 5);
        sViewsWithIds.put(R.id.iv_ic_focus, 6);
        sViewsWithIds.put(R.id.llt_num_layout, 7);
        sViewsWithIds.put(R.id.iv_first, 8);
        sViewsWithIds.put(R.id.iv_second, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Allocates 10 binding slots (indices 0 to 9) from the root, then hands the filled array to
     * the private constructor.
     */
    public FansListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, one for each id 0 to 6 handled in onFieldChange. Slot 0
     * is the root LinearLayout, kept here because its only binding is the click listener.
     */
    private FansListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.sf.view.ui.VerifyImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivbCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFireMoneyCount.setTag(null);
        this.tvNickname.setTag(null);
        this.vipTip.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-refresh bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough, because every mask in executeBindings includes it, so
                // each block rereads and reapplies its value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, whether it came from a field change, a new
        // model or invalidateAll, until executeBindings clears the bits.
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
        // Only variable id 6 is accepted. Any other id leaves the binding untouched and returns
        // false. A non-null value of the wrong type fails with a ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((FansListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FansListItemViewModel ViewModel) {
        // Moves the listener for local field 6 to the new model, so whole-model notifications
        // reach onChangeViewModel. A null model leaves no listener on that id.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every mask, so the next pass rereads every member from the new
            // model, including the click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the local id passed to updateRegistration: ids 0 to 5
        // are the observable members registered in executeBindings, and id 6 is the model.
        // Returning true makes the base class schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFireMoneyCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFeedLevelBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((FansListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFireMoneyCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFireMoneyCount, int fieldId) {
        // Only field id 0, which an observable field reports for a whole-value change, marks the
        // score bit. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedLevelBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFeedLevelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FansListItemViewModel ViewModel, int fieldId) {
        // Only a whole-model notification (field id 0) forces a full reread. Changes reported with
        // a specific property id are ignored here.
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        FansListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelFireMoneyCountGet = null;
        java.lang.String viewModelNickNameGet = null;
        android.graphics.drawable.Drawable viewModelFeedLevelBgGet = null;
        int viewModelVerifyTypeGet = 0;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFireMoneyCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFeedLevelBg = null;
        androidx.databinding.ObservableInt viewModelVerifyType = null;
        java.lang.String viewModelAvatarFrameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;

        // Mask 0xff covers bits 0 to 7. When nothing is dirty, no mask below matches and no view
        // is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is the score bit 0x1 plus the model bit 0x40 and the full-refresh bit
            // 0x80. For example, when only the score field changes, dirtyFlags is 0x1. Then 0x1 &
            // 0xc1 is non-zero, so the score is reread and shown, while 0x1 & 0xe0 is zero, so the
            // nickname is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fireMoneyCount
                        viewModelFireMoneyCount = viewModel.score;
                    }
                    // Re-registering on every read points the id-0 listener at the field the
                    // current model holds. With a null model this passes null, and the score text
                    // is then set to null.
                    updateRegistration(0, viewModelFireMoneyCount);


                    if (viewModelFireMoneyCount != null) {
                        // read viewModel.fireMoneyCount.get()
                        viewModelFireMoneyCountGet = viewModelFireMoneyCount.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyType
                        viewModelVerifyType = viewModel.rank;
                    }
                    updateRegistration(1, viewModelVerifyType);


                    if (viewModelVerifyType != null) {
                        // read viewModel.verifyType.get()
                        viewModelVerifyTypeGet = viewModelVerifyType.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(2, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // The click listener has no change notification, so it is reread only when the model
            // is replaced or everything is invalidated (mask 0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.clickListener;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarFrame
                        viewModelAvatarFrame = viewModel.fansText;
                    }
                    updateRegistration(3, viewModelAvatarFrame);


                    if (viewModelAvatarFrame != null) {
                        // read viewModel.avatarFrame.get()
                        viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedLevelBg
                        viewModelFeedLevelBg = viewModel.icon;
                    }
                    updateRegistration(4, viewModelFeedLevelBg);


                    if (viewModelFeedLevelBg != null) {
                        // read viewModel.feedLevelBg.get()
                        viewModelFeedLevelBgGet = viewModelFeedLevelBg.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickname;
                    }
                    updateRegistration(5, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // The cover view gets three separate adapters, for the image URL, the status icon from the
        // rank int, and the frame. Each is applied only when its own source or a model-wide bit is
        // dirty.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.ivbCover, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // With a null model or null rank field, the int stays 0 and 0 is passed on.
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.ivbCover, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.ivbCover, viewModelAvatarFrameGet);
        }
        // A null model sets a null listener, which removes any earlier listener from the row.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFireMoneyCount, viewModelFireMoneyCountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vipTip, viewModelFeedLevelBgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fireMoneyCount
        flag 1 (0x2L): viewModel.verifyType
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.avatarFrame
        flag 4 (0x10L): viewModel.feedLevelBg
        flag 5 (0x20L): viewModel.nickName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
