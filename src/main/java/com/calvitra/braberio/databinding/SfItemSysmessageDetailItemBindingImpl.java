/*
 * Binds a SysMessageDetailItemViewModel to a row with a time label, an avatar VerifyImageView, a
 * content text and a divider view. setViewModel and seven observer slots feed onFieldChange, which
 * records each change as one bit of mDirtyFlags and requests a rebind. executeBindings then takes
 * the bits, reads only the affected view model fields, re-registers their observers and writes the
 * values into the views. The avatar receives four inputs from the model (click listener, verify
 * type, image URL and frame), and the content text also gets a click listener. mDirtyFlags is read
 * and written only under the object's lock.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfItemSysmessageDetailItemBindingImpl extends SfItemSysmessageDetailItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id here: all five come from binding tags, so mapBindings needs no
        // id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.sf.view.ui.VerifyImageView mboundView2;
    @NonNull
    private final android.view.View mboundView4;

    public SfItemSysmessageDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indices 0 to 4 of the array hold the root, the time label, the avatar, the content text
        // and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfItemSysmessageDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observer slots, numbered 0 to 6 in updateRegistration and
        // onFieldChange; index 3 is handed to the parent as tvContent.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.sf.view.ui.VerifyImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit and is in every executeBindings mask (0x90
                // through 0xd0), so this refreshes every bound value. Assigning replaces the
                // all-ones starting value.
                mDirtyFlags = 0x80L;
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
        // Variable id 6 is the only one accepted; other ids return false without side effects.
        if (6 == variableId) {
            setViewModel((com.sf.ui.message.detail.SysMessageDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.message.detail.SysMessageDetailItemViewModel ViewModel) {
        // Slot 4 watches the view model object. Switching models moves the listener off the old
        // model, and null leaves the slot empty.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every mask, so a new model re-reads all six values, including the two
            // click listeners, which have no observable of their own.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot map: 0 content, 1 verified, 2 avatarFrame, 3 time, 4 the view model, 5 verifyType,
        // 6 avatarUrl. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLastItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.sf.ui.message.detail.SysMessageDetailItemViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelContent, int fieldId) {
        // Each handler marks its bit only for fieldId 0, the id a changed observable reports;
        // other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastItem(androidx.databinding.ObservableBoolean ViewModelIsLastItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAddTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.message.detail.SysMessageDetailItemViewModel ViewModel, int fieldId) {
        // Single-property notifications from the view model (nonzero fieldId) are ignored; only an
        // all-properties change marks 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps any change that arrives
        // during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelContent = null;
        boolean viewModelIsLastItem1 = false;
        int viewModelIsLastItemViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAvatarFrame = null;
        java.lang.String viewModelAddTime = null;
        android.view.View.OnClickListener viewModelOnAvatarClickListener = null;
        boolean viewModelIsLastItem = false;
        com.sf.ui.message.detail.SysMessageDetailItemViewModel viewModel = mViewModel;
        int viewModelVerifyType = 0;
        java.lang.String viewModelHeadUrl = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContentGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLastItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddTimeGet = null;
        androidx.databinding.ObservableInt viewModelVerifyTypeGet = null;
        android.view.View.OnClickListener viewModelOnContentClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrlGet = null;

        // 0xff covers bits 0 to 7, that is, every direct change bit plus invalidate-all. If none
        // of these is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: when only verifyType changes, dirtyFlags is 0x20, and of all the masks only
            // 0xb0 matches, so only verifyType is read and only bindStatusIcon runs.
            if ((dirtyFlags & 0x91L) != 0) {
                    // read viewModel.content
                    viewModelContentGet = viewModel != null ? viewModel.content : null;
                    // Registering with the current field keeps slot 0 on the live content field; a
                    // null model clears the slot and leaves the text null.
                    updateRegistration(0, viewModelContentGet);
                if (viewModelContentGet != null) {
                    // read viewModel.content.get()
                    viewModelContent = viewModelContentGet.get();
                }
            }
            // 0x90 holds only the view model and invalidate bits. The listeners are plain fields,
            // so a listener replaced on the same model is not picked up until the model is set
            // again or everything is invalidated.
            if ((dirtyFlags & 0x90L) != 0) {
                // With no model both listeners stay null, and the views below are given null
                // listeners.
                if(viewModel != null) {
                    // read viewModel.onContentClickListener
                    viewModelOnContentClickListener = viewModel.onItemClick;
                    // read viewModel.onAvatarClickListener
                    viewModelOnAvatarClickListener = viewModel.onAvatarClick;
                }
            }
            // The divider's visibility comes from the verified field; a null model or field gives
            // false and therefore GONE.
            if ((dirtyFlags & 0x92L) != 0) {

                    // read viewModel.isLastItem
                    viewModelIsLastItemGet = viewModel != null ? viewModel.verified : null;
                    updateRegistration(1, viewModelIsLastItemGet);
                if (viewModelIsLastItemGet != null) {
                    // read viewModel.isLastItem.get()
                    viewModelIsLastItem = viewModelIsLastItemGet.get();
                }
                if((dirtyFlags & 0x92L) != 0) {
                    if(viewModelIsLastItem) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    viewModelIsLastItem1 = viewModelIsLastItem;
                    // read viewModel.isLastItem ? View.VISIBLE : View.GONE
                viewModelIsLastItemViewVISIBLEViewGONE = ((viewModelIsLastItem1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    // read viewModel.avatarFrame
                    viewModelAvatarFrameGet = viewModel != null ? viewModel.avatarFrame : null;
                    updateRegistration(2, viewModelAvatarFrameGet);
                if (viewModelAvatarFrameGet != null) {
                    // read viewModel.avatarFrame.get()
                    viewModelAvatarFrame = viewModelAvatarFrameGet.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    // read viewModel.addTime
                    viewModelAddTimeGet = viewModel != null ? viewModel.time : null;
                    updateRegistration(3, viewModelAddTimeGet);
                if (viewModelAddTimeGet != null) {
                    // read viewModel.addTime.get()
                    viewModelAddTime = viewModelAddTimeGet.get();
                }
            }
            // verifyType defaults to 0 when the model or field is null, and that 0 is still passed
            // to bindStatusIcon.
            if ((dirtyFlags & 0xb0L) != 0) {

                    // read viewModel.verifyType
                    viewModelVerifyTypeGet = viewModel != null ? viewModel.verifyType : null;
                    updateRegistration(5, viewModelVerifyTypeGet);
                if (viewModelVerifyTypeGet != null) {
                    // read viewModel.verifyType.get()
                    viewModelVerifyType = viewModelVerifyTypeGet.get();
                }
            }
            // The image URL is read from the avatarUrl field and stays null when the model or
            // field is missing.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.headUrl
                    viewModelHeadUrlGet = viewModel != null ? viewModel.avatarUrl : null;
                    updateRegistration(6, viewModelHeadUrlGet);
                if (viewModelHeadUrlGet != null) {
                    // read viewModel.headUrl.get()
                    viewModelHeadUrl = viewModelHeadUrlGet.get();
                }
            }
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAddTime);
        }
        // The avatar and content listeners share one mask, so both always come from the same
        // model.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView2.setOnClickListener(viewModelOnAvatarClickListener);
            this.tvContent.setOnClickListener(viewModelOnContentClickListener);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The three avatar updates are separate calls, each gated by its own mask, so a URL
            // change does not re-apply the status icon or the frame.
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.mboundView2, viewModelVerifyType);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // bindUrl is a static method of TagSimpleDraweeView and receives the same avatar view
            // as the VerifyImageView calls.
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.mboundView2, viewModelHeadUrl);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.mboundView2, viewModelAvatarFrame);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The divider is visible only when verified is true.
            this.mboundView4.setVisibility(viewModelIsLastItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.isLastItem
        flag 2 (0x4L): viewModel.avatarFrame
        flag 3 (0x8L): viewModel.addTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.verifyType
        flag 6 (0x40L): viewModel.headUrl
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isLastItem ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isLastItem ? View.VISIBLE : View.GONE
    flag mapping end*/
}
