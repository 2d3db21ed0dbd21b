/*
 * Binds a book-detail header layout to a BrabeRioDetailNoBgItemViewModel, keeping text, images,
 * visibility, colours and click listeners in step with the model's observable fields. The
 * constructor finds the views in the inflated root and calls invalidateAll. setViewModel stores
 * the model and schedules a rebind. executeBindings then copies the model's values onto the views.
 * Each observable the model exposes is watched under a local slot from 0 to 10, and the model
 * itself under slot 11; a change on slot n sets bit 1<<n in mDirtyFlags, and bit 0x1000 means
 * rebind everything. executeBindings takes and clears those bits under the object's lock, then
 * reads and applies only the groups whose bits are set.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.BR;
import com.calvitra.braberio.R;

/**
 * Most bound views are fields of the base class and are filled through its constructor; this class
 * holds only four more views that its bindings write to.
 */
public class SfBrabeRioDetailInteractSceneTopLayoutBindingImpl extends SfBrabeRioDetailInteractSceneTopLayoutBinding {

    /**
     * Stays null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 18 to 26; those views are given to the base class but have
        // no bound expression, while the views with expressions take slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager_title_layout, 18);
        sViewsWithIds.put(R.id.mystatebar1, 19);
        sViewsWithIds.put(R.id.back_img, 20);
        sViewsWithIds.put(R.id.iv_share, 21);
        sViewsWithIds.put(R.id.iv_feedback, 22);
        sViewsWithIds.put(R.id.book_info_layout, 23);
        sViewsWithIds.put(R.id.book_author_fontcoun_visited, 24);
        sViewsWithIds.put(R.id.rltMoreInfo, 25);
        sViewsWithIds.put(R.id.detail_tag_contents, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView expandTextView;
    /**
     * Gets the day or night shadow drawable, and is shown only while the model's visible flag is
     * true.
     */
    @NonNull
    private final android.widget.ImageView shadowImage;
    /**
     * Shares descLessText's visibility, so it shows only while the short description shows.
     */
    @NonNull
    private final android.widget.TextView moreDescView;
    /**
     * Its background is a colour drawable built from the night-mode colour choice.
     */
    @NonNull
    private final android.view.View dividerView;

