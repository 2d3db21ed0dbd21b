/*
 * Binds a ChatPanelViewModel to the chat panel's views and keeps them in step with it. The
 * constructor locates 29 views from the inflated roots. After that, work arrives in two ways:
 * setVariable or setViewModel replaces the whole model, or one of 24 registered observables fires
 * through onFieldChange. Either path sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-reads only the dirty
 * observables, renews their listeners and writes the new values into the views. Bits 24 (new
 * model) and 25 (invalidateAll) are part of every mask, so either one refreshes every view.
 */
package com.calvitra.chatpanel.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.calvitra.chatpanel.R;
import com.calvitra.chatpanel.SFCustomEditText;

import app.chat.span.KindConstants;

import app.chatpanel.ChatPanelViewModel;

public class SfCpChatPanelBindingImpl extends SfCpChatPanelBinding {

    /**
     * Describes included sub-layouts for mapBindings; the static block leaves it null, so every
     * view is looked up directly in the roots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by a binding
     * tag. Those six slots, 23 to 28, go to the superclass but never get setTag(null) here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Views that only this class references. Each one is filled from a fixed bindings index in the
     * private constructor and is afterwards written to only by executeBindings.
     */
    @NonNull
    private final ImageView ivIconLeft;
    @NonNull
    private final ImageView ivIconMenu;
    @NonNull
    private final ImageView ivSettings;
    @NonNull
    private final FrameLayout flContainer;
    @NonNull
    private final LinearLayout layoutInput;
    @NonNull
    private final RelativeLayout layoutBottomBar;
    /**
     * Filled from slot 0 of the bindings array; its background follows viewModel.backgroundColor
     * under bit 0x1.
     */
    @NonNull
    private final View colorView;
    
    static {

        // With no included layouts, mapBindings has no sub-bindings to create for this panel.
        sIncludes = null;

        // Slots 23 to 28 sit after the tagged views at indices 0 to 22, so the array built by
        // mapBindings must hold at least 29 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_layout, 23);
        sViewsWithIds.put(R.id.speechLimitLayout, 24);
        sViewsWithIds.put(R.id.layoutSetting, 25);
        sViewsWithIds.put(R.id.tabLayout, 26);
        sViewsWithIds.put(R.id.rvEmoji, 27);
        sViewsWithIds.put(R.id.rvPhrase, 28);
    }

