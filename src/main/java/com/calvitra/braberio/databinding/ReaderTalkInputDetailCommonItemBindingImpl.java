/*
 * Keeps one comment row's views in step with a DalvoriaDetailCommonItemViewModel: avatar URL,
 * status icon and frame on the avatar view, nickname, role name, publish time, comment text, role
 * image, two click listeners, and day or night colours. Observable callbacks and setViewModel only
 * raise bits in mDirtyFlags under the object's lock and request a rebind. executeBindings then
 * takes and clears those bits, reads only the model parts whose bits are set, registers each
 * observable it read in its slot, and writes just the affected views. Several model fields differ
 * from the local names, such as avatarUrl for the user icon.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailCommonItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Binds one comment row to a DalvoriaDetailCommonItemViewModel. Dirty bits 0x1 to 0x100 follow
 * observable slots 0 to 8 (userIcon, roleName, isNightMode, verifyType, publishTime, userComment,
 * vipBg, avatarFrame, nickName). 0x200 is the view model and 0x400 is a full refresh.
 */
public class ReaderTalkInputDetailCommonItemBindingImpl extends ReaderTalkInputDetailCommonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped views, every entry of the 9-slot array from mapBindings comes from a
        // binding tag, indices 0 to 8.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final IconTextView actionIcon;
    @NonNull
    private final View dividerLine;

    public ReaderTalkInputDetailCommonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReaderTalkInputDetailCommonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 slots are the nine observable fields, 0 to 8, plus the view model itself at 9.
        // Indices 0, 5 and 8 stay private here; the other six go to the base class fields.
        super(bindingComponent, root, 10
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (VerifyImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionIcon = (IconTextView) bindings[5];
        this.actionIcon.setTag(null);
        this.dividerLine = (View) bindings[8];
        this.dividerLine.setTag(null);
        this.nickNameView.setTag(null);
        this.publishTimeView.setTag(null);
        this.roleNameView.setTag(null);
        this.userCommentView.setTag(null);
        this.vipTipView.setTag(null);
        this.userIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x400, which is in the 0x7ff outer mask and in every per-part mask, so
                // one pass reads and writes everything. During construction this replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x400L;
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
        // Id 6 is the only variable this row accepts.
        if (6 == variableId) {
            setViewModel((DalvoriaDetailCommonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DalvoriaDetailCommonItemViewModel ViewModel) {
        // Watches the new model in slot 9; a whole-object change on it then raises 0x200, which,
        // like a new model, forces every part to be read again, because each read mask contains
        // 0x200.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that executeBindings registered in that slot; slot 9 is the
        // model from setViewModel. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onUserIconChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onRoleNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onNightModeChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onVerifyTypeChanged((ObservableInt) object, fieldId);
            case 4 :
                return onPublishTimeChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onUserCommentChanged((ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onVipBgChanged((ObservableField<Drawable>) object, fieldId);
            case 7 :
                return onAvatarFrameChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onNickNameChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onViewModelChanged((DalvoriaDetailCommonItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onUserIconChanged(ObservableField<String> ViewModelUserIcon, int fieldId) {
        // Each handler below ORs in its slot's bit only for fieldId 0 and returns true so a rebind
        // follows. For example, slot 8, the nickname, raises 0x100, which matches only the 0x700
        // mask, so only nickNameView's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoleNameChanged(ObservableField<String> ViewModelRoleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNightModeChanged(ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyTypeChanged(ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPublishTimeChanged(ObservableField<String> ViewModelPublishTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserCommentChanged(ObservableField<CharSequence> ViewModelUserComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipBgChanged(ObservableField<Drawable> ViewModelVipBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarFrameChanged(ObservableField<String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onNickNameChanged(ObservableField<String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(DalvoriaDetailCommonItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the lock keeps changes that arrive during the writes for the next
            // pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, a full refresh reads nothing: texts and images receive null, the
        // verify type is 0, both listeners are set to null, and since the night flag stays false
        // the day colours are applied.
        DalvoriaDetailCommonItemViewModel viewModel = mViewModel;
        String viewModelUserIconGet = null;
        String viewModelRoleNameGet = null;
        int nickNameViewTextColor = 0;
        int publishTimeViewTextColor = 0;
        int userCommentViewTextColor = 0;
        int rootLayoutBgColor = 0;
        int dividerLineBgColor = 0;
        int viewModelVerifyTypeGet = 0;
        View.OnClickListener viewModelAvatarClickListener = null;
        View.OnClickListener viewModelReplyClickListener = null;
        String viewModelPublishTimeGet = null;
        CharSequence viewModelUserCommentGet = null;
        Drawable viewModelVipBgGet = null;
        String viewModelAvatarFrameGet = null;
        String viewModelNickNameGet = null;

        // 0x7ff covers eleven bits: nine slots, the view model and the full refresh. Each inner
        // block tests its own bit together with 0x600, so a change to one observable rereads only
        // that part.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelUserIcon = null;
                if (viewModel != null) {
                    // read viewModel.userIcon
                    viewModelUserIcon = viewModel.avatarUrl;
                }
                // Registering in slot 0 after a model swap makes the new avatarUrl field the one
                // watched from now on.
                updateRegistration(0, viewModelUserIcon);
                if (viewModelUserIcon != null) {
                    viewModelUserIconGet = viewModelUserIcon.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelRoleName = null;
                if (viewModel != null) {
                    // read viewModel.roleName
                    viewModelRoleName = viewModel.roleName;
                }
                updateRegistration(1, viewModelRoleName);
                if (viewModelRoleName != null) {
                    viewModelRoleNameGet = viewModelRoleName.get();
                }
            }
            // Night mode drives five colours at once. Example: when isNightMode flips, only 0x4 is
            // set; it matches 0x604 and no other inner mask, so the pass recomputes the five
            // colours and rewrites only backgrounds and text colours.
            if((dirtyFlags & 0x604L) != 0) {
                ObservableBoolean viewModelNightMode = null;
                boolean viewModelNightModeGet = false;
                if (viewModel != null) {
                    // read viewModel.isNightMode
                    viewModelNightMode = viewModel.isNightMode;
                }
                updateRegistration(2, viewModelNightMode);
                if (viewModelNightMode != null) {
                    viewModelNightModeGet = viewModelNightMode.get();
                }
                if(viewModelNightModeGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                    // getColorFromResource resolves each colour through the view's own context,
                    // giving an int ready for setTextColor.
                    nickNameViewTextColor = ((viewModelNightModeGet) ? (ViewDataBinding.getColorFromResource(nickNameView, R.color.tsukkmio_detail_topitem_night_username)) : (ViewDataBinding.getColorFromResource(nickNameView, R.color.home_page_720p_text_color_1)));
                    userCommentViewTextColor = ((viewModelNightModeGet) ? (ViewDataBinding.getColorFromResource(userCommentView, R.color.tsukkmio_detail_topitem_night_username)) : (ViewDataBinding.getColorFromResource(userCommentView, R.color.createtime_font)));
                    publishTimeViewTextColor = ViewDataBinding.getColorFromResource(publishTimeView, (viewModelNightModeGet) ? R.color.tsukkmio_item_night_sendtime_text_color : R.color.txt_talk_share_content_text_bg);
                    rootLayoutBgColor = ViewDataBinding.getColorFromResource(rootLayout, (viewModelNightModeGet) ? R.color.tsukkmio_list_bg_color : R.color.white);
                    dividerLineBgColor = ViewDataBinding.getColorFromResource(dividerLine, (viewModelNightModeGet) ? R.color.tsukkmio_cateline_color : R.color.catory_color);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableInt viewModelVerifyType = null;
                if (viewModel != null) {
                    // read viewModel.verifyType
                    viewModelVerifyType = viewModel.userLevel;
                }
                // The verify type comes from the model's userLevel, an ObservableInt; a null field
                // or model leaves it at 0.
                updateRegistration(3, viewModelVerifyType);
                if (viewModelVerifyType != null) {
                    viewModelVerifyTypeGet = viewModelVerifyType.get();
                }
            }
            // Listeners are plain fields, so they are read only on a new or wholly changed model
            // (0x200) or a full refresh (0x400); reassigning them later reaches the views only
            // after one of those.
            if((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    viewModelReplyClickListener = viewModel.replyClickListener;
                    viewModelAvatarClickListener = viewModel.avatarClickListener;
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelPublishTime = null;
                if (viewModel != null) {
                    // read viewModel.publishTime
                    viewModelPublishTime = viewModel.postTime;
                }
                updateRegistration(4, viewModelPublishTime);
                if (viewModelPublishTime != null) {
                    viewModelPublishTimeGet = viewModelPublishTime.get();
                }
            }
            // The comment is read from the model's content field as a CharSequence and later goes
            // to setFeedEmojiUbbText.
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<CharSequence> viewModelUserComment = null;
                if (viewModel != null) {
                    // read viewModel.userComment
                    viewModelUserComment = viewModel.content;
                }
                updateRegistration(5, viewModelUserComment);
                if (viewModelUserComment != null) {
                    viewModelUserCommentGet = viewModelUserComment.get();
                }
            }
            // The role image is the model's roleIcon, an ObservableField holding a Drawable.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<Drawable> viewModelVipBg = null;
                if (viewModel != null) {
                    // read viewModel.vipBg
                    viewModelVipBg = viewModel.roleIcon;
                }
                updateRegistration(6, viewModelVipBg);
                if (viewModelVipBg != null) {
                    viewModelVipBgGet = viewModelVipBg.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelAvatarFrame = null;
                if (viewModel != null) {
                    // read viewModel.avatarFrame
                    viewModelAvatarFrame = viewModel.userTitle;
                }
                updateRegistration(7, viewModelAvatarFrame);
                if (viewModelAvatarFrame != null) {
                    viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickname;
                }
                updateRegistration(8, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        // Writes run only after all reads, each gated by the same mask as its read block, so a
        // view is touched only when its value may have changed.
        if ((dirtyFlags & 0x604L) != 0) {
            // The colour ints are wrapped as drawables because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBgColor));
            ViewBindingAdapter.setBackground(this.dividerLine, Converters.convertColorToDrawable(dividerLineBgColor));
            this.nickNameView.setTextColor(nickNameViewTextColor);
            this.publishTimeView.setTextColor(publishTimeViewTextColor);
            this.userCommentView.setTextColor(userCommentViewTextColor);
        }
        // Both listeners are set together under 0x600; with a null model both become null.
        if ((dirtyFlags & 0x600L) != 0) {
            this.actionIcon.setOnClickListener(viewModelAvatarClickListener);
            this.userIconView.setOnClickListener(viewModelReplyClickListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameView, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.publishTimeView, viewModelPublishTimeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.roleNameView, viewModelRoleNameGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The comment goes through BaseViewModel.setFeedEmojiUbbText rather than
            // TextViewBindingAdapter.setText, the only text in this row set that way.
            BaseViewModel.setFeedEmojiUbbText(this.userCommentView, viewModelUserCommentGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.vipTipView, viewModelVipBgGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // userIconView receives three separate bindings: URL, status icon and cover frame.
            // Each has its own bit, so a userLevel change (0x8) reruns only bindStatusIcon and
            // leaves the URL and frame alone.
            TagSimpleDraweeView.bindUrl(this.userIconView, viewModelUserIconGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            VerifyImageView.bindStatusIcon(this.userIconView, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            VerifyImageView.bindUserCoverFrame(this.userIconView, viewModelAvatarFrameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
