/*
 * Keeps one chat-novel reader row in step with a BrabeRioReaderContentItemViewModel through
 * Android data binding. Slots 0 to 14 watch fifteen observable members of the view model, and slot
 * 15 watches the view model itself. A change handler ORs the slot's bit into mDirtyFlags.
 * executeBindings then takes the bits under the lock, computes every value first and sets the
 * views afterwards. Bits 0x8000 (view model replaced or notified as a whole) and 0x10000
 * (invalidateAll) are in every field mask, so either one refreshes the whole row. Some views
 * depend on two fields, so their blocks also run on the other field's bit, and a follow-up step
 * re-reads hasAuthorName when a shown like or dalvoria layout needs its image or text choice.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.novel.reader.reading.layout.last.LastPagerViewModel;

import bindingadapters.ViewSizeBindingAdapter;

/**
 * Binds one chat-novel content row to a BrabeRioReaderContentItemViewModel. Each observable field
 * of the view model gets a slot and a dirty bit, and executeBindings re-reads and applies only
 * what the bits mark.
 */
public class CnBrabeRioContentItemBindingImpl extends CnBrabeRioContentItemBinding  {

    /**
     * Passed to mapBindings; null means the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Passed to mapBindings; null means there are no id-only views to collect besides the tagged
     * ones.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * One of six like-icon ImageViews (indices 9, 12, 22, 28, 37 and 43 of the bindings array).
     * Their drawable switches between the liked and like icons when the view model's liked field
     * changes (bit 0x20).
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * One of six TextViews (indices 10, 13, 23, 29, 38 and 44) that show likeCountText. They use
     * color_666666 at night and color_999999 by day.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Visible only when itemType is 1, and GONE for every other value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Visible only when itemType is 2, and GONE for every other value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    @NonNull
    private final android.widget.ImageView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.ImageView mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks root and fills a 47-entry array with one slot per tagged view. The highest
     * index used below is 46, so the size must stay at least 47 if views are added.
     */
    public CnBrabeRioContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the named views to the superclass by their fixed bindings index. 16 is the number of
     * observable slots, which matches local field ids 0 to 15 used by updateRegistration and
     * onFieldChange.
     */
    private CnBrabeRioContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.sf.ui.widget.ReaderBranchSelectorView) bindings[46]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free for other code.
        this.imgDalvoriaInfo.setTag(null);
        this.infoText.setTag(null);
        this.infoTextContainer.setTag(null);
        this.itemContain.setTag(null);
        this.leftAvatar.setTag(null);
        this.leftImage.setTag(null);
        this.leftRoleImgLikeLayout.setTag(null);
        this.leftRoleName.setTag(null);
        this.leftRoleTextLikeLayout.setTag(null);
        this.leftText.setTag(null);
        this.leftTextContainer.setTag(null);
        // Views that are bound but have no id are kept here by index. Each cast must match the
        // view type at that index in the layout, or construction fails with a ClassCastException.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView37 = (android.widget.ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView43 = (android.widget.ImageView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.narrationImg.setTag(null);
        this.narrationImgLayout.setTag(null);
        this.narrationImgLikeLayout.setTag(null);
        this.narrationTextLikeLayout.setTag(null);
        this.rightAvatar.setTag(null);
        this.rightImage.setTag(null);
        this.rightRoleImgLikeLayout.setTag(null);
        this.rightRoleName.setTag(null);
        this.rightRoleTextLikeLayout.setTag(null);
        this.rightText.setTag(null);
        this.rightTextContainer.setTag(null);
        this.rltBranchContain.setTag(null);
        this.rltInfoContain.setTag(null);
        this.rltLeftPicContent.setTag(null);
        this.rltLeftTxtContent.setTag(null);
        this.rltRightPicContent.setTag(null);
        this.rltRightTxtContent.setTag(null);
        this.dalvoriaInfo.setTag(null);
        this.dalvoriaLeftImg.setTag(null);
        this.dalvoriaLeftTxt.setTag(null);
        this.dalvoriaRightImg.setTag(null);
        this.dalvoriaRightTxt.setTag(null);
        // Stores this binding on the root, so the library can find it again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set. With a null view model, that pass applies day colors, null texts and null
        // listeners. It shows only rltInfoContain, because itemType reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10000 alone is enough because every field mask in executeBindings includes
                // it. The next pass therefore re-reads, re-registers and reapplies all fifteen
                // members.
                mDirtyFlags = 0x10000L;
                mDirtyFlags2 = 0L;
        }
        // Schedules a later pass instead of binding synchronously; executePendingBindings can run
        // it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // If either word is non-zero, some bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view-model variable, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id is ignored, and false tells the caller the variable
        // does not belong to this layout. A value of the wrong type throws a ClassCastException in
        // the cast.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.BrabeRioReaderContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.reader.BrabeRioReaderContentItemViewModel viewModel) {
        // Moves the slot-15 listener to the new view model and drops the one on the previous
        // object. Passing null only unregisters.
        updateRegistration(15, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8000 is in every field mask, so the next pass re-reads all fifteen members and
            // re-registers their listeners against the new object.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Each case casts to the
        // type registered in that slot, so a slot must keep one type. Unknown slots return false
        // and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDalvoriaBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelIsImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAvatarBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowFavLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFavCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFav((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelInfoTextBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShwoDalvoria((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelHeadImageSize((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTextContentSize((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelDalvoria((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelContentType((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModel((com.sf.ui.chat.novel.reader.BrabeRioReaderContentItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object id that ObservableField, ObservableBoolean and ObservableInt
     * report when their value is set. Any other id leaves the bits alone and returns false.
     * Returning true lets the library schedule a rebind.
     */
    private boolean onChangeViewModelDalvoriaBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDalvoriaBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches hasAuthorName, which is read as isImage. Its bit 0x2 also enters masks
     * 0x1800a and 0x18102. Those masks exist because the narration and dalvoria visibilities
     * combine isImage with showLikeButton or showReplyButton.
     */
    private boolean onChangeViewModelIsImage(androidx.databinding.ObservableBoolean ViewModelIsImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAvatarBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches showLikeButton. The four role like layouts use it alone, while the two
     * narration like layouts combine it with isImage.
     */
    private boolean onChangeViewModelIsShowFavLayout(androidx.databinding.ObservableBoolean ViewModelIsShowFavLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches likeCountText, which becomes the text of the six like-count TextViews.
     */
    private boolean onChangeViewModelFavCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFavCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFav(androidx.databinding.ObservableBoolean ViewModelIsFav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoTextBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelInfoTextBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 watches publishDate, which is written as the text of both role-name views.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 watches showReplyButton. Four dalvoria labels use it alone, while imgDalvoriaInfo and
     * dalvoriaInfo combine it with isImage.
     */
    private boolean onChangeViewModelIsShwoDalvoria(androidx.databinding.ObservableBoolean ViewModelIsShwoDalvoria, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadImageSize(androidx.databinding.ObservableInt ViewModelHeadImageSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextContentSize(androidx.databinding.ObservableInt ViewModelTextContentSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 watches floorNumber, which is the text of all six dalvoria labels.
     */
    private boolean onChangeViewModelDalvoria(androidx.databinding.ObservableField<java.lang.String> ViewModelDalvoria, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 watches nightMode. A change recolors twenty views in one pass under mask 0x19000.
     */
    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 watches itemType, which picks which of four containers is shown.
     */
    private boolean onChangeViewModelContentType(androidx.databinding.ObservableInt ViewModelContentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 watches authorName, which is the text of infoText, leftText and rightText.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the whole-object id 0 sets bit 0x8000; property-specific notifications from the view
     * model return false and change nothing. Plain members such as the click listeners are
     * therefore re-read only on a notify-all, setViewModel or invalidateAll.
     */
    private boolean onChangeViewModel(com.sf.ui.chat.novel.reader.BrabeRioReaderContentItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being set marks its field again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        com.sf.ui.chat.novel.reader.BrabeRioReaderContentItemViewModel viewModel = mViewModel;
        // Starts null because it is assigned only when the authorName field exists. If the field
        // is missing, null text is written into the three content views.
        String content = null;
        // Every local below gets a value on each path, often a placeholder. Each setter runs under
        // the same mask that produced its value, so a placeholder is not applied.
        boolean showFavLayout;
        boolean showDalvoria;
        int itemContainBgColor;
        int mboundView13Color;
        int mboundView38Color;
        Drawable likeIcon37;
        Drawable likeIcon43;
        Drawable likeIcon28;
        Drawable likeIcon22;
        Drawable likeIcon9;
        int headImageSize;
        int textContentSize;
        Drawable likeIcon12;
        int dalvoriaLeftImgColor;
        int dalvoriaLeftTxtColor;
        int infoVisibility;
        int dalvoriaRightTxtColor;
        int rightTextColor;
        Drawable dalvoriaRightTxtIcon;
        int rightRoleNameColor;
        int mboundView23Color;
        Drawable dalvoriaInfoIcon;
        Drawable dalvoriaLeftTxtIcon;
        Drawable dalvoriaRightImgIcon;
        int mboundView44Color;
        Drawable rightTextContainerBg;
        Drawable leftTextContainerBg;
        int mboundView10Color;
        int mboundView29Color;
        int dalvoriaInfoColor;
        Drawable dalvoriaLeftImgIcon;
        int dalvoriaRightImgColor;
        int mboundView30Visibility;
        int branchVisibility;
        boolean isImage;
        String dalvoria;
        Drawable imgDalvoriaInfoIcon;
        View.OnClickListener contentClickListener;
        Drawable dalvoriaBg;
        int imgDalvoriaInfoColor;
        int mboundView14Visibility;
        View.OnLongClickListener contentLongClickListener;
        View.OnClickListener likeClickListener;
        int infoTextColor;
        int leftRoleNameColor;
        int leftTextColor;
        int textVisibility;
        ObservableBoolean isImageField;
        int imageVisibility;
        Drawable infoTextBg;
        Drawable avatarBg;
        int favLayoutVisibility;
        String name;
        String favCount;
        int dalvoriaVisibility;

        // Bits 0 to 16 are the only bits set from outside this method. If none is set, the
        // defaults below stand and no setter runs.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                // tagDrawable becomes the shared background of the six dalvoria labels.
                ObservableField<Drawable> dalvoriaBgField = viewModel != null ? viewModel.tagDrawable : null;
                // Re-registering on every read keeps slot 0 attached to the field object the
                // current view model holds. If the view model swapped that field, the old one
                // stops notifying this binding.
                updateRegistration(0, dalvoriaBgField);
                dalvoriaBg = dalvoriaBgField != null ? dalvoriaBgField.get() : null;
            } else {
                dalvoriaBg = null;
            }
            // The listeners are plain members, not observables, so they refresh only under
            // 0x18000. With a null view model all three are null, and the setters below remove the
            // listeners from the views.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                contentClickListener = viewModel.clickListener;
                contentLongClickListener = viewModel.longClickListener;
                likeClickListener = viewModel.likeClickListener;
            } else {
                contentClickListener = null;
                contentLongClickListener = null;
                likeClickListener = null;
            }
            long isImageDirty = dirtyFlags & 0x18002L;
            if (isImageDirty != 0) {
                // hasAuthorName decides between the image and the text layout for the rest of this
                // pass. A missing field counts as false, which means text.
                isImageField = viewModel != null ? viewModel.hasAuthorName : null;
                updateRegistration(1, isImageField);
                isImage = isImageField != null && isImageField.get();
                if (isImageDirty != 0 || (dirtyFlags2 & 0x4100L) != 0) {
                    dirtyFlags |= isImage ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x440000000018002L) != 0) {
                    dirtyFlags2 |= isImage ? 1024L : 512L;
                }
                // Example: hasAuthorName true gives imageVisibility 0 (VISIBLE) and textVisibility
                // 8 (GONE); false gives the reverse.
                imageVisibility = isImage ? View.VISIBLE : View.GONE;
                textVisibility = isImage ? View.GONE : View.VISIBLE;
            } else {
                isImageField = null;
                imageVisibility = 0;
                isImage = false;
                textVisibility = 0;
            }
            // buttonDrawable becomes the background of both avatars.
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<Drawable> avatarBgField = viewModel != null ? viewModel.buttonDrawable : null;
                updateRegistration(2, avatarBgField);
                avatarBg = avatarBgField != null ? avatarBgField.get() : null;
            } else {
                avatarBg = null;
            }
            // Also runs on bit 0x2, because the narration like layouts combine showLikeButton with
            // isImage. They need the current showLikeButton value even when only isImage changed.
            if ((dirtyFlags & 0x1800aL) != 0) {
                ObservableBoolean showFavLayoutField = viewModel != null ? viewModel.showLikeButton : null;
                updateRegistration(3, showFavLayoutField);
                showFavLayout = showFavLayoutField != null && showFavLayoutField.get();
                if ((dirtyFlags & 0x18008L) != 0) {
                    dirtyFlags |= showFavLayout ? 1099511627776L : 549755813888L;
                }
                // When the like layout is shown, bit 58 of dirtyFlags and 0x100 of dirtyFlags2 are
                // set. These are bits the isImage re-read step tests, so a shown like layout gets
                // fresh image and text visibilities.
                if ((dirtyFlags & 0x1800aL) != 0) {
                    if (showFavLayout) {
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags2 |= 256L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags2 |= 128L;
                    }
                }
                // Example: a pass entered only for bit 0x2 fails the 0x18008 test and yields
                // VISIBLE. That value is used only by setters under 0x18008, which do not run in
                // that pass.
                favLayoutVisibility = (dirtyFlags & 0x18008L) != 0 && !showFavLayout ? View.GONE : View.VISIBLE;
            } else {
                showFavLayout = false;
                favLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> favCountField = viewModel != null ? viewModel.likeCountText : null;
                updateRegistration(4, favCountField);
                favCount = favCountField != null ? favCountField.get() : null;
            } else {
                favCount = null;
            }
            long isFavDirty = dirtyFlags & 0x18020L;
            if (isFavDirty != 0) {
                // liked selects the icon for the six like ImageViews. A missing field counts as
                // not liked, so those views still get the like icon rather than null.
                ObservableBoolean isFavField = viewModel != null ? viewModel.liked : null;
                updateRegistration(5, isFavField);
                boolean isFav = isFavField != null && isFavField.get();
                if (isFavDirty != 0) {
                    if (isFav) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x10000000000000L | 0x4000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x10000000L | 0x100000000L | 68719476736L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x8000000000000L | 0x2000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x8000000L | 0x80000000L | 34359738368L;
                    }
                }
                // Each icon is loaded with its own view's context, so the drawable resolves
                // against that view's theme.
                likeIcon37 = AppCompatResources.getDrawable(this.mboundView37.getContext(),
                        isFav ? com.calvitra.braberio.R.drawable.icon_chat_novel_reader_liked
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_reader_like);
                likeIcon22 = AppCompatResources.getDrawable(this.mboundView22.getContext(),
                        isFav ? com.calvitra.braberio.R.drawable.icon_chat_novel_reader_liked
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_reader_like);
                likeIcon12 = AppCompatResources.getDrawable(this.mboundView12.getContext(),
                        isFav ? com.calvitra.braberio.R.drawable.icon_chat_novel_reader_liked
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_reader_like);
                likeIcon9 = AppCompatResources.getDrawable(this.mboundView9.getContext(),
                        isFav ? com.calvitra.braberio.R.drawable.icon_chat_novel_reader_liked
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_reader_like);
                likeIcon28 = AppCompatResources.getDrawable(this.mboundView28.getContext(),
                        isFav ? com.calvitra.braberio.R.drawable.icon_chat_novel_reader_liked
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_reader_like);
                likeIcon43 = AppCompatResources.getDrawable(this.mboundView43.getContext(),
                        isFav ? com.calvitra.braberio.R.drawable.icon_chat_novel_reader_liked
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_reader_like);
            } else {
                likeIcon43 = null;
                likeIcon28 = null;
                likeIcon12 = null;
                likeIcon37 = null;
                likeIcon22 = null;
                likeIcon9 = null;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                // bubbleDrawable is shared by infoTextContainer and narrationImgLayout.
                ObservableField<Drawable> infoTextBgField = viewModel != null ? viewModel.bubbleDrawable : null;
                updateRegistration(6, infoTextBgField);
                infoTextBg = infoTextBgField != null ? infoTextBgField.get() : null;
            } else {
                infoTextBg = null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                // publishDate feeds the text of both role-name views.
                ObservableField<String> nameField = viewModel != null ? viewModel.publishDate : null;
                updateRegistration(7, nameField);
                name = nameField != null ? nameField.get() : null;
            } else {
                name = null;
            }
            // Runs on the isImage bit (0x2) too, because imgDalvoriaInfo and dalvoriaInfo
            // visibility depend on both flags. dalvoriaVisibility is still applied only under
            // 0x18100.
            if ((dirtyFlags & 0x18102L) != 0) {
                ObservableBoolean showDalvoriaField = viewModel != null ? viewModel.showReplyButton : null;
                updateRegistration(8, showDalvoriaField);
                showDalvoria = showDalvoriaField != null && showDalvoriaField.get();
                if ((dirtyFlags & 0x18100L) != 0) {
                    dirtyFlags |= showDalvoria ? 1125899906842624L : 562949953421312L;
                }
                // When dalvoria is shown, bit 54 of dirtyFlags and 0x4000 of dirtyFlags2 are set.
                // This makes the step after this block re-read hasAuthorName for imgDalvoriaInfo
                // and dalvoriaInfo.
                if ((dirtyFlags & 0x18102L) != 0) {
                    if (showDalvoria) {
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags2 |= 16384L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags2 |= 8192L;
                    }
                }
                // Follows the same pattern as the like layouts: a pass entered only for bit 0x2
                // yields VISIBLE, which no setter uses in that pass.
                dalvoriaVisibility = (dirtyFlags & 0x18100L) != 0 && !showDalvoria ? View.GONE : View.VISIBLE;
            } else {
                showDalvoria = false;
                dalvoriaVisibility = 0;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableInt headImageSizeField = viewModel != null ? viewModel.iconSize : null;
                updateRegistration(9, headImageSizeField);
                // A missing iconSize field gives 0, which is then passed as both the width and the
                // height of the avatars.
                headImageSize = headImageSizeField != null ? headImageSizeField.get() : 0;
            } else {
                headImageSize = 0;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableInt textContentSizeField = viewModel != null ? viewModel.textSize : null;
                updateRegistration(10, textContentSizeField);
                // A missing textSize field gives 0, which is applied as the text size of five text
                // views.
                textContentSize = textContentSizeField != null ? textContentSizeField.get() : 0;
            } else {
                textContentSize = 0;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> dalvoriaField = viewModel != null ? viewModel.floorNumber : null;
                updateRegistration(11, dalvoriaField);
                dalvoria = dalvoriaField != null ? dalvoriaField.get() : null;
            } else {
                dalvoria = null;
            }
            // Mask 0x19000 is the night-mode bit plus the two refresh-all bits.
            long nightModeDirty = dirtyFlags & 0x19000L;
            if (nightModeDirty != 0) {
                ObservableBoolean nightModeField = viewModel != null ? viewModel.nightMode : null;
                updateRegistration(12, nightModeField);
                // A missing nightMode field counts as day, so day resources are chosen and no
                // value is null.
                boolean isNightMode = nightModeField != null && nightModeField.get();
                if (nightModeDirty != 0) {
                    if (isNightMode) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L | 0x400000L | 0x4000000L | 0x10000000L | 0x100000000L
                                | 0x400000000L | 0x4000000000L | 0x40000000000L | 0x400000000000L | 0x1000000000000L
                                | 0x100000000000000L | 0x1000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 1L | 4L | 0x10L | 0x40L | 0x10000L | 0x100000L | 0x400000L | 0x1000000L
                                | 0x4000000L | 0x40000000L | 0x400000000L | 0x4000000000L | 1099511627776L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 0x200000L | 0x2000000L | 0x8000000L | 0x80000000L
                                | 0x200000000L | 0x2000000000L | 0x20000000000L | 0x200000000000L | 0x800000000000L
                                | 0x80000000000000L | 0x800000000000000L | 0x8000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 2L | 8L | 0x20L | 0x8000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L
                                | 0x20000000L | 0x200000000L | 0x2000000000L | 549755813888L;
                    }
                }
                // The test is negated and the resources are swapped with it, so night still maps
                // to color_DFFFDE like the other dalvoria labels.
                dalvoriaRightImgColor = ViewDataBinding.getColorFromResource(this.dalvoriaRightImg,
                        !isNightMode ? com.calvitra.braberio.R.color.color_2F992C : com.calvitra.braberio.R.color.color_DFFFDE);
                // color_666666 at night and color_999999 by day go to the six like-count TextViews
                // at indices 10, 13, 23, 29, 38 and 44.
                mboundView23Color = ViewDataBinding.getColorFromResource(this.mboundView23,
                        isNightMode ? com.calvitra.braberio.R.color.color_666666 : com.calvitra.braberio.R.color.color_999999);
                dalvoriaRightTxtColor = ViewDataBinding.getColorFromResource(this.dalvoriaRightTxt,
                        isNightMode ? com.calvitra.braberio.R.color.color_DFFFDE : com.calvitra.braberio.R.color.color_2F992C);
                // The role names, leftText and infoText share one night/day color pair. rightText
                // uses the same night color but white by day.
                leftRoleNameColor = ViewDataBinding.getColorFromResource(this.leftRoleName,
                        isNightMode ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                        : com.calvitra.braberio.R.color.chat_novel_content_intro_text_color);
                rightRoleNameColor = ViewDataBinding.getColorFromResource(this.rightRoleName,
                        isNightMode ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                        : com.calvitra.braberio.R.color.chat_novel_content_intro_text_color);
                // All six dalvoria labels get icon_chat_novel_comment_night or
                // icon_chat_novel_comment as a left drawable. Their text color is color_DFFFDE at
                // night and color_2F992C by day.
                dalvoriaInfoIcon = AppCompatResources.getDrawable(this.dalvoriaInfo.getContext(),
                        isNightMode ? com.calvitra.braberio.R.drawable.icon_chat_novel_comment_night
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_comment);
                dalvoriaLeftTxtIcon = AppCompatResources.getDrawable(this.dalvoriaLeftTxt.getContext(),
                        isNightMode ? com.calvitra.braberio.R.drawable.icon_chat_novel_comment_night
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_comment);
                dalvoriaRightImgIcon = AppCompatResources.getDrawable(this.dalvoriaRightImg.getContext(),
                        isNightMode ? com.calvitra.braberio.R.drawable.icon_chat_novel_comment_night
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_comment);
                mboundView44Color = ViewDataBinding.getColorFromResource(this.mboundView44,
                        isNightMode ? com.calvitra.braberio.R.color.color_666666 : com.calvitra.braberio.R.color.color_999999);
                // The right bubble uses the blue backgrounds and the left bubble the white ones,
                // each with a night and a day variant.
                rightTextContainerBg = AppCompatResources.getDrawable(this.rightTextContainer.getContext(),
                        isNightMode ? com.calvitra.braberio.R.drawable.cn_chat_novel_content_blue_night_bg
                        : com.calvitra.braberio.R.drawable.cn_chat_novel_content_blue_day_bg);
                // The resolved color int is wrapped into a drawable when it is applied to
                // itemContain.
                itemContainBgColor = ViewDataBinding.getColorFromResource(this.itemContain,
                        isNightMode ? com.calvitra.braberio.R.color.color_0C0C0C : com.calvitra.braberio.R.color.chat_novel_content_bg);
                leftTextColor = ViewDataBinding.getColorFromResource(this.leftText,
                        isNightMode ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                        : com.calvitra.braberio.R.color.chat_novel_content_intro_text_color);
                leftTextContainerBg = AppCompatResources.getDrawable(this.leftTextContainer.getContext(),
                        isNightMode ? com.calvitra.braberio.R.drawable.cn_chat_novel_content_white_night_bg
                        : com.calvitra.braberio.R.drawable.cn_chat_novel_content_white_day_bg);
                mboundView10Color = ViewDataBinding.getColorFromResource(this.mboundView10,
                        isNightMode ? com.calvitra.braberio.R.color.color_666666 : com.calvitra.braberio.R.color.color_999999);
                mboundView29Color = ViewDataBinding.getColorFromResource(this.mboundView29,
                        isNightMode ? com.calvitra.braberio.R.color.color_666666 : com.calvitra.braberio.R.color.color_999999);
                imgDalvoriaInfoColor = ViewDataBinding.getColorFromResource(this.imgDalvoriaInfo,
                        isNightMode ? com.calvitra.braberio.R.color.color_DFFFDE : com.calvitra.braberio.R.color.color_2F992C);
                dalvoriaInfoColor = ViewDataBinding.getColorFromResource(this.dalvoriaInfo,
                        isNightMode ? com.calvitra.braberio.R.color.color_DFFFDE : com.calvitra.braberio.R.color.color_2F992C);
                imgDalvoriaInfoIcon = AppCompatResources.getDrawable(this.imgDalvoriaInfo.getContext(),
                        isNightMode ? com.calvitra.braberio.R.drawable.icon_chat_novel_comment_night
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_comment);
                dalvoriaLeftImgColor = ViewDataBinding.getColorFromResource(this.dalvoriaLeftImg,
                        isNightMode ? com.calvitra.braberio.R.color.color_DFFFDE : com.calvitra.braberio.R.color.color_2F992C);
                dalvoriaLeftTxtColor = ViewDataBinding.getColorFromResource(this.dalvoriaLeftTxt,
                        isNightMode ? com.calvitra.braberio.R.color.color_DFFFDE : com.calvitra.braberio.R.color.color_2F992C);
                infoTextColor = ViewDataBinding.getColorFromResource(this.infoText,
                        isNightMode ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                        : com.calvitra.braberio.R.color.chat_novel_content_intro_text_color);
                mboundView13Color = ViewDataBinding.getColorFromResource(this.mboundView13,
                        isNightMode ? com.calvitra.braberio.R.color.color_666666 : com.calvitra.braberio.R.color.color_999999);
                mboundView38Color = ViewDataBinding.getColorFromResource(this.mboundView38,
                        isNightMode ? com.calvitra.braberio.R.color.color_666666 : com.calvitra.braberio.R.color.color_999999);
                dalvoriaLeftImgIcon = AppCompatResources.getDrawable(this.dalvoriaLeftImg.getContext(),
                        isNightMode ? com.calvitra.braberio.R.drawable.icon_chat_novel_comment_night
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_comment);
                rightTextColor = ViewDataBinding.getColorFromResource(this.rightText,
                        isNightMode ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                        : com.calvitra.braberio.R.color.white);
                dalvoriaRightTxtIcon = AppCompatResources.getDrawable(this.dalvoriaRightTxt.getContext(),
                        isNightMode ? com.calvitra.braberio.R.drawable.icon_chat_novel_comment_night
                        : com.calvitra.braberio.R.drawable.icon_chat_novel_comment);
            } else {
                // Placeholders only: every value here is applied under 0x19000, which is false on
                // this path.
                dalvoriaRightTxtIcon = null;
                dalvoriaInfoIcon = null;
                dalvoriaLeftTxtIcon = null;
                dalvoriaRightImgIcon = null;
                rightTextContainerBg = null;
                leftTextContainerBg = null;
                imgDalvoriaInfoIcon = null;
                dalvoriaLeftImgIcon = null;
                rightTextColor = 0;
                rightRoleNameColor = 0;
                dalvoriaRightImgColor = 0;
                dalvoriaLeftImgColor = 0;
                dalvoriaLeftTxtColor = 0;
                mboundView38Color = 0;
                mboundView13Color = 0;
                infoTextColor = 0;
                dalvoriaRightTxtColor = 0;
                leftRoleNameColor = 0;
                mboundView23Color = 0;
                mboundView44Color = 0;
                itemContainBgColor = 0;
                leftTextColor = 0;
                mboundView10Color = 0;
                mboundView29Color = 0;
                imgDalvoriaInfoColor = 0;
                dalvoriaInfoColor = 0;
            }
            // Mask 0x1a000 is the itemType bit 0x2000 plus 0x18000.
            long contentTypeDirty = dirtyFlags & 0x1a000L;
            if (contentTypeDirty != 0) {
                // itemType chooses the kind of row: 0 shows rltInfoContain, 1 shows mboundView14,
                // 2 shows mboundView30 and 3 shows rltBranchContain.
                ObservableInt contentTypeField = viewModel != null ? viewModel.itemType : null;
                updateRegistration(13, contentTypeField);
                // A missing field reads as 0, so a row without a view model shows the info
                // container.
                int contentType = contentTypeField != null ? contentTypeField.get() : 0;
                boolean isType1 = contentType == 1;
                boolean isType3 = contentType == 3;
                boolean isType0 = contentType == 0;
                boolean isType2 = contentType == 2;
                if (contentTypeDirty != 0) {
                    dirtyFlags |= isType1 ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x1a000L) != 0) {
                    dirtyFlags |= isType3 ? 1073741824L : 536870912L;
                }
                long typeFlags = dirtyFlags & 0x1a000L;
                if (typeFlags != 0) {
                    dirtyFlags2 |= isType0 ? 262144L : 131072L;
                }
                // Example: itemType 2 makes mboundView30 VISIBLE (0) and the other three GONE (8).
                // A value outside 0 to 3, such as 5, hides all four.
                mboundView14Visibility = isType1 ? View.VISIBLE : View.GONE;
                mboundView30Visibility = isType2 ? View.VISIBLE : View.GONE;
                branchVisibility = isType3 ? View.VISIBLE : View.GONE;
                infoVisibility = isType0 ? View.VISIBLE : View.GONE;
                if (typeFlags != 0) {
                    dirtyFlags2 |= isType2 ? 4096L : 2048L;
                }
            } else {
                mboundView30Visibility = 0;
                mboundView14Visibility = 0;
                branchVisibility = 0;
                infoVisibility = 0;
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                // authorName is the content text for infoText, leftText and rightText.
                ObservableField<String> contentField = viewModel != null ? viewModel.authorName : null;
                updateRegistration(14, contentField);
                if (contentField != null) {
                    content = contentField.get();
                }
            }
        } else {
            // Placeholders to satisfy definite assignment; nothing is applied on this path.
            likeClickListener = null;
            dalvoriaBg = null;
            imgDalvoriaInfoIcon = null;
            contentLongClickListener = null;
            dalvoria = null;
            contentClickListener = null;
            isImageField = null;
            dalvoriaRightTxtIcon = null;
            dalvoriaRightImgIcon = null;
            dalvoriaLeftTxtIcon = null;
            dalvoriaLeftImgIcon = null;
            dalvoriaInfoIcon = null;
            rightTextContainerBg = null;
            leftTextContainerBg = null;
            content = null;
            infoTextBg = null;
            avatarBg = null;
            name = null;
            favCount = null;
            likeIcon12 = null;
            likeIcon22 = null;
            likeIcon28 = null;
            likeIcon37 = null;
            likeIcon43 = null;
            likeIcon9 = null;
            leftTextColor = 0;
            imgDalvoriaInfoColor = 0;
            infoTextColor = 0;
            leftRoleNameColor = 0;
            isImage = false;
            imageVisibility = 0;
            branchVisibility = 0;
            showFavLayout = false;
            mboundView30Visibility = 0;
            mboundView14Visibility = 0;
            favLayoutVisibility = 0;
            headImageSize = 0;
            textContentSize = 0;
            dalvoriaRightImgColor = 0;
            showDalvoria = false;
            textVisibility = 0;
            rightTextColor = 0;
            rightRoleNameColor = 0;
            mboundView38Color = 0;
            mboundView13Color = 0;
            itemContainBgColor = 0;
            dalvoriaVisibility = 0;
            dalvoriaLeftImgColor = 0;
            dalvoriaLeftTxtColor = 0;
            infoVisibility = 0;
            dalvoriaRightTxtColor = 0;
            mboundView23Color = 0;
            mboundView44Color = 0;
            mboundView10Color = 0;
            mboundView29Color = 0;
            dalvoriaInfoColor = 0;
        }
        // the isImage visibilities are also needed when the fav layout or dalvoria flags asked for them
        if ((dirtyFlags & 0x440000000000000L) != 0 || (dirtyFlags2 & 0x4100L) != 0) {
            // Example: only showLikeButton turns true (bit 0x8). The isImage block was skipped, so
            // isImage is false and both visibilities are placeholders. Here hasAuthorName is read;
            // if it is true, imageVisibility becomes VISIBLE and textVisibility GONE.
            // narrationImgLikeLayout then shows and narrationTextLikeLayout hides.
            if (viewModel != null) {
                isImageField = viewModel.hasAuthorName;
            }
            // Registers slot 1 again, so the listener follows the field this step read from.
            updateRegistration(1, isImageField);
            if (isImageField != null) {
                isImage = isImageField.get();
            }
            if ((dirtyFlags & 0x18002L) != 0 || (dirtyFlags2 & 0x4100L) != 0) {
                dirtyFlags |= isImage ? 17592186044416L : 8796093022208L;
            }
            // Only the 0x4000 and 0x100 bits of dirtyFlags2 decide this test, so imageVisibility
            // is re-derived only when dalvoria or the fav layout is shown. When both are hidden
            // the combined visibilities below are forced to 8 and the image value is not needed.
            if ((((dirtyFlags & 0x440000000018002L) != 0 ? dirtyFlags2 | (isImage ? 1024L : 512L) : dirtyFlags2) & 0x4100L) != 0) {
                imageVisibility = isImage ? View.VISIBLE : View.GONE;
            }
            // textVisibility is re-derived only when the shown-dalvoria or shown-fav-layout bit
            // was set in dirtyFlags above.
            if ((dirtyFlags & 0x440000000000000L) != 0) {
                textVisibility = isImage ? View.GONE : View.VISIBLE;
            }
        }
        // Mask 0x18102 is the union of the showReplyButton and hasAuthorName bits, matching the
        // block that computed showDalvoria.
        long dalvoriaDirty = dirtyFlags & 0x18102L;
        int dalvoriaInfoVisibility;
        int imgDalvoriaInfoVisibility;
        if (dalvoriaDirty != 0) {
            // A shown dalvoria follows the content mode. With isImage true, imgDalvoriaInfo gets 0
            // (VISIBLE) and dalvoriaInfo gets 8 (GONE); with isImage false it is the reverse. A
            // hidden dalvoria hides both.
            dalvoriaInfoVisibility = showDalvoria ? textVisibility : View.GONE;
            imgDalvoriaInfoVisibility = showDalvoria ? imageVisibility : View.GONE;
        } else {
            // Placeholders: the setters further down use the same mask and do not run on this
            // path.
            dalvoriaInfoVisibility = 0;
            imgDalvoriaInfoVisibility = 0;
        }
        long favLayoutDirty = dirtyFlags & 0x1800aL;
        int narrationTextLikeVisibility;
        int narrationImgLikeVisibility;
        if (favLayoutDirty != 0) {
            // A hidden like layout hides both narration like layouts, whatever isImage is. A shown
            // one gives the text and image layouts opposite visibilities.
            narrationTextLikeVisibility = showFavLayout ? textVisibility : View.GONE;
            narrationImgLikeVisibility = showFavLayout ? imageVisibility : View.GONE;
        } else {
            narrationImgLikeVisibility = 0;
            narrationTextLikeVisibility = 0;
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // The same Drawable object is set as the background of all six dalvoria labels.
            ViewBindingAdapter.setBackground(this.imgDalvoriaInfo, dalvoriaBg);
            ViewBindingAdapter.setBackground(this.dalvoriaInfo, dalvoriaBg);
            ViewBindingAdapter.setBackground(this.dalvoriaLeftImg, dalvoriaBg);
            ViewBindingAdapter.setBackground(this.dalvoriaLeftTxt, dalvoriaBg);
            ViewBindingAdapter.setBackground(this.dalvoriaRightImg, dalvoriaBg);
            ViewBindingAdapter.setBackground(this.dalvoriaRightTxt, dalvoriaBg);
        }
        // The floor-number text goes to all six dalvoria labels; which of them are visible is
        // decided separately.
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.imgDalvoriaInfo, dalvoria);
            TextViewBindingAdapter.setText(this.dalvoriaInfo, dalvoria);
            TextViewBindingAdapter.setText(this.dalvoriaLeftImg, dalvoria);
            TextViewBindingAdapter.setText(this.dalvoriaLeftTxt, dalvoria);
            TextViewBindingAdapter.setText(this.dalvoriaRightImg, dalvoria);
            TextViewBindingAdapter.setText(this.dalvoriaRightTxt, dalvoria);
        }
        // contentImgClick handles taps on the text containers, itemContain and all dalvoria labels
        // as well as the images. The long press is attached to itemContain only, and likeClick
        // goes to the six like layouts.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.imgDalvoriaInfo.setOnClickListener(contentClickListener);
            this.infoTextContainer.setOnClickListener(contentClickListener);
            this.itemContain.setOnClickListener(contentClickListener);
            this.itemContain.setOnLongClickListener(contentLongClickListener);
            this.leftImage.setOnClickListener(contentClickListener);
            this.leftRoleImgLikeLayout.setOnClickListener(likeClickListener);
            this.leftRoleTextLikeLayout.setOnClickListener(likeClickListener);
            this.leftTextContainer.setOnClickListener(contentClickListener);
            this.narrationImg.setOnClickListener(contentClickListener);
            this.narrationImgLikeLayout.setOnClickListener(likeClickListener);
            this.narrationTextLikeLayout.setOnClickListener(likeClickListener);
            this.rightImage.setOnClickListener(contentClickListener);
            this.rightRoleImgLikeLayout.setOnClickListener(likeClickListener);
            this.rightRoleTextLikeLayout.setOnClickListener(likeClickListener);
            this.rightTextContainer.setOnClickListener(contentClickListener);
            this.dalvoriaInfo.setOnClickListener(contentClickListener);
            this.dalvoriaLeftImg.setOnClickListener(contentClickListener);
            this.dalvoriaLeftTxt.setOnClickListener(contentClickListener);
            this.dalvoriaRightImg.setOnClickListener(contentClickListener);
            this.dalvoriaRightTxt.setOnClickListener(contentClickListener);
        }
        // Applies together the twenty colors, icons and backgrounds computed in the night-mode
        // block, so a change of nightMode alone repaints all of them.
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.imgDalvoriaInfo, imgDalvoriaInfoIcon);
            this.imgDalvoriaInfo.setTextColor(imgDalvoriaInfoColor);
            this.infoText.setTextColor(infoTextColor);
            // convertColorToDrawable wraps the color int in a ColorDrawable so it can serve as a
            // background.
            ViewBindingAdapter.setBackground(this.itemContain, Converters.convertColorToDrawable(itemContainBgColor));
            this.leftRoleName.setTextColor(leftRoleNameColor);
            this.leftText.setTextColor(leftTextColor);
            ViewBindingAdapter.setBackground(this.leftTextContainer, leftTextContainerBg);
            this.mboundView10.setTextColor(mboundView10Color);
            this.mboundView13.setTextColor(mboundView13Color);
            this.mboundView23.setTextColor(mboundView23Color);
            this.mboundView29.setTextColor(mboundView29Color);
            this.mboundView38.setTextColor(mboundView38Color);
            this.mboundView44.setTextColor(mboundView44Color);
            this.rightRoleName.setTextColor(rightRoleNameColor);
            this.rightText.setTextColor(rightTextColor);
            ViewBindingAdapter.setBackground(this.rightTextContainer, rightTextContainerBg);
            TextViewBindingAdapter.setDrawableLeft(this.dalvoriaInfo, dalvoriaInfoIcon);
            this.dalvoriaInfo.setTextColor(dalvoriaInfoColor);
            TextViewBindingAdapter.setDrawableLeft(this.dalvoriaLeftImg, dalvoriaLeftImgIcon);
            this.dalvoriaLeftImg.setTextColor(dalvoriaLeftImgColor);
            TextViewBindingAdapter.setDrawableLeft(this.dalvoriaLeftTxt, dalvoriaLeftTxtIcon);
            this.dalvoriaLeftTxt.setTextColor(dalvoriaLeftTxtColor);
            TextViewBindingAdapter.setDrawableLeft(this.dalvoriaRightImg, dalvoriaRightImgIcon);
            this.dalvoriaRightImg.setTextColor(dalvoriaRightImgColor);
            TextViewBindingAdapter.setDrawableLeft(this.dalvoriaRightTxt, dalvoriaRightTxtIcon);
            this.dalvoriaRightTxt.setTextColor(dalvoriaRightTxtColor);
        }
        // imgDalvoriaInfo and dalvoriaInfo get their combined values here under the union mask. A
        // change of either showReplyButton or hasAuthorName updates them.
        if (dalvoriaDirty != 0) {
            this.imgDalvoriaInfo.setVisibility(imgDalvoriaInfoVisibility);
            this.dalvoriaInfo.setVisibility(dalvoriaInfoVisibility);
        }
        // All three content views receive the same text. Which one the user sees depends on
        // itemType and hasAuthorName.
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, content);
            TextViewBindingAdapter.setText(this.leftText, content);
            TextViewBindingAdapter.setText(this.rightText, content);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // The int from the view model is widened to float for the adapter, which applies it as
            // a pixel size.
            float textSize = textContentSize;
            TextViewBindingAdapter.setTextSize(this.infoText, textSize);
            TextViewBindingAdapter.setTextSize(this.leftRoleName, textSize);
            TextViewBindingAdapter.setTextSize(this.leftText, textSize);
            TextViewBindingAdapter.setTextSize(this.rightRoleName, textSize);
            TextViewBindingAdapter.setTextSize(this.rightText, textSize);
        }
        // Only the bubble and narration image/text swap happens here; the dalvoria and like
        // layouts that also depend on isImage are set by their combined masks.
        if ((dirtyFlags & 0x18002L) != 0) {
            this.infoTextContainer.setVisibility(textVisibility);
            this.narrationImgLayout.setVisibility(imageVisibility);
            this.rltLeftPicContent.setVisibility(imageVisibility);
            this.rltLeftTxtContent.setVisibility(textVisibility);
            this.rltRightPicContent.setVisibility(imageVisibility);
            this.rltRightTxtContent.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // The same bubble drawable object backs both the info text container and the narration
            // image layout.
            ViewBindingAdapter.setBackground(this.infoTextContainer, infoTextBg);
            ViewBindingAdapter.setBackground(this.narrationImgLayout, infoTextBg);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // The same value goes to the width and the height setters of both avatars.
            float size = headImageSize;
            ViewSizeBindingAdapter.setViewWidth(this.leftAvatar, size);
            LastPagerViewModel.setLayoutHeight(this.leftAvatar, size);
            ViewSizeBindingAdapter.setViewWidth(this.rightAvatar, size);
            LastPagerViewModel.setLayoutHeight(this.rightAvatar, size);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // Both avatars share the one buttonDrawable object as their background.
            ViewBindingAdapter.setBackground(this.leftAvatar, avatarBg);
            ViewBindingAdapter.setBackground(this.rightAvatar, avatarBg);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // The four role like layouts follow showLikeButton alone, unlike the two narration
            // like layouts that are set further down.
            this.leftRoleImgLikeLayout.setVisibility(favLayoutVisibility);
            this.leftRoleTextLikeLayout.setVisibility(favLayoutVisibility);
            this.rightRoleImgLikeLayout.setVisibility(favLayoutVisibility);
            this.rightRoleTextLikeLayout.setVisibility(favLayoutVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.leftRoleName, name);
            TextViewBindingAdapter.setText(this.rightRoleName, name);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // A missing likeCountText field writes null to all six views.
            TextViewBindingAdapter.setText(this.mboundView10, favCount);
            TextViewBindingAdapter.setText(this.mboundView13, favCount);
            TextViewBindingAdapter.setText(this.mboundView23, favCount);
            TextViewBindingAdapter.setText(this.mboundView29, favCount);
            TextViewBindingAdapter.setText(this.mboundView38, favCount);
            TextViewBindingAdapter.setText(this.mboundView44, favCount);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // Each view receives the drawable loaded with its own context in the liked block.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, likeIcon12);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView22, likeIcon22);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView28, likeIcon28);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView37, likeIcon37);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView43, likeIcon43);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, likeIcon9);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // For itemType 0 to 3, exactly one of these four containers is VISIBLE.
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView30.setVisibility(mboundView30Visibility);
            this.rltBranchContain.setVisibility(branchVisibility);
            this.rltInfoContain.setVisibility(infoVisibility);
        }
        if (favLayoutDirty != 0) {
            this.narrationImgLikeLayout.setVisibility(narrationImgLikeVisibility);
            this.narrationTextLikeLayout.setVisibility(narrationTextLikeVisibility);
        }
        // These four follow showDalvoria alone, unlike imgDalvoriaInfo and dalvoriaInfo, which
        // also depend on isImage.
        if ((dirtyFlags & 0x18100L) != 0) {
            this.dalvoriaLeftImg.setVisibility(dalvoriaVisibility);
            this.dalvoriaLeftTxt.setVisibility(dalvoriaVisibility);
            this.dalvoriaRightImg.setVisibility(dalvoriaVisibility);
            this.dalvoriaRightTxt.setVisibility(dalvoriaVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Cleared by invalidateAll and executeBindings, and read by hasPendingBindings together with
     * mDirtyFlags.
     */
    private long mDirtyFlags2 = 0xffffffffffffffffL;
}
