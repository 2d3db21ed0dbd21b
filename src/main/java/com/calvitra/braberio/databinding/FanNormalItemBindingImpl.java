/*
 * Keeps the fan item views in step with an AllFanNormalItemViewModel by tracking changes in a bit
 * set of dirty flags. setViewModel and the per-field change handlers, reached through
 * onFieldChange, only set bits and request a rebind. executeBindings then snapshots and clears the
 * bits, re-reads just the view-model fields whose masks match, and re-registers each field's
 * listener slot. It finally pushes the values into the avatar, texts, visibility and VIP icon. Bit
 * 9 (full invalidate) and bit 7 (new view model) appear in every mask, so either one refreshes
 * every view.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.ui.fan.AllFanNormalItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public class FanNormalItemBindingImpl extends FanNormalItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here take slots 7 to 12. Slot 0 is the root, and slots 1 to 6 hold the six
        // views that carry expressions; the super call below picks both groups by these indexes.
        sViewsWithIds.put(R.id.rl, 7);
        sViewsWithIds.put(R.id.llt_num_layout, 8);
        sViewsWithIds.put(R.id.iv_first, 9);
        sViewsWithIds.put(R.id.iv_second, 10);
        sViewsWithIds.put(R.id.iv_third, 11);
        sViewsWithIds.put(R.id.rlt_nick_level_layout, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FanNormalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FanNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine registration slots, numbered 0 to 8, match the cases in onFieldChange. Slot 7
        // watches the view model itself, and the others watch its observable fields.
        super(bindingComponent, root, 9
            , (com.sf.view.ui.VerifyImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            );
        this.avatarIcon.setTag(null);
        this.fansPoint.setTag(null);
        this.ivLevelName.setTag(null);
        this.levelName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        this.vipTip.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 9, so the first pass after construction writes every view even
        // when no view model has been set. In that case each view receives the default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9. It sits inside every mask in executeBindings, so setting it
                // alone forces all groups to re-read and reapply.
                mDirtyFlags = 0x200L;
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
        // Id 6 is the only variable this layout accepts. Any other id leaves the binding untouched
        // and reports false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.fan.AllFanNormalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.fan.AllFanNormalItemViewModel ViewModel) {
        // Slot 7 now listens to the new model, so change notifications from a previously set model
        // no longer mark this binding dirty.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is part of every group mask. A new model, or null, therefore makes the next
            // pass re-read all eight fields and re-register slots 0 to 6 and 8 against the new
            // model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding with id 6, the same id that setVariable accepts for
        // the view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch routes each change by the slot it was registered under in executeBindings or
        // setViewModel. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLevelNamePic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVipBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.sf.ui.fan.AllFanNormalItemViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelFansPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLevelNamePic(androidx.databinding.ObservableBoolean ViewModelIsShowLevelNamePic, int fieldId) {
        // Only field id 0, a change to the whole observable, marks the slot dirty. Other ids
        // return false, which tells the caller that no rebind is needed. The handlers below follow
        // the same rule, each with its own bit.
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
    private boolean onChangeViewModelLevelName(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelName, int fieldId) {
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
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets bit 7, the same bit setViewModel sets. All
     * fields are then re-read even though the model reference has not changed.
     */
    private boolean onChangeViewModel(com.sf.ui.fan.AllFanNormalItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansPoint(androidx.databinding.ObservableField<java.lang.String> ViewModelFansPoint, int fieldId) {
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
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being wiped out at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllFanNormalItemViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or one of its fields is
        // null. For example, a null followed field leaves the flag false, giving ivLevelName GONE
        // and levelName VISIBLE, and each text receives null.
        int viewModelIsShowLevelNamePicViewVISIBLE = 0;
        int viewModelIsShowLevelNamePicViewGONE = 0;
        int viewModelMyRankGet = 0;
        Drawable viewModelVipBgGet = null;
        String viewModelAvatarFrameGet = null;
        String viewModelFansPointGet = null;
        String viewModelNickNameGet = null;
        String viewModelFanRankTextGet = null;
        String viewModelAvatarGet = null;

        // 0x3ff covers bits 0 to 9, the bits that can require a fresh read. If none is set, every
        // value keeps its default, and all the apply steps below are also skipped because each of
        // their masks falls inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // 0x281 is bit 9 (full invalidate), bit 7 (new view model) and bit 0 (followed
                // changed).
                if ((dirtyFlags & 0x281L) != 0) {
                        ObservableBoolean viewModelIsShowLevelNamePic = null;
                        if (viewModel != null) {
                            viewModelIsShowLevelNamePic = viewModel.followed;
                        }
                        // Re-pointing slot 0 here keeps the listener on whatever object
                        // viewModel.followed currently holds. Passing null drops the slot's
                        // listener.
                        updateRegistration(0, viewModelIsShowLevelNamePic);

                        boolean viewModelIsShowLevelNamePicGet = false;
                        if (viewModelIsShowLevelNamePic != null) {
                            viewModelIsShowLevelNamePicGet = viewModelIsShowLevelNamePic.get();
                        }
                        // record which visibility branch was taken
                        if ((dirtyFlags & 0x281L) != 0) {
                            if (viewModelIsShowLevelNamePicGet) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // The two visibilities are always opposite. With followed true,
                        // ivLevelName becomes VISIBLE and levelName becomes GONE; with false, the
                        // reverse.
                        viewModelIsShowLevelNamePicViewVISIBLE = viewModelIsShowLevelNamePicGet ? View.VISIBLE : View.GONE;
                        viewModelIsShowLevelNamePicViewGONE = viewModelIsShowLevelNamePicGet ? View.GONE : View.VISIBLE;
                }
                // 0x282 combines bits 9 and 7 with bit 1 for myRank. The rank value feeds the
                // status icon on the avatar.
                if ((dirtyFlags & 0x282L) != 0) {
                        ObservableInt viewModelMyRank = null;
                        if (viewModel != null) {
                            viewModelMyRank = viewModel.myRank;
                        }
                        updateRegistration(1, viewModelMyRank);

                        if (viewModelMyRank != null) {
                            viewModelMyRankGet = viewModelMyRank.get();
                        }
                }
                // fanRankText is registered in slot 2, and its text is later written into
                // levelName.
                if ((dirtyFlags & 0x284L) != 0) {
                        ObservableField<String> viewModelFanRankText = null;
                        if (viewModel != null) {
                            viewModelFanRankText = viewModel.fanRankText;
                        }
                        updateRegistration(2, viewModelFanRankText);

                        if (viewModelFanRankText != null) {
                            viewModelFanRankTextGet = viewModelFanRankText.get();
                        }
                }
                // The field read here is titleIcon, in slot 3. Its drawable is later set on
                // vipTip.
                if ((dirtyFlags & 0x288L) != 0) {
                        ObservableField<Drawable> viewModelVipBg = null;
                        if (viewModel != null) {
                            viewModelVipBg = viewModel.titleIcon;
                        }
                        updateRegistration(3, viewModelVipBg);

                        if (viewModelVipBg != null) {
                            viewModelVipBgGet = viewModelVipBg.get();
                        }
                }
                // myTitle is registered in slot 4, and its string later becomes the avatar's cover
                // frame.
                if ((dirtyFlags & 0x290L) != 0) {
                        ObservableField<String> viewModelAvatarFrame = null;
                        if (viewModel != null) {
                            viewModelAvatarFrame = viewModel.myTitle;
                        }
                        updateRegistration(4, viewModelAvatarFrame);

                        if (viewModelAvatarFrame != null) {
                            viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                        }
                }
                // avatarUrl is registered in slot 5 and supplies the URL loaded into avatarIcon.
                if ((dirtyFlags & 0x2a0L) != 0) {
                        ObservableField<String> viewModelAvatar = null;
                        if (viewModel != null) {
                            viewModelAvatar = viewModel.avatarUrl;
                        }
                        updateRegistration(5, viewModelAvatar);

                        if (viewModelAvatar != null) {
                            viewModelAvatarGet = viewModelAvatar.get();
                        }
                }
                // nickName is registered in slot 6 and fills the nickname text.
                if ((dirtyFlags & 0x2c0L) != 0) {
                        ObservableField<String> viewModelNickName = null;
                        if (viewModel != null) {
                            viewModelNickName = viewModel.nickName;
                        }
                        updateRegistration(6, viewModelNickName);

                        if (viewModelNickName != null) {
                            viewModelNickNameGet = viewModelNickName.get();
                        }
                }
                // 0x380 is bits 9, 8 and 7. fanValueText uses slot 8 because slot 7 is taken by
                // the view model itself.
                if ((dirtyFlags & 0x380L) != 0) {
                        ObservableField<String> viewModelFansPoint = null;
                        if (viewModel != null) {
                            viewModelFansPoint = viewModel.fanValueText;
                        }
                        updateRegistration(8, viewModelFansPoint);

                        if (viewModelFansPoint != null) {
                            viewModelFansPointGet = viewModelFansPoint.get();
                        }
                }
        }
        // Each view update below uses the same mask as the read that produced its value, so a view
        // is written only when that value was just re-read. avatarIcon receives three separate
        // updates (URL, status icon and cover frame), and each runs independently of the other
        // two.
        if ((dirtyFlags & 0x2a0L) != 0) {
            TagSimpleDraweeView.bindUrl(this.avatarIcon, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            VerifyImageView.bindStatusIcon(this.avatarIcon, viewModelMyRankGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            VerifyImageView.bindUserCoverFrame(this.avatarIcon, viewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.fansPoint, viewModelFansPointGet);
        }
        // Both visibilities share mask 0x281, so the two views are always switched together and
        // never end up both visible or both gone.
        if ((dirtyFlags & 0x281L) != 0) {
            this.ivLevelName.setVisibility(viewModelIsShowLevelNamePicViewVISIBLE);
            this.levelName.setVisibility(viewModelIsShowLevelNamePicViewGONE);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.levelName, viewModelFanRankTextGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.nickname, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.vipTip, viewModelVipBgGet);
        }
    }
    /**
     * After the parent constructor returns, the flags start with every bit set, and invalidateAll
     * in the constructor then overwrites them with 0x200. Bits 10 to 13 are set only on the local
     * copy inside executeBindings, never on this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.followed
        flag 1 (0x2L): viewModel.myRank
        flag 2 (0x4L): viewModel.fanRankText
        flag 3 (0x8L): viewModel.vipBg
        flag 4 (0x10L): viewModel.avatarFrame
        flag 5 (0x20L): viewModel.avatar
        flag 6 (0x40L): viewModel.nickName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.fanValueText
        flag 9 (0x200L): null
        flags 10-13 (0x400L-0x2000L): branches of viewModel.followed.get()
    flag mapping end*/
}
