/*
 * Keeps the sf_item_friends views in step with a FriendsItemViewModel through dirty bits.
 * setViewModel and the onFieldChange callbacks set bits under the object lock and request a
 * rebind. executeBindings takes a snapshot of the bits, clears them, re-reads only the model
 * fields the bits cover and writes the values into the views. The avatar receives two adapters,
 * one for verifyType and one for avatarFrame, and the user name text and the item click listener
 * are also bound.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.ui.chat.novel.reader.FriendsItemViewModel;

public class SfItemFriendsBindingImpl extends SfItemFriendsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is id-only, so mapBindings fills all four slots from tags: the root in slot 0,
        // then itemLayout, avatarIcon and tvUserName.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout itemLayout;

    public SfItemFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfItemFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observable slot count that onFieldChange handles: avatarFrame, userName,
        // the view model and verifyType.
        super(bindingComponent, root, 4
            , (com.sf.view.ui.VerifyImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the resolved views, then tags the root so that bind on this
        // view returns this binding.
        this.avatarIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Runs a first pass so that the views reflect the model, or its absence, before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 belongs to every update mask below (0x15, 0x16, 0x1c, 0x14), so setting
                // it alone refreshes every view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; for any other id this returns false and leaves the
        // binding unchanged.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.FriendsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FriendsItemViewModel ViewModel) {
        // Re-registering slot 2 moves the change listener from the old model to the new one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own dirty bit, and only when fieldId is 0; other fieldIds return
        // false.
        switch (localFieldId) {
            case 0 :
                return onAvatarFrameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onUserNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChange((com.sf.ui.chat.novel.reader.FriendsItemViewModel) object, fieldId);
            case 3 :
                return onVerifyTypeChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onAvatarFrameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.chat.novel.reader.FriendsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyTypeChange(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the bits in one locked step, so changes made during this pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;
        java.lang.String viewModelAvatarFrameGet = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableInt viewModelVerifyType = null;
        int viewModelVerifyTypeGet = 0;
        com.sf.ui.chat.novel.reader.FriendsItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;


        // 0x1f covers flags 0 to 4; when none is set, no model field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarFrame
                        viewModelAvatarFrame = viewModel.avatarFrame;
                    }
                    // Registration runs even when the field is null, so the listener on a field
                    // from a replaced model is removed.
                    updateRegistration(0, viewModelAvatarFrame);


                    if (viewModelAvatarFrame != null) {
                        // read viewModel.avatarFrame.get()
                        viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // verifyType falls back to 0 when the model or its field is null, and 0 is then passed
            // to the status icon adapter.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyType
                        viewModelVerifyType = viewModel.verifyType;
                    }
                    updateRegistration(3, viewModelVerifyType);


                    if (viewModelVerifyType != null) {
                        // read viewModel.verifyType.get()
                        viewModelVerifyTypeGet = viewModelVerifyType.get();
                    }
            }
            // clickListener is not observable, so it is refreshed only on a model change or a full
            // refresh (mask 0x14).
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
        }

        // Example: a verifyType change sets only 0x8. Since 0x8 & 0x1c is nonzero while 0x8 &
        // 0x15, 0x8 & 0x14 and 0x8 & 0x16 are zero, only bindStatusIcon runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.avatarIcon, viewModelVerifyTypeGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Applies the frame to the same avatarIcon; with no model the frame value is null.
            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.avatarIcon, viewModelAvatarFrameGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.itemLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null model or userName writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarFrame
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.verifyType
        flag 4 (0x10L): null
    flag mapping end*/
}
