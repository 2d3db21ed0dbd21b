/*
 * Binds one message list item to a MyMessageDetailItemViewModel. Its observable fields time,
 * unreadCount, isReceived, content, isLastItem, nickname and avatar each get their own listener
 * slot (0 to 5 and 7), and slot 6 holds the view model itself. A change in any slot, a new view
 * model or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and re-reads and re-applies only the values whose mask matches.
 * Every method here reads and writes the flags under the instance lock, and both head views always
 * receive the same listener, status icon, image url and frame.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;

public class SfItemMessageBindingImpl extends SfItemMessageBinding  {

    /**
     * Both are null, so mapBindings finds all nine views through their binding indexes alone, with
     * no included layouts and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the text read from viewModel.time.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Visible only while viewModel.isReceived is true and gone otherwise. It is always the
     * opposite of mboundView5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only while viewModel.isReceived is false, as the mirror of mboundView2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible only for the item whose isLastItem is true.
     */
    @NonNull
    private final android.view.View mboundView8;

    public SfItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of bound views, so the bindings array has indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots (0 to 7) that updateRegistration and
        // onFieldChange use. The VerifyImageView views at indexes 3 and 7 go to the superclass
        // constructor.
        super(bindingComponent, root, 8
            , (com.sf.view.ui.VerifyImageView) bindings[3]
            , (com.sf.view.ui.VerifyImageView) bindings[7]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.leftHeadView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rightHeadView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies every value even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100. That bit is in every mask checked by executeBindings (0x1ff,
     * 0x141 through 0x1c0), so the next pass re-reads and re-applies all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true from any dirty bit being set until executeBindings copies the bits and zeroes
     * them.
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
     * Only variable id 6 is accepted. Any other id returns false and changes nothing, whatever
     * object is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.message.message.MyMessageDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves listener slot 6 to the new view model, or drops it on null. It then sets 0x40, which
     * is in every per-value mask, so the whole item is re-read on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.message.message.MyMessageDetailItemViewModel viewModel) {
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so each case
     * must stay paired with the slot of the field it reads there. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsUserContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLastItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.sf.ui.message.message.MyMessageDetailItemViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only when fieldId is 0, meaning the whole observable changed. It then sets bit 0x1, so
     * only the sections masked with 0x141 run. Any other fieldId returns false and sets nothing.
     * The other handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelAddTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAddTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserContent(androidx.databinding.ObservableBoolean ViewModelIsUserContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastItem(androidx.databinding.ObservableBoolean ViewModelIsLastItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 on the view model itself sets 0x40. Other property ids reported by the view
     * model are ignored here.
     */
    private boolean onChangeViewModel(com.sf.ui.message.message.MyMessageDetailItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock before any work is done. A change that
     * arrives while binding runs therefore sets a fresh bit and is picked up by a later pass, not
     * lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets applied when viewModel or a field is null: null text, icon
        // value 0, and false for both booleans. With a null viewModel, mboundView2 and mboundView8
        // end up gone and mboundView5 visible.
        java.lang.String viewModelAddTimeGet = null;
        int viewModelVerifyTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddTime = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelAvatarFrameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsUserContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        androidx.databinding.ObservableBoolean viewModelIsLastItem = null;
        java.lang.String viewModelHeadUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;
        com.sf.ui.message.message.MyMessageDetailItemViewModel viewModel = this.mViewModel;
        int viewModelIsUserContentInt0ViewVisibleViewGone = 0;
        androidx.databinding.ObservableInt viewModelVerifyType = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        boolean viewModelIsUserContentGetInt0 = false;
        int viewModelIsUserContentInt1ViewVisibleView0 = 0;
        int viewModelIsLastItemInt0ViewVisibleViewGone = 0;
        boolean viewModelIsLastItemGet = false;

        // 0x1ff covers bits 0 to 8, so nothing is read when no flag is set.
        if (((dirtyFlags & 0x1ffL) != 0L)) {


            // 0x141 is slot 0, the view model and invalidateAll. For example, a change to time
            // alone sets only 0x1, so this block and the setText for mboundView1 run while the
            // rest are skipped.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addTime
                        viewModelAddTime = viewModel.time;
                    }
                    // Re-registers slot 0 on the field currently held. If the view model was
                    // replaced, the listener moves to the new object's field, and a null field
                    // leaves the slot empty.
                    updateRegistration(0, viewModelAddTime);


                    if (viewModelAddTime != null) {
                        // read viewModel.addTime.get()
                        viewModelAddTimeGet = viewModelAddTime.get();
                    }
            }
            // Reads viewModel.unreadCount into slot 1. Its int goes to
            // VerifyImageView.bindStatusIcon on both head views.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyType
                        viewModelVerifyType = viewModel.unreadCount;
                    }
                    updateRegistration(1, viewModelVerifyType);


                    if (viewModelVerifyType != null) {
                        // read viewModel.verifyType.get()
                        viewModelVerifyTypeGet = viewModelVerifyType.get();
                    }
            }
            // Reads viewModel.isReceived into slot 2 and turns it into two opposite visibilities.
            // For example, true gives VISIBLE for mboundView2 and GONE for mboundView5.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserContent
                        viewModelIsUserContent = viewModel.isReceived;
                    }
                    updateRegistration(2, viewModelIsUserContent);


                    if (viewModelIsUserContent != null) {
                        // read viewModel.isUserContent.get()
                        viewModelIsUserContentGetInt0 = viewModelIsUserContent.get();
                    }
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelIsUserContentGetInt0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isUserContent.get() ? View.VISIBLE : View.GONE
                    viewModelIsUserContentInt0ViewVisibleViewGone = ((viewModelIsUserContentGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isUserContent.get() ? View.GONE : View.VISIBLE
                    viewModelIsUserContentInt1ViewVisibleView0 = ((viewModelIsUserContentGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reads viewModel.content into slot 3. The same string is later set on both
            // mboundView4 and mboundView6.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // onClickListener is a plain field, not an observable, so it has no slot. It is
            // re-read only when the view model is set or everything is invalidated, and replacing
            // it on the same view model does not rebind.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.onClickListener;
                    }
            }
            // Reads viewModel.isLastItem into slot 4. True becomes VISIBLE for mboundView8, and
            // false or null becomes GONE.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastItem
                        viewModelIsLastItem = viewModel.isLastItem;
                    }
                    updateRegistration(4, viewModelIsLastItem);


                    if (viewModelIsLastItem != null) {
                        // read viewModel.isLastItem.get()
                        viewModelIsLastItemGet = viewModelIsLastItem.get();
                    }
                if((dirtyFlags & 0x150L) != 0) {
                    if(viewModelIsLastItemGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isLastItem.get() ? View.VISIBLE : View.GONE
                    viewModelIsLastItemInt0ViewVisibleViewGone = ((viewModelIsLastItemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads viewModel.nickname into slot 5. Its string is passed to
            // VerifyImageView.bindUserCoverFrame on both head views.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarFrame
                        viewModelAvatarFrame = viewModel.nickname;
                    }
                    updateRegistration(5, viewModelAvatarFrame);


                    if (viewModelAvatarFrame != null) {
                        // read viewModel.avatarFrame.get()
                        viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                    }
            }
            // Reads viewModel.avatar into slot 7. 0x1c0 combines bit 0x80 with the view model bit
            // and the invalidateAll bit.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headUrl
                        viewModelHeadUrl = viewModel.avatar;
                    }
                    updateRegistration(7, viewModelHeadUrl);


                    if (viewModelHeadUrl != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
        }
        // Views are touched only after all reads finish. Each block uses the same mask as its read
        // block, so a value is applied exactly when it was re-read in this pass.
        if ((dirtyFlags & 0x144L) != 0) {

            this.mboundView2.setVisibility(viewModelIsUserContentInt0ViewVisibleViewGone);
            this.mboundView5.setVisibility(viewModelIsUserContentInt1ViewVisibleView0);
        }
        // Both head views share one listener, and a null listener clears clicks on both.
        if ((dirtyFlags & 0x140L) != 0) {

            this.leftHeadView.setOnClickListener(viewModelOnClickListener);
            this.rightHeadView.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            VerifyImageView.bindStatusIcon(this.leftHeadView, viewModelVerifyTypeGet);
            VerifyImageView.bindStatusIcon(this.rightHeadView, viewModelVerifyTypeGet);
        }
        // Both head views load the same avatar url, and a null url is passed through unchanged.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TagSimpleDraweeView.bindUrl(this.leftHeadView, viewModelHeadUrlGet);
            TagSimpleDraweeView.bindUrl(this.rightHeadView, viewModelHeadUrlGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            VerifyImageView.bindUserCoverFrame(this.leftHeadView, viewModelAvatarFrameGet);
            VerifyImageView.bindUserCoverFrame(this.rightHeadView, viewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAddTimeGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.mboundView8.setVisibility(viewModelIsLastItemInt0ViewVisibleViewGone);
        }
        // Both text views get the same content string. Which one the user sees depends on the
        // visibilities set from isReceived.
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addTime
        flag 1 (0x2L): viewModel.verifyType
        flag 2 (0x4L): viewModel.isUserContent
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.isLastItem
        flag 5 (0x20L): viewModel.avatarFrame
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.headUrl
        flag 8 (0x100L): null
    flag mapping end*/
}