    /**
     * mapBindings walks the root view and fills an array of 27 slots, which is the 18 bound views
     * plus the 9 id-only views listed in sViewsWithIds.
     */
    public SfBrabeRioDetailInteractSceneTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed up is the number of watched local slots (0 to 11), matching the cases in
     * onFieldChange; the remaining arguments are slots cast to the view types the base constructor
     * expects.
     */
    private SfBrabeRioDetailInteractSceneTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.sf.view.ui.VerifyImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag on each bound view once the view has been located, so the layout's tags
        // do not stay on the views.
        this.authorHead.setTag(null);
        this.authorHeadLayout.setTag(null);
        this.bookDetailName.setTag(null);
        this.iconVip.setTag(null);
        // The four views held by this class come from slots 11, 14, 16 and 17 and are cleared the
        // same way.
        this.expandTextView = (android.widget.TextView) bindings[11];
        this.expandTextView.setTag(null);
        this.shadowImage = (android.widget.ImageView) bindings[14];
        this.shadowImage.setTag(null);
        this.moreDescView = (android.widget.TextView) bindings[16];
        this.moreDescView.setTag(null);
        this.dividerView = (android.view.View) bindings[17];
        this.dividerView.setTag(null);
        this.novelCover.setTag(null);
        this.backImgLayout.setTag(null);
        this.brabeRioDescLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.infoHeadLayout.setTag(null);
        this.introLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.authorText.setTag(null);
        this.descLessText.setTag(null);
        this.descMoreText.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces the first executeBindings to run every group, so the views get default values
        // (day colours, the short description shown) even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough, because 0x1000 lies inside every group mask
        // in executeBindings and so already selects all groups.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to a single pass.
        requestRebind();
    }

    /**
     * Reports work pending while any dirty bit is still set; the bits are cleared only when
     * executeBindings takes its snapshot.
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
     * Only variable id 6 is accepted, and it is routed to setViewModel; any other id returns false
     * so the caller knows this layout has no such variable. A value of the wrong class for id 6
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailNoBgItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailNoBgItemViewModel viewModel) {
        // Registering first moves the change listener from the previous model to the new one, or
        // drops it when the new one is null, before the field is replaced.
        updateRegistration(11, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x800 is part of every group mask, so a new model makes every group re-read its
            // fields and re-register its observables.
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding that variable 6 changed, then asks for a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a change notification by local slot to the handler that sets that slot's bit; true
     * means a bit was set and a rebind should follow, and an unknown slot returns false. For
     * example, slot 5 (menuVisible) sets 0x20.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNovelTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVipGbChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onShowMoreDescShadowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onNovelExpandChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAvatarFrameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onShowMoreDescChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onNovelDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onAuthorNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onNightModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onVerifyTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onAuthorCoverChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onViewModelChanged((com.sf.ui.chat.novel.detail.BrabeRioDetailNoBgItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler reacts only to BR._all, the id ObservableField and ObservableBoolean send from
     * set(); any other field id returns false and marks nothing dirty.
     */
    private boolean onNovelTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipGbChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsVipGB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowMoreDescShadowChanged(androidx.databinding.ObservableBoolean ViewModelShowMoreDescShadow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNovelExpandChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarFrameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowMoreDescChanged(androidx.databinding.ObservableBoolean ViewModelShowMoreDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNovelDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onNightModeChanged(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyTypeChanged(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorCoverChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthorCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model is watched as a whole, so only a whole-object notification marks 0x800; a
     * notification about one of the model's own property ids is ignored here.
     */
    private boolean onViewModelChanged(com.sf.ui.chat.novel.detail.BrabeRioDetailNoBgItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass in two phases: it first reads every dirty group into locals, then writes only
     * the views whose group bits are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock; a notification that arrives after this
        // sets fresh bits and asks for another pass, so no change is lost while the views are
        // being written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so every group in this pass uses the same model, even if
        // setViewModel runs at the same time.
        com.sf.ui.chat.novel.detail.BrabeRioDetailNoBgItemViewModel viewModel = mViewModel;
        // These defaults are what gets applied when the model or one of its observables is null:
        // null text and drawables, false flags, 0 for the verify type.
        android.view.View.OnClickListener viewModelReturnClick = null;
        android.view.View.OnClickListener viewModelDescClick = null;
        android.view.View.OnClickListener viewModelShareClick = null;
        android.view.View.OnClickListener viewModelCoverClick = null;
        android.view.View.OnClickListener viewModelFeedbackClick = null;
        android.view.View.OnClickListener viewModelAuthorClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelTitle = null;
        java.lang.String viewModelNovelTitleGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsVipGB = null;
        android.graphics.drawable.Drawable viewModelIsVipGBGet = null;
        androidx.databinding.ObservableBoolean viewModelShowMoreDescShadow = null;
        boolean viewModelShowMoreDescShadowGet = false;
        int viewModelShowMoreDescShadowVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelExpand = null;
        java.lang.String viewModelNovelExpandGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;
        java.lang.String viewModelAvatarFrameGet = null;
        androidx.databinding.ObservableBoolean viewModelShowMoreDesc = null;
        boolean viewModelShowMoreDescGet = false;
        int viewModelShowMoreDescLessVisibility = 0;
        int viewModelShowMoreDescMoreVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelDesc = null;
        java.lang.String viewModelNovelDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthorName = null;
        java.lang.String viewModelAuthorNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsNightMode = null;
        boolean viewModelIsNightModeGet = false;
        int viewModelIsNightModeBookDetailNameColor = 0;
        int viewModelIsNightModeExpandTextViewColor = 0;
        android.graphics.drawable.Drawable viewModelIsNightModeShadowImageDrawable = null;
        int viewModelIsNightModeInfoHeadLayoutColor = 0;
        int viewModelIsNightModeDescLessTextColor = 0;
        int viewModelIsNightModeAuthorTextColor = 0;
        int viewModelIsNightModeDividerViewColor = 0;
        int viewModelIsNightModeDescMoreTextColor = 0;
        android.graphics.drawable.Drawable viewModelIsNightModeIntroLayoutDrawable = null;
        androidx.databinding.ObservableInt viewModelVerifyType = null;
        int viewModelVerifyTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthorCover = null;
        java.lang.String viewModelAuthorCoverGet = null;

        // 0x1fff covers all 13 bits (slots 0 to 11 plus the full-invalidate bit); every apply mask
        // below also lies inside it, so an empty snapshot changes no view.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Click listeners are read only when the model is replaced or everything is
            // invalidated, because they are plain fields with no observable; assigning a new
            // listener on the same model is not seen until one of those happens.
            if ((dirtyFlags & 0x1800L) != 0) {
                    if (viewModel != null) {
                        // read the click listeners of viewModel
                        viewModelReturnClick = viewModel.menuClick;
                        viewModelDescClick = viewModel.menuToggleClick;
                        viewModelShareClick = viewModel.shareClick;
                        viewModelCoverClick = viewModel.coverClick;
                        viewModelFeedbackClick = viewModel.actionClick;
                        viewModelAuthorClick = viewModel.authorAvatarClick;
                    }
            }
            // Each read group uses its own bit plus 0x1800, so it runs when that observable
            // changed, when the model was replaced, or after invalidateAll; for example 0x1801 is
            // 0x1000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.novelTitle
                            viewModelNovelTitle = viewModel.title;
                        }
                        // Re-registers slot 0 on the title field of the current model, or on null
                        // when there is no model, so later set() calls on it reach
                        // onNovelTitleChanged.
                        updateRegistration(0, viewModelNovelTitle);


                        if (viewModelNovelTitle != null) {
                            // read viewModel.novelTitle.get()
                            viewModelNovelTitleGet = viewModelNovelTitle.get();
                        }
            }
            // Reads vipIcon, the drawable later put into iconVip.
            if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isVipGB
                            viewModelIsVipGB = viewModel.vipIcon;
                        }
                        updateRegistration(1, viewModelIsVipGB);


                        if (viewModelIsVipGB != null) {
                            // read viewModel.isVipGB.get()
                            viewModelIsVipGBGet = viewModelIsVipGB.get();
                        }
            }
            // Reads the model's visible flag; true makes shadowImage VISIBLE and false makes it
            // GONE.
            if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showMoreDescShadow
                            viewModelShowMoreDescShadow = viewModel.visible;
                        }
                        updateRegistration(2, viewModelShowMoreDescShadow);


                        if (viewModelShowMoreDescShadow != null) {
                            // read viewModel.showMoreDescShadow.get()
                            viewModelShowMoreDescShadowGet = viewModelShowMoreDescShadow.get();
                        }
                // This repeats the outer mask, so it always holds here; the branch bits 0x10000000
                // and 0x8000000 are set only on the local copy and never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelShowMoreDescShadowGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                        // read viewModel.showMoreDescShadow.get() ? View.VISIBLE : View.GONE
                        viewModelShowMoreDescShadowVisibility = viewModelShowMoreDescShadowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Reads statsText, the string later set on expandTextView.
            if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.novelExpand
                            viewModelNovelExpand = viewModel.statsText;
                        }
                        updateRegistration(3, viewModelNovelExpand);


                        if (viewModelNovelExpand != null) {
                            // read viewModel.novelExpand.get()
                            viewModelNovelExpandGet = viewModelNovelExpand.get();
                        }
            }
            // Reads authorTitle, which is later handed to bindUserCoverFrame on authorHead.
            if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.avatarFrame
                            viewModelAvatarFrame = viewModel.authorTitle;
                        }
                        updateRegistration(4, viewModelAvatarFrame);


                        if (viewModelAvatarFrame != null) {
                            // read viewModel.avatarFrame.get()
                            viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                        }
            }
            // Reads menuVisible: true hides descLessText and moreDescView and shows descMoreText,
            // and false does the opposite; with no model the value is false, so the short text
            // shows.
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showMoreDesc
                            viewModelShowMoreDesc = viewModel.menuVisible;
                        }
                        updateRegistration(5, viewModelShowMoreDesc);


                        if (viewModelShowMoreDesc != null) {
                            // read viewModel.showMoreDesc.get()
                            viewModelShowMoreDescGet = viewModelShowMoreDesc.get();
                        }
                // As with the shadow flag, these branch bits land only in the local snapshot.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelShowMoreDescGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                        // read viewModel.showMoreDesc.get() ? View.GONE : View.VISIBLE
                        viewModelShowMoreDescLessVisibility = viewModelShowMoreDescGet ? android.view.View.GONE : android.view.View.VISIBLE;


                        // read viewModel.showMoreDesc.get() ? View.VISIBLE : View.GONE
                        viewModelShowMoreDescMoreVisibility = viewModelShowMoreDescGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Reads summary, which is later set as the text of both description views.
            if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.novelDesc
                            viewModelNovelDesc = viewModel.summary;
                        }
                        updateRegistration(6, viewModelNovelDesc);


                        if (viewModelNovelDesc != null) {
                            // read viewModel.novelDesc.get()
                            viewModelNovelDescGet = viewModelNovelDesc.get();
                        }
            }
            // Reads authorName, which is later set as the text of authorText.
            if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.authorName
                            viewModelAuthorName = viewModel.authorName;
                        }
                        updateRegistration(7, viewModelAuthorName);


                        if (viewModelAuthorName != null) {
                            // read viewModel.authorName.get()
                            viewModelAuthorNameGet = viewModelAuthorName.get();
                        }
            }
            // Night mode switches every themed value together: the title, author and description
            // text colours (color_DDDCDC at night, color_333333 by day, with expandTextView using
            // color_666666 by day), the divider, the info header background, the intro background
            // drawable and the shadow drawable.
            if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isNightMode
                            viewModelIsNightMode = viewModel.isNightMode;
                        }
                        updateRegistration(8, viewModelIsNightMode);


                        if (viewModelIsNightMode != null) {
                            // read viewModel.isNightMode.get()
                            viewModelIsNightModeGet = viewModelIsNightMode.get();
                        }
                // Nine branch bits are set on each side, and only on the local snapshot.
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelIsNightModeGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                        // read viewModel.isNightMode.get() ? @color/color_DDDCDC : @color/color_333333
                        viewModelIsNightModeBookDetailNameColor = viewModelIsNightModeGet ? getColorFromResource(bookDetailName, R.color.color_DDDCDC) : getColorFromResource(bookDetailName, R.color.color_333333);
                        // read viewModel.isNightMode.get() ? @color/color_DDDCDC : @color/color_666666
                        viewModelIsNightModeExpandTextViewColor = viewModelIsNightModeGet ? getColorFromResource(expandTextView, R.color.color_DDDCDC) : getColorFromResource(expandTextView, R.color.color_666666);


                        // read AppCompatResources.getDrawable(shadowImage.getContext(), viewModel.isNightMode.get() ? R.drawable.sf_novel_detail_top_shadow_bg_night : R.drawable.sf_novel_detail_top_shadow_bg)
                        viewModelIsNightModeShadowImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(shadowImage.getContext(), viewModelIsNightModeGet ? R.drawable.sf_novel_detail_top_shadow_bg_night : R.drawable.sf_novel_detail_top_shadow_bg);
                        // read viewModel.isNightMode.get() ? @color/black_mos : @color/white
                        viewModelIsNightModeInfoHeadLayoutColor = viewModelIsNightModeGet ? getColorFromResource(infoHeadLayout, R.color.black_mos) : getColorFromResource(infoHeadLayout, R.color.white);
                        // read viewModel.isNightMode.get() ? @color/color_DDDCDC : @color/color_333333
                        viewModelIsNightModeDescLessTextColor = viewModelIsNightModeGet ? getColorFromResource(descLessText, R.color.color_DDDCDC) : getColorFromResource(descLessText, R.color.color_333333);
                        // read viewModel.isNightMode.get() ? @color/color_DDDCDC : @color/color_333333
                        viewModelIsNightModeAuthorTextColor = viewModelIsNightModeGet ? getColorFromResource(authorText, R.color.color_DDDCDC) : getColorFromResource(authorText, R.color.color_333333);
                        // read viewModel.isNightMode.get() ? @color/color_2C2C2E : @color/catory_color
                        viewModelIsNightModeDividerViewColor = viewModelIsNightModeGet ? getColorFromResource(dividerView, R.color.color_2C2C2E) : getColorFromResource(dividerView, R.color.catory_color);
                        // read viewModel.isNightMode.get() ? @color/color_DDDCDC : @color/color_333333
                        viewModelIsNightModeDescMoreTextColor = viewModelIsNightModeGet ? getColorFromResource(descMoreText, R.color.color_DDDCDC) : getColorFromResource(descMoreText, R.color.color_333333);


                        // read AppCompatResources.getDrawable(introLayout.getContext(), viewModel.isNightMode.get() ? R.drawable.shape_000000_round_30 : R.drawable.shape_ffffff_round_30)
                        viewModelIsNightModeIntroLayoutDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(introLayout.getContext(), viewModelIsNightModeGet ? R.drawable.shape_000000_round_30 : R.drawable.shape_ffffff_round_30);
            }
            // Reads authorFollowers, an ObservableInt passed to bindStatusIcon; with no model it
            // stays 0.
            if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verifyType
                            viewModelVerifyType = viewModel.authorFollowers;
                        }
                        updateRegistration(9, viewModelVerifyType);


                        if (viewModelVerifyType != null) {
                            // read viewModel.verifyType.get()
                            viewModelVerifyTypeGet = viewModelVerifyType.get();
                        }
            }
            // Reads authorAvatarUrl, the string passed to bindUrl for authorHead.
            if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.authorCover
                            viewModelAuthorCover = viewModel.authorAvatarUrl;
                        }
                        updateRegistration(10, viewModelAuthorCover);


                        if (viewModelAuthorCover != null) {
                            // read viewModel.authorCover.get()
                            viewModelAuthorCoverGet = viewModelAuthorCover.get();
                        }
            }
        }
        // The apply phase checks the same masks as the read phase, so each value it uses was
        // computed in this pass; for example, a snapshot holding only 0x8 updates just
        // expandTextView's text.
        if ((dirtyFlags & 0x1a00L) != 0) {

            // authorHead receives three separate static helpers in turn: the status icon from the
            // verify value, the image from the avatar URL, and the frame from the author title
            // string.
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.authorHead, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.authorHead, viewModelAuthorCoverGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.authorHead, viewModelAvatarFrameGet);
        }
        // The back, description, feedback, share, cover and author views take the model's
        // menuClick, menuToggleClick, actionClick, shareClick, coverClick and authorAvatarClick
        // listeners; with no model each gets null.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.authorHeadLayout.setOnClickListener(viewModelAuthorClick);
            this.novelCover.setOnClickListener(viewModelCoverClick);
            this.backImgLayout.setOnClickListener(viewModelReturnClick);
            this.brabeRioDescLayout.setOnClickListener(viewModelDescClick);
            this.feedbackLayout.setOnClickListener(viewModelFeedbackClick);
            this.shareLayout.setOnClickListener(viewModelShareClick);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, which avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookDetailName, viewModelNovelTitleGet);
        }
        // All night-mode values are applied together; the divider and info header colour ints are
        // wrapped into colour drawables by Converters before being set as backgrounds.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.bookDetailName.setTextColor(viewModelIsNightModeBookDetailNameColor);
            this.expandTextView.setTextColor(viewModelIsNightModeExpandTextViewColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shadowImage, viewModelIsNightModeShadowImageDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightModeDividerViewColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.infoHeadLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsNightModeInfoHeadLayoutColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.introLayout, viewModelIsNightModeIntroLayoutDrawable);
            this.authorText.setTextColor(viewModelIsNightModeAuthorTextColor);
            this.descLessText.setTextColor(viewModelIsNightModeDescLessTextColor);
            this.descMoreText.setTextColor(viewModelIsNightModeDescMoreTextColor);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Sets iconVip to the model's drawable, which is null when there is no model or no
            // vipIcon field.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconVip, viewModelIsVipGBGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandTextView, viewModelNovelExpandGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Applies the VISIBLE or GONE value worked out from the visible flag.
            this.shadowImage.setVisibility(viewModelShowMoreDescShadowVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The short and long texts always take opposite values, so exactly one of descLessText
            // and descMoreText is visible after this group runs.
            this.moreDescView.setVisibility(viewModelShowMoreDescLessVisibility);
            this.descLessText.setVisibility(viewModelShowMoreDescLessVisibility);
            this.descMoreText.setVisibility(viewModelShowMoreDescMoreVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, viewModelAuthorNameGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Both description views carry the same summary text; only the visibility above
            // decides which one is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLessText, viewModelNovelDescGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descMoreText, viewModelNovelDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
