/*
 * Binds one row of a follow/fans list to a PersonalFocusFansItemViewModel by copying its values
 * into text, visibility, colour, background, click-listener and avatar bindings on the row's
 * views. The view model itself and ten of its observable fields are each watched in a numbered
 * slot (0 to 10). When one of them changes, onFieldChange sets that slot's bit in mDirtyFlags and
 * reports the change so a rebind is scheduled. executeBindings then takes and clears the flags
 * under the lock, reads only the dirty values and writes only the views whose mask matches.
 * setViewModel and invalidateAll mark every binding dirty, so the first pass after construction
 * writes all views.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

/**
 * Concrete binding for the row; the superclass holds the public view fields and mViewModel, and
 * this class adds the three views it updates but does not expose.
 */
public class SfItemPersonalFocusFansBindingImpl extends SfItemPersonalFocusFansBinding {

    /**
     * No other layouts are included in this row, so nothing extra is mapped from includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array filled by
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_short_line lands at index 9, which the constructor passes as the first view
        // argument to the superclass.
        sViewsWithIds.put(R.id.bottom_short_line, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Index 1; its visibility follows showNewBadge through dirty mask 0xa04.
     */
    @NonNull
    private final android.view.View divider;
    /**
     * Index 8; its text, text colour and background follow focusButtonText and focusButtonEnabled.
     */
    @NonNull
    private final android.widget.TextView followButton;

