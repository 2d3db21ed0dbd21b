/*
 * Binds one list row of 16 mapped views to a DalvoriaListItemViewModel, copying its observable
 * texts, drawables, level, avatar and click listeners into the views. Each observable reports
 * changes through onFieldChange, which sets its own bit in the shared mDirtyFlags. setViewModel
 * and invalidateAll set bit 14 or bit 15 and request a rebind. executeBindings then takes and
 * clears the flags under the lock, reads only the observables whose bit (or bit 14 or 15) is set,
 * re-registers listeners on them and writes the results to the matching views. Night mode picks
 * the colors and icons, and the liked state picks the like icon.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

/**
 * Each view field comes from the superclass constructor. The observable state lives in
 * mDirtyFlags, and mViewModel is written by setViewModel and read once per executeBindings pass.
 */
public class ReaderTalkInputListItemBindingImpl extends ReaderTalkInputListItemBinding {

    /**
     * Null because the layout has no included layouts; it is passed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a field but have no bound expression are found by id. rltContent goes to
        // array slot 14 and replay_layout to slot 15, the last two of the 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rltContent, 14);
        sViewsWithIds.put(R.id.replay_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Holds bindings[9]; it receives favIconDrawable, the like icon chosen from the liked and
     * night-mode states.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks root's view tree and fills a 16-slot array, indices 0 to 15. Tagged views
     * land at their index, and views listed in sViewsWithIds land at their mapped slot.
     */
    public ReaderTalkInputListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super is the local field count: observable slots 0 to 14, which match the
     * ids used by updateRegistration and onFieldChange.
     */
    private ReaderTalkInputListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.sf.view.ui.VerifyImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view, so the views keep no lookup
        // tags after mapping.
        this.reportIcon.setTag(null);
        this.leftDalvoriaIcon.setTag(null);
        this.rightLayout.setTag(null);
        // Views without a public field are kept in private fields here and cleared like the rest.
        this.mboundView12 = (android.widget.ImageView) bindings[11];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.favText.setTag(null);
        this.replyText.setTag(null);
        this.allLayout.setTag(null);
        this.nickNameText.setTag(null);
        this.publishTimeText.setTag(null);
        this.userRoleNameText.setTag(null);
        this.commentText.setTag(null);
        this.vipTipText.setTag(null);
        this.userIconView.setTag(null);
        // Links this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Called last so that the first scheduled pass writes every view once all fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since every mask in executeBindings includes 0xc000,
                // so bit 15 alone makes each section run. This also replaces the field's all-ones
                // starting value during construction.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings for a later pass instead of running it inline.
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
        // Only variable id 6 is accepted and goes to setViewModel. Any other id returns false, so
        // the caller learns the variable is not part of this layout. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListItemViewModel ViewModel) {
        // Slot 14 moves the observer from the previous view model to this one, or drops it when
        // null. Changes on the old model then no longer mark this binding dirty.
        updateRegistration(14, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 is in every executeBindings mask, so a new model, or null, makes every
            // section re-read and rewrite its view.
            mDirtyFlags |= 0x4000L;
        }
        // Tells this binding's own property listeners that variable 6 changed.
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipBgDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelVipTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRoleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelReplyNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPublishTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUserComment((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 12 :
                return onChangeViewModelHasFaved((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is favCount. Bit 0x1 is tested by mask 0xc001, which re-reads favCount and re-sets
     * favText's text and nothing else.
     */
    private boolean onChangeViewModelFavNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFavNum, int fieldId) {
        // Field id 0 is the notification for the whole observable changing, which set() sends. Any
        // other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipBgDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelVipBgDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelItemBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipTip(androidx.databinding.ObservableField<java.lang.String> ViewModelVipTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoleName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, isNightMode, sets bit 0x80. It feeds both mask 0xc080, which sets every theme color
     * and icon, and mask 0xd080, which sets the like icon.
     */
    private boolean onChangeViewModelNightMode(androidx.databinding.ObservableBoolean ViewModelNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyNum(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublishTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPublishTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserComment(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelUserComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, isLiked, sets bit 0x1000. Only mask 0xd080 contains it, so a like toggle refreshes
     * just the like icon.
     */
    private boolean onChangeViewModelHasFaved(androidx.databinding.ObservableBoolean ViewModelHasFaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself notifies with field id 0 on a full change. That sets bit 14 and
     * re-reads every section, while property-specific ids are ignored.
     */
    private boolean onChangeViewModel(com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one model. When it is null, every local keeps its
        // default: null text and drawables, color 0, level 0, false.
        DalvoriaListItemViewModel viewModel = mViewModel;
        String viewModelFavNumGet = null;
        View.OnClickListener viewModelReportClickListener = null;
        View.OnClickListener viewModelRightLayoutClickListener = null;
        Drawable viewModelVipBgGet = null;
        String viewModelAvatarFrameGet = null;
        Drawable viewModelItemBgGet = null;
        String viewModelVipTipGet = null;
        String viewModelUserIconGet = null;
        String viewModelRoleNameGet = null;
        ObservableBoolean viewModelIsNightMode = null;
        boolean viewModelIsNightModeGet = false;
        int favTextColor = 0;
        int replyTextColor = 0;
        int nickNameTextColor = 0;
        int publishTimeTextColor = 0;
        int commentTextColor = 0;
        Drawable commentTextBackground = null;
        Drawable reportIconDrawable = null;
        Drawable commentIconDrawable = null;
        Drawable leftDalvoriaIconDrawable = null;
        int viewModelVerifyTypeGet = 0;
        String viewModelReplyNumGet = null;
        String viewModelPublishTimeGet = null;
        CharSequence viewModelUserCommentGet = null;
        boolean viewModelHasFavedGet = false;
        String viewModelNickNameGet = null;

        // 0xffff covers bits 0 to 15, the only bits mDirtyFlags can hold. Bits above these are
        // added only to the local copy below.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each mask pairs one field bit with bits 14 and 15. For example, 0xc001 runs when
            // favCount changed (0x1), the model was replaced (0x4000) or all were invalidated
            // (0x8000). A change to replyCount alone (0x200) skips this block, and favText keeps
            // its text.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> viewModelFavNum = null;
                if (viewModel != null) {
                    viewModelFavNum = viewModel.favCount;
                }
                // Re-registering on every pass keeps the slot 0 listener on the current model's
                // favCount object. A null field unregisters the slot.
                updateRegistration(0, viewModelFavNum);
                if (viewModelFavNum != null) {
                    viewModelFavNumGet = viewModelFavNum.get();
                }
            }
            // The click listeners are plain fields, not observables, so they are re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {
                if (viewModel != null) {
                    viewModelReportClickListener = viewModel.userClickListener;
                    viewModelRightLayoutClickListener = viewModel.likeClickListener;
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<Drawable> viewModelVipBg = null;
                if (viewModel != null) {
                    viewModelVipBg = viewModel.userGroupIcon;
                }
                updateRegistration(1, viewModelVipBg);
                if (viewModelVipBg != null) {
                    viewModelVipBgGet = viewModelVipBg.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> viewModelAvatarFrame = null;
                if (viewModel != null) {
                    viewModelAvatarFrame = viewModel.userBadge;
                }
                updateRegistration(2, viewModelAvatarFrame);
                if (viewModelAvatarFrame != null) {
                    viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<Drawable> viewModelItemBg = null;
                if (viewModel != null) {
                    viewModelItemBg = viewModel.backgroundDrawable;
                }
                updateRegistration(3, viewModelItemBg);
                if (viewModelItemBg != null) {
                    viewModelItemBgGet = viewModelItemBg.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<String> viewModelVipTip = null;
                if (viewModel != null) {
                    viewModelVipTip = viewModel.userGroupName;
                }
                updateRegistration(4, viewModelVipTip);
                if (viewModelVipTip != null) {
                    viewModelVipTipGet = viewModelVipTip.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<String> viewModelUserIcon = null;
                if (viewModel != null) {
                    viewModelUserIcon = viewModel.avatarUrl;
                }
                updateRegistration(5, viewModelUserIcon);
                if (viewModelUserIcon != null) {
                    viewModelUserIconGet = viewModelUserIcon.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> viewModelRoleName = null;
                if (viewModel != null) {
                    viewModelRoleName = viewModel.userSignature;
                }
                updateRegistration(6, viewModelRoleName);
                if (viewModelRoleName != null) {
                    viewModelRoleNameGet = viewModelRoleName.get();
                }
            }
            // Computes every theme-dependent color and drawable in one block. They are applied
            // together under the same 0xc080 mask further down.
            if ((dirtyFlags & 0xc080L) != 0) {
                if (viewModel != null) {
                    viewModelIsNightMode = viewModel.isNightMode;
                }
                updateRegistration(7, viewModelIsNightMode);
                if (viewModelIsNightMode != null) {
                    viewModelIsNightModeGet = viewModelIsNightMode.get();
                }

                if((dirtyFlags & 0xc080L) != 0) {
                    if(viewModelIsNightModeGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }

                if((dirtyFlags & 0x1000000000L) != 0L) {
                    if(viewModelIsNightModeGet) {
                            dirtyFlags |= 0x8000_0000L;
                    }
                    else {
                            dirtyFlags |= 0x4000_0000L;
                    }
                }

                // Night gives replyText color_666666, day gives color_999999.
                if(viewModelIsNightModeGet) {
                    replyTextColor = getColorFromResource(replyText, R.color.color_666666);
                }
                else {
                    replyTextColor = getColorFromResource(replyText, R.color.color_999999);
                }
                // Night uses shape_2c2c2e_round_30 for the comment background and day uses
                // shape_f2f5f9_round_30. Each is resolved against commentText's own context.
                commentTextBackground = AppCompatResources.getDrawable(commentText.getContext(), viewModelIsNightModeGet ? R.drawable.shape_2c2c2e_round_30 : R.drawable.shape_f2f5f9_round_30);
                if(viewModelIsNightModeGet) {
                    commentTextColor = getColorFromResource(commentText, R.color.color_F5F6F5);
                }
                else {
                    commentTextColor = getColorFromResource(commentText, R.color.color_333333);
                }
                if(viewModelIsNightModeGet) {
                    publishTimeTextColor = getColorFromResource(publishTimeText, R.color.color_666666);
                }
                else {
                    // The day color for publishTimeText is txt_talk_share_content_text_bg, not a
                    // plain color value.
                    publishTimeTextColor = getColorFromResource(publishTimeText, R.color.txt_talk_share_content_text_bg);
                }
                reportIconDrawable = AppCompatResources.getDrawable(reportIcon.getContext(), viewModelIsNightModeGet ? R.drawable.icon_cn_reader_dalvoria_report_night : R.drawable.icon_cn_reader_dalvoria_report);
                commentIconDrawable = AppCompatResources.getDrawable(mboundView12.getContext(), viewModelIsNightModeGet ? R.drawable.icon_cn_reader_dalvoria_comment_night : R.drawable.icon_cn_reader_dalvoria_comment);
                if(viewModelIsNightModeGet) {
                    favTextColor = getColorFromResource(favText, R.color.color_666666);
                }
                else {
                    favTextColor = getColorFromResource(favText, R.color.color_999999);
                }
                // nickNameText reverses the replyText pair: color_999999 at night and color_666666
                // by day.
                if(viewModelIsNightModeGet) {
                    nickNameTextColor = getColorFromResource(nickNameText, R.color.color_999999);
                }
                else {
                    nickNameTextColor = getColorFromResource(nickNameText, R.color.color_666666);
                }
                leftDalvoriaIconDrawable = AppCompatResources.getDrawable(leftDalvoriaIcon.getContext(), viewModelIsNightModeGet ? R.drawable.sf_cn_reader_dalvoria_left_icon_night : R.drawable.sf_cn_reader_dalvoria_left_icon);
            }
            // userLevel is an ObservableInt, so a null model or field leaves the value at 0. That
            // 0 is still passed to bindStatusIcon.
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableInt viewModelVerifyType = null;
                if (viewModel != null) {
                    viewModelVerifyType = viewModel.userLevel;
                }
                updateRegistration(8, viewModelVerifyType);
                if (viewModelVerifyType != null) {
                    viewModelVerifyTypeGet = viewModelVerifyType.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> viewModelReplyNum = null;
                if (viewModel != null) {
                    viewModelReplyNum = viewModel.replyCount;
                }
                updateRegistration(9, viewModelReplyNum);
                if (viewModelReplyNum != null) {
                    viewModelReplyNumGet = viewModelReplyNum.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> viewModelPublishTime = null;
                if (viewModel != null) {
                    viewModelPublishTime = viewModel.postDate;
                }
                updateRegistration(10, viewModelPublishTime);
                if (viewModelPublishTime != null) {
                    viewModelPublishTimeGet = viewModelPublishTime.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<CharSequence> viewModelUserComment = null;
                if (viewModel != null) {
                    viewModelUserComment = viewModel.content;
                }
                updateRegistration(11, viewModelUserComment);
                if (viewModelUserComment != null) {
                    viewModelUserCommentGet = viewModelUserComment.get();
                }
            }
            // 0xd080 also includes the night-mode bit 0x80, so the like icon is recomputed when
            // either isLiked or isNightMode changes.
            if ((dirtyFlags & 0xd080L) != 0) {
                ObservableBoolean viewModelHasFaved = null;
                if (viewModel != null) {
                    viewModelHasFaved = viewModel.isLiked;
                }
                updateRegistration(12, viewModelHasFaved);
                if (viewModelHasFaved != null) {
                    viewModelHasFavedGet = viewModelHasFaved.get();
                }

                // Marks the local copy with 0x2000000000 when liked and 0x1000000000 when not. The
                // second mark enables the unliked-icon block that follows.
                if((dirtyFlags & 0xd080L) != 0) {
                    if(viewModelHasFavedGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<String> viewModelNickName = null;
                if (viewModel != null) {
                    viewModelNickName = viewModel.userName;
                }
                updateRegistration(13, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }

        // the "not faved" like icon follows night mode
        Drawable likeIconDrawable = null;
        // Runs only when the row is not liked. isNightMode is read again here because this block
        // can run when only isLiked changed (dirtyFlags 0x1000). In that case the 0xc080 block was
        // skipped and the night value would still be its default false.
        if((dirtyFlags & 0x1000000000L) != 0L) {
            if (viewModel != null) {
                viewModelIsNightMode = viewModel.isNightMode;
            }
            // Keeps slot 7 registered on the current model's isNightMode, even in a pass where the
            // 0xc080 block did not run.
            updateRegistration(7, viewModelIsNightMode);
            if (viewModelIsNightMode != null) {
                viewModelIsNightModeGet = viewModelIsNightMode.get();
            }

            if((dirtyFlags & 0xc080L) != 0) {
                if(viewModelIsNightModeGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x1000000000L) != 0L) {
                if(viewModelIsNightModeGet) {
                        dirtyFlags |= 0x8000_0000L;
                }
                else {
                        dirtyFlags |= 0x4000_0000L;
                }
            }
            // Picks the night or day unliked icon, resolved against mboundView9's context.
            likeIconDrawable = AppCompatResources.getDrawable(mboundView9.getContext(), viewModelIsNightModeGet ? R.drawable.icon_chat_novel_reader_like_night : R.drawable.icon_chat_novel_reader_like);
        }

        Drawable favIconDrawable = null;
        // When liked, the liked icon replaces any night or day icon. When not liked, the icon from
        // the block above is kept. With no model, isLiked reads false, so the unliked icon for the
        // current theme is used.
        if ((dirtyFlags & 0xd080L) != 0) {
            if (viewModelHasFavedGet) {
                likeIconDrawable = AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_chat_novel_reader_liked);
            }
            favIconDrawable = likeIconDrawable;
        }

        // Each write below uses the same mask as the step that computed its value. Views whose
        // inputs did not change are never overwritten with the null or 0 defaults. reportIcon gets
        // userClickListener and rightLayout gets likeClickListener.
        if ((dirtyFlags & 0xc000L) != 0) {
            reportIcon.setOnClickListener(viewModelReportClickListener);
            rightLayout.setOnClickListener(viewModelRightLayoutClickListener);
        }
        // Writes every night-dependent value at once: three icons, five text colors and the
        // comment background.
        if ((dirtyFlags & 0xc080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(reportIcon, reportIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(leftDalvoriaIcon, leftDalvoriaIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(mboundView12, commentIconDrawable);
            favText.setTextColor(favTextColor);
            replyText.setTextColor(replyTextColor);
            nickNameText.setTextColor(nickNameTextColor);
            publishTimeText.setTextColor(publishTimeTextColor);
            ViewBindingAdapter.setBackground(commentText, commentTextBackground);
            commentText.setTextColor(commentTextColor);
        }
        if ((dirtyFlags & 0xd080L) != 0) {
            // mboundView9 is the only view that depends on two observables, isLiked and
            // isNightMode.
            ImageViewBindingAdapter.setImageDrawable(mboundView9, favIconDrawable);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(favText, viewModelFavNumGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(replyText, viewModelReplyNumGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            ViewBindingAdapter.setBackground(allLayout, viewModelItemBgGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(nickNameText, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(publishTimeText, viewModelPublishTimeGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(userRoleNameText, viewModelRoleNameGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // The comment content is a CharSequence and is applied through
            // BaseViewModel.setFeedEmojiUbbText rather than a plain setText.
            BaseViewModel.setFeedEmojiUbbText(commentText, viewModelUserCommentGet);
        }
        // vipTipText gets its background from userGroupIcon and its text from userGroupName under
        // separate bits, so either can change without the other.
        if ((dirtyFlags & 0xc002L) != 0) {
            ViewBindingAdapter.setBackground(vipTipText, viewModelVipBgGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(vipTipText, viewModelVipTipGet);
        }
        // userIconView takes three separate bindings: the level icon from userLevel, the image URL
        // from avatarUrl and the frame from userBadge. Each is re-applied only when its own bit,
        // or bit 14 or 15, is set.
        if ((dirtyFlags & 0xc100L) != 0) {
            VerifyImageView.bindStatusIcon(userIconView, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TagSimpleDraweeView.bindUrl(userIconView, viewModelUserIconGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            VerifyImageView.bindUserCoverFrame(userIconView, viewModelAvatarFrameGet);
        }
    }

    // dirty flag: bits 0-13 observable fields, bit 14 view model, bit 15 invalidate all
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
