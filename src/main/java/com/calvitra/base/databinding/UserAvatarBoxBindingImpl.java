/*
 * Copies observable values from the view model into the avatar image, display-name text and
 * refresh layout of the avatar box screen. Six observable sources each own one bit of mDirtyFlags,
 * and bit 0x40 means rebind everything. Registration slots 0 to 5 match bits 1, 2, 4, 8, 0x10 and
 * 0x20. setViewModel, onFieldChange and invalidateAll only set bits and request a rebind.
 * executeBindings later snapshots and clears the bits, re-reads only the values whose masks match,
 * then pushes them into the views.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.login.UserAvatarBoxViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.base.R;

import app.base.BR;

public class UserAvatarBoxBindingImpl extends UserAvatarBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no expression get fixed slots 4 to 8 in the array that mapBindings
        // fills. Slots 0 to 3 hold the root, avatar, display name and refresh layout, as the
        // constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 4);
        sViewsWithIds.put(R.id.avatar_box_title_bar, 5);
        sViewsWithIds.put(R.id.avatar_box_back_img, 6);
        sViewsWithIds.put(R.id.avatar_box_title, 7);
        sViewsWithIds.put(R.id.avatar_box_recycler_view, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UserAvatarBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, three expression views and five id-only views. Each cast in
        // the next constructor must match the slot mapBindings filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserAvatarBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves observable registration slots 0 to 5, which updateRegistration uses and
        // onFieldChange dispatches.
        super(bindingComponent, root, 6
                , (com.calvitra.ui.IconTextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.sf.view.ui.SFSmartRefreshLayout) bindings[3]
                , (com.calvitra.ui.SFTextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[4]
                , (com.sf.view.ui.VerifyImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate the root and the expression views.
        this.refreshLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImg.setTag(null);
        this.displayName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which is part of every mask in executeBindings, so the next pass
            // refreshes every view. Plain assignment drops any bits already pending, since the
            // full pass covers them.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserAvatarBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserAvatarBoxViewModel ViewModel) {
        // Slot 3 watches the view model object itself and replaces any object registered there
        // before. Passing null only unregisters.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every mask that reads a model field, so a new model refreshes all
            // values. For example, 0x8 & 0x49 = 0x8, which is non-zero, so the description is
            // re-read.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds ViewModel.description, 1 avatarImage, 2 title, 3 the model, 4 count and 5
        // isRefreshing, as registered in executeBindings. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onDisplayNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAvatarFrameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onUserCoverChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelChange((UserAvatarBoxViewModel) object, fieldId);
            case 4 :
                return onVerifyTypeChange((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onRefreshingChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onDisplayNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayName, int fieldId) {
        // Only BR._all, the id an observable field reports when its value is set, marks the bit.
        // Any other field id returns false and leaves the flags unchanged. The same rule holds for
        // the five handlers below, including changes reported by the model itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarFrameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onUserCoverChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUserCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(UserAvatarBoxViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyTypeChange(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChange(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayName = null;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxViewModelAvatarImageGet = null;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxViewModelUserCoverGet = null;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxViewModelDisplayNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarImage = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelCountGet = 0;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        androidx.databinding.ObservableInt ViewModelCount = null;
        // When the model or one of its fields is null, the locals keep their defaults and these
        // reach the views: null text, count 0, not refreshing and no listener.
        UserAvatarBoxViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelIsRefreshing = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 = 0x40 | 0x8 | 0x1. A dirty value of 0x1 from description passes here, but 0x1
            // & 0x4a = 0, so the avatarImage branch below is skipped.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.description
                        ViewModelDisplayName = ViewModel.description;
                    }
                    // Re-registers slot 0 on the current description object, so a replaced field
                    // is watched and the old one is dropped. With no model, null is registered,
                    // which unregisters the slot.
                    updateRegistration(0, ViewModelDisplayName);


                if (ViewModelDisplayName != null) {
                    // read ViewModel.description.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelDisplayNameGet = ViewModelDisplayName.get();
                }
            }
            // The same read-and-register pattern repeats: 0x4a with slot 1 for avatarImage, 0x4c
            // with slot 2 for title, and 0x58 with slot 4 for count.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.avatarImage
                        ViewModelAvatarImage = ViewModel.avatarImage;
                    }
                    updateRegistration(1, ViewModelAvatarImage);


                if (ViewModelAvatarImage != null) {
                    // read ViewModel.avatarImage.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelAvatarImageGet = ViewModelAvatarImage.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.title;
                    }
                    updateRegistration(2, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelUserCoverGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.count
                        ViewModelCount = ViewModel.count;
                    }
                    updateRegistration(4, ViewModelCount);


                if (ViewModelCount != null) {
                    // read ViewModel.count.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelCountGet = ViewModelCount.get();
                }
            }
            // 0x48 has no observable bit. The listener is a plain field, so it is re-read only
            // after a full invalidate or a new model.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onRefreshListener
                        viewModelOnRefreshListener = ViewModel.onRefreshListener;
                    }
            }
            // 0x68 = 0x40 | 0x20 | 0x8, which covers isRefreshing in slot 5.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isRefreshing
                        ViewModelIsRefreshing = ViewModel.isRefreshing;
                    }
                    updateRegistration(5, ViewModelIsRefreshing);


                if (ViewModelIsRefreshing != null) {
                    // read ViewModel.isRefreshing.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet = ViewModelIsRefreshing.get();
                }
            }
        }
        // View writes come after all reads. Each write uses the same mask as its read, so a view
        // is touched only when its source may have changed.
        if ((dirtyFlags & 0x48L) != 0) {

            this.refreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.refreshLayout.setRefreshing(androidDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Count goes to bindStatusIcon, title text to bindRoundAsCircle and avatarImage text
            // to bindUserCoverFrame, all on the same avatar view.
            VerifyImageView.bindStatusIcon(this.avatarImg, androidDatabindingViewDataBindingSafeUnboxViewModelCountGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            VerifyImageView.bindRoundAsCircle(this.avatarImg, androidDatabindingViewDataBindingSafeUnboxViewModelUserCoverGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            VerifyImageView.bindUserCoverFrame(this.avatarImg, androidDatabindingViewDataBindingSafeUnboxViewModelAvatarImageGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // With no model, null text is passed through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, androidDatabindingViewDataBindingSafeUnboxViewModelDisplayNameGet);
        }
    }
}
