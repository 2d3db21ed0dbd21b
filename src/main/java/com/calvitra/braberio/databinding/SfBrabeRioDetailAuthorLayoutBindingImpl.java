/*
 * Keeps the author header views in step with a BrabeRioDetailAuthorItemViewModel. setViewModel, or
 * a change callback from one of the registered observables, sets bits in mDirtyFlags and schedules
 * a rebind. executeBindings then takes a snapshot of those bits, re-reads only the view-model
 * fields whose bits are set, and pushes the results into the avatar, name, fan count, follow
 * button and background views. The view model and nine of its observable fields are each
 * registered under a local field id. A section of executeBindings runs when its own bit, the
 * view-model bit 0x100 or the rebind-all bit 0x400 is set. Every flag read and write holds the
 * lock on this binding, so bits set by callbacks while a pass runs are kept for the next pass.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.calvitra.braberio.R;

/**
 * Binds the author header of the chat novel detail page to one BrabeRioDetailAuthorItemViewModel.
 * Each of the ten observed objects (local field ids 0 to 9) owns one dirty bit, 1 << id. For
 * example, avatarFrame is id 0 (bit 0x1) and the view model itself is id 8 (bit 0x100). Bit 0x400
 * means "rebind everything".
 */
public class SfBrabeRioDetailAuthorLayoutBindingImpl extends SfBrabeRioDetailAuthorLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an android:id but no binding expression, with their slot in the
        // bindings array; the three here fill slots 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlt_author_info, 7);
        sViewsWithIds.put(R.id.novels_list_title, 8);
        sViewsWithIds.put(R.id.lcv_production_view, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x400.
     */
    private long mDirtyFlags = -1L;

    public SfBrabeRioDetailAuthorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 10 views: tagged bound views in
        // slots 0 to 6 and the id-only views from sViewsWithIds in slots 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDetailAuthorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 here is the number of local field ids the base class reserves listener slots for,
        // matching ids 0 to 9 used by updateRegistration; the views follow in the order the parent
        // constructor takes them.
        super(bindingComponent, root, 10
            , (com.sf.view.ui.VerifyImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.calvitra.ui.LikeCycleViewNew) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each bound view; the id-only views
        // in slots 7 to 9 carry no such tag and are not touched.
        this.autherHead.setTag(null);
        this.autherName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spacerLine.setTag(null);
        this.tvFanCount.setTag(null);
        this.tvFanTip.setTag(null);
        this.tvFocusButton.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Forces a first full bind; without it the views would keep their layout defaults until
        // some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // rebind-all bit, which every section mask in executeBindings includes.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the same id setViewModel notifies with, is handled. Any other id
        // returns false, so the caller knows the variable does not belong to this layout. An
        // object of the wrong type under id 6 fails the cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailAuthorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailAuthorItemViewModel ViewModel) {
        // Registering under id 8 before storing the field moves the change listener off the
        // previous view model and onto the new one; a null argument only drops the old
        // registration.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its view-model property changed, then schedules
        // executeBindings rather than binding at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to its handler by the local id it was
        // registered under. Returning true makes the base class schedule a rebind, and an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFansNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAuthorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFocusedTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelAuthorCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailAuthorItemViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelIsFocused((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set sends, marks bit
        // 0x1 for the object registered under id 0 (viewModel.accountText in executeBindings);
        // notifications for any other property id are ignored.
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFansNum, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelf(androidx.databinding.ObservableBoolean ViewModelIsSelf, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorName(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthorName, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFocusedTip(androidx.databinding.ObservableField<java.lang.String> ViewModelFocusedTip, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorCover(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthorCover, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself is registered under id 8, so a whole-object notification from it sets
     * 0x100, which every section mask includes, and the next pass re-reads every field and both
     * listeners.
     */
    private boolean onChangeViewModel(com.sf.ui.chat.novel.detail.BrabeRioDetailAuthorItemViewModel ViewModel, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFocused(androidx.databinding.ObservableBoolean ViewModelIsFocused, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being wiped by a
        // later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, which is what the views receive when viewModel
        // or one of its observables is null.
        java.lang.String viewModelAvatarFrameGet = null;
        android.graphics.drawable.Drawable viewModelIsFocusedBooleanTrueAutherHeadAndroidDrawableShapePersonMessageNomarlViewModelIsFocusedBooleanFalseAutherHeadAndroidDrawableShapeBoxbtnGradient = null;
        com.sf.ui.chat.novel.detail.BrabeRioDetailAuthorItemViewModel viewModel = mViewModel;
        int colorColor_0C0C0CColorWhite = 0;
        int colorColor_2C2C2EViewModelIsNightModeColorCatory_colorColorWhite = 0;
        int viewModelIsNightModeViewColorColor_DDDCDCViewColorNovel_detail_normal_text_color = 0;
        int viewModelIsNightModeViewColorColor_DDDCDCViewColorNovel_detail_normal_expand_text_color = 0;
        int viewModelVerifyTypeGet = 0;
        java.lang.String viewModelAuthorCover = null;
        int viewModelIsSelfBooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFansNum = null;
        boolean viewModelIsFocusedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrameGet1 = null;
        boolean viewModelIsSelfGet1 = false;
        java.lang.String viewModelAuthorName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthorNameGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansNumGet1 = null;
        boolean viewModelIsNightModeGet = false;
        java.lang.String viewModelFocusedTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFocusedTipGet1 = null;
        androidx.databinding.ObservableBoolean viewModelIsSelfGet2 = null;
        androidx.databinding.ObservableBoolean viewModelIsNightModeGet1 = null;
        androidx.databinding.ObservableBoolean viewModelIsFocusedGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthorCoverGet1 = null;
        android.view.View.OnClickListener viewModelItemFocusClick = null;
        androidx.databinding.ObservableInt viewModelVerifyTypeGet1 = null;
        android.view.View.OnClickListener viewModelJump2PersonPage = null;

        // 0x7ff covers every bit from 0x1 through 0x400. Each section below tests its own bit plus
        // 0x100 and 0x400, so 0x502 means fansText (0x2), view model (0x100) or rebind-all
        // (0x400). If only fansText is set to a new string, the flags hold just 0x2: the 0x502
        // section re-reads it and tvFanCount's text is replaced. Because 0x2 & 0x510 is 0, the
        // night-mode colours are not recomputed.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x501L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarFrame
                    viewModelAvatarFrameGet1 = viewModel.accountText;
                }
                // updateRegistration runs even when the view model is null, so an earlier
                // registered observable is unregistered rather than left calling back.
                updateRegistration(0, viewModelAvatarFrameGet1);


                if (viewModelAvatarFrameGet1 != null) {
                    // read viewModel.avatarFrame.get()
                    viewModelAvatarFrameGet = viewModelAvatarFrameGet1.get();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fansNum
                    viewModelFansNumGet1 = viewModel.fansText;
                }
                updateRegistration(1, viewModelFansNumGet1);


                if (viewModelFansNumGet1 != null) {
                    // read viewModel.fansNum.get()
                    viewModelFansNum = viewModelFansNumGet1.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelf
                    viewModelIsSelfGet2 = viewModel.isSelf;
                }
                updateRegistration(2, viewModelIsSelfGet2);


                // After the read, isSelf true maps to View.GONE for the follow button, and false
                // or a null isSelf maps to View.VISIBLE.
                if (viewModelIsSelfGet2 != null) {
                    // read viewModel.isSelf.get()
                    viewModelIsSelfGet1 = viewModelIsSelfGet2.get();
                }
            if((dirtyFlags & 0x504L) != 0) {
                if(viewModelIsSelfGet1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read viewModel.isSelf.get() ? View.GONE : View.VISIBLE
                viewModelIsSelfBooleanFalseViewVISIBLEViewGONE = ((viewModelIsSelfGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x508L) != 0) {

                if (viewModel != null) {
                    // read viewModel.authorName
                    viewModelAuthorNameGet1 = viewModel.authorName;
                }
                updateRegistration(3, viewModelAuthorNameGet1);


                if (viewModelAuthorNameGet1 != null) {
                    // read viewModel.authorName.get()
                    viewModelAuthorName = viewModelAuthorNameGet1.get();
                }
            }
            // One night-mode flag feeds the four colours computed below, each resolved through the
            // view it will be applied to. They are written together in the 0x510 block near the
            // end, and a null view model reads as false and gets the day colours.
            if ((dirtyFlags & 0x510L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNightMode
                    viewModelIsNightModeGet1 = viewModel.isNightMode;
                }
                updateRegistration(4, viewModelIsNightModeGet1);


                if (viewModelIsNightModeGet1 != null) {
                    // read viewModel.isNightMode.get()
                    viewModelIsNightModeGet = viewModelIsNightModeGet1.get();
                }
            }
            if((dirtyFlags & 0x510L) != 0) {
                if(viewModelIsNightModeGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x510L) != 0) {


                    // read ViewModel.isNightMode.get() ? @color/color_0C0C0C : @color/white
                    colorColor_0C0C0CColorWhite = ((viewModelIsNightModeGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.color_0C0C0C)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.white)));
            }
            if((dirtyFlags & 0x510L) != 0) {


                    // read ViewModel.isNightMode.get() ? @color/color_DDDCDC : @color/novel_detail_normal_text_color
                    viewModelIsNightModeViewColorColor_DDDCDCViewColorNovel_detail_normal_text_color = ((viewModelIsNightModeGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(autherName, R.color.color_DDDCDC)) : (androidx.databinding.ViewDataBinding.getColorFromResource(autherName, R.color.novel_detail_normal_text_color)));
            }
            if((dirtyFlags & 0x510L) != 0) {


                    // read ViewModel.isNightMode.get() ? @color/color_2C2C2E : @color/catory_color
                    colorColor_2C2C2EViewModelIsNightModeColorCatory_colorColorWhite = ((viewModelIsNightModeGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(spacerLine, R.color.color_2C2C2E)) : (androidx.databinding.ViewDataBinding.getColorFromResource(spacerLine, R.color.catory_color)));
            }
            if((dirtyFlags & 0x510L) != 0) {


                    // read ViewModel.isNightMode.get() ? @color/color_DDDCDC : @color/novel_detail_normal_expand_text_color
                    viewModelIsNightModeViewColorColor_DDDCDCViewColorNovel_detail_normal_expand_text_color = ((viewModelIsNightModeGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvFanTip, R.color.color_DDDCDC)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvFanTip, R.color.novel_detail_normal_expand_text_color)));
            }
            // The follow button text comes from viewModel.followText under local id 5.
            if ((dirtyFlags & 0x520L) != 0) {

                if (viewModel != null) {
                    // read viewModel.focusedTip
                    viewModelFocusedTipGet1 = viewModel.followText;
                }
                updateRegistration(5, viewModelFocusedTipGet1);


                if (viewModelFocusedTipGet1 != null) {
                    // read viewModel.focusedTip.get()
                    viewModelFocusedTip = viewModelFocusedTipGet1.get();
                }
            }
            // Local id 6 tracks viewModel.followCount, an ObservableInt whose value goes to
            // VerifyImageView.bindStatusIcon on the avatar; a null observable yields 0.
            if ((dirtyFlags & 0x540L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyType
                    viewModelVerifyTypeGet1 = viewModel.followCount;
                }
                updateRegistration(6, viewModelVerifyTypeGet1);


                if (viewModelVerifyTypeGet1 != null) {
                    // read viewModel.verifyType.get()
                    viewModelVerifyTypeGet = viewModelVerifyTypeGet1.get();
                }
            }
            // Local id 7 tracks viewModel.authorCover, whose string goes to
            // TagSimpleDraweeView.bindUrl on the avatar; a null observable passes null.
            if ((dirtyFlags & 0x580L) != 0) {

                if (viewModel != null) {
                    // read viewModel.authorCover
                    viewModelAuthorCoverGet1 = viewModel.authorCover;
                }
                updateRegistration(7, viewModelAuthorCoverGet1);


                if (viewModelAuthorCoverGet1 != null) {
                    // read viewModel.authorCover.get()
                    viewModelAuthorCover = viewModelAuthorCoverGet1.get();
                }
            }
            // Local id 9 tracks viewModel.isFollowed. True selects shape_person_message_nomarl as
            // the follow button background, and false or null selects shape_boxbtn_gradient, both
            // loaded with tvFocusButton's context.
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFocused
                    viewModelIsFocusedGet1 = viewModel.isFollowed;
                }
                updateRegistration(9, viewModelIsFocusedGet1);


                if (viewModelIsFocusedGet1 != null) {
                    // read viewModel.isFocused.get()
                    viewModelIsFocusedGet = viewModelIsFocusedGet1.get();
                }
            if((dirtyFlags & 0x700L) != 0) {
                if(viewModelIsFocusedGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                    // read viewModel.isFocused.get() ? @drawable/shape_person_message_nomarl : @drawable/shape_boxbtn_gradient
                    viewModelIsFocusedBooleanTrueAutherHeadAndroidDrawableShapePersonMessageNomarlViewModelIsFocusedBooleanFalseAutherHeadAndroidDrawableShapeBoxbtnGradient = AppCompatResources.getDrawable(tvFocusButton.getContext(), ((viewModelIsFocusedGet) ? (R.drawable.shape_person_message_nomarl) : (R.drawable.shape_boxbtn_gradient)));
            }
            // The two click listeners are plain fields, not observables, so they are re-read only
            // when the view model is replaced, sends a whole-object change, or everything is
            // invalidated.
            if((dirtyFlags & 0x500L) != 0) {

                if (viewModel != null) {
                    // read viewModel::jump2PersonPage
                    viewModelJump2PersonPage = viewModel.avatarClickListener;
                    // read viewModel::itemFocusClick
                    viewModelItemFocusClick = viewModel.followClickListener;
                }
            }
        }
        // From here each block writes only when its mask matches, so unchanged views keep their
        // current values. With a null view model both listeners become null, which removes click
        // handling on the avatar and the follow button.
        if ((dirtyFlags & 0x500L) != 0) {

            this.autherHead.setOnClickListener(viewModelJump2PersonPage);
            this.tvFocusButton.setOnClickListener(viewModelItemFocusClick);
        }
        // The avatar view receives four bindings: the click listener above, the cover URL, the
        // status icon from followCount and the cover frame from accountText, each guarded by its
        // own bit.
        if ((dirtyFlags & 0x580L) != 0) {

            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.autherHead, viewModelAuthorCover);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.autherHead, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.autherHead, viewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autherName, viewModelAuthorName);
            }
        // The four night-mode colours are applied together because they share bit 0x10; each
        // background colour int is wrapped in a ColorDrawable first.
        if ((dirtyFlags & 0x510L) != 0) {

            this.autherName.setTextColor(viewModelIsNightModeViewColorColor_DDDCDCViewColorNovel_detail_normal_text_color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorColor_0C0C0CColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.spacerLine, androidx.databinding.adapters.Converters.convertColorToDrawable(colorColor_2C2C2EViewModelIsNightModeColorCatory_colorColorWhite));
            this.tvFanTip.setTextColor(viewModelIsNightModeViewColorColor_DDDCDCViewColorNovel_detail_normal_expand_text_color);
        }
        if ((dirtyFlags & 0x502L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFanCount, viewModelFansNum);
            }
        if ((dirtyFlags & 0x700L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFocusButton, viewModelIsFocusedBooleanTrueAutherHeadAndroidDrawableShapePersonMessageNomarlViewModelIsFocusedBooleanFalseAutherHeadAndroidDrawableShapeBoxbtnGradient);
            }
        // tvFocusButton is written by four blocks (listener, background, text and visibility),
        // each with its own mask, so a change to one source does not reset the others.
        if ((dirtyFlags & 0x520L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusButton, viewModelFocusedTip);
            }
        if ((dirtyFlags & 0x504L) != 0) {

                this.tvFocusButton.setVisibility(viewModelIsSelfBooleanFalseViewVISIBLEViewGONE);
            }
    }
}
