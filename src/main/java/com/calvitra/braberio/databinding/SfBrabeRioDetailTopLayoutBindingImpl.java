/*
 * Keeps the novel detail header views in step with a BrabeRioDetailNoBgItemViewModel. Setting the
 * view model sets a bit in mDirtyFlags and requests a rebind, and so does a whole-object change in
 * any of its twelve observed fields. executeBindings later takes and clears those bits, re-reads
 * only the affected values, re-registers listeners on them and writes the results to the matching
 * views. Every read and write of mDirtyFlags happens under the instance lock, so a change arriving
 * during a pass is kept for the next one. Click listeners are not observed; they refresh only when
 * the view model is replaced or everything is invalidated.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.chat.novel.detail.BrabeRioDetailNoBgItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.BR;
import com.calvitra.braberio.R;

/**
 * Binds a BrabeRioDetailNoBgItemViewModel onto the detail header. Each of the 13 observed values
 * owns one bit of mDirtyFlags, from 0x1 to 0x1000 in localFieldId order. Bit 0x2000 stands for a
 * full refresh. executeBindings updates only the views whose bits are set.
 */
public class SfBrabeRioDetailTopLayoutBindingImpl extends SfBrabeRioDetailTopLayoutBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and placed at slots 18 to 27
     * of the bindings array. Slots 0 to 17 are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds  = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pager_title_layout, 18);
        sViewsWithIds.put(R.id.mystatebar1, 19);
        sViewsWithIds.put(R.id.back_img, 20);
        sViewsWithIds.put(R.id.iv_share, 21);
        sViewsWithIds.put(R.id.iv_feedback, 22);
        sViewsWithIds.put(R.id.left_layout, 23);
        sViewsWithIds.put(R.id.book_info_layout, 24);
        sViewsWithIds.put(R.id.rltMoreInfo, 25);
        sViewsWithIds.put(R.id.book_author_fontcoun_visited, 26);
        sViewsWithIds.put(R.id.detail_tag_contents, 27);
    }

    // views
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView shadowImage;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final View dividerView;
    @NonNull
    private final TextView descView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-refresh bit alone before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the 28 views of the inflated layout into one array by tag and id, then hands the
     * array to the private constructor, which indexes it directly.
     */
    public SfBrabeRioDetailTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SfBrabeRioDetailTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, matching the registration ids 0 to 12 used
        // in executeBindings and setViewModel. The superclass fields are taken from fixed array
        // slots, so these indices must change together with sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 13
                , (com.sf.view.ui.VerifyImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.TextView) bindings[5]
                , (com.sf.view.ui.TagSimpleDraweeView) bindings[1]
                , (com.google.android.flexbox.FlexboxLayout) bindings[27]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.view.View) bindings[19]
                , (com.sf.view.ui.TagSimpleDraweeView) bindings[9]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
        );
        // Clears the binding tags that mapBindings used to find each view.
        this.authorHead.setTag(null);
        this.authorHeadLayout.setTag(null);
        this.bookdetailBookname.setTag(null);
        this.coverImageBg.setTag(null);
        this.iconVip.setTag(null);
        // Slots 8, 11, 14, 16 and 17 are not passed to the superclass, so this class keeps them in
        // its own private fields.
        this.titleView = (android.widget.TextView) bindings[11];
        this.titleView.setTag(null);
        this.shadowImage = (android.widget.ImageView) bindings[14];
        this.shadowImage.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[16];
        this.subtitleView.setTag(null);
        this.dividerView = (android.view.View) bindings[17];
        this.dividerView.setTag(null);
        this.descView = (android.widget.TextView) bindings[8];
        this.descView.setTag(null);
        this.novelsCover.setTag(null);
        this.backImgLayout.setTag(null);
        this.brabeRioDescLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.infoHeadLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.descLessText.setTag(null);
        this.descMoreText.setTag(null);
        // Links the root view to this binding, so a later binding lookup on the root returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them. The full-refresh bit already appears in
        // every mask in executeBindings, so any other bit would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is known here. Any other id returns false, so the
        // caller can tell the value was not applied. A value of the wrong type throws
        // ClassCastException from the cast.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailNoBgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailNoBgItemViewModel ViewModel) {
        // Moves the slot-12 listener from the previous view model to this one, so whole-object
        // changes on the new one reach onChangeViewModel. A null argument just drops the old
        // listener.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every mask in executeBindings, so replacing the view model
            // re-reads every value and listener, not only the changed ones.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding's own properties that the view model variable (id 6)
        // changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case must match the slot
        // used for that field in executeBindings. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNovelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVipGB((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelShowMoreDescShadow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNovelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNovelExpand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowMoreDesc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelNovelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAuthorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelAuthorCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailNoBgItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNovelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelTitle, int fieldId) {
        // ObservableField.set reports its change as BR._all, so each set of the title field
        // arrives here and marks bit 0x1. A change reported for any other property id returns
        // false and does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVipGB(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsVipGB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set also reports BR._all, so toggling visible marks bit 0x4.
     */
    private boolean onChangeViewModelShowMoreDescShadow(androidx.databinding.ObservableBoolean ViewModelShowMoreDescShadow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelExpand(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMoreDesc(androidx.databinding.ObservableBoolean ViewModelShowMoreDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorName(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt.set reports BR._all as well; authorFollowers changes mark bit 0x400.
     */
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorCover(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthorCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.chat.novel.detail.BrabeRioDetailNoBgItemViewModel ViewModel, int fieldId) {
        // The view model's own notifications count only when they report the whole object. A
        // notifyPropertyChanged for a single field id returns false and leaves the views as they
        // are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits in one locked step. A change that arrives while this
        // pass runs sets mDirtyFlags again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against a single view model reference, even if
        // setViewModel runs in the meantime.
        BrabeRioDetailNoBgItemViewModel viewModel = mViewModel;
        // Each result starts as null, false or 0. A block whose bits are clear leaves its result
        // at that default, and the view writes below use the same masks, so those defaults are
        // never written to the views.
        View.OnClickListener viewModelBackClickListener = null;
        View.OnClickListener viewModelDescClickListener = null;
        View.OnClickListener viewModelShareClickListener = null;
        View.OnClickListener viewModelCoverClickListener = null;
        View.OnClickListener viewModelFeedbackClickListener = null;
        View.OnClickListener viewModelAuthorClickListener = null;
        String viewModelNovelTitleGet = null;
        Drawable viewModelIsVipGBGet = null;
        int shadowImageVisibility = 0;
        String viewModelNovelCoverGet = null;
        String viewModelNovelExpandGet = null;
        String viewModelAvatarFrameGet = null;
        int lessDescVisibility = 0;
        int moreDescVisibility = 0;
        String viewModelNovelDescGet = null;
        String viewModelAuthorNameGet = null;
        int titleViewTextColor = 0;
        Drawable shadowImageDrawable = null;
        int infoHeadLayoutBackgroundColor = 0;
        int descLessTextColor = 0;
        int descViewTextColor = 0;
        int bookdetailBooknameTextColor = 0;
        int dividerViewBackgroundColor = 0;
        int descMoreTextColor = 0;
        int viewModelVerifyTypeGet = 0;
        String viewModelAuthorCoverGet = null;

        // 0x3fff covers all 14 flag bits; when none is set nothing is read, and each write below
        // is skipped as well.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Listeners are plain fields, not observables, so they are re-read only on 0x1000
            // (view model replaced) or 0x2000 (full refresh). A null view model leaves them null,
            // which removes the click handlers below.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    viewModelBackClickListener = viewModel.menuClick;
                    viewModelDescClickListener = viewModel.menuToggleClick;
                    viewModelShareClickListener = viewModel.shareClick;
                    viewModelCoverClickListener = viewModel.coverClick;
                    viewModelFeedbackClickListener = viewModel.actionClick;
                    viewModelAuthorClickListener = viewModel.authorAvatarClick;
                }
            }
            // Each value block tests its own bit plus 0x3000. After only title.set(...),
            // dirtyFlags is 0x1: 0x1 & 0x3001 is nonzero, so this block runs, while 0x1 & 0x3002
            // is zero and the icon block is skipped.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<String> viewModelNovelTitle = null;
                if (viewModel != null) {
                    viewModelNovelTitle = viewModel.title;
                }
                // Registering on every pass moves the slot-0 listener to whatever field the
                // current view model holds, and removes it when there is none, so a replaced view
                // model stops driving this view.
                updateRegistration(0, viewModelNovelTitle);
                // With no view model or no field, the title stays null and the text view is set to
                // null text.
                if (viewModelNovelTitle != null) {
                    viewModelNovelTitleGet = viewModelNovelTitle.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<Drawable> viewModelIsVipGB = null;
                if (viewModel != null) {
                    viewModelIsVipGB = viewModel.vipIcon;
                }
                updateRegistration(1, viewModelIsVipGB);
                if (viewModelIsVipGB != null) {
                    viewModelIsVipGBGet = viewModelIsVipGB.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean viewModelShowMoreDescShadow = null;
                boolean viewModelShowMoreDescShadowGet = false;
                if (viewModel != null) {
                    viewModelShowMoreDescShadow = viewModel.visible;
                }
                updateRegistration(2, viewModelShowMoreDescShadow);
                if (viewModelShowMoreDescShadow != null) {
                    viewModelShowMoreDescShadowGet = viewModelShowMoreDescShadow.get();
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModelShowMoreDescShadowGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // visible true shows shadowImage; false uses GONE, which takes the view out of the
                // layout instead of only hiding it.
                shadowImageVisibility = viewModelShowMoreDescShadowGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> viewModelNovelCover = null;
                if (viewModel != null) {
                    viewModelNovelCover = viewModel.coverUrl;
                }
                updateRegistration(3, viewModelNovelCover);
                if (viewModelNovelCover != null) {
                    viewModelNovelCoverGet = viewModelNovelCover.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> viewModelNovelExpand = null;
                if (viewModel != null) {
                    viewModelNovelExpand = viewModel.statsText;
                }
                updateRegistration(4, viewModelNovelExpand);
                if (viewModelNovelExpand != null) {
                    viewModelNovelExpandGet = viewModelNovelExpand.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> viewModelAvatarFrame = null;
                if (viewModel != null) {
                    viewModelAvatarFrame = viewModel.authorTitle;
                }
                updateRegistration(5, viewModelAvatarFrame);
                if (viewModelAvatarFrame != null) {
                    viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableBoolean viewModelShowMoreDesc = null;
                boolean viewModelShowMoreDescGet = false;
                if (viewModel != null) {
                    viewModelShowMoreDesc = viewModel.menuVisible;
                }
                updateRegistration(6, viewModelShowMoreDesc);
                if (viewModelShowMoreDesc != null) {
                    viewModelShowMoreDescGet = viewModelShowMoreDesc.get();
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModelShowMoreDescGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The short and long description swap. If menuVisible is true, descMoreText
                // becomes VISIBLE and both subtitleView and descLessText become GONE; if false,
                // the reverse. A missing view model or field counts as false, so the short form
                // shows.
                lessDescVisibility = viewModelShowMoreDescGet ? View.GONE : View.VISIBLE;
                moreDescVisibility = viewModelShowMoreDescGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> viewModelNovelDesc = null;
                if (viewModel != null) {
                    viewModelNovelDesc = viewModel.summary;
                }
                updateRegistration(7, viewModelNovelDesc);
                if (viewModelNovelDesc != null) {
                    viewModelNovelDescGet = viewModelNovelDesc.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<String> viewModelAuthorName = null;
                if (viewModel != null) {
                    viewModelAuthorName = viewModel.authorName;
                }
                updateRegistration(8, viewModelAuthorName);
                if (viewModelAuthorName != null) {
                    viewModelAuthorNameGet = viewModelAuthorName.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableBoolean viewModelIsNightMode = null;
                boolean viewModelIsNightModeGet = false;
                if (viewModel != null) {
                    viewModelIsNightMode = viewModel.isNightMode;
                }
                updateRegistration(9, viewModelIsNightMode);
                if (viewModelIsNightMode != null) {
                    viewModelIsNightModeGet = viewModelIsNightMode.get();
                }
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelIsNightModeGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // Each colour, and the shadow drawable, is resolved from resources through the
                // view it will be applied to, so that view's context decides the value. One
                // isNightMode value chooses between a day resource and a night resource for all of
                // them.
                titleViewTextColor = viewModelIsNightModeGet ? getColorFromResource(titleView, R.color.color_DDDCDC) : getColorFromResource(titleView, R.color.color_666666);
                shadowImageDrawable = viewModelIsNightModeGet ? AppCompatResources.getDrawable(shadowImage.getContext(), R.drawable.sf_novel_detail_top_shadow_bg_night) : AppCompatResources.getDrawable(shadowImage.getContext(), R.drawable.sf_novel_detail_top_shadow_bg);
                infoHeadLayoutBackgroundColor = viewModelIsNightModeGet ? getColorFromResource(infoHeadLayout, R.color.black_mos) : getColorFromResource(infoHeadLayout, R.color.white);
                descLessTextColor = viewModelIsNightModeGet ? getColorFromResource(descLessText, R.color.color_DDDCDC) : getColorFromResource(descLessText, R.color.color_333333);
                // In night mode every text colour here is color_DDDCDC. In day mode descView and
                // bookdetailBookname take white, titleView takes color_666666, and both
                // description texts take color_333333.
                descViewTextColor = viewModelIsNightModeGet ? getColorFromResource(descView, R.color.color_DDDCDC) : getColorFromResource(descView, R.color.white);
                bookdetailBooknameTextColor = viewModelIsNightModeGet ? getColorFromResource(bookdetailBookname, R.color.color_DDDCDC) : getColorFromResource(bookdetailBookname, R.color.white);
                // The divider and the info header get colours used as backgrounds; they are turned
                // into drawables when written below.
                dividerViewBackgroundColor = viewModelIsNightModeGet ? getColorFromResource(dividerView, R.color.color_2C2C2E) : getColorFromResource(dividerView, R.color.catory_color);
                descMoreTextColor = viewModelIsNightModeGet ? getColorFromResource(descMoreText, R.color.color_DDDCDC) : getColorFromResource(descMoreText, R.color.color_333333);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableInt viewModelVerifyType = null;
                if (viewModel != null) {
                    // authorFollowers is read as an int. With no view model or no field the value
                    // stays 0, and 0 is still passed to bindStatusIcon.
                    viewModelVerifyType = viewModel.authorFollowers;
                }
                updateRegistration(10, viewModelVerifyType);
                if (viewModelVerifyType != null) {
                    viewModelVerifyTypeGet = viewModelVerifyType.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<String> viewModelAuthorCover = null;
                if (viewModel != null) {
                    viewModelAuthorCover = viewModel.authorAvatarUrl;
                }
                updateRegistration(11, viewModelAuthorCover);
                if (viewModelAuthorCover != null) {
                    viewModelAuthorCoverGet = viewModelAuthorCover.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3400L) != 0) {
            // authorHead gets three separate bindings (status icon, picture URL and frame), each
            // gated by its own bit, so a change in one does not redo the other two.
            VerifyImageView.bindStatusIcon(this.authorHead, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TagSimpleDraweeView.bindUrl(this.authorHead, viewModelAuthorCoverGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            VerifyImageView.bindUserCoverFrame(this.authorHead, viewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The pairs are fixed here: authorAvatarClick on authorHeadLayout, coverClick on
            // novelsCover, menuClick on backImgLayout, menuToggleClick on brabeRioDescLayout,
            // actionClick on feedbackLayout and shareClick on shareLayout.
            this.authorHeadLayout.setOnClickListener(viewModelAuthorClickListener);
            this.novelsCover.setOnClickListener(viewModelCoverClickListener);
            this.backImgLayout.setOnClickListener(viewModelBackClickListener);
            this.brabeRioDescLayout.setOnClickListener(viewModelDescClickListener);
            this.feedbackLayout.setOnClickListener(viewModelFeedbackClickListener);
            this.shareLayout.setOnClickListener(viewModelShareClickListener);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.bookdetailBookname, viewModelNovelTitleGet);
        }
        // All night-mode colours are written together under one mask, because the single
        // isNightMode value produces all of them.
        if ((dirtyFlags & 0x3200L) != 0) {
            this.bookdetailBookname.setTextColor(bookdetailBooknameTextColor);
            this.titleView.setTextColor(titleViewTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.shadowImage, shadowImageDrawable);
            // setBackground takes a Drawable, so each colour int is converted to one first.
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(dividerViewBackgroundColor));
            this.descView.setTextColor(descViewTextColor);
            ViewBindingAdapter.setBackground(this.infoHeadLayout, Converters.convertColorToDrawable(infoHeadLayoutBackgroundColor));
            this.descLessText.setTextColor(descLessTextColor);
            this.descMoreText.setTextColor(descMoreTextColor);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // A single coverUrl value feeds both coverImageBg and novelsCover in the same pass.
            TagSimpleDraweeView.bindUrl(this.coverImageBg, viewModelNovelCoverGet);
            TagSimpleDraweeView.bindUrl(this.novelsCover, viewModelNovelCoverGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconVip, viewModelIsVipGBGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // titleView shows statsText (slot 4); the title field goes to bookdetailBookname.
            TextViewBindingAdapter.setText(this.titleView, viewModelNovelExpandGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Visibility comes from visible (bit 0x4), while the shadow image itself follows night
            // mode (bit 0x200), so either can change without the other.
            this.shadowImage.setVisibility(shadowImageVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // subtitleView has no flag of its own; it follows descLessText's visibility.
            this.subtitleView.setVisibility(lessDescVisibility);
            this.descLessText.setVisibility(lessDescVisibility);
            this.descMoreText.setVisibility(moreDescVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // descView shows authorName (slot 8).
            TextViewBindingAdapter.setText(this.descView, viewModelAuthorNameGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // The summary is written to both description views, so switching between short and
            // long form needs only a visibility change, not new text.
            TextViewBindingAdapter.setText(this.descLessText, viewModelNovelDescGet);
            TextViewBindingAdapter.setText(this.descMoreText, viewModelNovelDescGet);
        }
    }
}
