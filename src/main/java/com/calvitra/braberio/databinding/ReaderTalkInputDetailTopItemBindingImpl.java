/*
 * Keeps the top item's views in step with a DalvoriaDetailTopItemViewModel by observing thirteen
 * of its observable fields plus the model itself, each in a numbered local slot from 0 to 13. A
 * change reported through onFieldChange goes to a per-slot handler that ORs that slot's bit into
 * mDirtyFlags, and setViewModel sets the model's bit. executeBindings takes and clears those bits,
 * re-reads and re-registers only the observables picked out by them, and writes just the affected
 * views. Night mode drives colours and backgrounds, isImageContent decides which of two views is
 * shown, and the model's two click listeners are refreshed only when the whole model is replaced
 * or everything is invalidated.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailTopItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

/**
 * Binds DalvoriaDetailTopItemViewModel to the views of the top item layout. Each observable gets
 * one dirty bit, and executeBindings rewrites only the views whose bits are set.
 */
public class ReaderTalkInputDetailTopItemBindingImpl extends ReaderTalkInputDetailTopItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, stored at indices 14 and 15 of the bindings
     * array and passed on as originContent and replayLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llt_origin_content, 14);
        sViewsWithIds.put(R.id.replay_layout, 15);
    }
    /**
     * Views with no public field, kept here because executeBindings sets their colour, text or
     * visibility: index 0 is the root, 4 and 13 get backgrounds only, 5 shows the image text, and
     * 8 shows the novel title.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ReaderTalkInputDetailTopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot array, where slot n is the view recorded at
        // index n; the private constructor then takes views from it by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReaderTalkInputDetailTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, which matches cases 0 through 13 in onFieldChange.
        super(bindingComponent, root, 14
            , (com.calvitra.ui.IconTextView) bindings[7]
            , (com.calvitra.ui.WequalHImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.sf.view.ui.VerifyImageView) bindings[1]
            );
        // Clears each captured view's tag once the view is held in a field.
        this.topBookIcon.setTag(null);
        this.whivImage.setTag(null);
        this.layoutRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.oneFav.setTag(null);
        this.oneReply.setTag(null);
        this.publishTime.setTag(null);
        this.userComment.setTag(null);
        this.userName.setTag(null);
        this.userIcon.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first full bind, so the views get day colours, hidden image and null texts
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is a bit that no handler sets, and every mask in executeBindings includes
                // it, so the next pass recomputes and writes every view. Overwriting rather than
                // ORing drops any pending bits, which are covered anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, until executeBindings takes and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id changes nothing and returns false, so callers can tell it was not handled.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailTopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailTopItemViewModel ViewModel) {
        // Slot 13 makes notifications raised by the model itself go to onViewModelChanged.
        updateRegistration(13, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x2000, so a new model, or null, rebinds all
            // views. With null, texts and listeners are set to null, colours take the day branch,
            // and the image view is hidden.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that the observable was given in updateRegistration, so each
        // cast matches the type registered there. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onBackgroundIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onAvatarUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onUserLevelChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onReplyCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onNicknameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onUserTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onNovelTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onContentTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onImageTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onFavCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onNightModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onIsImageContentChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onPostDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onViewModelChanged((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailTopItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onBackgroundIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackgroundIcon, int fieldId) {
        // Only fieldId 0, which these observable types send when their whole value is set, marks
        // the slot dirty; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler from here on follows the same pattern: slot n sets bit 1 << n. For example,
     * slot 4 (nickname) sets 0x10, slot 9 (fav count) sets 0x200, and slot 12 (post date) sets
     * 0x1000.
     */
    private boolean onAvatarUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserLevelChanged(androidx.databinding.ObservableInt ViewModelUserLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onReplyCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNicknameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNovelTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onFavCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFavCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onNightModeChanged(androidx.databinding.ObservableBoolean ViewModelNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsImageContentChanged(androidx.databinding.ObservableBoolean ViewModelIsImageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostDateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPostDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailTopItemViewModel ViewModel, int fieldId) {
        // A whole-object notification from the model sets the same bit as setViewModel, so every
        // view is refreshed; notifications for a single property id are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock together, so a change arriving while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch in this pass uses the same model, even if setViewModel runs
        // meanwhile.
        DalvoriaDetailTopItemViewModel viewModel = mViewModel;
        // These defaults stand in when the model or an observable is null. Each value is written
        // to a view only under the same mask that computed it, so a default is never written to a
        // view that is not being updated.
        Drawable viewModelBackgroundIconGet = null;
        String viewModelAvatarUrlGet = null;
        int viewModelUserLevelGet = 0;
        String viewModelReplyCountTextGet = null;
        View.OnClickListener viewModelAvatarClick = null;
        View.OnClickListener viewModelLikeClick = null;
        String viewModelNicknameGet = null;
        String viewModelUserTitleGet = null;
        String viewModelNovelTitleGet = null;
        CharSequence viewModelContentTextGet = null;
        String viewModelImageTextGet = null;
        String viewModelFavCountTextGet = null;
        String viewModelPostDateGet = null;
        int mboundView13BackgroundColor = 0;
        int mboundView0BackgroundColor = 0;
        int mboundView8TextColor = 0;
        int publishTimeTextColor = 0;
        int userCommentTextColor = 0;
        int mboundView5BackgroundColor = 0;
        int topBookIconTextColor = 0;
        int mboundView5TextColor = 0;
        int userNameTextColor = 0;
        int mboundView4BackgroundColor = 0;
        int whivImageVisibility = 0;
        int mboundView5Visibility = 0;

        // 0x7fff covers the slot bits 0x1 to 0x2000 plus the invalidate-all bit 0x4000.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each mask is the field's own bit plus 0x2000 (model) and 0x4000 (all). For example,
            // if only avatarUrl changed, the flags are 0x2, and 0x6001 & 0x2 is 0, so this block
            // is skipped.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<Drawable> viewModelBackgroundIcon = null;
                if (viewModel != null) {
                    viewModelBackgroundIcon = viewModel.backgroundIcon;
                }
                // Registering on every pass points slot 0 at the current model's observable, so
                // after the model is replaced, changes come from the new model's field.
                updateRegistration(0, viewModelBackgroundIcon);
                if (viewModelBackgroundIcon != null) {
                    viewModelBackgroundIconGet = viewModelBackgroundIcon.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(1, viewModelAvatarUrl);
                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableInt viewModelUserLevel = null;
                if (viewModel != null) {
                    viewModelUserLevel = viewModel.userLevel;
                }
                updateRegistration(2, viewModelUserLevel);
                if (viewModelUserLevel != null) {
                    viewModelUserLevelGet = viewModelUserLevel.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> viewModelReplyCountText = null;
                if (viewModel != null) {
                    viewModelReplyCountText = viewModel.replyCountText;
                }
                updateRegistration(3, viewModelReplyCountText);
                if (viewModelReplyCountText != null) {
                    viewModelReplyCountTextGet = viewModelReplyCountText.get();
                }
            }
            // The listeners are plain fields, not observables, so replacing them on the same model
            // does not reach the views until setViewModel or invalidateAll sets 0x2000 or 0x4000.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                viewModelAvatarClick = viewModel.avatarClickListener;
                viewModelLikeClick = viewModel.likeClickListener;
            }
            // Example: nickname set on the current model, so the flags are 0x10. Only this block
            // and the write of userName's text below run; no other view is touched.
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> viewModelNickname = null;
                if (viewModel != null) {
                    viewModelNickname = viewModel.nickname;
                }
                updateRegistration(4, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> viewModelUserTitle = null;
                if (viewModel != null) {
                    viewModelUserTitle = viewModel.userTitle;
                }
                updateRegistration(5, viewModelUserTitle);
                if (viewModelUserTitle != null) {
                    viewModelUserTitleGet = viewModelUserTitle.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> viewModelNovelTitle = null;
                if (viewModel != null) {
                    viewModelNovelTitle = viewModel.novelTitle;
                }
                updateRegistration(6, viewModelNovelTitle);
                if (viewModelNovelTitle != null) {
                    viewModelNovelTitleGet = viewModelNovelTitle.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<CharSequence> viewModelContentText = null;
                if (viewModel != null) {
                    viewModelContentText = viewModel.contentText;
                }
                updateRegistration(7, viewModelContentText);
                if (viewModelContentText != null) {
                    viewModelContentTextGet = viewModelContentText.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> viewModelImageText = null;
                if (viewModel != null) {
                    viewModelImageText = viewModel.imageText;
                }
                updateRegistration(8, viewModelImageText);
                if (viewModelImageText != null) {
                    viewModelImageTextGet = viewModelImageText.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> viewModelFavCountText = null;
                if (viewModel != null) {
                    viewModelFavCountText = viewModel.favCountText;
                }
                updateRegistration(9, viewModelFavCountText);
                if (viewModelFavCountText != null) {
                    viewModelFavCountTextGet = viewModelFavCountText.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableBoolean viewModelNightMode = null;
                if (viewModel != null) {
                    viewModelNightMode = viewModel.nightMode;
                }
                updateRegistration(10, viewModelNightMode);
                // A missing model or nightMode observable counts as false, which selects the day
                // colours.
                boolean viewModelNightModeGet = false;
                if (viewModelNightMode != null) {
                    viewModelNightModeGet = viewModelNightMode.get();
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    // marks which branch each night-mode dependent expression took
                    if (viewModelNightModeGet) {
                        dirtyFlags |= 0x10000L | 0x100000L | 0x400000L | 0x4000000L | 0x10000000L | 0x40000000L
                                | 0x100000000L | 0x400000000L | 0x1000000000L | 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x80000L | 0x200000L | 0x2000000L | 0x8000000L | 0x20000000L
                                | 0x80000000L | 0x200000000L | 0x800000000L | 0x2000000000L;
                    }
                }
                // Each colour is read from a resource through the view's own context. For example,
                // with night mode off, the root background resolves R.color.white, and with it on,
                // R.color.tsukkmio_list_bg_color.
                mboundView13BackgroundColor = (viewModelNightModeGet) ? (getColorFromResource(mboundView13, R.color.tsukkmio_cateline_color)) : (getColorFromResource(mboundView13, R.color.catory_color));
                mboundView0BackgroundColor = (viewModelNightModeGet) ? (getColorFromResource(mboundView0, R.color.tsukkmio_list_bg_color)) : (getColorFromResource(mboundView0, R.color.white));
                mboundView8TextColor = (viewModelNightModeGet) ? (getColorFromResource(mboundView8, R.color.tsukkmio_detail_topitem_night_username)) : (getColorFromResource(mboundView8, R.color.txt_talk_share_content_book_bg));
                publishTimeTextColor = (viewModelNightModeGet) ? (getColorFromResource(publishTime, R.color.tsukkmio_item_night_sendtime_text_color)) : (getColorFromResource(publishTime, R.color.txt_talk_share_content_text_bg));
                userCommentTextColor = (viewModelNightModeGet) ? (getColorFromResource(userComment, R.color.tsukkmio_detail_topitem_night_username)) : (getColorFromResource(userComment, R.color.tag_txt_nomal));
                mboundView5BackgroundColor = (viewModelNightModeGet) ? (getColorFromResource(mboundView5, R.color.tsukkmio_back_img_color)) : (getColorFromResource(mboundView5, R.color.txt_talk_share_content_bg));
                topBookIconTextColor = (viewModelNightModeGet) ? (getColorFromResource(topBookIcon, R.color.tsukkmio_detail_topitem_night_username)) : (getColorFromResource(topBookIcon, R.color.txt_talk_share_content_book_bg));
                mboundView5TextColor = (viewModelNightModeGet) ? (getColorFromResource(mboundView5, R.color.tsukkmio_list_bg_color)) : (getColorFromResource(mboundView5, R.color.txt_talk_share_content_text_bg));
                userNameTextColor = (viewModelNightModeGet) ? (getColorFromResource(userName, R.color.tsukkmio_detail_topitem_night_username)) : (getColorFromResource(userName, R.color.home_page_720p_text_color_1));
                mboundView4BackgroundColor = (viewModelNightModeGet) ? (getColorFromResource(mboundView4, R.color.tsukkmio_back_img_color)) : (getColorFromResource(mboundView4, R.color.txt_talk_share_content_text_bg1));
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableBoolean viewModelIsImageContent = null;
                if (viewModel != null) {
                    viewModelIsImageContent = viewModel.isImageContent;
                }
                updateRegistration(11, viewModelIsImageContent);
                // A missing value counts as false, which hides the image view and shows the text
                // view.
                boolean viewModelIsImageContentGet = false;
                if (viewModelIsImageContent != null) {
                    viewModelIsImageContentGet = viewModelIsImageContent.get();
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModelIsImageContentGet) {
                        dirtyFlags |= 0x40000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x800000L;
                    }
                }
                // The two visibilities are always opposite, so exactly one of whivImage and
                // mboundView5 is shown.
                whivImageVisibility = ((viewModelIsImageContentGet) ? (View.VISIBLE) : (View.GONE));
                mboundView5Visibility = ((viewModelIsImageContentGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x7000 is the post-date bit 0x1000 plus the model and all bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> viewModelPostDate = null;
                if (viewModel != null) {
                    viewModelPostDate = viewModel.postDate;
                }
                updateRegistration(12, viewModelPostDate);
                if (viewModelPostDate != null) {
                    viewModelPostDateGet = viewModelPostDate.get();
                }
            }
        }
        // Same mask as the block that computed these ten colours, so the zero defaults are never
        // applied.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.topBookIcon.setTextColor(topBookIconTextColor);
            // The colour ints are wrapped as drawables before being set as backgrounds.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView13, Converters.convertColorToDrawable(mboundView13BackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(mboundView4BackgroundColor));
            this.mboundView5.setTextColor(mboundView5TextColor);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(mboundView5BackgroundColor));
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.publishTime.setTextColor(publishTimeTextColor);
            this.userComment.setTextColor(userCommentTextColor);
            this.userName.setTextColor(userNameTextColor);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.whivImage.setVisibility(whivImageVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // A null icon, for example from a missing model, leaves whivImage with no background.
            ViewBindingAdapter.setBackground(this.whivImage, viewModelBackgroundIconGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // The like listener goes on the whole right-hand layout and the avatar listener on the
            // user icon. A null value detaches any listener set earlier.
            this.layoutRight.setOnClickListener(viewModelLikeClick);
            this.userIcon.setOnClickListener(viewModelAvatarClick);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // mboundView5 shows imageText, and its colours and visibility come from the night-mode
            // and image-content blocks above.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelImageTextGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelNovelTitleGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.oneFav, viewModelFavCountTextGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.oneReply, viewModelReplyCountTextGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.publishTime, viewModelPostDateGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Content text goes through BaseViewModel.setEmojiUbbText instead of a plain setText,
            // with 0 passed unchanged as the last argument.
            BaseViewModel.setEmojiUbbText(this.userComment, viewModelContentTextGet, 0);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.userName, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // userIcon is the target of three separate bindings, each under its own bit. A change
            // of avatar URL, level or title re-runs only the matching call.
            TagSimpleDraweeView.bindUrl(this.userIcon, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The level comes from an ObservableInt, so a missing model or observable passes 0.
            VerifyImageView.bindStatusIcon(this.userIcon, viewModelUserLevelGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // A missing model or title passes null to bindUserCoverFrame.
            VerifyImageView.bindUserCoverFrame(this.userIcon, viewModelUserTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
