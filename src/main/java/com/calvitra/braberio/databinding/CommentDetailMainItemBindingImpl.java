/*
 * Binds a comment-detail item layout to a CommentDetailMainItemViewModel. It maps the inflated
 * views once, watches nineteen local field slots (eighteen observable view-model fields plus the
 * view model itself), and pushes their values into text, image, click and visibility setters. Each
 * slot has its own bit in mDirtyFlags: a change callback sets that bit, setViewModel sets the
 * view-model bit, invalidateAll sets a full-rebind bit, and each then schedules a rebind.
 * executeBindings later takes and clears the flags under the object's lock, re-reads and
 * re-registers only the observables whose bits are set, and then rewrites only the matching views.
 * A change that arrives while a pass runs lands in mDirtyFlags for the next pass instead of being
 * lost.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.comment.detail.CommentDetailMainItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;

/**
 * Concrete binding whose superclass declares the public view fields; this class owns the
 * dirty-flag bookkeeping and the mapping from view-model observables to views.
 */
public class CommentDetailMainItemBindingImpl extends CommentDetailMainItemBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding slots for views that have an id but no binding expression, so
     * mapBindings can still place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three id-only views take slots 27 to 29, the top of the 30 slots requested in the
        // public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.llt_author_user_type, 27);
        sViewsWithIds.put(com.calvitra.braberio.R.id.role_name, 28);
        sViewsWithIds.put(com.calvitra.braberio.R.id.zan_icon, 29);
    }
    /**
     * Bit layout: a local field id N owns bit 1 << N (id 0 is 0x1, id 9 is 0x200, id 16 is
     * 0x10000, id 18 is 0x40000), and 0x80000 means rebind everything. The initial -1 is replaced
     * by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views with no field in the superclass; the constructor fills mboundView0 from slot 21 and
     * mboundView13 from slot 8.
     */
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * mapBindings walks the view tree under root and returns a 30-element array indexed by binding
     * slot, which the private constructor then unpacks.
     */
    public CommentDetailMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array; every index used below must match the slot the layout gave that
     * view.
     */
    private CommentDetailMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the local field count, one per observable id 0 to 18 used by onFieldChange and
        // updateRegistration. The casts follow the parameter order of the superclass constructor,
        // so a wrong slot index either binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[7]
            , (VerifyImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (TagSimpleDraweeView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            );
        // Clears the tag each bound view carried for mapBindings, leaving the view's tag free once
        // the view is held in a field.
        this.commitTime.setTag(null);
        this.iconUser.setTag(null);
        this.ivPoint1.setTag(null);
        this.ivPoint10.setTag(null);
        this.ivPoint2.setTag(null);
        this.ivPoint3.setTag(null);
        this.ivPoint4.setTag(null);
        this.ivPoint5.setTag(null);
        this.ivPoint6.setTag(null);
        this.ivPoint7.setTag(null);
        this.ivPoint8.setTag(null);
        this.ivPoint9.setTag(null);
        this.lltBottomZan.setTag(null);
        this.lltItemComment1.setTag(null);
        this.lltOneJubaoLayout.setTag(null);
        // The RelativeLayout in slot 21 later receives both a click listener and a visibility
        // driven by isDynamic.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[8];
        this.mboundView13.setTag(null);
        this.novelTagIcon.setTag(null);
        this.novelCover.setTag(null);
        this.pointLayout.setTag(null);
        this.textviewUsername.setTag(null);
        this.tvBookTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvPoint.setTag(null);
        this.tvTags.setTag(null);
        this.vipTip.setTag(null);
        this.zanCount.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules a first full bind so the views are set even before a view model arrives; with
        // a null model every text and image becomes null and both visibility rules resolve to
        // GONE.
        invalidateAll();
    }

    /**
     * Marks every binding stale; all read and write masks include 0x80000, so the next pass
     * touches every view.
     */
    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because the full-rebind bit already covers every
        // individual bit.
        synchronized(this) {
                // flag that forces a full rebind
                mDirtyFlags = 0x80000L;
        }
        // requestRebind schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the full-rebind bit, that is, until
     * executeBindings has taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the check needs the lock; the result is returned after releasing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used when the variable is set by id instead of through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged.
        if (6 == variableId) {
            // A non-null object of another type under id 6 fails this cast with
            // ClassCastException.
            setViewModel((CommentDetailMainItemViewModel) variable);
        }
        else {
            // Any other id returns false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model; null is accepted and clears every bound value on the next
     * pass.
     */
    @Override
    public void setViewModel(@Nullable CommentDetailMainItemViewModel ViewModel) {
        // Registers the model as local field 16, dropping the listener on any previous model, so
        // the model's own change notifications reach onFieldChange case 16.
        updateRegistration(16, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask includes 0x10000, so a new model makes the next pass re-read and
            // re-register all eighteen field observables against it and refresh every view.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies listeners of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        // Schedules the pass that applies the new model.
        super.requestRebind();
    }

    /**
     * Routes a change callback by local field id to the handler that marks its bit; a true result
     * means the bit was set and a rebind is needed. Ids outside 0 to 18 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCmtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCmtSendTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObjectPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPoints((androidx.databinding.ObservableList<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelObjectTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCmtExType((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelCmtContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeViewModelShowObject((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelFavCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelCommentType((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelUserVipLevelBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 16 :
                return onChangeViewModel((CommentDetailMainItemViewModel) object, fieldId);
            case 17 :
                return onChangeViewModelTagImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 18 :
                return onChangeViewModelObjectCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the read of viewModel.novelWordCount and rewrites tvPoint; fieldId 0 is the
     * whole-value change an observable field reports.
     */
    private boolean onChangeViewModelObjectPoint(androidx.databinding.ObservableField<java.lang.String> ViewModelObjectPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 reruns the read of viewModel.ipLocation and rewrites the text of mboundView13.
     */
    private boolean onChangeViewModelCmtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCmtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the block that reads viewModel.contentText together with viewModel.favCount
     * and rebuilds tvContent.
     */
    private boolean onChangeViewModelCmtContent(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCmtContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the read of viewModel.likeText and the bindUserCoverFrame call on iconUser.
     */
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 reruns the read of viewModel.novelUpdateTime and the bindUrl call on novelCover.
     */
    private boolean onChangeViewModelObjectCover(androidx.databinding.ObservableField<java.lang.String> ViewModelObjectCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the read of viewModel.novelName and rewrites tvBookTitle.
     */
    private boolean onChangeViewModelObjectName(androidx.databinding.ObservableField<java.lang.String> ViewModelObjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the read of viewModel.userName and the bindUrl call on iconUser.
     */
    private boolean onChangeViewModelUserAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the read of viewModel.novelIntro and rewrites tvTags.
     */
    private boolean onChangeViewModelObjectTag(androidx.databinding.ObservableField<java.lang.String> ViewModelObjectTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the read of viewModel.time and rewrites commitTime.
     */
    private boolean onChangeViewModelCmtSendTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCmtSendTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the read of viewModel.content and rewrites textviewUsername.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 reruns the read of viewModel.novelTagIcon and resets the drawable of the
     * novelTagIcon view.
     */
    private boolean onChangeViewModelTagImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTagImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the read of viewModel.isDynamic and resets the visibility of mboundView0.
     */
    private boolean onChangeViewModelShowObject(androidx.databinding.ObservableBoolean ViewModelShowObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rereads the first ten entries of viewModel.stars into the ten ivPoint views; any
     * list change reported with fieldId 0 rereads all ten.
     */
    private boolean onChangeViewModelPoints(androidx.databinding.ObservableList<android.graphics.drawable.Drawable> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns the read of viewModel.favText and rewrites zanCount.
     */
    private boolean onChangeViewModelFavCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFavCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns the read of viewModel.likeCount and the bindStatusIcon call on iconUser.
     */
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the block that reads viewModel.favCount together with viewModel.contentText
     * and rebuilds tvContent.
     */
    private boolean onChangeViewModelCmtExType(androidx.databinding.ObservableInt ViewModelCmtExType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) on the model marks it dirty; a notification for one
     * specific property id returns false and causes no rebind here.
     */
    private boolean onChangeViewModel(CommentDetailMainItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reruns the read of viewModel.levelIcon and resets the drawable of vipTip.
     */
    private boolean onChangeViewModelUserVipLevelBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelUserVipLevelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reruns the tabType check that shows or hides mboundView13 and pointLayout.
     */
    private boolean onChangeViewModelCommentType(androidx.databinding.ObservableInt ViewModelCommentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads and re-registers the observables whose bits are set, then
     * it writes only the views whose masks match. Each write block reuses the mask of the read
     * block it depends on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change recorded after this point
        // sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelCmtTitle = null;
        String viewModelCmtTitleGet = null;
        ObservableField<String> viewModelCmtSendTime = null;
        String viewModelCmtSendTimeGet = null;
        ObservableField<String> viewModelObjectPoint = null;
        String viewModelObjectPointGet = null;
        ObservableField<String> viewModelObjectName = null;
        String viewModelObjectNameGet = null;
        ObservableList<Drawable> viewModelPoints = null;
        Drawable viewModelPointsGet0 = null;
        Drawable viewModelPointsGet1 = null;
        Drawable viewModelPointsGet2 = null;
        Drawable viewModelPointsGet3 = null;
        Drawable viewModelPointsGet4 = null;
        Drawable viewModelPointsGet5 = null;
        Drawable viewModelPointsGet6 = null;
        Drawable viewModelPointsGet7 = null;
        Drawable viewModelPointsGet8 = null;
        Drawable viewModelPointsGet9 = null;
        ObservableField<String> viewModelUserName = null;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelObjectTag = null;
        String viewModelObjectTagGet = null;
        View.OnClickListener viewModelReportClickListener = null;
        View.OnClickListener viewModelAvatarClickListener = null;
        View.OnClickListener viewModelZanClickListener = null;
        View.OnClickListener viewModelObjectClickListener = null;
        ObservableField<String> viewModelUserAvatar = null;
        String viewModelUserAvatarGet = null;
        ObservableField<String> viewModelAvatarFrame = null;
        String viewModelAvatarFrameGet = null;
        ObservableInt viewModelCmtExType = null;
        int viewModelCmtExTypeGet = 0;
        ObservableField<CharSequence> viewModelCmtContent = null;
        CharSequence viewModelCmtContentGet = null;
        ObservableBoolean viewModelShowObject = null;
        boolean viewModelShowObjectGet = false;
        int viewModelShowObjectViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelFavCount = null;
        String viewModelFavCountGet = null;
        ObservableInt viewModelVerifyType = null;
        int viewModelVerifyTypeGet = 0;
        ObservableInt viewModelCommentType = null;
        int viewModelCommentTypeGet = 0;
        boolean viewModelCommentTypeInt1 = false;
        int viewModelCommentTypeInt1ViewVISIBLEViewGONE = 0;
        ObservableField<Drawable> viewModelUserVipLevelBg = null;
        Drawable viewModelUserVipLevelBgGet = null;
        ObservableField<Drawable> viewModelTagImage = null;
        Drawable viewModelTagImageGet = null;
        ObservableField<String> viewModelObjectCover = null;
        String viewModelObjectCoverGet = null;
        // One local copy keeps the whole pass on a single model; if setViewModel swaps it during
        // the pass, 0x10000 is set again and the next pass uses the new one.
        CommentDetailMainItemViewModel viewModel = mViewModel;

        // 0xfffff covers every bit from 0x1 to 0x80000, so the read phase is skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Each read mask is the full-rebind bit 0x80000, plus the model bit 0x10000, plus the
            // field's own bit; 0x90001 adds 0x1. If only 0x2 is dirty, this block is skipped and
            // viewModelCmtTitleGet stays null, but the setText on mboundView13 uses the same mask,
            // so that null is never written.
            if ((dirtyFlags & 0x90001L) != 0) {

                    // With a null model the observable stays null, so the value below stays null
                    // and the view is cleared.
                    if (viewModel != null) {
                        // read viewModel.cmtTitle
                        viewModelCmtTitle = viewModel.ipLocation;
                    }
                    // Runs even when the observable is null: registering null drops the listener
                    // held for slot 0, and a non-null field replaces it, so a swapped model leaves
                    // no listener on its old field.
                    updateRegistration(0, viewModelCmtTitle);

                    if (viewModelCmtTitle != null) {
                        // read viewModel.cmtTitle.get()
                        viewModelCmtTitleGet = viewModelCmtTitle.get();
                    }
            }
            // viewModel.time feeds commitTime under bit 0x2.
            if ((dirtyFlags & 0x90002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cmtSendTime
                        viewModelCmtSendTime = viewModel.time;
                    }
                    updateRegistration(1, viewModelCmtSendTime);

                    if (viewModelCmtSendTime != null) {
                        // read viewModel.cmtSendTime.get()
                        viewModelCmtSendTimeGet = viewModelCmtSendTime.get();
                    }
            }
            // viewModel.novelWordCount feeds tvPoint under bit 0x4.
            if ((dirtyFlags & 0x90004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.objectPoint
                        viewModelObjectPoint = viewModel.novelWordCount;
                    }
                    updateRegistration(2, viewModelObjectPoint);

                    if (viewModelObjectPoint != null) {
                        // read viewModel.objectPoint.get()
                        viewModelObjectPointGet = viewModelObjectPoint.get();
                    }
            }
            // viewModel.novelName feeds tvBookTitle under bit 0x8.
            if ((dirtyFlags & 0x90008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.objectName
                        viewModelObjectName = viewModel.novelName;
                    }
                    updateRegistration(3, viewModelObjectName);

                    if (viewModelObjectName != null) {
                        // read viewModel.objectName.get()
                        viewModelObjectNameGet = viewModelObjectName.get();
                    }
            }
            // viewModel.stars feeds the ten ivPoint drawables under bit 0x10.
            if ((dirtyFlags & 0x90010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.points
                        viewModelPoints = viewModel.stars;
                    }
                    updateRegistration(4, viewModelPoints);

                    // getFromList returns null for an index outside the list, so a list of three
                    // drawables fills the first three views and gives the other seven null; a null
                    // list leaves all ten null.
                    if (viewModelPoints != null) {
                        viewModelPointsGet2 = ViewDataBinding.getFromList(viewModelPoints, 2);
                        viewModelPointsGet6 = ViewDataBinding.getFromList(viewModelPoints, 6);
                        viewModelPointsGet5 = ViewDataBinding.getFromList(viewModelPoints, 5);
                        viewModelPointsGet1 = ViewDataBinding.getFromList(viewModelPoints, 1);
                        viewModelPointsGet9 = ViewDataBinding.getFromList(viewModelPoints, 9);
                        viewModelPointsGet4 = ViewDataBinding.getFromList(viewModelPoints, 4);
                        viewModelPointsGet0 = ViewDataBinding.getFromList(viewModelPoints, 0);
                        viewModelPointsGet8 = ViewDataBinding.getFromList(viewModelPoints, 8);
                        viewModelPointsGet3 = ViewDataBinding.getFromList(viewModelPoints, 3);
                        viewModelPointsGet7 = ViewDataBinding.getFromList(viewModelPoints, 7);
                    }
            }
            // viewModel.content feeds textviewUsername under bit 0x20.
            if ((dirtyFlags & 0x90020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.content;
                    }
                    updateRegistration(5, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // viewModel.novelIntro feeds tvTags under bit 0x40.
            if ((dirtyFlags & 0x90040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.objectTag
                        viewModelObjectTag = viewModel.novelIntro;
                    }
                    updateRegistration(6, viewModelObjectTag);

                    if (viewModelObjectTag != null) {
                        // read viewModel.objectTag.get()
                        viewModelObjectTagGet = viewModelObjectTag.get();
                    }
            }
            // The listener fields are not observable and have no bit of their own, so they are
            // re-read only when the model is set or a full rebind runs; assigning a new listener
            // on the model alone does not reach the views.
            if ((dirtyFlags & 0x90000L) != 0) {

                    if (viewModel != null) {
                        viewModelReportClickListener = viewModel.onShareClick;
                        viewModelAvatarClickListener = viewModel.onAvatarClick;
                        viewModelZanClickListener = viewModel.onActionClick;
                        viewModelObjectClickListener = viewModel.onNoopClick;
                    }
            }
            // viewModel.userName is the image URL passed to bindUrl for iconUser under bit 0x80.
            if ((dirtyFlags & 0x90080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAvatar
                        viewModelUserAvatar = viewModel.userName;
                    }
                    updateRegistration(7, viewModelUserAvatar);

                    if (viewModelUserAvatar != null) {
                        // read viewModel.userAvatar.get()
                        viewModelUserAvatarGet = viewModelUserAvatar.get();
                    }
            }
            // viewModel.likeText goes to bindUserCoverFrame on iconUser under bit 0x100.
            if ((dirtyFlags & 0x90100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarFrame
                        viewModelAvatarFrame = viewModel.likeText;
                    }
                    updateRegistration(8, viewModelAvatarFrame);

                    if (viewModelAvatarFrame != null) {
                        // read viewModel.avatarFrame.get()
                        viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                    }
            }
            // Two observables share one block because setEmojiUbbText needs both values at once;
            // the mask holds 0x200 and 0x400, so a change to either rereads both.
            if ((dirtyFlags & 0x90600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cmtExType
                        viewModelCmtExType = viewModel.favCount;
                        // read viewModel.cmtContent
                        viewModelCmtContent = viewModel.contentText;
                    }
                    // Both slots are re-registered together whenever this block runs, even if only
                    // one of them changed.
                    updateRegistration(9, viewModelCmtExType);
                    updateRegistration(10, viewModelCmtContent);

                    // The int defaults to 0 when the model or the observable is null.
                    if (viewModelCmtExType != null) {
                        // read viewModel.cmtExType.get()
                        viewModelCmtExTypeGet = viewModelCmtExType.get();
                    }
                    if (viewModelCmtContent != null) {
                        // read viewModel.cmtContent.get()
                        viewModelCmtContentGet = viewModelCmtContent.get();
                    }
            }
            // viewModel.isDynamic decides mboundView0's visibility: true gives VISIBLE, while
            // false, a null model or a null observable all give GONE, because the boolean defaults
            // to false.
            if ((dirtyFlags & 0x90800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showObject
                        viewModelShowObject = viewModel.isDynamic;
                    }
                    updateRegistration(11, viewModelShowObject);

                    if (viewModelShowObject != null) {
                        // read viewModel.showObject.get()
                        viewModelShowObjectGet = viewModelShowObject.get();
                    }
                if((dirtyFlags & 0x90800L) != 0) {
                    if(viewModelShowObjectGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.showObject.get() ? View.VISIBLE : View.GONE
                    viewModelShowObjectViewVISIBLEViewGONE = ((viewModelShowObjectGet) ? (View.VISIBLE) : (View.GONE));
            }
            // viewModel.favText feeds zanCount under bit 0x1000.
            if ((dirtyFlags & 0x91000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favCount
                        viewModelFavCount = viewModel.favText;
                    }
                    updateRegistration(12, viewModelFavCount);

                    if (viewModelFavCount != null) {
                        // read viewModel.favCount.get()
                        viewModelFavCountGet = viewModelFavCount.get();
                    }
            }
            // The int from viewModel.likeCount goes to bindStatusIcon on iconUser under bit
            // 0x2000; it defaults to 0 when the model or the observable is null.
            if ((dirtyFlags & 0x92000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyType
                        viewModelVerifyType = viewModel.likeCount;
                    }
                    updateRegistration(13, viewModelVerifyType);

                    if (viewModelVerifyType != null) {
                        // read viewModel.verifyType.get()
                        viewModelVerifyTypeGet = viewModelVerifyType.get();
                    }
            }
            // Only a tabType of exactly 1 shows mboundView13 and pointLayout; for example 2 gives
            // GONE, and so does a null model, because the int then defaults to 0.
            if ((dirtyFlags & 0x94000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentType
                        viewModelCommentType = viewModel.tabType;
                    }
                    updateRegistration(14, viewModelCommentType);

                    if (viewModelCommentType != null) {
                        // read viewModel.commentType.get()
                        viewModelCommentTypeGet = viewModelCommentType.get();
                    }

                        // read (viewModel.commentType.get()) == (1)
                        viewModelCommentTypeInt1 = (viewModelCommentTypeGet) == (1);
                if((dirtyFlags & 0x94000L) != 0) {
                    if(viewModelCommentTypeInt1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read ((viewModel.commentType.get()) == (1)) ? View.VISIBLE : View.GONE
                    viewModelCommentTypeInt1ViewVISIBLEViewGONE = ((viewModelCommentTypeInt1) ? (View.VISIBLE) : (View.GONE));
            }
            // viewModel.levelIcon is the drawable for vipTip under bit 0x8000.
            if ((dirtyFlags & 0x98000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userVipLevelBg
                        viewModelUserVipLevelBg = viewModel.levelIcon;
                    }
                    updateRegistration(15, viewModelUserVipLevelBg);

                    if (viewModelUserVipLevelBg != null) {
                        // read viewModel.userVipLevelBg.get()
                        viewModelUserVipLevelBgGet = viewModelUserVipLevelBg.get();
                    }
            }
            // 0xb0000 is 0x80000 | 0x20000 | 0x10000: full rebind, the tag-image bit and the model
            // bit.
            if ((dirtyFlags & 0xb0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagImage
                        viewModelTagImage = viewModel.novelTagIcon;
                    }
                    updateRegistration(17, viewModelTagImage);

                    if (viewModelTagImage != null) {
                        // read viewModel.tagImage.get()
                        viewModelTagImageGet = viewModelTagImage.get();
                    }
            }
            // 0xd0000 is 0x80000 | 0x40000 | 0x10000; viewModel.novelUpdateTime is the URL passed
            // to bindUrl for novelCover.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.objectCover
                        viewModelObjectCover = viewModel.novelUpdateTime;
                    }
                    updateRegistration(18, viewModelObjectCover);

                    if (viewModelObjectCover != null) {
                        // read viewModel.objectCover.get()
                        viewModelObjectCoverGet = viewModelObjectCover.get();
                    }
            }
        }
        // Write phase: every block below repeats the mask of its read block, so a view is written
        // only with a value that was freshly read in this pass.
        if ((dirtyFlags & 0x90002L) != 0) {

            TextViewBindingAdapter.setText(this.commitTime, viewModelCmtSendTimeGet);
        }
        // iconUser is driven by three adapters, each under its own bit, so a likeCount change
        // reruns only bindStatusIcon and leaves the URL and frame calls alone.
        if ((dirtyFlags & 0x90080L) != 0) {

            TagSimpleDraweeView.bindUrl(this.iconUser, viewModelUserAvatarGet);
        }
        // bindStatusIcon takes the int read from likeCount.
        if ((dirtyFlags & 0x92000L) != 0) {

            VerifyImageView.bindStatusIcon(this.iconUser, viewModelVerifyTypeGet);
        }
        // bindUserCoverFrame takes the string read from likeText.
        if ((dirtyFlags & 0x90100L) != 0) {

            VerifyImageView.bindUserCoverFrame(this.iconUser, viewModelAvatarFrameGet);
        }
        // With a null model all four listeners are null, so this clears the listeners set by an
        // earlier model.
        if ((dirtyFlags & 0x90000L) != 0) {

            this.iconUser.setOnClickListener(viewModelAvatarClickListener);
            this.lltBottomZan.setOnClickListener(viewModelZanClickListener);
            this.lltOneJubaoLayout.setOnClickListener(viewModelReportClickListener);
            // mboundView0 gets onNoopClick while its visibility is driven separately by isDynamic.
            this.mboundView0.setOnClickListener(viewModelObjectClickListener);
        }
        // The views are numbered from 1 and the list from 0: ivPointN gets entry N-1, so ivPoint10
        // shows entry 9.
        if ((dirtyFlags & 0x90010L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivPoint1, viewModelPointsGet0);
            ImageViewBindingAdapter.setImageDrawable(this.ivPoint10, viewModelPointsGet9);
            ImageViewBindingAdapter.setImageDrawable(this.ivPoint2, viewModelPointsGet1);
            ImageViewBindingAdapter.setImageDrawable(this.ivPoint3, viewModelPointsGet2);
            ImageViewBindingAdapter.setImageDrawable(this.ivPoint4, viewModelPointsGet3);
            ImageViewBindingAdapter.setImageDrawable(this.ivPoint5, viewModelPointsGet4);
            ImageViewBindingAdapter.setImageDrawable(this.ivPoint6, viewModelPointsGet5);
            ImageViewBindingAdapter.setImageDrawable(this.ivPoint7, viewModelPointsGet6);
            ImageViewBindingAdapter.setImageDrawable(this.ivPoint8, viewModelPointsGet7);
            ImageViewBindingAdapter.setImageDrawable(this.ivPoint9, viewModelPointsGet8);
        }
        // The visibility was computed in the read phase from isDynamic.
        if ((dirtyFlags & 0x90800L) != 0) {

            this.mboundView0.setVisibility(viewModelShowObjectViewVISIBLEViewGONE);
        }
        // One computed value drives both views, so they are always shown or hidden together.
        if ((dirtyFlags & 0x94000L) != 0) {

            this.mboundView13.setVisibility(viewModelCommentTypeInt1ViewVISIBLEViewGONE);
            this.pointLayout.setVisibility(viewModelCommentTypeInt1ViewVISIBLEViewGONE);
        }
        // mboundView13 takes its text from viewModel.ipLocation, while its visibility comes from
        // tabType in the block above.
        if ((dirtyFlags & 0x90001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelCmtTitleGet);
        }
        // Applies the drawable read from viewModel.novelTagIcon.
        if ((dirtyFlags & 0xb0000L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.novelTagIcon, viewModelTagImageGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            TagSimpleDraweeView.bindUrl(this.novelCover, viewModelObjectCoverGet);
        }
        // textviewUsername shows the string read from viewModel.content.
        if ((dirtyFlags & 0x90020L) != 0) {

            TextViewBindingAdapter.setText(this.textviewUsername, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x90008L) != 0) {

            TextViewBindingAdapter.setText(this.tvBookTitle, viewModelObjectNameGet);
        }
        // setEmojiUbbText receives the text from contentText and the int from favCount; the int is
        // 0 when the model or the observable is null.
        if ((dirtyFlags & 0x90600L) != 0) {

            BaseViewModel.setEmojiUbbText(this.tvContent, viewModelCmtContentGet, viewModelCmtExTypeGet);
        }
        // tvPoint shows the string read from viewModel.novelWordCount.
        if ((dirtyFlags & 0x90004L) != 0) {

            TextViewBindingAdapter.setText(this.tvPoint, viewModelObjectPointGet);
        }
        if ((dirtyFlags & 0x90040L) != 0) {

            TextViewBindingAdapter.setText(this.tvTags, viewModelObjectTagGet);
        }
        // A null drawable from a null model or field clears vipTip.
        if ((dirtyFlags & 0x98000L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.vipTip, viewModelUserVipLevelBgGet);
        }
        // zanCount shows the string read from viewModel.favText; this is the last view the pass
        // updates.
        if ((dirtyFlags & 0x91000L) != 0) {

            TextViewBindingAdapter.setText(this.zanCount, viewModelFavCountGet);
        }
    }

}
