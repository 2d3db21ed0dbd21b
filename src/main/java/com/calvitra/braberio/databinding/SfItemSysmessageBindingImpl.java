/*
 * Binds the system-message row to a SysMessageNotifyViewModel: three text views get the count,
 * nickname and content, another gets the create time, the user icon gets an avatar URL, a status
 * int and a frame string, numText and a divider get visibility, and the root gets the click
 * listener. Observer slots 0 to 8 watch the model's observable fields and slot 9 the model itself;
 * each sets one bit from 0x1 to 0x200 in mDirtyFlags, and 0x400 means full refresh.
 * executeBindings takes and clears the flags under the lock, then each block tests its own bit
 * together with 0x600, re-reads and re-registers only that field, and applies it.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvitra.braberio.R;

@SuppressWarnings("unchecked")
public class SfItemSysmessageBindingImpl extends SfItemSysmessageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_content carries no binding expression but is collected by id into slot 7, so the
        // constructor can pass it to the base class as contentLayout.
        sViewsWithIds.put(R.id.rl_content, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public SfItemSysmessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 8 sizes the array for slots 0 to 7: the seven tagged views plus rl_content
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SfItemSysmessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observer slots: 0 to 8 for the model's fields and 9 for the model, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.sf.view.ui.VerifyImageView) bindings[1]
            );
        // mboundView0 is the root row, mboundView5 shows the create time and mboundView6 is the
        // divider; only this class touches them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // contentLayout is not cleared because it was found by its id rather than by a binding
        // tag.
        this.numText.setTag(null);
        this.sysContentText.setTag(null);
        this.sysNickNameText.setTag(null);
        this.userIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x400, for example 0x601 is 0x400, 0x200
                // and 0x1, so this single bit refreshes every view.
                mDirtyFlags = 0x400L;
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
        if (6 == variableId) {
            setViewModel((com.sf.ui.message.SysMessageNotifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.message.SysMessageNotifyViewModel ViewModel) {
        // Slot 9 follows the model itself; passing null removes the listener from the previous
        // model.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every mask too, so a new model refreshes every view just like a full
            // invalidate.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to newMsgCountText (0), avatarUrl (1), nickname (2), newMsgCount (3), content
        // (4), isNew (5), showDivider (6), followLabel (7), createTime (8) and the model (9), in
        // the order executeBindings registers them.
        switch (localFieldId) {
            case 0 :
                return onChangeNewMsgCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSysCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSysNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeIsNewSysMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeIsLast((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModel((com.sf.ui.message.SysMessageNotifyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewMsgCount(androidx.databinding.ObservableField<java.lang.String> NewMsgCount, int fieldId) {
        // Only the whole-object id 0, which ObservableField reports on set, marks the bit; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSysCover(androidx.databinding.ObservableField<java.lang.String> SysCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSysNickName(androidx.databinding.ObservableField<java.lang.String> SysNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyType(androidx.databinding.ObservableInt VerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.CharSequence> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives numText's visibility, separate from bit 0x1 for its text.
     */
    private boolean onChangeIsNewSysMessage(androidx.databinding.ObservableBoolean IsNewSysMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLast(androidx.databinding.ObservableBoolean IsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarFrame(androidx.databinding.ObservableField<java.lang.String> AvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateTime(androidx.databinding.ObservableField<java.lang.String> CreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.message.SysMessageNotifyViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock so a change during this pass sets fresh bits and triggers
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewMsgCountGet = null;
        com.sf.ui.message.SysMessageNotifyViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListener = null;
        int isNewSysMessageGetVisibility = 0;
        int viewModelVerifyTypeGet = 0;
        int showDividerGetVisibility = 0;
        java.lang.String viewModelSysCoverGet = null;
        java.lang.String viewModelAvatarFrameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewMsgCount = null;
        androidx.databinding.ObservableBoolean isNewSysMessage = null;
        java.lang.String viewModelCreateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSysCover = null;
        java.lang.CharSequence viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;
        androidx.databinding.ObservableInt viewModelVerifyType = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSysNickName = null;
        boolean isNewSysMessageGet = false;
        boolean viewModelShowDivider = false;
        androidx.databinding.ObservableBoolean showDivider = null;
        java.lang.String viewModelSysNickNameGet = null;

        // 0x7ff covers bits 0x1 to 0x400; if none is set no field is read or registered.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: newMsgCountText.set("3") sets only 0x1, so this block alone runs among the
            // reads and only numText's text is updated below.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newMsgCountText
                        viewModelNewMsgCount = viewModel.newMsgCountText;
                    }
                    updateRegistration(0, viewModelNewMsgCount);


                    if (viewModelNewMsgCount != null) {
                        // read ViewModel.newMsgCountText.get()
                        viewModelNewMsgCountGet = viewModelNewMsgCount.get();
                    }
            }
            // clickListener is a plain field with no registration, so swapping it on the same
            // model shows only after a model change or a full refresh.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.avatarUrl
                        viewModelSysCover = viewModel.avatarUrl;
                    }
                    // A null field still goes through updateRegistration, which drops the old
                    // model's avatarUrl from slot 1.
                    updateRegistration(1, viewModelSysCover);


                    if (viewModelSysCover != null) {
                        // read ViewModel.avatarUrl.get()
                        viewModelSysCoverGet = viewModelSysCover.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nickname
                        viewModelSysNickName = viewModel.nickname;
                    }
                    updateRegistration(2, viewModelSysNickName);


                    if (viewModelSysNickName != null) {
                        // read ViewModel.nickname.get()
                        viewModelSysNickNameGet = viewModelSysNickName.get();
                    }
            }
            // The int read here from newMsgCount, or 0 when the model or field is null, is what
            // bindStatusIcon receives below.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newMsgCount
                        viewModelVerifyType = viewModel.newMsgCount;
                    }
                    updateRegistration(3, viewModelVerifyType);


                    if (viewModelVerifyType != null) {
                        // read ViewModel.newMsgCount.get()
                        viewModelVerifyTypeGet = viewModelVerifyType.get();
                    }
            }
            // content is a CharSequence field, so styled text reaches setText as is.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(4, viewModelContent);


                    if (viewModelContent != null) {
                        // read ViewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // isNew true shows numText; false, or a null model or field, gives GONE so it takes no
            // space.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isNew
                        isNewSysMessage = viewModel.isNew;
                    }
                    updateRegistration(5, isNewSysMessage);


                    if (isNewSysMessage != null) {
                        // read ViewModel.isNew.get()
                        isNewSysMessageGet = isNewSysMessage.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(isNewSysMessageGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ViewModel.isNew.get() ? View.VISIBLE : View.GONE
                    isNewSysMessageGetVisibility = ((isNewSysMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mapping is inverted: showDivider true hides the divider with GONE, while false
            // or a null model leaves it VISIBLE.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showDivider
                        showDivider = viewModel.showDivider;
                    }
                    updateRegistration(6, showDivider);


                    if (showDivider != null) {
                        // read ViewModel.showDivider.get()
                        viewModelShowDivider = showDivider.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelShowDivider) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read ViewModel.showDivider.get() ? View.GONE : View.VISIBLE
                    showDividerGetVisibility = ((viewModelShowDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The followLabel string read here is what bindUserCoverFrame receives below.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.followLabel
                        viewModelAvatarFrame = viewModel.followLabel;
                    }
                    updateRegistration(7, viewModelAvatarFrame);


                    if (viewModelAvatarFrame != null) {
                        // read ViewModel.followLabel.get()
                        viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.createTime
                        viewModelCreateTime = viewModel.createTime;
                    }
                    updateRegistration(8, viewModelCreateTime);


                    if (viewModelCreateTime != null) {
                        // read ViewModel.createTime.get()
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // A null model sets a null listener, removing any earlier one from the row.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Receives null when the model or createTime is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Only a showDivider change (0x40), a new model or a full refresh touches the divider.
            this.mboundView6.setVisibility(showDividerGetVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysContentText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysNickNameText, viewModelSysNickNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // numText gets its text under 0x601 and its visibility under 0x620, so a count change
            // does not reset visibility and an isNew change does not rewrite the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, viewModelNewMsgCountGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.numText.setVisibility(isNewSysMessageGetVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The three userIconView adapters each have their own bit, so a new avatarUrl re-runs
            // only bindUrl and leaves the status icon and frame as they were.
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.userIconView, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.userIconView, viewModelSysCoverGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Receives null when the model or followLabel is null.
            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.userIconView, viewModelAvatarFrameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