    /**
     * Entry point taking the inflated root views; it resolves all views in one pass and then hands
     * the array to the private constructor.
     */
    public SfCpChatPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 29 is the size of the bindings array: indices 0 to 22 come from layout tags and 23 to 28
        // from sViewsWithIds. Adding or removing a bound view means changing this count as well.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each index of bindings is cast to the view type the layout places there. A mismatch fails
     * with ClassCastException at construction, before any binding pass runs.
     */
    private SfCpChatPanelBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 24 passed up is the number of observable listener slots. It matches local ids 0 to
        // 23 used by updateRegistration and the cases in onFieldChange, so a new observable needs
        // a new slot here too.
        super(bindingComponent, roots[0], 24
            ,(RelativeLayout) bindings[14]
            ,(RelativeLayout) bindings[12]
            ,(TextView) bindings[11]
            ,(ConstraintLayout) bindings[2]
            ,(SFCustomEditText) bindings[9]
            ,(ImageView) bindings[21]
            ,(ImageView) bindings[4]
            ,(ImageView) bindings[7]
            ,(LinearLayout) bindings[16]
            ,(FrameLayout) bindings[6]
            ,(FrameLayout) bindings[3]
            ,(RelativeLayout) bindings[22]
            ,(LinearLayout) bindings[10]
            ,(FrameLayout) bindings[25]
            ,(RelativeLayout) bindings[1]
            ,(RelativeLayout) bindings[23]
            ,(RecyclerView) bindings[27]
            ,(RecyclerView) bindings[28]
            ,(RelativeLayout) bindings[24]
            ,(TabLayout) bindings[26]
            ,(ImageView) bindings[5]
            ,(ImageView) bindings[8]
            );
        // mapBindings located these views through their layout tags. Clearing the tags leaves each
        // view's tag empty once the binding holds a direct reference to it.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.titleText.setTag(null);
        this.constraintContainer.setTag(null);
        this.chatEditText.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.thirdImageView.setTag(null);
        this.firstLinearLayout.setTag(null);
        this.firstFrameLayout.setTag(null);
        this.secondFrameLayout.setTag(null);
        this.secondRelativeLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.thirdRelativeLayout.setTag(null);
        // The private fields are assigned here, after super has filled the inherited ones, and
        // their tags are cleared the same way.
        this.colorView     = (View) bindings[0];
        this.colorView   .setTag(null);
        this.ivIconLeft = (ImageView) bindings[13];
        this.ivIconLeft.setTag(null);
        this.ivIconMenu = (ImageView) bindings[15];
        this.ivIconMenu.setTag(null);
        this.layoutInput   = (LinearLayout) bindings[17];
        this.layoutInput.setTag(null);
        this.ivSettings = (ImageView) bindings[18];
        this.ivSettings.setTag(null);
        this.layoutBottomBar = (RelativeLayout) bindings[19];
        this.layoutBottomBar.setTag(null);
        this.flContainer = (FrameLayout) bindings[20];
        this.flContainer.setTag(null);
        this.firstTabImageView.setTag(null);
        this.secondTabImageView.setTag(null);
        // Links this binding to its root views so the runtime can find the binding from them
        // later.
        setRootTag(roots);
        // The mDirtyFlags initializer sets every bit, but invalidateAll overwrites that with
        // 0x2000000. The rebind it requests runs every block, so all views get a first value even
        // before any view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because bit 25 alone already selects every block. For example,
     * 0x2000000 & 0x3000001 is non-zero, so any bits that were pending are covered by the full
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Called after the lock is released; the pass that follows takes the lock again to read
        // the bits.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which is the window between a setter or field change and
     * the end of the next executeBindings snapshot. The read is synchronized so it sees bits
     * written under the same lock.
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
     * Only the variable id KindConstants.KIND_FIVE belongs to this layout. Any other id leaves the
     * binding untouched and returns false, so the caller can tell the variable was not accepted. A
     * value of the wrong type for that id fails the cast to ChatPanelViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (KindConstants.KIND_FIVE == variableId) {
            setViewModel((ChatPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the whole model, which may be null. Bit 24 (0x1000000) is in every block mask, so
     * the next pass re-reads all 24 observables and moves their listeners to the new model. With
     * null, every registration is dropped and the views get the defaults, such as GONE for
     * flContainer and the second resource of each night-mode pair.
     */
    @Override
    public void setViewModel(@Nullable ChatPanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts, then
        // schedules the pass.
        notifyPropertyChanged(KindConstants.KIND_FIVE);
        super.requestRebind();
    }

    /**
     * Routes a change from one registered observable to its handler by the local id that was given
     * to updateRegistration; each id selects one bit in mDirtyFlags. An id outside 0 to 23 returns
     * false, which tells the runtime no rebind is needed. The casts hold because executeBindings
     * registers each id with exactly the type cast here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBackgroundColorChanged((ObservableField<ColorDrawable>) object, fieldId);
            case 1 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 2 :
                return onTextColorChanged((ObservableInt) object, fieldId);
            case 3 :
                return onColorIndexChanged((ObservableInt) object, fieldId);
            case 4 :
                return onBackgroundDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onFavIconChanged((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onPhraseDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 8 :
                return onHintIndexChanged((ObservableInt) object, fieldId);
            case 9 :
                return onLeftDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 10 :
                return onEmojiDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 11 :
                return onWidthChanged((ObservableInt) object, fieldId);
            case 12 :
                return onNightModeChanged((ObservableBoolean) object, fieldId);
            case 13 :
                return onBottomDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 14 :
                return onHintColorChanged((ObservableInt) object, fieldId);
            case 15 :
                return onSendDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 16 :
                return onTextChanged((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 17 :
                return onMinHeightChanged((ObservableInt) object, fieldId);
            case 18 :
                return onSpeechLimitChanged((ObservableInt) object, fieldId);
            case 19 :
                return onPaddingBottomChanged((ObservableInt) object, fieldId);
            case 20 :
                return onPaddingTopChanged((ObservableInt) object, fieldId);
            case 21 :
                return onAvatarDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 22 :
                return onSettingsPaddingChanged((ObservableInt) object, fieldId);
            case 23 :
                return onSettingsDrawableChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0, registered with viewModel.backgroundColor. Only a change reported with
     * KindConstants.KIND_NONE as field id counts. Any other field id returns false and sets
     * nothing, so no rebind follows; every handler below keeps the same rule.
     */
    private boolean onBackgroundColorChanged(ObservableField<ColorDrawable> ViewModelBackgroundColor,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                // Bit 0x1 later enables both the read block and colorView's background update in
                // executeBindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, registered with viewModel.marginEnd; bit 0x2 refreshes the margins of topLayout,
     * bottomLayout and titleText.
     */
    private boolean onCountChanged(ObservableInt ViewModelCount,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, registered with viewModel.marginStart; bit 0x4 drives firstFrameLayout and
     * secondFrameLayout.
     */
    private boolean onTextColorChanged(ObservableInt ViewModelTextColor,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, registered with viewModel.commitHeight; bit 0x8 refreshes titleText's height.
     */
    private boolean onColorIndexChanged(ObservableInt ViewModelColorIndex,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, registered with viewModel.emojiIcon; bit 0x10 sets secondImageView's image.
     */
    private boolean onBackgroundDrawableChanged(ObservableField<Drawable> ViewModelBackgroundDrawable,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, registered with viewModel.favIcon; bit 0x20 updates ivIconMenu.
     */
    private boolean onFavIconChanged(ObservableField<Drawable> ViewModelFavIcon,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, registered with viewModel.enabled; bit 0x40 recomputes flContainer's visibility.
     */
    private boolean onVisibleChanged(ObservableBoolean ViewModelVisible,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, registered with viewModel.inputRoundBackground; bit 0x80 updates the backgrounds
     * of both frame layouts.
     */
    private boolean onPhraseDrawableChanged(ObservableField<Drawable> ViewModelPhraseDrawable,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, registered with viewModel.marginBottom; bit 0x100 drives chatEditText.
     */
    private boolean onHintIndexChanged(ObservableInt ViewModelHintIndex,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, registered with viewModel.commitBackground; bit 0x200 updates titleText's
     * background.
     */
    private boolean onLeftDrawableChanged(ObservableField<Drawable> ViewModelLeftDrawable,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, registered with viewModel.keyboardIcon; bit 0x400 sets both tab image views.
     */
    private boolean onEmojiDrawableChanged(ObservableField<Drawable> ViewModelEmojiDrawable,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, registered with viewModel.commitWidth; bit 0x800 refreshes titleText's width.
     */
    private boolean onWidthChanged(ObservableInt ViewModelWidth,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, registered with viewModel.nightMode. Bit 0x1000 re-resolves all seven
     * theme-dependent colors and icons together, because they share this one flag.
     */
    private boolean onNightModeChanged(ObservableBoolean ViewModelNightMode,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, registered with viewModel.inputBackground; bit 0x2000 updates chatEditText's
     * background.
     */
    private boolean onBottomDrawableChanged(ObservableField<Drawable> ViewModelBottomDrawable,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, registered with viewModel.hintColor; bit 0x4000 sets chatEditText's hint text
     * color.
     */
    private boolean onHintColorChanged(ObservableInt ViewModelHintColor,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, registered with viewModel.sendButtonBackground; bit 0x8000 updates the
     * backgrounds of topLayout and bottomLayout.
     */
    private boolean onSendDrawableChanged(ObservableField<Drawable> ViewModelSendDrawable,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, registered with viewModel.commitText; bit 0x10000 resets titleText's text.
     */
    private boolean onTextChanged(ObservableField<SpannableStringBuilder> ViewModelText,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, registered with viewModel.sendWidth; bit 0x20000 drives four minimum heights.
     */
    private boolean onMinHeightChanged(ObservableInt ViewModelMinHeight,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, registered with viewModel.inputWidth; bit 0x40000 updates layoutBottomBar.
     */
    private boolean onSpeechLimitChanged(ObservableInt ViewModelSpeechLimit,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, registered with viewModel.paddingTop; bit 0x80000 sets thirdRelativeLayout's
     * top padding.
     */
    private boolean onPaddingBottomChanged(ObservableInt ViewModelPaddingBottom,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, registered with viewModel.paddingBottom; bit 0x100000 sets
     * thirdRelativeLayout's bottom padding.
     */
    private boolean onPaddingTopChanged(ObservableInt ViewModelPaddingTop,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, registered with viewModel.shareIcon; bit 0x200000 updates ivIconLeft.
     */
    private boolean onAvatarDrawableChanged(ObservableField<Drawable> ViewModelAvatarDrawable,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, registered with viewModel.height; bit 0x400000 resizes four layouts.
     */
    private boolean onSettingsPaddingChanged(ObservableInt ViewModelSettingsPadding,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, registered with viewModel.hotWordIcon; bit 0x800000 sets thirdImageView's
     * image. This is the last of the 24 slots passed to the superclass.
     */
    private boolean onSettingsDrawableChanged(ObservableField<Drawable> ViewModelSettingsDrawable,
            int fieldId) {
        if (fieldId == KindConstants.KIND_NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads every observable whose bit is dirty and renews its
     * listener. The second writes the collected values into views, gated by the same masks. Only
     * views whose bit was set are touched: a change to hintColor alone (0x4000) reaches just
     * setHintTextColor.
     */
    @Override
    public void executeBindings() {
        // Takes the bits and clears the field in one locked step. A change arriving while this
        // pass runs sets a fresh bit and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile. That
        // call sets bit 24 again and causes a full follow-up pass.
        ChatPanelViewModel viewModel = mViewModel;
        // These defaults reach the views whenever the model or one of its observables is null: 0
        // for sizes and colors, and null for drawables and text.
        int ViewModelCommitHeight = 0;
        int ViewModelMarginBottom = 0;
        int ViewModelNightModeInputColor = 0;
        int ViewModelNightModeContainerColor = 0;
        int ViewModelNightModeBottomBarColor = 0;
        int ViewModelHeight = 0;
        android.graphics.drawable.Drawable ViewModelHotWordIcon = null;
        android.graphics.drawable.ColorDrawable ViewModelBackgroundColor = null;
        android.graphics.drawable.Drawable ViewModelFavIcon = null;
        int ViewModelVisibility = 0;
        android.graphics.drawable.Drawable ViewModelEmojiDrawable = null;
        android.graphics.drawable.Drawable ViewModelCommitBackground = null;
        int ViewModelCommitWidth = 0;
        android.graphics.drawable.Drawable ViewModelSettingsIcon = null;
        int ViewModelNightModeTextColor = 0;
        android.graphics.drawable.Drawable ViewModelInputBackground = null;
        int ViewModelHintColor = 0;
        android.graphics.drawable.Drawable ViewModelSendButtonBackground = null;
        android.text.SpannableStringBuilder ViewModelCommitText = null;
        int ViewModelSendWidth = 0;
        int ViewModelInputWidth = 0;
        int ViewModelPaddingTop = 0;
        int ViewModelPaddingBottom = 0;
        android.graphics.drawable.Drawable ViewModelShareIcon = null;
        int ViewModelMarginEnd = 0;
        android.graphics.drawable.Drawable ViewModelDeleteEmojiIcon = null;
        int ViewModelNightModePanelColor = 0;
        android.graphics.drawable.Drawable ViewModelInputRoundBackground = null;
        int ViewModelMarginStart = 0;
        android.graphics.drawable.Drawable ViewModelKeyboardIcon = null;

        // 0x3ffffff covers bits 0 to 25, which are all the bits a setter or handler can set. If
        // none of them is set, the read phase is skipped.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each mask is the block's own bit ORed with 0x3000000, that is bit 24 for a new model
            // and bit 25 for invalidateAll. With dirtyFlags equal to 0x1000 only the nightMode
            // block passes, since for example 0x3000001 & 0x1000 is 0.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    ObservableField<ColorDrawable> ViewModelBackgroundColorField = null;
                    if (viewModel != null) {
                        // read ViewModel.backgroundColor
                        ViewModelBackgroundColorField = viewModel.backgroundColor;
                    }
                    // Points listener slot 0 at the current observable. The runtime drops the
                    // listener on the previous observable, and a null argument leaves the slot
                    // empty, so a replaced model stops driving this binding. Every block below
                    // does the same with its own slot.
                    updateRegistration(0, ViewModelBackgroundColorField);
                    // A missing observable keeps the default null background.
                    if (ViewModelBackgroundColorField != null) {
                        ViewModelBackgroundColor = ViewModelBackgroundColorField.get();
                    }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                    ObservableInt ViewModelMarginEndObservable = null;
                    if (viewModel != null) {
                        // read ViewModel.marginEnd
                        ViewModelMarginEndObservable = viewModel.marginEnd;
                    }
                    updateRegistration(1, ViewModelMarginEndObservable);
                    if (ViewModelMarginEndObservable != null) {
                        ViewModelMarginEnd = ViewModelMarginEndObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                    ObservableInt ViewModelMarginStartObservable = null;
                    if (viewModel != null) {
                        // read ViewModel.marginStart
                        ViewModelMarginStartObservable = viewModel.marginStart;
                    }
                    updateRegistration(2, ViewModelMarginStartObservable);
                    if (ViewModelMarginStartObservable != null) {
                        ViewModelMarginStart = ViewModelMarginStartObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    ObservableInt ViewModelCommitHeightObservable = null;
                    if (viewModel != null) {
                        // read ViewModel.commitHeight
                        ViewModelCommitHeightObservable = viewModel.commitHeight;
                    }
                    updateRegistration(3, ViewModelCommitHeightObservable);
                    if (ViewModelCommitHeightObservable != null) {
                        ViewModelCommitHeight = ViewModelCommitHeightObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                    ObservableField<Drawable> ViewModelEmojiIconField = null;
                    if (viewModel != null) {
                        // read ViewModel.emojiIcon
                        ViewModelEmojiIconField = viewModel.emojiIcon;
                    }
                    updateRegistration(4, ViewModelEmojiIconField);
                    if (ViewModelEmojiIconField != null) {
                        ViewModelEmojiDrawable = ViewModelEmojiIconField.get();
                    }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                    ObservableField<Drawable> ViewModelFavIconField = null;
                    if (viewModel != null) {
                        // read ViewModel.favIcon
                        ViewModelFavIconField = viewModel.favIcon;
                    }
                    updateRegistration(5, ViewModelFavIconField);
                    if (ViewModelFavIconField != null) {
                        ViewModelFavIcon = ViewModelFavIconField.get();
                    }
            }
            // Turns the boolean into a visibility value. True gives View.VISIBLE; false, or a
            // missing observable, gives View.GONE, which removes flContainer from layout rather
            // than only hiding it.
            if ((dirtyFlags & 0x3000040L) != 0) {
                    ObservableBoolean ViewModelEnabled = null;
                    boolean ViewModelEnabledValue = false;
                    if (viewModel != null) {
                        // read ViewModel.enabled
                        ViewModelEnabled = viewModel.enabled;
                    }
                    updateRegistration(6, ViewModelEnabled);
                    if (ViewModelEnabled != null) {
                        // read ViewModel.enabled.get()
                        ViewModelEnabledValue = ViewModelEnabled.get();
                    }
                // The same mask is tested again. The branch bits 0x8000000 and 0x4000000 go only
                // into the local copy and lie above 0x3ffffff, so they never reach mDirtyFlags.
                if((dirtyFlags & 0x3000040L) != 0) {
                    if(ViewModelEnabledValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read ViewModel.enabled ? View.VISIBLE : View.GONE
                    ViewModelVisibility = (ViewModelEnabledValue) ? (View.VISIBLE) : (View.GONE);
            }
            // Slot 7; the single drawable read here is later applied to both frame layouts.
            if ((dirtyFlags & 0x3000080L) != 0) {
                    ObservableField<Drawable> ViewModelInputRoundBackgroundField = null;
                    if (viewModel != null) {
                        // read ViewModel.inputRoundBackground
                        ViewModelInputRoundBackgroundField = viewModel.inputRoundBackground;
                    }
                    updateRegistration(7, ViewModelInputRoundBackgroundField);
                    if (ViewModelInputRoundBackgroundField != null) {
                        ViewModelInputRoundBackground = ViewModelInputRoundBackgroundField.get();
                    }
            }
            // Slot 8; its int value is read into ViewModelMarginBottom and stays 0 when the
            // observable is absent.
            if ((dirtyFlags & 0x3000100L) != 0) {
                    ObservableInt ViewModelMarginBottomObservable = null;
                    if (viewModel != null) {
                        // read ViewModel.marginBottom
                        ViewModelMarginBottomObservable = viewModel.marginBottom;
                    }
                    updateRegistration(8, ViewModelMarginBottomObservable);
                    if (ViewModelMarginBottomObservable != null) {
                        ViewModelMarginBottom = ViewModelMarginBottomObservable.get();
                    }
            }
            // Slot 9; a null drawable here clears titleText's background in the apply phase.
            if ((dirtyFlags & 0x3000200L) != 0) {
                    ObservableField<Drawable> ViewModelCommitBackgroundField = null;
                    if (viewModel != null) {
                        // read ViewModel.commitBackground
                        ViewModelCommitBackgroundField = viewModel.commitBackground;
                    }
                    updateRegistration(9, ViewModelCommitBackgroundField);
                    if (ViewModelCommitBackgroundField != null) {
                        ViewModelCommitBackground = ViewModelCommitBackgroundField.get();
                    }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                    ObservableField<Drawable> ViewModelKeyboardIconField = null;
                    if (viewModel != null) {
                        // read ViewModel.keyboardIcon
                        ViewModelKeyboardIconField = viewModel.keyboardIcon;
                    }
                    updateRegistration(10, ViewModelKeyboardIconField);
                    if (ViewModelKeyboardIconField != null) {
                        ViewModelKeyboardIcon = ViewModelKeyboardIconField.get();
                    }
            }
            // Slot 11; read only when bit 0x800 or a full-refresh bit is set, like every block in
            // this phase.
            if ((dirtyFlags & 0x3000800L) != 0) {
                    ObservableInt ViewModelCommitWidthObservable = null;
                    if (viewModel != null) {
                        // read ViewModel.commitWidth
                        ViewModelCommitWidthObservable = viewModel.commitWidth;
                    }
                    updateRegistration(11, ViewModelCommitWidthObservable);
                    if (ViewModelCommitWidthObservable != null) {
                        ViewModelCommitWidth = ViewModelCommitWidthObservable.get();
                    }
            }
            // Night mode decides seven values at once: four background colors, chatEditText's text
            // color and two icons, each picked from a pair of resources. Colors are resolved
            // through the context of the view they belong to, and drawables through
            // AppCompatResources. None of these resource lookups happens unless this bit, bit 24
            // or bit 25 is set.
            if ((dirtyFlags & 0x3001000L) != 0) {
                    ObservableBoolean ViewModelNightModeViewModel = null;
                    boolean ViewModelNightMode = false;
                    if (viewModel != null) {
                        // read ViewModel.nightMode
                        ViewModelNightModeViewModel = viewModel.nightMode;
                    }
                    updateRegistration(12, ViewModelNightModeViewModel);
                    if (ViewModelNightModeViewModel != null) {
                        // read ViewModel.nightMode.get()
                        ViewModelNightMode = ViewModelNightModeViewModel.get();
                    }
                // As with enabled, each branch records one bit per derived value in the local copy
                // only, from 0x10000000 up to 0x20000000000, above the mask range. A missing
                // nightMode observable counts as false and selects the second resource of each
                // pair.
                if((dirtyFlags & 0x3001000L) != 0) {
                    if(ViewModelNightMode) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read ViewModel.nightMode ? @color/color_353535 : @color/color_F5F6F5
                    ViewModelNightModeContainerColor = ViewDataBinding.getColorFromResource(flContainer, (ViewModelNightMode) ? R.color.color_353535 : R.color.color_F5F6F5);
                    // read ViewModel.nightMode ? @drawable/sf_cp_settings_night : @drawable/sf_cp_settings
                    ViewModelSettingsIcon = (ViewModelNightMode) ? (AppCompatResources.getDrawable(ivSettings.getContext(), R.drawable.sf_cp_settings_night)) : (AppCompatResources.getDrawable(ivSettings.getContext(), R.drawable.sf_cp_settings));
                    // read ViewModel.nightMode ? @color/color_353535 : @color/color_F5F6F5
                    ViewModelNightModeBottomBarColor = ViewDataBinding.getColorFromResource(layoutBottomBar, (ViewModelNightMode) ? R.color.color_353535 : R.color.color_F5F6F5);
                    // read ViewModel.nightMode ? @color/color_181818 : @color/white
                    ViewModelNightModeInputColor = ViewDataBinding.getColorFromResource(layoutInput, (ViewModelNightMode) ? R.color.color_181818 : R.color.white);
                    // read ViewModel.nightMode ? @color/color_898989 : @color/color_181818
                    ViewModelNightModeTextColor = ViewDataBinding.getColorFromResource(chatEditText, (ViewModelNightMode) ? R.color.color_898989 : R.color.color_181818);
                    // read ViewModel.nightMode ? @drawable/sf_cp_delete_emoji_night : @drawable/sf_cp_delete_emoji
                    ViewModelDeleteEmojiIcon = (ViewModelNightMode) ? (AppCompatResources.getDrawable(firstImageView.getContext(), R.drawable.sf_cp_delete_emoji_night)) : (AppCompatResources.getDrawable(firstImageView.getContext(), R.drawable.sf_cp_delete_emoji));
                    // read ViewModel.nightMode ? @color/color_181818 : @color/white
                    ViewModelNightModePanelColor = ViewDataBinding.getColorFromResource(thirdRelativeLayout, (ViewModelNightMode) ? R.color.color_181818 : R.color.white);
            }
            // Slot 13; chatEditText's background comes from here, independent of the night-mode
            // colors.
            if ((dirtyFlags & 0x3002000L) != 0) {
                    ObservableField<Drawable> ViewModelInputBackgroundField = null;
                    if (viewModel != null) {
                        // read ViewModel.inputBackground
                        ViewModelInputBackgroundField = viewModel.inputBackground;
                    }
                    updateRegistration(13, ViewModelInputBackgroundField);
                    if (ViewModelInputBackgroundField != null) {
                        ViewModelInputBackground = ViewModelInputBackgroundField.get();
                    }
            }
            // Slot 14; the hint color is a plain int, so no resource lookup is involved.
            if ((dirtyFlags & 0x3004000L) != 0) {
                    ObservableInt ViewModelHintColorObservable = null;
                    if (viewModel != null) {
                        // read ViewModel.hintColor
                        ViewModelHintColorObservable = viewModel.hintColor;
                    }
                    updateRegistration(14, ViewModelHintColorObservable);
                    if (ViewModelHintColorObservable != null) {
                        ViewModelHintColor = ViewModelHintColorObservable.get();
                    }
            }
            // Slot 15; one drawable instance is read and later given to two layouts.
            if ((dirtyFlags & 0x3008000L) != 0) {
                    ObservableField<Drawable> ViewModelSendButtonBackgroundField = null;
                    if (viewModel != null) {
                        // read ViewModel.sendButtonBackground
                        ViewModelSendButtonBackgroundField = viewModel.sendButtonBackground;
                    }
                    updateRegistration(15, ViewModelSendButtonBackgroundField);
                    if (ViewModelSendButtonBackgroundField != null) {
                        ViewModelSendButtonBackground = ViewModelSendButtonBackgroundField.get();
                    }
            }
            // commitText holds a SpannableStringBuilder, so any spans it carries reach titleText
            // unchanged; a missing field leaves the text null.
            if ((dirtyFlags & 0x3010000L) != 0) {
                    ObservableField<SpannableStringBuilder> ViewModelCommitTextField = null;
                    if (viewModel != null) {
                        // read ViewModel.commitText
                        ViewModelCommitTextField = viewModel.commitText;
                    }
                    updateRegistration(16, ViewModelCommitTextField);
                    if (ViewModelCommitTextField != null) {
                        ViewModelCommitText = ViewModelCommitTextField.get();
                    }
            }
            // Slot 17; the value read here feeds four setters in the apply phase.
            if ((dirtyFlags & 0x3020000L) != 0) {
                    ObservableInt ViewModelSendWidthObservable = null;
                    if (viewModel != null) {
                        // read ViewModel.sendWidth
                        ViewModelSendWidthObservable = viewModel.sendWidth;
                    }
                    updateRegistration(17, ViewModelSendWidthObservable);
                    if (ViewModelSendWidthObservable != null) {
                        ViewModelSendWidth = ViewModelSendWidthObservable.get();
                    }
            }
            // Slot 18; read into ViewModelInputWidth for layoutBottomBar.
            if ((dirtyFlags & 0x3040000L) != 0) {
                    ObservableInt ViewModelInputWidthObservable = null;
                    if (viewModel != null) {
                        // read ViewModel.inputWidth
                        ViewModelInputWidthObservable = viewModel.inputWidth;
                    }
                    updateRegistration(18, ViewModelInputWidthObservable);
                    if (ViewModelInputWidthObservable != null) {
                        ViewModelInputWidth = ViewModelInputWidthObservable.get();
                    }
            }
            // Slot 19 feeds only the top padding of thirdRelativeLayout.
            if ((dirtyFlags & 0x3080000L) != 0) {
                    ObservableInt ViewModelPaddingTopObservable = null;
                    if (viewModel != null) {
                        // read ViewModel.paddingTop
                        ViewModelPaddingTopObservable = viewModel.paddingTop;
                    }
                    updateRegistration(19, ViewModelPaddingTopObservable);
                    if (ViewModelPaddingTopObservable != null) {
                        ViewModelPaddingTop = ViewModelPaddingTopObservable.get();
                    }
            }
            // Slot 20 feeds only the bottom padding of thirdRelativeLayout.
            if ((dirtyFlags & 0x3100000L) != 0) {
                    ObservableInt ViewModelPaddingBottomObservable = null;
                    if (viewModel != null) {
                        // read ViewModel.paddingBottom
                        ViewModelPaddingBottomObservable = viewModel.paddingBottom;
                    }
                    updateRegistration(20, ViewModelPaddingBottomObservable);
                    if (ViewModelPaddingBottomObservable != null) {
                        ViewModelPaddingBottom = ViewModelPaddingBottomObservable.get();
                    }
            }
            // Slot 21; the share icon goes to ivIconLeft.
            if ((dirtyFlags & 0x3200000L) != 0) {
                    ObservableField<Drawable> ViewModelShareIconField = null;
                    if (viewModel != null) {
                        // read ViewModel.shareIcon
                        ViewModelShareIconField = viewModel.shareIcon;
                    }
                    updateRegistration(21, ViewModelShareIconField);
                    if (ViewModelShareIconField != null) {
                        ViewModelShareIcon = ViewModelShareIconField.get();
                    }
            }
            // Slot 22; one value read here is applied to eight setters across four layouts.
            if ((dirtyFlags & 0x3400000L) != 0) {
                    ObservableInt ViewModelHeightObservable = null;
                    if (viewModel != null) {
                        // read ViewModel.height
                        ViewModelHeightObservable = viewModel.height;
                    }
                    updateRegistration(22, ViewModelHeightObservable);
                    if (ViewModelHeightObservable != null) {
                        ViewModelHeight = ViewModelHeightObservable.get();
                    }
            }
            // Last read block, slot 23. After it, every value the apply phase needs is held in a
            // local.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    ObservableField<Drawable> ViewModelHotWordIconField = null;
                    if (viewModel != null) {
                        // read ViewModel.hotWordIcon
                        ViewModelHotWordIconField = viewModel.hotWordIcon;
                    }
                    updateRegistration(23, ViewModelHotWordIconField);
                    if (ViewModelHotWordIconField != null) {
                        ViewModelHotWordIcon = ViewModelHotWordIconField.get();
                    }
            }
        }
        // Apply phase. Each write is gated by the mask of the value it uses, so a view is touched
        // only when that value was re-read. Values always come from the locals, never from the
        // model directly.
        if ((dirtyFlags & 0x3000002L) != 0) {
            ChatPanelViewModel.setRightLayoutMarginLeft(this.topLayout, ViewModelMarginEnd);
            ChatPanelViewModel.setRightLayoutMarginLeft(this.bottomLayout, ViewModelMarginEnd);
            ChatPanelViewModel.setRightLayoutMarginLeft(this.titleText, ViewModelMarginEnd);
        }
        // Both layouts receive the same drawable reference from sendButtonBackground.
        if ((dirtyFlags & 0x3008000L) != 0) {
            ViewBindingAdapter.setBackground(this.topLayout, ViewModelSendButtonBackground);
            ViewBindingAdapter.setBackground(this.bottomLayout, ViewModelSendButtonBackground);
        }
        // Runs for bit 0x400000; the value from viewModel.height goes to four layouts through
        // ChatPanelViewModel's static setters.
        if ((dirtyFlags & 0x3400000L) != 0) {
            ChatPanelViewModel.setLeftLayoutHeight(this.topLayout, ViewModelHeight);
            ChatPanelViewModel.setLeftLayoutWidth(this.topLayout, ViewModelHeight);
            ChatPanelViewModel.setLeftLayoutHeight(this.bottomLayout, ViewModelHeight);
            ChatPanelViewModel.setLeftLayoutWidth(this.bottomLayout, ViewModelHeight);
            ChatPanelViewModel.setLeftLayoutHeight(this.firstFrameLayout, ViewModelHeight);
            ChatPanelViewModel.setLeftLayoutWidth(this.firstFrameLayout, ViewModelHeight);
            ChatPanelViewModel.setLeftLayoutHeight(this.secondFrameLayout, ViewModelHeight);
            ChatPanelViewModel.setLeftLayoutWidth(this.secondFrameLayout, ViewModelHeight);
        }
        // titleText's background, text, height and width each have their own bit, so changing one
        // of them leaves the others as they are.
        if ((dirtyFlags & 0x3000200L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, ViewModelCommitBackground);
        }
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // one.
        if ((dirtyFlags & 0x3010000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ViewModelCommitText);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            ChatPanelViewModel.setLayoutHeight(this.titleText, ViewModelCommitHeight);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            ChatPanelViewModel.setLayoutWidth(this.titleText, ViewModelCommitWidth);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            this.constraintContainer.setMinHeight(ViewModelSendWidth);
            this.chatEditText.setMinHeight(ViewModelSendWidth);
            ChatPanelViewModel.setMinHeight(secondLinearLayout, ViewModelSendWidth);
            ChatPanelViewModel.setMinHeight(thirdRelativeLayout, ViewModelSendWidth);
        }
        // chatEditText's background changes only with bit 0x2000 or a full refresh, not with night
        // mode.
        if ((dirtyFlags & 0x3002000L) != 0) {
            ViewBindingAdapter.setBackground(this.chatEditText, ViewModelInputBackground);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            ChatPanelViewModel.setLeftLayoutMarginStart(this.chatEditText, ViewModelMarginBottom);
        }
        // Applies the seven night-mode values. The four colors are wrapped into ColorDrawable by
        // Converters.convertColorToDrawable, because setBackground takes a Drawable.
        if ((dirtyFlags & 0x3001000L) != 0) {
            this.chatEditText.setTextColor(ViewModelNightModeTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.firstImageView, ViewModelDeleteEmojiIcon);
            ViewBindingAdapter.setBackground(this.thirdRelativeLayout, Converters.convertColorToDrawable(ViewModelNightModePanelColor));
            ViewBindingAdapter.setBackground(this.layoutInput, Converters.convertColorToDrawable(ViewModelNightModeInputColor));
            ImageViewBindingAdapter.setImageDrawable(this.ivSettings, ViewModelSettingsIcon);
            ViewBindingAdapter.setBackground(this.layoutBottomBar, Converters.convertColorToDrawable(ViewModelNightModeBottomBarColor));
            ViewBindingAdapter.setBackground(this.flContainer, Converters.convertColorToDrawable(ViewModelNightModeContainerColor));
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            this.chatEditText.setHintTextColor(ViewModelHintColor);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.secondImageView, ViewModelEmojiDrawable);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.thirdImageView, ViewModelHotWordIcon);
        }
        // Both frame layouts share the inputRoundBackground drawable read in slot 7.
        if ((dirtyFlags & 0x3000080L) != 0) {
            ViewBindingAdapter.setBackground(this.firstFrameLayout, ViewModelInputRoundBackground);
            ViewBindingAdapter.setBackground(this.secondFrameLayout, ViewModelInputRoundBackground);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            ChatPanelViewModel.setLeftLayoutMarginBottom(this.firstFrameLayout, ViewModelMarginStart);
            ChatPanelViewModel.setLeftLayoutMarginBottom(this.secondFrameLayout, ViewModelMarginStart);
        }
        // Top and bottom padding have separate bits, so each can change without resetting the
        // other.
        if ((dirtyFlags & 0x3080000L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.thirdRelativeLayout, ViewModelPaddingTop);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.thirdRelativeLayout, ViewModelPaddingBottom);
        }
        // colorView takes the ColorDrawable from backgroundColor directly, without conversion.
        if ((dirtyFlags & 0x3000001L) != 0) {
            ViewBindingAdapter.setBackground(this.colorView, ViewModelBackgroundColor);
        }
        // ivIconLeft and ivIconMenu are updated separately, under bits 0x200000 and 0x20.
        if ((dirtyFlags & 0x3200000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIconLeft, ViewModelShareIcon);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIconMenu, ViewModelFavIcon);
        }
        // layoutBottomBar gets its size through ChatPanelViewModel.setEmojiLayoutHeight under bit
        // 0x40000, separately from its night-mode background.
        if ((dirtyFlags & 0x3040000L) != 0) {
            ChatPanelViewModel.setEmojiLayoutHeight(this.layoutBottomBar, ViewModelInputWidth);
        }
        // Visibility changes only with bit 0x40 or a full refresh; with a null view model
        // flContainer ends up GONE.
        if ((dirtyFlags & 0x3000040L) != 0) {
            this.flContainer.setVisibility(ViewModelVisibility);
        }
        // Both tab image views show the same keyboardIcon drawable.
        if ((dirtyFlags & 0x3000400L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.firstTabImageView, ViewModelKeyboardIcon);
            ImageViewBindingAdapter.setImageDrawable(this.secondTabImageView, ViewModelKeyboardIcon);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.backgroundColor
        flag 1 (0x2L): ViewModel.marginEnd
        flag 2 (0x4L): ViewModel.marginStart
        flag 3 (0x8L): ViewModel.commitHeight
        flag 4 (0x10L): ViewModel.emojiIcon
        flag 5 (0x20L): ViewModel.favIcon
        flag 6 (0x40L): ViewModel.enabled
        flag 7 (0x80L): ViewModel.inputRoundBackground
        flag 8 (0x100L): ViewModel.marginBottom
        flag 9 (0x200L): ViewModel.commitBackground
        flag 10 (0x400L): ViewModel.keyboardIcon
        flag 11 (0x800L): ViewModel.commitWidth
        flag 12 (0x1000L): ViewModel.nightMode
        flag 13 (0x2000L): ViewModel.inputBackground
        flag 14 (0x4000L): ViewModel.hintColor
        flag 15 (0x8000L): ViewModel.sendButtonBackground
        flag 16 (0x10000L): ViewModel.commitText
        flag 17 (0x20000L): ViewModel.sendWidth
        flag 18 (0x40000L): ViewModel.inputWidth
        flag 19 (0x80000L): ViewModel.paddingTop
        flag 20 (0x100000L): ViewModel.paddingBottom
        flag 21 (0x200000L): ViewModel.shareIcon
        flag 22 (0x400000L): ViewModel.height
        flag 23 (0x800000L): ViewModel.hotWordIcon
        flag 24 (0x1000000L): ViewModel
        flag 25 (0x2000000L): invalidateAll
    flag mapping end*/
}
