/*
 * Binds one message-list row to a MyMessageItemViewModel. Ten observable fields of the view model
 * and the view model itself each own one bit of a dirty mask, and their local ids 0 to 10 match
 * those bit positions. A change notification only sets the bit and requests a rebind.
 * executeBindings later takes and clears the mask under the object lock, re-reads only the
 * sections whose bit, the view-model bit 0x400 or the full-refresh bit 0x800 is set, re-registers
 * listeners on what it read, and then writes text, visibility and image values to the row's views.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfMymessageItemBindingImpl extends SfMymessageItemBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go to fixed indexes of the array that
        // mapBindings returns: 8, 9 and 10. The private constructor hands indexes 8, 10 and 9 to
        // the superclass as its second, third and fourth views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.content_detail_layout, 10);
    }
    /**
     * Root view of the row, taken from index 0 of the mapped array. Its tag is cleared, but
     * nothing is bound to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Registers the view model as local field 10, so that its whole-object notifications reach
     * onViewModelChanged. It also sets bit 0x400, which every read mask in executeBindings
     * includes, so swapping the view model refreshes every view. Listeners on this binding are
     * then told that variable id 6 changed, and requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.message.message.MyMessageItemViewModel ViewModel) {
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public SfMymessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 11 entries: the tagged bound views at
        // indexes 0 to 7 and the id-only views at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SfMymessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first number is the count of observable local fields (ids 0 to 10), not the number
        // of views. Each array index is cast to the view type that the superclass expects at that
        // position.
        super(bindingComponent, root, 11
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.sf.view.ui.VerifyImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view; the views themselves
        // stay unchanged.
        this.buttonDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDeleteLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvNum.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        this.userIcon.setTag(null);
        // Associates this binding with the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.message.message.MyMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNewMsgCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVerifyTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onShowDeleteButtonChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onIsNewMessageChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onShowLeftButtonChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onAvatarFrameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onUserCoverChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onViewModelChanged((com.sf.ui.message.message.MyMessageItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.message.message.MyMessageItemViewModel ViewModel
, int fieldId) {
        // Only fieldId 0, a notification that the whole object changed, marks the view model
        // dirty. Notifications about a single property of the view model return false, so they
        // trigger no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }private boolean onUserCoverChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserCover
, int fieldId) {
        // Observable fields notify with fieldId 0, so each change of the field in slot 9 sets bit
        // 0x200 and later reruns only the 0xe00 section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }private boolean onAvatarFrameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }private boolean onShowLeftButtonChanged(androidx.databinding.ObservableBoolean ViewModelIsShowLeftButton
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }private boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName
, int fieldId) {
        // A change of the field in slot 6 sets 0x40, so the next pass rewrites tvUserName and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }private boolean onIsNewMessageChanged(androidx.databinding.ObservableBoolean ViewModelIsNewMessage
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContent
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }private boolean onShowDeleteButtonChanged(androidx.databinding.ObservableBoolean ViewModelIsShowDeleteButton
, int fieldId) {
        // Bit 0x8 drives only the delete-button visibility section (mask 0xc08).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }private boolean onVerifyTypeChanged(androidx.databinding.ObservableInt ViewModelVerifyType
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }private boolean onTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTime
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }private boolean onNewMsgCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNewMgsCount
, int fieldId) {
        // Bit 0x1 drives the tvNum text section (mask 0xc01).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null for text and 0 for numbers. They only reach a view if the matching
        // section ran and found a null view model or field.
        java.lang.String viewModelTimeGet = null;
        int viewModelVerifyTypeGet = 0;
        int viewModelShowDeleteButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelNewMsgCountGet = null;
        java.lang.String viewModelUserCoverGet = null;
        int viewModelShowLeftButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelAvatarFrameGet = null;
        com.sf.ui.message.message.MyMessageItemViewModel viewModel = mViewModel;
        int viewModelIsNewMessageViewVISIBLEViewGONE = 0;

        // 0xfff covers bits 0 to 11, so any recorded change enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


                // 0xc01 is the field's own bit 0x1 plus 0x400 and 0x800. Example: after
                // invalidateAll the mask is 0x800, and 0x800 & 0xc01 is nonzero, so this section
                // runs.
                if ((dirtyFlags & 0xc01L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelNewMgsCount = null;
                        if (viewModel != null) {
                            // read viewModel.newMgsCount
                            viewModelNewMgsCount = viewModel.count;
                        }
                        // Points local field 0 at the field just read, so later changes to it
                        // reach onNewMsgCountChanged. This runs even when the view model is null.
                        updateRegistration(0, viewModelNewMgsCount);
                        if (viewModelNewMgsCount != null) {
                            // read viewModel.newMgsCount.get()
                            viewModelNewMsgCountGet = viewModelNewMgsCount.get();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.time;
                        }
                        updateRegistration(1, viewModelTime);
                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
                }
                // The int for the status icon comes from the view model's unreadCount field and
                // stays 0 when either the view model or the field is null.
                if ((dirtyFlags & 0xc04L) != 0) {
                        androidx.databinding.ObservableInt viewModelVerifyType = null;
                        if (viewModel != null) {
                            // read viewModel.verifyType
                            viewModelVerifyType = viewModel.unreadCount;
                        }
                        updateRegistration(2, viewModelVerifyType);
                        if (viewModelVerifyType != null) {
                            // read viewModel.verifyType.get()
                            viewModelVerifyTypeGet = viewModelVerifyType.get();
                        }
                }
            if ((dirtyFlags & 0xc08L) != 0) {

                        androidx.databinding.ObservableBoolean viewModelIsShowDeleteButton = null;
                        boolean viewModelShowDeleteButtonGet = false;
                        if (viewModel != null) {
                            // read viewModel.isShowDeleteButton
                            viewModelIsShowDeleteButton = viewModel.showDelete;
                        }
                        updateRegistration(3, viewModelIsShowDeleteButton);
                        if (viewModelIsShowDeleteButton != null) {
                            // read viewModel.isShowDeleteButton.get()
                            viewModelShowDeleteButtonGet = viewModelIsShowDeleteButton.get();
                        }

                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelShowDeleteButtonGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.isShowDeleteButton.get() ? View.VISIBLE : View.GONE
                    viewModelShowDeleteButtonViewVISIBLEViewGONE = ((viewModelShowDeleteButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                if ((dirtyFlags & 0xc10L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.content;
                        }
                        updateRegistration(4, viewModelContent);
                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
                }
            if ((dirtyFlags & 0xc20L) != 0) {

                        androidx.databinding.ObservableBoolean viewModelIsNewMessage = null;
                        boolean viewModelIsNewMessageGet = false;
                        if (viewModel != null) {
                            // read viewModel.isNewMessage
                            viewModelIsNewMessage = viewModel.checked;
                        }
                        updateRegistration(5, viewModelIsNewMessage);
                        if (viewModelIsNewMessage != null) {
                            // read viewModel.isNewMessage.get()
                            viewModelIsNewMessageGet = viewModelIsNewMessage.get();
                        }

                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelIsNewMessageGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.isNewMessage.get() ? View.VISIBLE : View.GONE
                    viewModelIsNewMessageViewVISIBLEViewGONE = ((viewModelIsNewMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                if ((dirtyFlags & 0xc40L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.title;
                        }
                        updateRegistration(6, viewModelUserName);
                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
            if ((dirtyFlags & 0xc80L) != 0) {

                        androidx.databinding.ObservableBoolean viewModelIsShowLeftButton = null;
                        boolean viewModelShowLeftButtonGetValue = false;
                        if (viewModel != null) {
                            // read viewModel.isShowLeftButton
                            viewModelIsShowLeftButton = viewModel.showCheckbox;
                        }
                        updateRegistration(7, viewModelIsShowLeftButton);
                        if (viewModelIsShowLeftButton != null) {
                            // read viewModel.isShowLeftButton.get()
                            viewModelShowLeftButtonGetValue = viewModelIsShowLeftButton.get();
                        }

                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelShowLeftButtonGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.isShowLeftButton.get() ? View.VISIBLE : View.GONE
                    viewModelShowLeftButtonViewVISIBLEViewGONE = ((viewModelShowLeftButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // 0xd00 is 0x100 plus 0x400 and 0x800. The nickname field read here feeds the
                // avatar-frame adapter on userIcon.
                if ((dirtyFlags & 0xd00L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;
                        if (viewModel != null) {
                            // read viewModel.avatarFrame
                            viewModelAvatarFrame = viewModel.nickname;
                        }
                        updateRegistration(8, viewModelAvatarFrame);
                        if (viewModelAvatarFrame != null) {
                            // read viewModel.avatarFrame.get()
                            viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                        }
                }
                // 0xe00 is 0x200 plus 0x400 and 0x800. The avatar field read here supplies the
                // image URL for userIcon.
                if ((dirtyFlags & 0xe00L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelUserCover = null;
                        if (viewModel != null) {
                            // read viewModel.userCover
                            viewModelUserCover = viewModel.avatar;
                        }
                        updateRegistration(9, viewModelUserCover);
                        if (viewModelUserCover != null) {
                            // read viewModel.userCover.get()
                            viewModelUserCoverGet = viewModelUserCover.get();
                        }
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.buttonDelete.setVisibility(viewModelShowDeleteButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.rlDeleteLayout.setVisibility(viewModelShowLeftButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentGet);
        }
        // tvNum takes its text from slot 0 and its visibility from slot 5. The bits are separate,
        // so a count change does not reset visibility and the other way round.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelNewMsgCountGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.tvNum.setVisibility(viewModelIsNewMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
        // userIcon is driven by three separate adapters: status icon, image URL and frame. Each
        // reruns only when its own bit, 0x4, 0x200 or 0x100, or a view-model or full refresh is
        // set.
        if ((dirtyFlags & 0xc04L) != 0) {

            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.userIcon, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.userIcon, viewModelUserCoverGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.userIcon, viewModelAvatarFrameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newMgsCount
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.verifyType
        flag 3 (0x8L): viewModel.isShowDeleteButton
        flag 4 (0x10L): viewModel.content
        flag 5 (0x20L): viewModel.isNewMessage
        flag 6 (0x40L): viewModel.userName
        flag 7 (0x80L): viewModel.isShowLeftButton
        flag 8 (0x100L): viewModel.avatarFrame
        flag 9 (0x200L): viewModel.userCover
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
