/*
 * Keeps the views of the talk-input detail page in step with a DalvoriaDetailViewModel and its
 * observable fields. Setting the view model or any observed field sets bits in mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings later takes and clears those bits in
 * one step, re-reads only the affected fields, re-registers their listeners and pushes the values
 * into the views. Night mode picks between two color resources for eight views, the error fields
 * feed the EmptyLayout, and the refresh, close and send handlers come straight from view-model
 * fields. The constructor ends with invalidateAll so the first pass binds every view.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binds the detail input page to a DalvoriaDetailViewModel. Each observable the page reads owns
 * one dirty bit, 0x1 to 0x80, and 0x100 means rebind everything. Each update block runs when its
 * own bit, the view-model bit 0x40 or 0x100 is set.
 */
public class ReaderMenuTalkInputDetailPageBindingImpl extends ReaderMenuTalkInputDetailPageBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id alone; each value is that view's slot in the bindings array, 13
     * to 17, after the tagged slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.right_img, 13);
        sViewsWithIds.put(R.id.recycleView, 14);
        sViewsWithIds.put(R.id.emoji_layout, 15);
        sViewsWithIds.put(R.id.tv_keyborad, 16);
        sViewsWithIds.put(R.id.rl_input_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives the view model's send click listener, while mboundView0 in slot 0 only
     * has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 gets a night-mode background color, tsukkmio_list_bg_color or white.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * mapBindings walks root and fills an 18-slot array (13 tagged views plus the 5 id-only views
     * above), which the private constructor then unpacks.
     */
    public ReaderMenuTalkInputDetailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ReaderMenuTalkInputDetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, local ids 0 to 7 as used by updateRegistration and
        // onFieldChange; the views after it are passed by position, so their order must match the
        // base constructor's parameters or views land in the wrong fields.
        super(bindingComponent, root, 8
            , (com.calvitra.ui.IconTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.calvitra.ui.EmptyLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.calvitra.ui.CircleImageView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.calvitra.ui.IconTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.calvitra.ui.IconTextView) bindings[16]
            );
        // Clears the tags that mark each bound view so that mapBindings could find it.
        this.backImg.setTag(null);
        this.editTitle.setTag(null);
        this.errorLayout.setTag(null);
        this.etInput.setTag(null);
        this.ivEmoji.setTag(null);
        this.lineTopPart.setTag(null);
        this.spaceLine.setTag(null);
        // The three views the base class does not keep are held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pagerTitleLayout.setTag(null);
        this.rightImg.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x100, replacing the all-ones field initializer, so the first
        // executeBindings refreshes every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 alone selects every block, so any finer bits already set
        // add nothing.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Only schedules a pass; the views do not change until executeBindings runs.
        requestRebind();
    }

    /**
     * Stays true after any invalidation or field change until executeBindings clears mDirtyFlags;
     * the read is locked like every write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 is the only variable this layout accepts, and the cast throws ClassCastException if the
     * object is not a DalvoriaDetailViewModel; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailViewModel ViewModel) {
        // Registers the new model under local id 6 so its whole-object notices reach
        // onChangeViewModel; bit 0x40 then makes the next pass re-read every field from it and
        // re-register each field's observable under ids 0 to 5 and 7.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding see that the variable changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given at registration; ids 0 to 7 map to bits 0x1 to 0x80 in
        // case order, true asks for a rebind and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmojiDefaultBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeEmojiGirlBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEmojiIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailViewModel) object, fieldId);
            case 7 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an observable sends when set; any other property id is
     * ignored and returns false, and the seven handlers below follow the same pattern.
     */
    private boolean onChangeEmojiDefaultBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> EmojiDefaultBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmojiGirlBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> EmojiGirlBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNightMode(androidx.databinding.ObservableBoolean IsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorType(androidx.databinding.ObservableInt ErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> ErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmojiIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> EmojiIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notice from the model sets 0x40, so values read from it as plain fields,
     * such as the three listeners, refresh only when the model is set again or the page is
     * invalidated.
     */
    private boolean onChangeViewModel(com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works from a snapshot: the flags are copied and cleared under the lock, so a change
        // arriving mid-pass sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: false, 0 and null reach the views, and
        // night mode false means the day colors are chosen.
        boolean isRefreshingGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> emojiDefaultBg = null;
        android.graphics.drawable.Drawable emojiDefaultBgGet = null;
        android.view.View.OnClickListener viewModelCloseOnClickEventandroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt errorType = null;
        // Read once into a local so every block of this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> emojiIcon = null;
        android.graphics.drawable.Drawable emojiIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> emojiGirlBg = null;
        android.graphics.drawable.Drawable emojiGirlBgGet = null;
        int errorTypeGet = 0;
        androidx.databinding.ObservableBoolean isNightMode = null;
        int viewModelIsNightModeGetAndroidColorGray = 0;
        androidx.databinding.ObservableBoolean isRefreshing = null;
        boolean isNightModeGet = false;
        int viewModelIsNightModeGetAndroidColorActivityPerformDataBindingAndroidColorMzWhiteColor_line = 0;
        androidx.databinding.ObservableField<java.lang.String> errorMessage = null;
        java.lang.String errorMessageGet = null;
        android.view.View.OnClickListener viewModelSendClickEventandroidViewViewOnClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        int viewModelIsNightModeGetAndroidColorWhiteAndroidColorMzWhiteColor = 0;
        int viewModelIsNightModeGetAndroidColorGrayTsukkmioCatelineColorAndroidColorComComicMzTitleCatoryColor = 0;
        int viewModelIsNightModeGetAndroidColorWhiteColorTsukkmioBottomEmojiHintTextColorAndroidColorComComicMzActivityPerformDataBindingAndroidColorMzWhiteColor = 0;
        int viewModelIsNightModeGetAndroidColorComComicMzWhiteColorIsAdAdAndroidColorWhiteColorAdDescTextColorTsukkmioTopicColorAndroidColorMzBlackColor = 0;
        int viewModelIsNightModeGetAndroidColorGrayAndroidColorComComicMzTitleCatoryColorTsukkmioCatelineColor = 0;
        int viewModelIsNightModeGetAndroidColorGrayColor_lineTsukkmioListBgColorAndroidColorGray = 0;

        // 0x1ff covers every bit from 0x1 to 0x100; with none set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: after only onChangeEmojiDefaultBg the flags are 0x1; 0x1 & 0x141 is nonzero
            // while 0x142, 0x144 and the other masks give 0, so only inputBackgroundIcon is
            // re-read and only the etInput background is reset.
            if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emojiDefultBg
                    emojiDefaultBg = viewModel.inputBackgroundIcon;
                }
                // Re-registers slot 0 against the observable the current model holds, so after a
                // model swap the new model's field is the one watched.
                updateRegistration(0, emojiDefaultBg);

                if (emojiDefaultBg != null) {
                    emojiDefaultBgGet = emojiDefaultBg.get();
                }
            }
            // Same read, register and get sequence for backgroundIcon under id 1; its drawable
            // becomes the ivEmoji background.
            if ((dirtyFlags & 0x142L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emojiGirlBg
                    emojiGirlBg = viewModel.backgroundIcon;
                }
                updateRegistration(1, emojiGirlBg);

                if (emojiGirlBg != null) {
                    emojiGirlBgGet = emojiGirlBg.get();
                }
            }
            // All eight night-mode colors are resolved together because each depends on the single
            // isNightModeGet value.
            if ((dirtyFlags & 0x144L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNightMode
                    isNightMode = viewModel.isNightMode;
                }
                updateRegistration(2, isNightMode);

                if (isNightMode != null) {
                    // read viewModel.isNightMode.get()
                    isNightModeGet = isNightMode.get();
                }
                if((dirtyFlags & 0x144L) != 0) {
                    if(isNightModeGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    } else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // Each ternary picks one of two color resources and resolves it against the target
                // view; with a null model isNightModeGet stays false and the second resource is
                // used.
                viewModelIsNightModeGetAndroidColorWhiteAndroidColorMzWhiteColor = ((isNightModeGet) ? (getColorFromResource(backImg, R.color.tsukkmio_back_img_color)) : (getColorFromResource(backImg, R.color.title_barbg)));
                viewModelIsNightModeGetAndroidColorGrayTsukkmioCatelineColorAndroidColorComComicMzTitleCatoryColor = ((isNightModeGet) ? (getColorFromResource(rightImg, R.color.tsukkmio_cateline_color)) : (getColorFromResource(rightImg, R.color.catory_color)));
                viewModelIsNightModeGetAndroidColorGrayAndroidColorComComicMzTitleCatoryColorTsukkmioCatelineColor = ((isNightModeGet) ? (getColorFromResource(lineTopPart, R.color.tsukkmio_cateline_color)) : (getColorFromResource(lineTopPart, R.color.catory_color)));
                // Here the resource id is chosen first and resolved once, which gives the same
                // kind of result as the ternaries around it.
                viewModelIsNightModeGetAndroidColorActivityPerformDataBindingAndroidColorMzWhiteColor_line = getColorFromResource(etInput, (isNightModeGet) ? (R.color.tsukkmio_bottom_emoji_hint_text_color) : (R.color.white_line));
                viewModelIsNightModeGetAndroidColorWhiteColorTsukkmioBottomEmojiHintTextColorAndroidColorComComicMzActivityPerformDataBindingAndroidColorMzWhiteColor = ((isNightModeGet) ? (getColorFromResource(editTitle, R.color.white)) : (getColorFromResource(editTitle, R.color.title_barbg)));
                viewModelIsNightModeGetAndroidColorGrayColor_lineTsukkmioListBgColorAndroidColorGray = ((isNightModeGet) ? (getColorFromResource(spaceLine, R.color.tsukkmio_bottom_emoji_bg_color)) : (getColorFromResource(spaceLine, R.color.white)));
                viewModelIsNightModeGetAndroidColorComComicMzWhiteColorIsAdAdAndroidColorWhiteColorAdDescTextColorTsukkmioTopicColorAndroidColorMzBlackColor = ((isNightModeGet) ? (getColorFromResource(pagerTitleLayout, R.color.tsukkmio_bottom_emoji_bg_color)) : (getColorFromResource(pagerTitleLayout, R.color.white)));
                viewModelIsNightModeGetAndroidColorGray = ((isNightModeGet) ? (getColorFromResource(mboundView2, R.color.tsukkmio_list_bg_color)) : (getColorFromResource(mboundView2, R.color.white)));
            }
            // errorType and errorMessage have separate bits, so a message change (0x10) does not
            // resend the type to the EmptyLayout, and the reverse.
            if ((dirtyFlags & 0x148L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorType
                    errorType = viewModel.errorType;
                }
                updateRegistration(3, errorType);

                if (errorType != null) {
                    // read viewModel.errorType.get()
                    errorTypeGet = errorType.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    errorMessage = viewModel.errorMessage;
                }
                updateRegistration(4, errorMessage);

                if (errorMessage != null) {
                    // read viewModel.errorMessage.get()
                    errorMessageGet = errorMessage.get();
                }
            }
            // Reads emojiIcon for the ivEmoji image; the ivEmoji background comes from bit 0x2
            // instead.
            if ((dirtyFlags & 0x160L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emojiGirl
                    emojiIcon = viewModel.emojiIcon;
                }
                updateRegistration(5, emojiIcon);

                if (emojiIcon != null) {
                    emojiIconGet = emojiIcon.get();
                }
            }
            // 0x1c0 is 0x80 plus the model and full-rebind bits; a null model or field pushes
            // refreshing as false.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    isRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(7, isRefreshing);

                if (isRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    isRefreshingGet = isRefreshing.get();
                }
            }
            // The three handlers are plain fields with no slot of their own, so they are read only
            // under 0x40 or 0x100; a null model leaves all three null and the views lose their
            // handlers.
            if ((dirtyFlags & 0x140L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeOnClick
                    viewModelCloseOnClickEventandroidViewViewOnClickListener = viewModel.closeClickListener;
                    // read viewModel.sendClick
                    viewModelSendClickEventandroidViewViewOnClickListener = viewModel.sendClickListener;
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.refreshListener;
                }
            }
        }
        // Applying the handlers uses the same 0x140 test as reading them, so a pass never installs
        // values it did not read.
        if ((dirtyFlags & 0x140L) != 0) {

            this.backImg.setOnClickListener(viewModelCloseOnClickEventandroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelSendClickEventandroidViewViewOnClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        // Text colors go to backImg, editTitle and the etInput hint; the other five views get a
        // ColorDrawable made from the chosen color.
        if ((dirtyFlags & 0x144L) != 0) {

            this.backImg.setTextColor(viewModelIsNightModeGetAndroidColorWhiteAndroidColorMzWhiteColor);
            this.editTitle.setTextColor(viewModelIsNightModeGetAndroidColorWhiteColorTsukkmioBottomEmojiHintTextColorAndroidColorComComicMzActivityPerformDataBindingAndroidColorMzWhiteColor);
            this.etInput.setHintTextColor(viewModelIsNightModeGetAndroidColorActivityPerformDataBindingAndroidColorMzWhiteColor_line);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineTopPart, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightModeGetAndroidColorGrayAndroidColorComComicMzTitleCatoryColorTsukkmioCatelineColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.spaceLine, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightModeGetAndroidColorGrayColor_lineTsukkmioListBgColorAndroidColorGray));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightModeGetAndroidColorGray));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pagerTitleLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightModeGetAndroidColorComComicMzWhiteColorIsAdAdAndroidColorWhiteColorAdDescTextColorTsukkmioTopicColorAndroidColorMzBlackColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightImg, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightModeGetAndroidColorGrayTsukkmioCatelineColorAndroidColorComComicMzTitleCatoryColor));
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEmoji, emojiIconGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etInput, emojiDefaultBgGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // ivEmoji takes its image from emojiIcon and its background from backgroundIcon under
            // separate bits, so either can change without resetting the other.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivEmoji, emojiGirlBgGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The EmptyLayout helpers receive the raw int and string; a null errorType field sends
            // 0 and a null errorMessage field sends null.
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, errorTypeGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, errorMessageGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Mirrors the model's refreshing flag; the pull gesture itself reaches the
            // refreshListener installed above.
            this.swipeRefreshLayout.setRefreshing(isRefreshingGet);
        }
    }
    /**
     * Guarded by this object's monitor on every read and write; the all-ones start value is
     * replaced by 0x100 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
