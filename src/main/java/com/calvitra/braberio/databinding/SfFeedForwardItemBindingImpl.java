/*
 * Binds one forwarded-feed list row to a DynamicForwardItemViewModel. It sets the row's two texts,
 * the status icon and cover frame on the user image, two click listeners, and which views are
 * shown when the item is empty. The constructor maps the inflated views and marks everything
 * dirty. After that, setViewModel and the observable callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads only the model parts whose bits are set and pushes them
 * into the views. Each observable the model exposes is registered under a local field id from 0 to
 * 4, the model itself under 5, and onFieldChange turns a change on any of them into its dirty bit.
 */
package com.calvitra.braberio.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfFeedForwardItemBindingImpl extends SfFeedForwardItemBinding  {

    /**
     * This row has no included layouts, so the mapping pass gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 10 of the bindings array, so mapBindings still finds views
        // that carry an id but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llt_author_user_type, 7);
        sViewsWithIds.put(R.id.role_name, 8);
        sViewsWithIds.put(R.id.vip_tip, 9);
        sViewsWithIds.put(R.id.feed_content, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView6;

    /**
     * Entry point for an inflated view: mapBindings fills an 11-slot array (indices 0 to 10) from
     * the root, and the private constructor hands the slots out.
     */
    public SfFeedForwardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SfFeedForwardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5 as dispatched in onFieldChange;
        // each cast relies on the layout placing that view at the slot shown.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.sf.view.ui.VerifyImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the layout tags that mapBindings used to find each bound view.
        this.commitTime.setTag(null);
        this.iconUser.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.noDataTip.setTag(null);
        this.username.setTag(null);
        // Attaches this binding to the root view so the view can later be resolved back to it.
        setRootTag(root);
        // The first pass has to bind everything before any model is set; with no model, texts get
        // null, listeners get null and the empty check reads false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every update mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x60, 0x70), so this bit alone forces every view to be rebound on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6, the model, is accepted; any other id leaves the binding untouched
        // and returns false so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        // 6 is the variable id of the view model
        if (6 == variableId) {
            setViewModel((com.sf.ui.comment.detail.DynamicForwardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.comment.detail.DynamicForwardItemViewModel ViewModel) {
        // Registers the new model under local field 5 so changes it reports arrive through
        // onFieldChange, replacing any earlier model's registration.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every update mask, so a new model rebinds all views; for example,
            // 0x20 & 0x68 is nonzero, so the time text is set again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 6 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: 0 is the empty flag, 1 the int
        // behind the status icon, 2 the name text, 3 the time text, 4 the cover frame string and 5
        // the model. A true return reports that a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsNoDataItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFeedName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFeedSendTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModel((com.sf.ui.comment.detail.DynamicForwardItemViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    private boolean onChangeIsNoDataItem(androidx.databinding.ObservableBoolean ViewModelIsNoDataItem, int fieldId) {
        // Only fieldId 0 dirties the row; any other property id reported on the same observable is
        // ignored, here and in the handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedName(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedSendTime(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedSendTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model itself is observed, so a whole-object change marks bit 0x20 and rebinds every
     * view, as setViewModel does.
     */
    private boolean onChangeModel(com.sf.ui.comment.detail.DynamicForwardItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being set marks a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatarFrameGet = null;
        androidx.databinding.ObservableInt viewModelVerifyType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedName = null;
        java.lang.String viewModelFeedNameGet = null;
        android.view.View.OnClickListener viewModelClickCom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;
        java.lang.String viewModelFeedSendTimeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataItemGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsNoDataItem = null;
        // The model is read once into a local, so the whole pass works on the same model even if
        // setViewModel runs meanwhile.
        com.sf.ui.comment.detail.DynamicForwardItemViewModel viewModel = mViewModel;
        boolean viewModelIsNoDataItemGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataItemGetViewGONEViewVISIBLE = 0;
        int viewModelVerifyTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedSendTime = null;
        android.view.View.OnClickListener viewModelClickItem = null;

        // 0x7f covers bits 0 to 6, every input; if none is set, all locals keep their defaults and
        // every update block below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Entered when the empty flag changed (0x1), the model changed (0x20) or everything is
            // invalid (0x40); a null model or null flag leaves the boolean false.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNoDataItem
                        viewModelIsNoDataItem = viewModel.emptyFlag;
                    }
                    // Re-registers slot 0 on the flag the model now holds; a null here drops the
                    // earlier registration.
                    updateRegistration(0, viewModelIsNoDataItem);


                    if (viewModelIsNoDataItem != null) {
                        // read viewModel.isNoDataItem.get()
                        viewModelIsNoDataItemGet = viewModelIsNoDataItem.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsNoDataItemGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isNoDataItem.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataItemGetViewVISIBLEViewGONE = ((viewModelIsNoDataItemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isNoDataItem.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataItemGetViewGONEViewVISIBLE = ((viewModelIsNoDataItemGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reads viewModel.likeCount, an ObservableInt, and registers it as slot 1; a null
            // model or field passes 0 to the status icon.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.verifyType
                        viewModelVerifyType = viewModel.likeCount;
                    }
                    updateRegistration(1, viewModelVerifyType);


                    if (viewModelVerifyType != null) {
                        // read viewModel.verifyType.get()
                        viewModelVerifyTypeGet = viewModelVerifyType.get();
                    }
            }
            // Reads viewModel.userName and registers it as slot 2; a null model or field leaves
            // the username text null.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.feedName
                        viewModelFeedName = viewModel.userName;
                    }
                    updateRegistration(2, viewModelFeedName);


                    if (viewModelFeedName != null) {
                        // read viewModel.feedName.get()
                        viewModelFeedNameGet = viewModelFeedName.get();
                    }
            }
            // Reads viewModel.userTitle and registers it as slot 3; its value is the text shown in
            // commitTime.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.feedSendTime
                        viewModelFeedSendTime = viewModel.userTitle;
                    }
                    updateRegistration(3, viewModelFeedSendTime);


                    if (viewModelFeedSendTime != null) {
                        // read viewModel.feedSendTime.get()
                        viewModelFeedSendTimeGet = viewModelFeedSendTime.get();
                    }
            }
            // The click listeners are plain fields, not observables, so they are refreshed only
            // when the model changes or everything is invalid (0x60), and nothing is registered
            // for them.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCom
                    viewModelClickCom = viewModel.replyClick;
                    // read viewModel.clickItem
                    viewModelClickItem = viewModel.contentClick;
                }
            }
            // Reads viewModel.commentCount and registers it as slot 4; its string goes to the
            // cover frame of iconUser.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.avatarFrame
                        viewModelAvatarFrame = viewModel.commentCount;
                    }
                    updateRegistration(4, viewModelAvatarFrame);


                    if (viewModelAvatarFrame != null) {
                        // read viewModel.avatarFrame.get()
                        viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                    }
            }
        }
        // Views are set only after all reads, each under the same mask as its read, so a change in
        // one input touches only its own views. For example, a name change marks 0x4, which
        // matches only 0x64, so only username is set.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commitTime, viewModelFeedSendTimeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The int read from likeCount is what picks the status icon here; it is 0 when the
            // model or field is null.
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.iconUser, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.iconUser, viewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // contentClick goes to the user image and replyClick to the row root; a null model
            // sets both listeners to null.
            this.iconUser.setOnClickListener(viewModelClickItem);
            this.mboundView0.setOnClickListener(viewModelClickCom);
        }
        // The two visibilities are opposites. With the empty flag true, mboundView6 and noDataTip
        // become VISIBLE and mboundView1 GONE; with false, or a null model, mboundView1 is VISIBLE
        // and the other two are GONE.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataItemGetViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataItemGetViewVISIBLEViewGONE);
            this.noDataTip.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataItemGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelFeedNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoDataItem
        flag 1 (0x2L): viewModel.verifyType
        flag 2 (0x4L): viewModel.feedName
        flag 3 (0x8L): viewModel.feedSendTime
        flag 4 (0x10L): viewModel.avatarFrame
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isNoDataItem.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isNoDataItem.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isNoDataItem.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.isNoDataItem.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
