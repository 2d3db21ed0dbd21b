/*
 * Binds one comment row on a personal page to a PersonalHomePageCmtItemViewModel: it copies the
 * view model's observable texts, numbers and flags onto the row's views and attaches its three
 * click listeners. setViewModel, or a change in any registered observable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and rereads only the view-model fields whose own bit, the view-model bit or the
 * full-invalidate bit is set. It then registers listeners again on the observables it found and
 * pushes the values to the views. Local field ids 0 to 14 tie each observable to its handler in
 * onFieldChange and to dirty bit 1 << id, and bit 15 forces everything to be rewritten.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the row. It keeps the two views the parent does not expose, the root
 * LinearLayout in slot 0 and the plain View in slot 1, along with the dirty-bit state that drives
 * every rebind.
 */
public class SfItemPersonalCmtLayoutBindingImpl extends SfItemPersonalCmtLayoutBinding {

    /**
     * The row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 15 to 18 of the bindings array, so mapBindings can find
        // these views by id. The constructor then hands slots 15 to 18 on to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.linearlayout_bottom, 15);
        sViewsWithIds.put(com.calvitra.braberio.R.id.comment_icon, 16);
        sViewsWithIds.put(com.calvitra.braberio.R.id.llt_bottom_zan, 17);
        sViewsWithIds.put(com.calvitra.braberio.R.id.zan_icon, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only thing bound on this view is its visibility, driven by isFristData.
     */
    @NonNull
    private final android.view.View mboundView1;

