/*
 * Binds one comment row to a ContainerLcmtItemViewModel: it maps the row's views and listens to
 * eleven observables, the view model plus ten of its fields, recording each change as a bit in
 * mDirtyFlags. executeBindings then reads the flagged values and pushes them into text views, ten
 * image slots, a divider's visibility and five click listeners. Callers set the model through
 * setViewModel or setVariable, and each change schedules a rebind. The flags are read and written
 * under the object's lock, so notifications arriving from other threads are folded into the next
 * pass rather than lost.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfContainerLcmtItemBindingImpl extends SfContainerLcmtItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are looked up by id and placed in slots
        // 22 to 27 of the bindings array; bound views get slots 0 to 21 from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llt_item_comment_1, 22);
        sViewsWithIds.put(R.id.role_name, 23);
        sViewsWithIds.put(R.id.point_layout, 24);
        sViewsWithIds.put(R.id.linearlayout_bottom, 25);
        sViewsWithIds.put(R.id.comment_icon, 26);
        sViewsWithIds.put(R.id.zan_icon, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public SfContainerLcmtItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 28 slots, indices 0 to 27, which covers both the tagged views and the six
        // id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SfContainerLcmtItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed local fields, ids 0 to 10, matching the cases handled
        // in onFieldChange; the casts must keep the order of the superclass constructor's view
        // parameters.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[19]
            , (com.calvitra.ui.IconTextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (com.sf.view.ui.VerifyImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.calvitra.ui.IconTextView) bindings[27]
            );
        // Clears the layout tags that mapBindings used to find each bound view.
        this.commentCount.setTag(null);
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
        this.lltBottomComment2.setTag(null);
        this.lltBottomZan.setTag(null);
        this.lltOneJubaoLayout.setTag(null);
        // The root LinearLayout and the plain View at slot 1 have no public field, so they are
        // kept here; slot 1 is the view whose visibility follows the view model's highlighted
        // flag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.shortcomment.setTag(null);
        this.textviewUsername.setTag(null);
        this.tvLongComment.setTag(null);
        this.zanCount.setTag(null);
        setRootTag(root);
        // Sets the dirty state before any variable exists, so the first pass binds every view with
        // empty values.
        invalidateAll();
    }

    /**
     * Bit 0x800 lies inside every mask that executeBindings tests, so this single bit forces a
     * full rebind without naming each field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; executeBindings clears the word to zero.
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
     * Only variable id 6 is accepted here and routed to setViewModel; any other id returns false
     * and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.novel.comment.ContainerLcmtItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering under local field id 10 moves the listener from the previous model to this one,
     * so later notifications reach onFieldChange case 10.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.novel.comment.ContainerLcmtItemViewModel ViewModel) {
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every read mask of executeBindings, so a new model re-reads all ten
            // fields and all four listeners.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for that observable: 0 displayName, 1
     * createTime, 2 hearts, 3 highlighted, 4 title, 5 levelText, 6 content, 7 ratingCount, 8
     * replyCount, 9 favCount, 10 the view model; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLongCmtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCommitTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPointsChanged((androidx.databinding.ObservableList<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onIsFirstItemChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onAvatarFrameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onShortCommentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onVerifyTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onZanCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onReplyNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onViewModelChanged((com.sf.ui.novel.comment.ContainerLcmtItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit, 1 shifted left by its local field id, only when fieldId is 0,
     * the whole-object change that ObservableField.set sends; any other property id returns false
     * and schedules nothing.
     */
    private boolean onLongCmtChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLongCmt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommitTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCommitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes arrive here with field id 0, so any insert, removal or replacement in hearts
     * re-reads all ten image slots.
     */
    private boolean onPointsChanged(androidx.databinding.ObservableList<android.graphics.drawable.Drawable> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsFirstItemChanged(androidx.databinding.ObservableBoolean ViewModelIsFirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarFrameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShortCommentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelShortComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyTypeChanged(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onZanCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelZanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onReplyNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification for one named property of the view model has a nonzero id and is ignored;
     * only a whole-object change sets 0x400 and re-reads everything.
     */
    private boolean onViewModelChanged(com.sf.ui.novel.comment.ContainerLcmtItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass that requestRebind schedules: it captures the dirty bits, re-reads the flagged
     * observables, then writes only the views whose masks match.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change made during the pass sets new bits
        // and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.novel.comment.ContainerLcmtItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLongCmtGet = null;
        java.lang.String viewModelCommitTimeGet = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelAvatarFrameGet = null;
        java.lang.String viewModelShortCommentGet = null;
        java.lang.String viewModelZanCountGet = null;
        java.lang.String viewModelReplyNumGet = null;
        int viewModelVerifyTypeGet = 0;
        int viewModelIsFirstItemVisibility = 0;
        android.graphics.drawable.Drawable viewModelPoints0 = null;
        android.graphics.drawable.Drawable viewModelPoints1 = null;
        android.graphics.drawable.Drawable viewModelPoints2 = null;
        android.graphics.drawable.Drawable viewModelPoints3 = null;
        android.graphics.drawable.Drawable viewModelPoints4 = null;
        android.graphics.drawable.Drawable viewModelPoints5 = null;
        android.graphics.drawable.Drawable viewModelPoints6 = null;
        android.graphics.drawable.Drawable viewModelPoints7 = null;
        android.graphics.drawable.Drawable viewModelPoints8 = null;
        android.graphics.drawable.Drawable viewModelPoints9 = null;
        android.view.View.OnClickListener viewModelUserClickListener = null;
        android.view.View.OnClickListener viewModelCommentClickListener = null;
        android.view.View.OnClickListener viewModelJubaoClickListener = null;
        android.view.View.OnClickListener viewModelZanClickListener = null;

        // 0xfff covers the twelve bits 0x1 to 0x800; with none set, all reads are skipped and
        // every mask below also fails.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask joins one field bit with 0x400 and 0x800; for example, after only
            // displayName changes the flags are 0x1, so 0x1 & 0xc01 is nonzero and this block
            // runs, while the createTime block with 0xc02 is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                // read ViewModel.longCmt
                androidx.databinding.ObservableField<java.lang.String> viewModelLongCmt = ((viewModel) != (null)) ? viewModel.displayName : null;
                // Re-registering on each read moves the listener to whichever field object the
                // current model holds; passing null drops the old listener.
                updateRegistration(0, viewModelLongCmt);
                viewModelLongCmtGet = ((viewModelLongCmt) != (null)) ? viewModelLongCmt.get() : null;
            }
            // Listeners are plain fields, not observables, so they are re-read only when the model
            // or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {
                if ((viewModel) != (null)) {
                    // read the click listeners of ViewModel
                    viewModelUserClickListener = viewModel.onUserClick;
                    viewModelJubaoClickListener = viewModel.onReplyClick;
                    viewModelCommentClickListener = viewModel.onNovelClick;
                    viewModelZanClickListener = viewModel.onLikeClick;
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                // read ViewModel.commitTime
                androidx.databinding.ObservableField<java.lang.String> viewModelCommitTime = ((viewModel) != (null)) ? viewModel.createTime : null;
                updateRegistration(1, viewModelCommitTime);
                viewModelCommitTimeGet = ((viewModelCommitTime) != (null)) ? viewModelCommitTime.get() : null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // read ViewModel.points
                androidx.databinding.ObservableList<android.graphics.drawable.Drawable> viewModelPoints = ((viewModel) != (null)) ? viewModel.hearts : null;
                updateRegistration(2, viewModelPoints);
                // getFromList returns null for an index outside the list, so a list of three
                // leaves slots 3 to 9 null and those images are cleared.
                if ((viewModelPoints) != (null)) {
                    viewModelPoints0 = getFromList(viewModelPoints, 0);
                    viewModelPoints1 = getFromList(viewModelPoints, 1);
                    viewModelPoints2 = getFromList(viewModelPoints, 2);
                    viewModelPoints3 = getFromList(viewModelPoints, 3);
                    viewModelPoints4 = getFromList(viewModelPoints, 4);
                    viewModelPoints5 = getFromList(viewModelPoints, 5);
                    viewModelPoints6 = getFromList(viewModelPoints, 6);
                    viewModelPoints7 = getFromList(viewModelPoints, 7);
                    viewModelPoints8 = getFromList(viewModelPoints, 8);
                    viewModelPoints9 = getFromList(viewModelPoints, 9);
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                // read ViewModel.isFirstItem
                androidx.databinding.ObservableBoolean viewModelIsFirstItem = ((viewModel) != (null)) ? viewModel.highlighted : null;
                updateRegistration(3, viewModelIsFirstItem);
                // A null model or field counts as false, which hides the view at slot 1.
                boolean viewModelIsFirstItemGet = ((viewModelIsFirstItem) != (null)) ? viewModelIsFirstItem.get() : false;
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModelIsFirstItemGet) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read ViewModel.isFirstItem.get() ? View.VISIBLE : View.GONE
                viewModelIsFirstItemVisibility = ((viewModelIsFirstItemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read ViewModel.userName
                androidx.databinding.ObservableField<java.lang.String> viewModelUserName = ((viewModel) != (null)) ? viewModel.title : null;
                updateRegistration(4, viewModelUserName);
                viewModelUserNameGet = ((viewModelUserName) != (null)) ? viewModelUserName.get() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                // read ViewModel.avatarFrame
                androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = ((viewModel) != (null)) ? viewModel.levelText : null;
                updateRegistration(5, viewModelAvatarFrame);
                viewModelAvatarFrameGet = ((viewModelAvatarFrame) != (null)) ? viewModelAvatarFrame.get() : null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                // read ViewModel.shortComment
                androidx.databinding.ObservableField<java.lang.String> viewModelShortComment = ((viewModel) != (null)) ? viewModel.content : null;
                updateRegistration(6, viewModelShortComment);
                viewModelShortCommentGet = ((viewModelShortComment) != (null)) ? viewModelShortComment.get() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // read ViewModel.verifyType
                androidx.databinding.ObservableInt viewModelVerifyType = ((viewModel) != (null)) ? viewModel.ratingCount : null;
                updateRegistration(7, viewModelVerifyType);
                // A missing model or field yields 0, which is then passed to bindStatusIcon.
                viewModelVerifyTypeGet = ((viewModelVerifyType) != (null)) ? viewModelVerifyType.get() : 0;
            }
            // 0xd00 is 0x100 for replyCount plus the model and full-rebind bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                // read ViewModel.zanCount
                androidx.databinding.ObservableField<java.lang.String> viewModelZanCount = ((viewModel) != (null)) ? viewModel.replyCount : null;
                updateRegistration(8, viewModelZanCount);
                viewModelZanCountGet = ((viewModelZanCount) != (null)) ? viewModelZanCount.get() : null;
            }
            // 0xe00 is 0x200 for favCount plus the model and full-rebind bits.
            if ((dirtyFlags & 0xe00L) != 0) {
                // read ViewModel.replyNum
                androidx.databinding.ObservableField<java.lang.String> viewModelReplyNum = ((viewModel) != (null)) ? viewModel.favCount : null;
                updateRegistration(9, viewModelReplyNum);
                viewModelReplyNumGet = ((viewModelReplyNum) != (null)) ? viewModelReplyNum.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {

            // The commentCount view shows the favCount text, and the zanCount view below shows the
            // replyCount text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, viewModelReplyNumGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commitTime, viewModelCommitTimeGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // tvLongComment and lltBottomComment2 share onNovelClick; with a null model all five
            // listeners are set to null.
            this.iconUser.setOnClickListener(viewModelUserClickListener);
            this.lltBottomComment2.setOnClickListener(viewModelCommentClickListener);
            this.lltBottomZan.setOnClickListener(viewModelZanClickListener);
            this.lltOneJubaoLayout.setOnClickListener(viewModelJubaoClickListener);
            this.tvLongComment.setOnClickListener(viewModelCommentClickListener);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // iconUser takes two separate inputs: ratingCount here and levelText below, each
            // applied only when its own bit or the model bits are set.
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.iconUser, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.iconUser, viewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The list index is one below the view number, so hearts index 0 goes to ivPoint1 and
            // index 9 to ivPoint10.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPoint1, viewModelPoints0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPoint10, viewModelPoints9);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPoint2, viewModelPoints1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPoint3, viewModelPoints2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPoint4, viewModelPoints3);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPoint5, viewModelPoints4);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPoint6, viewModelPoints5);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPoint7, viewModelPoints6);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPoint8, viewModelPoints7);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPoint9, viewModelPoints8);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // View.VISIBLE when highlighted is true, View.GONE otherwise, as worked out in the
            // read block.
            this.mboundView1.setVisibility(viewModelIsFirstItemVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The shortcomment view shows the content field and textviewUsername below shows the
            // title field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortcomment, viewModelShortCommentGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewUsername, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLongComment, viewModelLongCmtGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zanCount, viewModelZanCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): longCmt
        flag 1 (0x2L): commitTime
        flag 2 (0x4L): points
        flag 3 (0x8L): isFirstItem
        flag 4 (0x10L): userName
        flag 5 (0x20L): avatarFrame
        flag 6 (0x40L): shortComment
        flag 7 (0x80L): verifyType
        flag 8 (0x100L): zanCount
        flag 9 (0x200L): replyNum
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
