/*
 * Keeps the views of a personal-page comment item in step with a
 * PersonalHomePageLcmtItemViewModel. The view model is attached through setViewModel or
 * setVariable, which marks flag bit 15 and schedules a rebind. Each observable field of the view
 * model is registered under its own local id from 0 to 14, so a change reaches onFieldChange, sets
 * that field's bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears
 * the bits, re-reads only the fields whose own bit, the view model bit or the invalidateAll bit is
 * set, and writes those values into the matching views. Every read and write of mDirtyFlags
 * outside its initializer happens inside synchronized(this).
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.ui.personal.PersonalHomePageLcmtItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.ui.IconTextView;

/**
 * Fills the view fields declared by SfItemPersonalLcmtLayoutBinding from the inflated layout and
 * supports one variable, the view model, which it maps onto those views.
 */
public class SfItemPersonalLcmtLayoutBindingImpl extends SfItemPersonalLcmtLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 26 to 30 in the
        // bindings array, while slots 0 to 25 hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.point_layout, 26);
        sViewsWithIds.put(com.calvitra.braberio.R.id.linearlayout_bottom, 27);
        sViewsWithIds.put(com.calvitra.braberio.R.id.comment_icon, 28);
        sViewsWithIds.put(com.calvitra.braberio.R.id.llt_bottom_zan, 29);
        sViewsWithIds.put(com.calvitra.braberio.R.id.zan_icon, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Plain View at slot 1 whose visibility follows viewModel.isLiked; the base class has no field
     * for it, so it is kept here next to the root layout.
     */
    @NonNull
    private final View mboundView1;

    public SfItemPersonalLcmtLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 31-element array, one slot per
        // view from 0 to 30, which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SfItemPersonalLcmtLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable slots, ids 0 to 15, matching the ids passed to
        // updateRegistration and handled in onFieldChange; the id-only slots 26 to 30 feed the two
        // IconTextView fields and three layouts that take no bindings.
        super(bindingComponent, root, 16
            , (TextView) bindings[24]
            , (IconTextView) bindings[28]
            , (TextView) bindings[5]
            , (VerifyImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (TagSimpleDraweeView) bindings[19]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[25]
            , (IconTextView) bindings[30]
            );
        // Clearing each bound view's tag once mapping is done frees the tag slot on every view
        // that was found through it.
        this.commentCount.setTag(null);
        this.commitTime.setTag(null);
        this.iconUser.setTag(null);
        this.point1.setTag(null);
        this.point10.setTag(null);
        this.point2.setTag(null);
        this.point3.setTag(null);
        this.point4.setTag(null);
        this.point5.setTag(null);
        this.point6.setTag(null);
        this.point7.setTag(null);
        this.point8.setTag(null);
        this.point9.setTag(null);
        this.coverImage.setTag(null);
        this.bookDescLayout.setTag(null);
        this.bottomCommentLayout.setTag(null);
        this.itemCommentLayout.setTag(null);
        // The root LinearLayout at slot 0 and the View at slot 1 have no fields in the base class,
        // so this class keeps them.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.shortComment.setTag(null);
        this.bookTitle.setTag(null);
        this.longComment.setTag(null);
        this.pointText.setTag(null);
        this.tags.setTag(null);
        this.userName.setTag(null);
        this.zanCount.setTag(null);
        // Ties this binding to root, then invalidateAll forces a first full pass, so every view is
        // written once even before a view model is set; with no view model all texts and drawables
        // become null, the status icon gets 0, the click listeners are null and mboundView1
        // becomes GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because bit 16 alone is enough: every
                // mask tested in executeBindings includes 0x10000, so all bindings run, and any
                // field bits still pending are covered by it.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is known here, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false, so
        // the caller can tell that the variable was not applied.
        if (6 == variableId) {
            setViewModel((PersonalHomePageLcmtItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalHomePageLcmtItemViewModel ViewModel) {
        // Registering under local id 15 before the reference is stored moves the listener to the
        // new view model, so its own changes reach onChangeViewModel; a null view model is
        // allowed, and the next pass then writes empty values.
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 is part of every mask in executeBindings, so the next pass re-reads every
            // field of the new view model.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(6);
        // Schedules a rebind instead of calling executeBindings directly.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the object that changed:
        // 0 to 14 are the view model's observable fields and 15 is the view model itself, and the
        // cast in each case relies on that pairing. A true return means a bit was marked and a
        // rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNovelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPoints((ObservableList<Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelNovelCover((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentCount((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCommentTitle((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelNovelPoints((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelAvatarFrame((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelUserCover((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelNovelTags((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsFristData((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelVerifyType((ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelZanCount((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelCreatTime((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModel((PersonalHomePageLcmtItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only fieldId 0, a change to the observable as a
     * whole, sets that observable's bit (here 0x1) and returns true, while any other property id
     * returns false and marks nothing.
     */
    private boolean onChangeViewModelCommentContent(ObservableField<String> ViewModelCommentContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelTitle(ObservableField<String> ViewModelNovelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 stands for the whole list, so a change here re-reads all ten items and rewrites all
     * ten point images.
     */
    private boolean onChangeViewModelPoints(ObservableList<Drawable> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelCover(ObservableField<String> ViewModelNovelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(ObservableField<String> ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentTitle(ObservableField<String> ViewModelCommentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelPoints(ObservableField<String> ViewModelNovelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(ObservableField<String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCover(ObservableField<String> ViewModelUserCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelTags(ObservableField<String> ViewModelNovelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 leads to a new visibility for mboundView1 on the next pass.
     */
    private boolean onChangeViewModelIsFristData(ObservableBoolean ViewModelIsFristData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyType(ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZanCount(ObservableField<String> ViewModelZanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatTime(ObservableField<String> ViewModelCreatTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the view model as a whole sets bit 15, the same bit setViewModel uses, so every
     * field is re-read on the next pass.
     */
    private boolean onChangeViewModel(PersonalHomePageLcmtItemViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local; every value starts as null, false or 0, and
        // the views receive that value when the view model or one of its fields is null.
        PersonalHomePageLcmtItemViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnTopLayoutClick = null;
        View.OnClickListener viewModelOnSecondLayoutClick = null;
        View.OnClickListener viewModelOnThirdLayoutClick = null;
        ObservableField<String> viewModelCommentContent = null;
        String viewModelCommentContentGet = null;
        ObservableField<String> viewModelNovelTitle = null;
        String viewModelNovelTitleGet = null;
        ObservableList<Drawable> points = null;
        Drawable pointsPoint = null;
        Drawable pointsPoint1 = null;
        Drawable pointsPoint2 = null;
        Drawable pointsPoint3 = null;
        Drawable pointsPoint4 = null;
        Drawable pointsPoint5 = null;
        Drawable pointsPoint6 = null;
        Drawable pointsPoint7 = null;
        Drawable pointsPoint8 = null;
        Drawable pointsPoint9 = null;
        ObservableField<String> viewModelNovelCover = null;
        String viewModelNovelCoverGet = null;
        ObservableField<String> viewModelUserName = null;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelCommentCount = null;
        String viewModelCommentCountGet = null;
        ObservableField<String> viewModelCommentTitle = null;
        String viewModelCommentTitleGet = null;
        ObservableField<String> viewModelNovelPoints = null;
        String viewModelNovelPointsGet = null;
        ObservableField<String> viewModelAvatarFrame = null;
        String viewModelAvatarFrameGet = null;
        ObservableField<String> viewModelUserCover = null;
        String viewModelUserCoverGet = null;
        ObservableField<String> viewModelNovelTags = null;
        String viewModelNovelTagsGet = null;
        ObservableBoolean viewModelIsFristData = null;
        boolean viewModelIsFristDataGet = false;
        int viewModelIsFristDataViewVISIBLEViewGONE = 0;
        ObservableInt viewModelVerifyType = null;
        int viewModelVerifyTypeGet = 0;
        ObservableField<String> viewModelZanCount = null;
        String viewModelZanCountGet = null;
        ObservableField<String> viewModelCreatTime = null;
        String viewModelCreatTimeGet = null;

        // 0x1ffff covers bits 0 to 16, so the reading stage runs only when some field, the view
        // model or invalidateAll is dirty; each block below tests its own bit plus 0x18000 (bits
        // 15 and 16), for example 0x18001 is bit 0 plus 0x8000 and 0x10000.
        if ((dirtyFlags & 0x1ffffL) != 0) {


                if ((dirtyFlags & 0x18001L) != 0) {


                    // Reads viewModel.createdTime, the value later shown in longComment.
                    if (viewModel != null) {
                        // read viewModel.commentContent
                        viewModelCommentContent = viewModel.createdTime;
                    }
                    // Registering again under id 0 on every pass keeps the listener on the object
                    // the view model holds right now.
                    updateRegistration(0, viewModelCommentContent);


                    if (viewModelCommentContent != null) {
                        // read viewModel.commentContent.get()
                        viewModelCommentContentGet = viewModelCommentContent.get();
                    }
                }
                if ((dirtyFlags & 0x18002L) != 0) {


                    // viewModel.novelName supplies the text of bookTitle.
                    if (viewModel != null) {
                        // read viewModel.novelTitle
                        viewModelNovelTitle = viewModel.novelName;
                    }
                    updateRegistration(1, viewModelNovelTitle);


                    if (viewModelNovelTitle != null) {
                        // read viewModel.novelTitle.get()
                        viewModelNovelTitleGet = viewModelNovelTitle.get();
                    }
                }
                // The three click listeners are plain fields with no registration, so they are
                // re-read only when the view model is set or changes as a whole, or on
                // invalidateAll, and never because of a field bit.
                if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read the click listeners of the three layouts
                        viewModelOnTopLayoutClick = viewModel.onCommentClick;
                        viewModelOnSecondLayoutClick = viewModel.onNovelClick;
                        viewModelOnThirdLayoutClick = viewModel.onHeartClick;
                    }
                }
                // viewModel.hearts feeds the ten point images, and all of its items 0 to 9 are
                // read together whenever bit 2 is dirty.
                if ((dirtyFlags & 0x18004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.points
                        points = viewModel.hearts;
                    }
                    updateRegistration(2, points);


                    // The items are read in mixed order, but each index goes into its own local,
                    // so the order has no effect; a null list leaves all ten drawables null.
                    if (points != null) {
                        // read viewModel.points[2]
                        pointsPoint2 = getFromList(points, 2);
                        // read viewModel.points[6]
                        pointsPoint6 = getFromList(points, 6);
                        // read viewModel.points[5]
                        pointsPoint5 = getFromList(points, 5);
                        // read viewModel.points[1]
                        pointsPoint1 = getFromList(points, 1);
                        // read viewModel.points[9]
                        pointsPoint9 = getFromList(points, 9);
                        // read viewModel.points[4]
                        pointsPoint4 = getFromList(points, 4);
                        // read viewModel.points[0]
                        pointsPoint = getFromList(points, 0);
                        // read viewModel.points[8]
                        pointsPoint8 = getFromList(points, 8);
                        // read viewModel.points[3]
                        pointsPoint3 = getFromList(points, 3);
                        // read viewModel.points[7]
                        pointsPoint7 = getFromList(points, 7);
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0) {


                    // viewModel.novelAuthor is read here and later passed to
                    // TagSimpleDraweeView.bindUrl for coverImage.
                    if (viewModel != null) {
                        // read viewModel.novelCover
                        viewModelNovelCover = viewModel.novelAuthor;
                    }
                    updateRegistration(3, viewModelNovelCover);


                    if (viewModelNovelCover != null) {
                        // read viewModel.novelCover.get()
                        viewModelNovelCoverGet = viewModelNovelCover.get();
                    }
                }
                if ((dirtyFlags & 0x18010L) != 0) {


                    // viewModel.cover supplies the text of userName.
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.cover;
                    }
                    updateRegistration(4, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
                }
                if ((dirtyFlags & 0x18020L) != 0) {


                    // viewModel.replyCount supplies the text of commentCount.
                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.replyCount;
                    }
                    updateRegistration(5, viewModelCommentCount);


                    if (viewModelCommentCount != null) {
                        // read viewModel.commentCount.get()
                        viewModelCommentCountGet = viewModelCommentCount.get();
                    }
                }
                if ((dirtyFlags & 0x18040L) != 0) {


                    // viewModel.authorComment supplies the text of shortComment.
                    if (viewModel != null) {
                        // read viewModel.commentTitle
                        viewModelCommentTitle = viewModel.authorComment;
                    }
                    updateRegistration(6, viewModelCommentTitle);


                    if (viewModelCommentTitle != null) {
                        // read viewModel.commentTitle.get()
                        viewModelCommentTitleGet = viewModelCommentTitle.get();
                    }
                }
                if ((dirtyFlags & 0x18080L) != 0) {


                    // viewModel.novelFinished supplies the text of pointText.
                    if (viewModel != null) {
                        // read viewModel.novelPoints
                        viewModelNovelPoints = viewModel.novelFinished;
                    }
                    updateRegistration(7, viewModelNovelPoints);


                    if (viewModelNovelPoints != null) {
                        // read viewModel.novelPoints.get()
                        viewModelNovelPointsGet = viewModelNovelPoints.get();
                    }
                }
                if ((dirtyFlags & 0x18100L) != 0) {


                    // viewModel.accountName is later passed to bindUserCoverFrame for iconUser.
                    if (viewModel != null) {
                        // read viewModel.avatarFrame
                        viewModelAvatarFrame = viewModel.accountName;
                    }
                    updateRegistration(8, viewModelAvatarFrame);


                    if (viewModelAvatarFrame != null) {
                        // read viewModel.avatarFrame.get()
                        viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                    }
                }
                if ((dirtyFlags & 0x18200L) != 0) {


                    // viewModel.title is later passed to TagSimpleDraweeView.bindUrl for iconUser.
                    if (viewModel != null) {
                        // read viewModel.userCover
                        viewModelUserCover = viewModel.title;
                    }
                    updateRegistration(9, viewModelUserCover);


                    if (viewModelUserCover != null) {
                        // read viewModel.userCover.get()
                        viewModelUserCoverGet = viewModelUserCover.get();
                    }
                }
                if ((dirtyFlags & 0x18400L) != 0) {


                    // viewModel.tagText supplies the text of tags.
                    if (viewModel != null) {
                        // read viewModel.novelTags
                        viewModelNovelTags = viewModel.tagText;
                    }
                    updateRegistration(10, viewModelNovelTags);


                    if (viewModelNovelTags != null) {
                        // read viewModel.novelTags.get()
                        viewModelNovelTagsGet = viewModelNovelTags.get();
                    }
                }
                if ((dirtyFlags & 0x18800L) != 0) {


                    // viewModel.isLiked decides whether mboundView1 is shown.
                    if (viewModel != null) {
                        // read viewModel.isFristData
                        viewModelIsFristData = viewModel.isLiked;
                    }
                    updateRegistration(11, viewModelIsFristData);



                    if (viewModelIsFristData != null) {
                        // read viewModel.isFristData.get()
                        viewModelIsFristDataGet = viewModelIsFristData.get();
                    }


                    // Records the chosen branch only in the local copy, bit 18 for true and bit 17
                    // for false, and leaves mDirtyFlags untouched.
                    if((dirtyFlags & 0x18800L) != 0) {
                        if(viewModelIsFristDataGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.isFristData.get() ? View.VISIBLE : View.GONE
                        viewModelIsFristDataViewVISIBLEViewGONE = ((viewModelIsFristDataGet) ? (View.VISIBLE) : (View.GONE));
                }
                // viewModel.level is an ObservableInt; with a null view model or field the status
                // icon receives 0.
                if ((dirtyFlags & 0x19000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.verifyType
                        viewModelVerifyType = viewModel.level;
                    }
                    updateRegistration(12, viewModelVerifyType);


                    if (viewModelVerifyType != null) {
                        // read viewModel.verifyType.get()
                        viewModelVerifyTypeGet = viewModelVerifyType.get();
                    }
                }
                if ((dirtyFlags & 0x1a000L) != 0) {


                    // viewModel.likeCount supplies the text of zanCount.
                    if (viewModel != null) {
                        // read viewModel.zanCount
                        viewModelZanCount = viewModel.likeCount;
                    }
                    updateRegistration(13, viewModelZanCount);


                    if (viewModelZanCount != null) {
                        // read viewModel.zanCount.get()
                        viewModelZanCountGet = viewModelZanCount.get();
                    }
                }
                if ((dirtyFlags & 0x1c000L) != 0) {


                    // viewModel.content supplies the text of commitTime.
                    if (viewModel != null) {
                        // read viewModel.creatTime
                        viewModelCreatTime = viewModel.content;
                    }
                    updateRegistration(14, viewModelCreatTime);


                    if (viewModelCreatTime != null) {
                        // read viewModel.creatTime.get()
                        viewModelCreatTimeGet = viewModelCreatTime.get();
                    }
                }
        }
        // The writing stage tests the same masks as the reading stage, so a view is written only
        // in a pass where its value was just re-read.
        if ((dirtyFlags & 0x18020L) != 0) {

            TextViewBindingAdapter.setText(this.commentCount, viewModelCommentCountGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            TextViewBindingAdapter.setText(this.commitTime, viewModelCreatTimeGet);
        }
        // iconUser takes three independent bindings, each under its own mask: the status icon from
        // level, the frame from accountName and the image from title, so a change to one does not
        // redo the other two.
        if ((dirtyFlags & 0x19000L) != 0) {

            VerifyImageView.bindStatusIcon(this.iconUser, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            VerifyImageView.bindUserCoverFrame(this.iconUser, viewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            TagSimpleDraweeView.bindUrl(this.iconUser, viewModelUserCoverGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // List item n goes to point(n+1), for example item 0 to point1 and item 9 to point10.
            ImageViewBindingAdapter.setImageDrawable(this.point1, pointsPoint);
            ImageViewBindingAdapter.setImageDrawable(this.point10, pointsPoint9);
            ImageViewBindingAdapter.setImageDrawable(this.point2, pointsPoint1);
            ImageViewBindingAdapter.setImageDrawable(this.point3, pointsPoint2);
            ImageViewBindingAdapter.setImageDrawable(this.point4, pointsPoint3);
            ImageViewBindingAdapter.setImageDrawable(this.point5, pointsPoint4);
            ImageViewBindingAdapter.setImageDrawable(this.point6, pointsPoint5);
            ImageViewBindingAdapter.setImageDrawable(this.point7, pointsPoint6);
            ImageViewBindingAdapter.setImageDrawable(this.point8, pointsPoint7);
            ImageViewBindingAdapter.setImageDrawable(this.point9, pointsPoint8);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            TagSimpleDraweeView.bindUrl(this.coverImage, viewModelNovelCoverGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // bookDescLayout gets onNovelClick, bottomCommentLayout gets onHeartClick and
            // itemCommentLayout gets onCommentClick, and all three become null when there is no
            // view model.
            this.bookDescLayout.setOnClickListener(viewModelOnSecondLayoutClick);
            this.bottomCommentLayout.setOnClickListener(viewModelOnThirdLayoutClick);
            this.itemCommentLayout.setOnClickListener(viewModelOnTopLayoutClick);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // isLiked true shows mboundView1, while false or a null field sets it to GONE, so it
            // takes no layout space.
            this.mboundView1.setVisibility(viewModelIsFristDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            TextViewBindingAdapter.setText(this.shortComment, viewModelCommentTitleGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            TextViewBindingAdapter.setText(this.bookTitle, viewModelNovelTitleGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // longComment shows the value read from viewModel.createdTime.
            TextViewBindingAdapter.setText(this.longComment, viewModelCommentContentGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            TextViewBindingAdapter.setText(this.pointText, viewModelNovelPointsGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            TextViewBindingAdapter.setText(this.tags, viewModelNovelTagsGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // Worked case: a new like count sets only 0x2000, and of the writing masks only
            // 0x1a000 includes that bit, so zanCount is the only view written in that pass.
            TextViewBindingAdapter.setText(this.zanCount, viewModelZanCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentContent
        flag 1 (0x2L): viewModel.novelTitle
        flag 2 (0x4L): viewModel.points
        flag 3 (0x8L): viewModel.novelCover
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel.commentCount
        flag 6 (0x40L): viewModel.commentTitle
        flag 7 (0x80L): viewModel.novelPoints
        flag 8 (0x100L): viewModel.avatarFrame
        flag 9 (0x200L): viewModel.userCover
        flag 10 (0x400L): viewModel.novelTags
        flag 11 (0x800L): viewModel.isFristData
        flag 12 (0x1000L): viewModel.verifyType
        flag 13 (0x2000L): viewModel.zanCount
        flag 14 (0x4000L): viewModel.creatTime
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidateAll
        flag 17 (0x20000L): viewModel.isFristData.get() ? View.VISIBLE : View.GONE, false branch
        flag 18 (0x40000L): viewModel.isFristData.get() ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
