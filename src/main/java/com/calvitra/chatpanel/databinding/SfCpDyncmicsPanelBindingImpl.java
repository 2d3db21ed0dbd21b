/*
 * Binds the chat panel layout to a ChatPanelViewModel and a separate enabled flag, keeping colors,
 * icons, visibility and a height in step with them. setEnabled, setViewModel and the six onChange
 * handlers record which input changed as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object lock, recomputes only the
 * values whose masks match, and writes them to the views. While computing, it re-registers each of
 * the view model's six observables under local field ids 0 to 5, so their later changes return
 * through onFieldChange with the same id. The constructor captures the views, clears their tags
 * and calls invalidateAll, so the first pass refreshes every view.
 */
package com.calvitra.chatpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.chatpanel.R;

import binding.BR;

import app.chatpanel.ChatPanelViewModel;

public class SfCpDyncmicsPanelBindingImpl extends SfCpDyncmicsPanelBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by resource id to fixed slots 15 to 23 of the bindings array the
     * constructor reads from; for example R.id.rvEmoji lands in bindings[22] and R.id.tabLayout in
     * bindings[21].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_hot_word, 15);
        sViewsWithIds.put(R.id.iv_image_icon, 16);
        sViewsWithIds.put(R.id.iv_aite_icon, 17);
        sViewsWithIds.put(R.id.iv_theme_icon, 18);
        sViewsWithIds.put(R.id.iv_phrase_icon, 19);
        sViewsWithIds.put(R.id.layoutSetting, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.rvEmoji, 22);
        sViewsWithIds.put(R.id.rvPhrase, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView settingIcon;
    /**
     * Like settingIcon above, these views are kept in private fields because executeBindings sets
     * their drawable, background or visibility; they come from bindings slots 11, 12 and 9, and
     * settingIcon from slot 10.
     */
    @NonNull
    private final android.widget.RelativeLayout layoutBottom;
    @NonNull
    private final android.widget.FrameLayout layoutFrame;
    @NonNull
    private final android.widget.LinearLayout layoutHeader;

    /**
     * mapBindings fills a 24-slot array, indices 0 to 23, from the given roots; the private
     * constructor then casts each slot to its view type.
     */
    public SfCpDyncmicsPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 24, sIncludes, sViewsWithIds));
    }
    private SfCpDyncmicsPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 6 is the number of observable fields this binding watches, matching local field ids
        // 0 to 5 used by onFieldChange and updateRegistration.
        super(bindingComponent, roots[0], 6
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Each captured view has its tag reset to null; setRootTag then marks the roots with this
        // binding.
        this.dividerView.setTag(null);
        this.firstImageView.setTag(null);
        this.thirdImageView.setTag(null);
        this.checkBox.setTag(null);
        this.fourthImageView.setTag(null);
        this.firstLinearLayout.setTag(null);
        this.secondFrameLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.settingIcon = (android.widget.ImageView) bindings[10];
        this.settingIcon.setTag(null);
        this.layoutBottom = (android.widget.RelativeLayout) bindings[11];
        this.layoutBottom.setTag(null);
        this.layoutFrame = (android.widget.FrameLayout) bindings[12];
        this.layoutFrame.setTag(null);
        this.layoutHeader = (android.widget.LinearLayout) bindings[9];
        this.layoutHeader.setTag(null);
        this.thirdLinearLayout.setTag(null);
        this.firstTabImageView.setTag(null);
        this.secondTabImageView.setTag(null);
        setRootTag(roots);
        // invalidateAll comes last because it schedules executeBindings, which reads settingIcon,
        // layoutBottom, layoutFrame and layoutHeader, so all of them must already be assigned.
        invalidateAll();
    }

    /**
     * Assigns bit 8 alone, replacing any pending bits; that is enough because every mask in
     * executeBindings includes 0x100, so the next pass recomputes and rewrites every value. The
     * field starts with all bits set, but the constructor's call narrows it to 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction before the first pass has run.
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
     * Routes by BR id to the typed setter; an id this layout does not use returns false and
     * changes nothing. A value of the wrong type throws ClassCastException from the cast, while
     * null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ChatPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x40 is set, so the rebind it requests sees it; only the
     * blocks under mask 0x140, checkbox text color and divider background, are recomputed for this
     * change.
     */
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every view-model mask, 0x181 through 0x1a0, so replacing the view model
     * re-reads and re-registers all six observables; with null each value falls back to its
     * default, such as false for nightMode.
     */
    @Override
    public void setViewModel(@Nullable ChatPanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings; for example a
     * nightMode change arrives as id 1 and sets bit 0x2. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyboardIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmojiIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelInputWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelHotWordIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only when fieldId is BR._all; any other property id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeViewModelKeyboardIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelKeyboardIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNightMode(androidx.databinding.ObservableBoolean ViewModelNightMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmojiIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelEmojiIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the ObservableInt width, using bit 0x10, which the 0x190 masks test.
     */
    private boolean onChangeViewModelInputWidth(androidx.databinding.ObservableInt ViewModelInputWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotWordIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelHotWordIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes every value whose inputs are dirty, then it writes
     * them to the views under the same masks.
     */
    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a change arriving mid-pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once so the whole pass works from one pair of values.
        java.lang.Boolean enabled = mEnabled;
        ChatPanelViewModel viewModel = mViewModel;
        // Values left at 0 or null when their block is skipped are never written, because each
        // write block tests the same mask as the block that computes it.
        int checkboxTextColor = 0;
        int dividerViewBackgroundColor = 0;
        android.graphics.drawable.Drawable viewModelKeyboardIcon = null;
        android.graphics.drawable.Drawable settingIconDrawable = null;
        android.graphics.drawable.Drawable deleteEmojiDrawable = null;
        int layoutHeaderBackgroundColor = 0;
        int layoutBottomBackgroundColor = 0;
        int layoutFrameBackgroundColor = 0;
        android.graphics.drawable.Drawable viewModelEmojiIcon = null;
        int layoutFrameVisibility = 0;
        int viewModelInputWidth = 0;
        android.graphics.drawable.Drawable viewModelHotWordIcon = null;

        // Runs when the enabled variable changed or on a full rebind. safeUnbox turns null into
        // false, so setEnabled(null) picks the second resource of each pair, color_181818 for the
        // text and color_DFDFDF for the divider.
        if ((dirtyFlags & 0x140L) != 0) {
                boolean safeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0x140L) != 0) {
                    if(safeUnboxEnabled) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                checkboxTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.checkBox, safeUnboxEnabled ? R.color.color_F5F6F5 : R.color.color_181818);
                dividerViewBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.dividerView, safeUnboxEnabled ? R.color.color_353535 : R.color.color_DFDFDF);
        }
        // 0x1bf covers bits 0 to 5, 7 and 8, every input except the enabled variable, so a pass
        // caused only by setEnabled skips all view-model reads.
        if (((dirtyFlags & 0x1bfL) != 0)) {

                // 0x181 means a keyboardIcon change, a new view model, or a full rebind.
                if (((dirtyFlags & 0x181L) != 0)) {
                        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelKeyboardIconField = null;
                        if((viewModel != null)) {
                            viewModelKeyboardIconField = viewModel.keyboardIcon;
                        }
                        // Points local field 0 at the current view model's keyboardIcon so later
                        // changes come back as id 0; with no view model the field is null and the
                        // icon stays null.
                        updateRegistration(0, viewModelKeyboardIconField);
                        if((viewModelKeyboardIconField != null)) {
                            viewModelKeyboardIcon = viewModelKeyboardIconField.get();
                        }
                }
                if (((dirtyFlags & 0x182L) != 0)) {
                        androidx.databinding.ObservableBoolean viewModelNightModeField = null;
                        if((viewModel != null)) {
                            viewModelNightModeField = viewModel.nightMode;
                        }
                        updateRegistration(1, viewModelNightModeField);
                        // Defaults to false when there is no view model, so the day resources are
                        // chosen.
                        boolean viewModelNightMode = false;
                        if((viewModelNightModeField != null)) {
                            viewModelNightMode = viewModelNightModeField.get();
                        }
                        if((dirtyFlags & 0x182L) != 0) {
                            if(viewModelNightMode) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        // All five values switch on the same flag; for example nightMode true
                        // gives sf_cp_settings_night for settingIcon, sf_cp_delete_emoji_night for
                        // firstImageView and color_353535 for both layoutBottom and layoutFrame.
                        layoutHeaderBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutHeader, viewModelNightMode ? R.color.color_181818 : R.color.white);
                        settingIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.settingIcon.getContext(), viewModelNightMode ? R.drawable.sf_cp_settings_night : R.drawable.sf_cp_settings);
                        layoutBottomBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutBottom, viewModelNightMode ? R.color.color_353535 : R.color.color_F5F6F5);
                        layoutFrameBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutFrame, viewModelNightMode ? R.color.color_353535 : R.color.color_F5F6F5);
                        deleteEmojiDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstImageView.getContext(), viewModelNightMode ? R.drawable.sf_cp_delete_emoji_night : R.drawable.sf_cp_delete_emoji);
                }
                if (((dirtyFlags & 0x184L) != 0)) {
                        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelEmojiIconField = null;
                        if((viewModel != null)) {
                            viewModelEmojiIconField = viewModel.emojiIcon;
                        }
                        updateRegistration(2, viewModelEmojiIconField);
                        if((viewModelEmojiIconField != null)) {
                            viewModelEmojiIcon = viewModelEmojiIconField.get();
                        }
                }
                if (((dirtyFlags & 0x188L) != 0)) {
                        androidx.databinding.ObservableBoolean viewModelEnabledField = null;
                        if((viewModel != null)) {
                            viewModelEnabledField = viewModel.enabled;
                        }
                        updateRegistration(3, viewModelEnabledField);
                        // Defaults to false without a view model, which makes layoutFrame GONE.
                        boolean viewModelEnabled = false;
                        if((viewModelEnabledField != null)) {
                            viewModelEnabled = viewModelEnabledField.get();
                        }
                        if((dirtyFlags & 0x188L) != 0) {
                            if(viewModelEnabled) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // GONE rather than INVISIBLE, so layoutFrame takes no space while the view
                        // model's enabled is false or absent.
                        if(viewModelEnabled) {
                            layoutFrameVisibility = android.view.View.VISIBLE;
                        } else {
                            layoutFrameVisibility = android.view.View.GONE;
                        }
                }
                if (((dirtyFlags & 0x190L) != 0)) {
                        androidx.databinding.ObservableInt viewModelInputWidthField = null;
                        if((viewModel != null)) {
                            viewModelInputWidthField = viewModel.inputWidth;
                        }
                        // With no view model the width stays 0 and 0 is still passed on below.
                        updateRegistration(4, viewModelInputWidthField);
                        if((viewModelInputWidthField != null)) {
                            viewModelInputWidth = viewModelInputWidthField.get();
                        }
                }
                if (((dirtyFlags & 0x1a0L) != 0)) {
                        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelHotWordIconField = null;
                        if((viewModel != null)) {
                            viewModelHotWordIconField = viewModel.hotWordIcon;
                        }
                        updateRegistration(5, viewModelHotWordIconField);
                        if((viewModelHotWordIconField != null)) {
                            viewModelHotWordIcon = viewModelHotWordIconField.get();
                        }
                }
        }
        // Write phase: only views whose inputs changed are touched; for example a lone emojiIcon
        // change, bit 0x4, runs only the 0x184 block and updates thirdImageView.
        if ((dirtyFlags & 0x140L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerViewBackgroundColor));
                this.checkBox.setTextColor(checkboxTextColor);
        }
        // One night-mode change updates five views: two drawables and three backgrounds.
        if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstImageView, deleteEmojiDrawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.settingIcon, settingIconDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(layoutBottomBackgroundColor));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutFrame, androidx.databinding.adapters.Converters.convertColorToDrawable(layoutFrameBackgroundColor));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(layoutHeaderBackgroundColor));
        }
        if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdImageView, viewModelEmojiIcon);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fourthImageView, viewModelHotWordIcon);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // Hands layoutBottom and the width to ChatPanelViewModel.setEmojiLayoutHeight on
                // every pass where the width, the view model or everything is dirty.
                ChatPanelViewModel.setEmojiLayoutHeight(this.layoutBottom, viewModelInputWidth);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // layoutFrame's background is set in the night-mode block and its visibility here,
                // so the two inputs update it independently.
                this.layoutFrame.setVisibility(layoutFrameVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // Both tab image views show the same keyboard icon value.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstTabImageView, viewModelKeyboardIcon);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondTabImageView, viewModelKeyboardIcon);
        }
    }
    // dirty flag: bits 0-5 track viewModel.keyboardIcon, nightMode, emojiIcon, enabled, inputWidth and hotWordIcon,
    // bit 6 the enabled variable, bit 7 viewModel, bit 8 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