    /**
     * mapBindings walks root and fills a 19-slot array, indexes 0 to 18. Slots 0 to 14 are found
     * from the layout's binding tags and slots 15 to 18 through sViewsWithIds.
     */
    public SfItemPersonalCmtLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SfItemPersonalCmtLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the local field count, one for each id from 0 to 14 used by updateRegistration and
        // onFieldChange. Each cast must match the view type in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[13]
            , (com.calvitra.ui.IconTextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.sf.view.ui.VerifyImageView) bindings[3]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.calvitra.ui.IconTextView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate these views, now that each one is held
        // in a field.
        this.commentCount.setTag(null);
        this.commitTime1.setTag(null);
        this.iconUser.setTag(null);
        this.ivbCover.setTag(null);
        this.lltBookDes.setTag(null);
        this.lltBottomComment2.setTag(null);
        this.lltItemComment1.setTag(null);
        // Slot 0 is the root view of the row.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBookTitle.setTag(null);
        this.tvLongComment.setTag(null);
        this.tvPoint.setTag(null);
        this.tvTags.setTag(null);
        this.userName.setTag(null);
        this.zanCount.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with bit 15 alone, which also overrides the all-ones starting
     * value of mDirtyFlags. Every mask tested in executeBindings includes 0x8000, so the next pass
     * rereads every field and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind only schedules executeBindings; nothing is written to the views in this
        // method.
        requestRebind();
    }

    /**
     * Any nonzero bit, including bit 15 from invalidateAll, means executeBindings still has work
     * to do.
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
     * Only variable id 6 is recognised, and it goes to setViewModel. That cast throws
     * ClassCastException if the object is not a PersonalHomePageCmtItemViewModel. Any other id
     * returns false and leaves the state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.personal.PersonalHomePageCmtItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.personal.PersonalHomePageCmtItemViewModel ViewModel) {
        // Registers the view model itself as local field 14, so its own change notifications reach
        // onChangeViewModel. Passing null drops the listener held for the previous view model.
        updateRegistration(14, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is part of every mask in executeBindings, so replacing the view model
            // makes the next pass reread all fields.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that variable 6 changed, before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a change callback by the local field id given to updateRegistration. Each case casts
     * to the observable type registered under that id, so ids and types must stay in step with
     * executeBindings. Returning true means a dirty bit was set and a rebind is needed; an unknown
     * id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelNovelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNovelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNovelPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCmtExType((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelNovelTags((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsFristData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelZanCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCreatTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModel((com.sf.ui.personal.PersonalHomePageCmtItemViewModel) object, fieldId);
        }
        // Ids outside 0 to 14 are never registered, so they fall through here.
        return false;
    }
    /**
     * Sets bit 0 only when fieldId is 0, the id these handlers accept; any other fieldId returns
     * false and requests no rebind. Each handler below follows the same pattern with bit 1 <<
     * localFieldId, so for example local field 12 sets 0x1000.
     */
    private boolean onChangeViewModelCommentContent(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCommentContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelPoints(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelPoints, int fieldId) {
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
    private boolean onChangeViewModelUserCover(androidx.databinding.ObservableField<java.lang.String> ViewModelUserCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCmtExType(androidx.databinding.ObservableInt ViewModelCmtExType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelTags(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFristData(androidx.databinding.ObservableBoolean ViewModelIsFristData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZanCount(androidx.databinding.ObservableField<java.lang.String> ViewModelZanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreatTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the per-field handlers, bit 14 forces every group in executeBindings to reread,
     * because each mask contains 0x4000.
     */
    private boolean onChangeViewModel(com.sf.ui.personal.PersonalHomePageCmtItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes only the groups whose bits are pending. For example, if only the favCount observable
     * fired, dirtyFlags is 0x1000. Only the 0xd000 block then rereads favCount, and only
     * zanCount's text is set; every other view is left as it is.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so bits set by another thread during this pass
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCmtExType = 0;
        java.lang.String viewModelNovelTitle = null;
        android.view.View.OnClickListener viewModelClickNovel = null;
        android.view.View.OnClickListener viewModelClickComment = null;
        android.view.View.OnClickListener viewModelClickItemComment = null;
        java.lang.String viewModelNovelCover = null;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelCommentCount = null;
        java.lang.CharSequence viewModelCommentContent = null;
        java.lang.String viewModelNovelPoints = null;
        java.lang.String viewModelAvatarFrame = null;
        java.lang.String viewModelUserCover = null;
        java.lang.String viewModelNovelTags = null;
        int viewModelVerifyTypeGet = 0;
        java.lang.String viewModelZanCount = null;
        java.lang.String viewModelCreatTime = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelCommentContent1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelTitle1 = null;
        // The view model is read into a local once, so the whole pass works on one object even if
        // setViewModel runs meanwhile.
        com.sf.ui.personal.PersonalHomePageCmtItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelCover1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentCount1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelPoints1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserCover1 = null;
        androidx.databinding.ObservableInt viewModelCmtExType1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelTags1 = null;
        androidx.databinding.ObservableBoolean viewModelIsFristData = null;
        boolean viewModelIsFristDataGet = false;
        int viewModelIsFristDataVisibility = 0;
        androidx.databinding.ObservableInt viewModelVerifyType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZanCount1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreatTime1 = null;

        // 0xffff covers bits 0 to 15. If none of them is set, nothing is read, and the
        // view-writing blocks below skip as well, since each of their masks lies within 0xffff.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Content and extType are read together because setEmojiUbbText needs both. Mask
            // 0xc101 is bits 0, 8, 14 and 15, so a change to either observable refreshes the
            // comment text.
            if ((dirtyFlags & 0xc101L) != 0) {

                    // With a null view model both stay null. The updateRegistration calls then
                    // drop the old listeners, and the text is later set from null content and type
                    // 0.
                    if (viewModel != null) {
                        // read viewModel.commentContent
                        viewModelCommentContent1 = viewModel.content;
                        // read viewModel.cmtExType
                        viewModelCmtExType1 = viewModel.extType;
                    }
                    // Registration is redone on every pass, so the listeners follow whichever
                    // observable object the view model holds now, even if that object was
                    // replaced.
                    updateRegistration(0, viewModelCommentContent1);
                    updateRegistration(8, viewModelCmtExType1);


                    // Repeats the outer mask; get() is skipped when the observable is null,
                    // leaving the default null or 0.
                    if ((dirtyFlags & 0xc101L) != 0) {
                        if (viewModelCommentContent1 != null) {
                            // read viewModel.commentContent.get()
                            viewModelCommentContent = viewModelCommentContent1.get();
                        }
                    }
                    if ((dirtyFlags & 0xc101L) != 0) {
                        if (viewModelCmtExType1 != null) {
                            // read viewModel.cmtExType.get()
                            viewModelCmtExType = viewModelCmtExType1.get();
                        }
                    }
            }
            // novelName feeds tvBookTitle through local field 1.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.novelTitle
                        viewModelNovelTitle1 = viewModel.novelName;
                    }
                    updateRegistration(1, viewModelNovelTitle1);


                    if ((dirtyFlags & 0xc002L) != 0) {
                        if (viewModelNovelTitle1 != null) {
                            // read viewModel.novelTitle.get()
                            viewModelNovelTitle = viewModelNovelTitle1.get();
                        }
                    }
            }
            // Click listeners are plain fields, not observables, so they are reread only when the
            // view model is replaced or everything is invalidated (mask 0xc000).
            if ((dirtyFlags & 0xc000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickItemComment
                        viewModelClickItemComment = viewModel.onUserClickListener;
                        // read viewModel.clickNovel
                        viewModelClickNovel = viewModel.onNovelClickListener;
                        // read viewModel.clickComment
                        viewModelClickComment = viewModel.onCommentClickListener;
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.novelCover
                        viewModelNovelCover1 = viewModel.novelCover;
                    }
                    updateRegistration(2, viewModelNovelCover1);


                    if ((dirtyFlags & 0xc004L) != 0) {
                        if (viewModelNovelCover1 != null) {
                            // read viewModel.novelCover.get()
                            viewModelNovelCover = viewModelNovelCover1.get();
                        }
                    }
            }
            // displayName feeds the userName view through local field 3.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName1 = viewModel.displayName;
                    }
                    updateRegistration(3, viewModelUserName1);


                    if ((dirtyFlags & 0xc008L) != 0) {
                        if (viewModelUserName1 != null) {
                            // read viewModel.userName.get()
                            viewModelUserName = viewModelUserName1.get();
                        }
                    }
            }
            // replyCount feeds the commentCount view through local field 4.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCount1 = viewModel.replyCount;
                    }
                    updateRegistration(4, viewModelCommentCount1);


                    if ((dirtyFlags & 0xc010L) != 0) {
                        if (viewModelCommentCount1 != null) {
                            // read viewModel.commentCount.get()
                            viewModelCommentCount = viewModelCommentCount1.get();
                        }
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    // Local field 5 holds novelAuthor, and its text ends up in tvPoint.
                    if (viewModel != null) {
                        // read viewModel.novelPoints
                        viewModelNovelPoints1 = viewModel.novelAuthor;
                    }
                    updateRegistration(5, viewModelNovelPoints1);


                    if ((dirtyFlags & 0xc020L) != 0) {
                        if (viewModelNovelPoints1 != null) {
                            // read viewModel.novelPoints.get()
                            viewModelNovelPoints = viewModelNovelPoints1.get();
                        }
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    // Local field 6 holds remark, which later goes to bindUserCoverFrame on
                    // iconUser.
                    if (viewModel != null) {
                        // read viewModel.avatarFrame
                        viewModelAvatarFrame1 = viewModel.remark;
                    }
                    updateRegistration(6, viewModelAvatarFrame1);


                    if ((dirtyFlags & 0xc040L) != 0) {
                        if (viewModelAvatarFrame1 != null) {
                            // read viewModel.avatarFrame.get()
                            viewModelAvatarFrame = viewModelAvatarFrame1.get();
                        }
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    // Local field 7 holds avatarUrl, which later goes to
                    // TagSimpleDraweeView.bindUrl on iconUser.
                    if (viewModel != null) {
                        // read viewModel.userCover
                        viewModelUserCover1 = viewModel.avatarUrl;
                    }
                    updateRegistration(7, viewModelUserCover1);


                    if ((dirtyFlags & 0xc080L) != 0) {
                        if (viewModelUserCover1 != null) {
                            // read viewModel.userCover.get()
                            viewModelUserCover = viewModelUserCover1.get();
                        }
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.novelTags
                        viewModelNovelTags1 = viewModel.novelTag;
                    }
                    updateRegistration(9, viewModelNovelTags1);


                    if ((dirtyFlags & 0xc200L) != 0) {
                        if (viewModelNovelTags1 != null) {
                            // read viewModel.novelTags.get()
                            viewModelNovelTags = viewModelNovelTags1.get();
                        }
                    }
            }
            // When the boolean is false or its observable is absent, mboundView1 becomes GONE
            // rather than INVISIBLE, so it takes up no space in the row.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFristData
                        viewModelIsFristData = viewModel.isFristData;
                    }
                    updateRegistration(10, viewModelIsFristData);


                    if ((dirtyFlags & 0xc400L) != 0) {
                        if (viewModelIsFristData != null) {
                            // read viewModel.isFristData.get()
                            viewModelIsFristDataGet = viewModelIsFristData.get();
                        }
                    }
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelIsFristDataGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isFristData.get() ? View.VISIBLE : View.GONE
                    viewModelIsFristDataVisibility = ((viewModelIsFristDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    // Local field 11 holds fansCount, whose int later goes to bindStatusIcon on
                    // iconUser; it stays 0 when absent.
                    if (viewModel != null) {
                        // read viewModel.verifyType
                        viewModelVerifyType = viewModel.fansCount;
                    }
                    updateRegistration(11, viewModelVerifyType);


                    if ((dirtyFlags & 0xc800L) != 0) {
                        if (viewModelVerifyType != null) {
                            // read viewModel.verifyType.get()
                            viewModelVerifyTypeGet = viewModelVerifyType.get();
                        }
                    }
            }
            // Mask 0xd000 is bits 12, 14 and 15, meaning a favCount change, a replaced view model
            // or a full invalidation.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zanCount
                        viewModelZanCount1 = viewModel.favCount;
                    }
                    updateRegistration(12, viewModelZanCount1);


                    if ((dirtyFlags & 0xd000L) != 0) {
                        if (viewModelZanCount1 != null) {
                            // read viewModel.zanCount.get()
                            viewModelZanCount = viewModelZanCount1.get();
                        }
                    }
            }
            // Mask 0xe000 is bits 13, 14 and 15, the same pattern for createTime.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creatTime
                        viewModelCreatTime1 = viewModel.createTime;
                    }
                    updateRegistration(13, viewModelCreatTime1);


                    if ((dirtyFlags & 0xe000L) != 0) {
                        if (viewModelCreatTime1 != null) {
                            // read viewModel.creatTime.get()
                            viewModelCreatTime = viewModelCreatTime1.get();
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {

            // A null listener, as happens when there is no view model, clears whatever handler
            // these layouts held before.
            this.lltBookDes.setOnClickListener(viewModelClickNovel);
            this.lltBottomComment2.setOnClickListener(viewModelClickComment);
            this.lltItemComment1.setOnClickListener(viewModelClickItemComment);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, and
            // null text shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commitTime1, viewModelCreatTime);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Three adapters write to iconUser from separate bits: the status icon from bit 11,
            // the frame from bit 6 and the image from bit 7. Each runs only under its own mask, so
            // one change does not redo the other two.
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.iconUser, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.iconUser, viewModelAvatarFrame);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.iconUser, viewModelUserCover);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zanCount, viewModelZanCount);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // The cover image reloads only when novelCover changes or the whole row is rebound.
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.ivbCover, viewModelNovelCover);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, viewModelCommentCount);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserName);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookTitle, viewModelNovelTitle);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The value was worked out from isFristData above; it is VISIBLE only when the flag is
            // true.
            this.mboundView1.setVisibility(viewModelIsFristDataVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, viewModelNovelPoints);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTags, viewModelNovelTags);
        }
        if ((dirtyFlags & 0xc101L) != 0) {

            // The comment body and its type are always passed together, and the text is rewritten
            // when either one changes.
            com.sf.ui.base.viewmodel.BaseViewModel.setEmojiUbbText(this.tvLongComment, viewModelCommentContent, viewModelCmtExType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentContent
        flag 1 (0x2L): viewModel.novelTitle
        flag 2 (0x4L): viewModel.novelCover
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.commentCount
        flag 5 (0x20L): viewModel.novelPoints
        flag 6 (0x40L): viewModel.avatarFrame
        flag 7 (0x80L): viewModel.userCover
        flag 8 (0x100L): viewModel.cmtExType
        flag 9 (0x200L): viewModel.novelTags
        flag 10 (0x400L): viewModel.isFristData
        flag 11 (0x800L): viewModel.verifyType
        flag 12 (0x1000L): viewModel.zanCount
        flag 13 (0x2000L): viewModel.creatTime
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.isFristData.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isFristData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