    public SfItemPersonalFocusFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 10-slot array, indices 0 to 9, with the
        // tagged views and the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SfItemPersonalFocusFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots that updateRegistration uses here, ids 0 through
        // 10.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.sf.view.ui.VerifyImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.calvitra.ui.SFTextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate each view, so these views carry
        // no leftover binding tag.
        this.layoutRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.followButton = (android.widget.TextView) bindings[8];
        this.followButton.setTag(null);
        this.mainLayout.setTag(null);
        this.introText.setTag(null);
        this.userHeadView.setTag(null);
        this.userNameText.setTag(null);
        this.vipTipView.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from the view
        // find this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views show model
        // values, or the null-model defaults, before any observable fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is a bit shared by every view mask below (0xa01, 0xa04, 0xb00, 0xe00 and
                // the rest), so plain assignment is enough to make each binding refresh.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // collapse into one pass.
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
        if (6 == variableId) {
            setViewModel((com.sf.ui.personal.PersonalFocusFansItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.personal.PersonalFocusFansItemViewModel ViewModel) {
        // Slot 9 observes the view model object itself; registering a different object moves the
        // listener to it, and null drops it.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every view mask, so replacing the model re-reads and rewrites all
            // views in the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Tells anyone observing this binding that the viewModel variable (id 6) changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReplyUserLevelBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNikeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelShowUserLevel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelReplyUserLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowDefaultColor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModel((com.sf.ui.personal.PersonalFocusFansItemViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelInstro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconText(androidx.databinding.ObservableField<java.lang.String> ViewModelIconText, int fieldId) {
        // fieldId 0 is the notification an ObservableField sends on set(); any other property id
        // is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyUserLevelBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelReplyUserLevelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNew(androidx.databinding.ObservableBoolean ViewModelIsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNikeName(androidx.databinding.ObservableField<java.lang.String> ViewModelNikeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUserLevel(androidx.databinding.ObservableBoolean ViewModelShowUserLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyUserLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyUserLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDefaultColor(androidx.databinding.ObservableBoolean ViewModelShowDefaultColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.personal.PersonalFocusFansItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) on the view model marks 0x200; property-specific
        // notifications from the model return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstro(androidx.databinding.ObservableField<java.lang.String> ViewModelInstro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a local copy so the views can be written outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so every value in this pass comes from the same instance even if
        // setViewModel runs concurrently.
        com.sf.ui.personal.PersonalFocusFansItemViewModel viewModel = mViewModel;
        java.lang.String viewModelIconTextGet = null;
        android.view.View.OnClickListener viewModelFocusClickListener = null;
        android.view.View.OnClickListener viewModelItemClickListener = null;
        android.graphics.drawable.Drawable viewModelReplyUserLevelBgGet = null;
        // Defaults used when a branch does not run; the visibility values are recomputed as GONE
        // whenever their branch runs with a null model or field.
        int viewModelIsNewVisibility = 0;
        java.lang.String viewModelNikeNameGet = null;
        int viewModelVerifyTypeGet = 0;
        int viewModelShowUserLevelVisibility = 0;
        java.lang.String viewModelAvatarFrameGet = null;
        java.lang.String viewModelReplyUserLevelGet = null;
        android.graphics.drawable.Drawable followButtonBackground = null;
        int followButtonTextColor = 0;
        java.lang.String viewModelInstroGet = null;

        // 0xfff covers all twelve dirty bits; when none is set, the read phase is skipped and each
        // apply block below is skipped too.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xa01 is 0x800 (all) | 0x200 (model replaced) | 0x1 (focusButtonText changed); any
            // one of them refreshes the follow button text.
            if ((dirtyFlags & 0xa01L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelIconText = null;

                    if (viewModel != null) {
                        // read ViewModel.iconText
                        viewModelIconText = viewModel.focusButtonText;
                    }
                    // Re-registering on every pass keeps slot 0 pointed at the field the current
                    // model holds; with a null model, it unregisters.
                    updateRegistration(0, viewModelIconText);


                    if (viewModelIconText != null) {
                        // read ViewModel.iconText.get()
                        viewModelIconTextGet = viewModelIconText.get();
                    }
            }
            // The click listeners are plain fields, not observables, so they are re-read only when
            // the model is replaced or everything is invalidated (0xa00).
            if ((dirtyFlags & 0xa00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.focusClickListener and ViewModel.itemClickListener
                        viewModelFocusClickListener = viewModel.focusClickListener;
                        // avatarClickListener is the listener later set on mainLayout.
                        viewModelItemClickListener = viewModel.avatarClickListener;
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelReplyUserLevelBg = null;

                    if (viewModel != null) {
                        // read ViewModel.replyUserLevelBg
                        viewModelReplyUserLevelBg = viewModel.badgeDrawable;
                    }
                    updateRegistration(1, viewModelReplyUserLevelBg);


                    if (viewModelReplyUserLevelBg != null) {
                        // read ViewModel.replyUserLevelBg.get()
                        viewModelReplyUserLevelBgGet = viewModelReplyUserLevelBg.get();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsNew = null;
                    boolean viewModelIsNewGet = false;

                    if (viewModel != null) {
                        // read ViewModel.isNew
                        viewModelIsNew = viewModel.showNewBadge;
                    }
                    // Slot 2 watches showNewBadge, whose bit 0x4 is part of mask 0xa04.
                    updateRegistration(2, viewModelIsNew);


                    if (viewModelIsNew != null) {
                        // read ViewModel.isNew.get()
                        viewModelIsNewGet = viewModelIsNew.get();
                    }
                if((dirtyFlags & 0xa04L) != 0) {
                    if(viewModelIsNewGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewModel.isNew.get() ? View.VISIBLE : View.GONE
                    viewModelIsNewVisibility = (viewModelIsNewGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNikeName = null;

                    if (viewModel != null) {
                        // read ViewModel.nikeName
                        viewModelNikeName = viewModel.nickname;
                    }
                    updateRegistration(3, viewModelNikeName);


                    if (viewModelNikeName != null) {
                        // read ViewModel.nikeName.get()
                        viewModelNikeNameGet = viewModelNikeName.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                    androidx.databinding.ObservableInt viewModelVerifyType = null;

                    if (viewModel != null) {
                        // read ViewModel.verifyType
                        viewModelVerifyType = viewModel.fansCount;
                    }
                    updateRegistration(4, viewModelVerifyType);


                    if (viewModelVerifyType != null) {
                        // read ViewModel.verifyType.get()
                        viewModelVerifyTypeGet = viewModelVerifyType.get();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowUserLevel = null;
                    boolean viewModelShowUserLevelGet = false;

                    if (viewModel != null) {
                        // read ViewModel.showUserLevel
                        viewModelShowUserLevel = viewModel.showUserLevel;
                    }
                    // Slot 5 watches showUserLevel, which drives vipTipView visibility under mask
                    // 0xa20.
                    updateRegistration(5, viewModelShowUserLevel);


                    if (viewModelShowUserLevel != null) {
                        // read ViewModel.showUserLevel.get()
                        viewModelShowUserLevelGet = viewModelShowUserLevel.get();
                    }
                if((dirtyFlags & 0xa20L) != 0) {
                    if(viewModelShowUserLevelGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewModel.showUserLevel.get() ? View.VISIBLE : View.GONE
                    viewModelShowUserLevelVisibility = (viewModelShowUserLevelGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;

                    if (viewModel != null) {
                        // read ViewModel.avatarFrame
                        viewModelAvatarFrame = viewModel.remark;
                    }
                    updateRegistration(6, viewModelAvatarFrame);


                    if (viewModelAvatarFrame != null) {
                        // read ViewModel.avatarFrame.get()
                        viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelReplyUserLevel = null;

                    if (viewModel != null) {
                        // read ViewModel.replyUserLevel
                        viewModelReplyUserLevel = viewModel.replyUserLevel;
                    }
                    updateRegistration(7, viewModelReplyUserLevel);


                    if (viewModelReplyUserLevel != null) {
                        // read ViewModel.replyUserLevel.get()
                        viewModelReplyUserLevelGet = viewModelReplyUserLevel.get();
                    }
            }
            // 0xb00 is 0x800 | 0x200 | 0x100, so the follow button's colour and background change
            // only with focusButtonEnabled, a new model or full invalidation.
            if ((dirtyFlags & 0xb00L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowDefaultColor = null;
                    boolean viewModelShowDefaultColorGet = false;

                    if (viewModel != null) {
                        // read ViewModel.showDefaultColor
                        viewModelShowDefaultColor = viewModel.focusButtonEnabled;
                    }
                    updateRegistration(8, viewModelShowDefaultColor);


                    if (viewModelShowDefaultColor != null) {
                        // read ViewModel.showDefaultColor.get()
                        viewModelShowDefaultColorGet = viewModelShowDefaultColor.get();
                    }
                if((dirtyFlags & 0xb00L) != 0) {
                    if(viewModelShowDefaultColorGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read ViewModel.showDefaultColor.get() ? @drawable/shape_fans_fouce_normal : @drawable/shape_fans_fouce_down
                followButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(followButton.getContext(), (viewModelShowDefaultColorGet) ? R.drawable.shape_fans_fouce_normal : R.drawable.shape_fans_fouce_down);

                // read ViewModel.showDefaultColor.get() ? @color/white : @color/title_barbg
                followButtonTextColor = getColorFromResource(followButton, (viewModelShowDefaultColorGet) ? R.color.white : R.color.title_barbg);
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelInstro = null;

                    if (viewModel != null) {
                        // read ViewModel.instro
                        viewModelInstro = viewModel.introduction;
                    }
                    // Slot 10 watches introduction, so its bit is 0x400 and its mask is 0xe00.
                    updateRegistration(10, viewModelInstro);


                    if (viewModelInstro != null) {
                        // read ViewModel.instro.get()
                        viewModelInstroGet = viewModelInstro.get();
                    }
            }
        }
        // Apply phase. Each view is written under exactly the mask used when its value was read
        // above, so a value left at its default is never written over a live view.
        if ((dirtyFlags & 0xa00L) != 0) {

            // layoutRight gets the focus click listener and mainLayout the avatar listener; a null
            // model sets both to null.
            this.layoutRight.setOnClickListener(viewModelFocusClickListener);
            this.mainLayout.setOnClickListener(viewModelItemClickListener);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // The divider's visibility comes from showNewBadge through viewModelIsNewVisibility.
            this.divider.setVisibility(viewModelIsNewVisibility);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            this.followButton.setTextColor(followButtonTextColor);
            // The background drawable chosen from focusButtonEnabled is applied through the
            // library's background adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followButton, followButtonBackground);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, so repeated passes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, viewModelIconTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, viewModelInstroGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // userHeadView is fed by two independent slots: fansCount here under 0xa10 and remark
            // below under 0xa40, so one can change without redoing the other.
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.userHeadView, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.userHeadView, viewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelNikeNameGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // vipTipView combines three slots: its background (0xa02), its text (0xa80) and its
            // visibility (0xa20), each refreshed separately.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vipTipView, viewModelReplyUserLevelBgGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTipView, viewModelReplyUserLevelGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            this.vipTipView.setVisibility(viewModelShowUserLevelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
