/*
 * Binds one avatar-box list item to its view model: the image URL is loaded into the avatar view,
 * and the active flag decides whether the box overlay shows and which background color the box
 * layout gets. Setting a view model, or a whole-object change on its image or active observable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears those
 * bits and updates only the views whose masks match. The bits are 0x1 for image, 0x2 for active,
 * 0x4 for the view model and 0x8 for a full invalidation.
 */
package com.calvitra.base.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.calvitra.base.R;

import app.base.BR;

public class UserAvatarBoxItemBindingImpl extends UserAvatarBoxItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views to slots 4 to 6 of the bindings array; slots 0 to 3, which the
        // constructor also reads, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTime, 4);
        sViewsWithIds.put(R.id.countdownView, 5);
        sViewsWithIds.put(R.id.tvTimeSuffix, 6);
    }
    /**
     * Root frame layout taken from slot 0; it is kept only so its tag can be cleared.
     */
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mContainer;
    /**
     * Overlay image from slot 2; its visibility follows the active flag.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mAvatarBox;

    public UserAvatarBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 7 has to cover the highest slot index, 6, used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserAvatarBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives registration slots 0 to 2, which hold the image
        // observable, the active observable and the view model.
        super(bindingComponent, root, 3
            , (cn.iwgang.countdownview.CountdownView) bindings[5]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tags that the layout used to mark these views for mapBindings, so the views
        // no longer carry them.
        this.avatar.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mAvatarBox = (android.widget.ImageView) bindings[2];
        this.mAvatarBox.setTag(null);
        this.boxLayout.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind, so the views show the current view model, or the defaults when
        // none is set, without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x8 alone matches both the 0xd and 0xe masks, so every
                // view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false to tell the caller
        // nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.UserAvatarBoxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.UserAvatarBoxItemViewModel ViewModel) {
        // Moves registration slot 2 to the new view model (null clears it) before storing it, so
        // changes to the old model no longer mark this binding dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the image observable that executeBindings registers, whatever the
                // handler's name says.
                return onChangeViewModelAvatarBoxUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.login.UserAvatarBoxItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarBoxUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarBoxUrl, int fieldId) {
        // Only a whole-object change sets bit 0x1; other property ids return false and trigger no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the active observable, which maps to bit 0x2.
     */
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the view model itself; its bit 0x4 matches both masks, so both views
     * refresh.
     */
    private boolean onChangeViewModel(com.sf.login.UserAvatarBoxItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so any change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ViewModel.active
        androidx.databinding.ObservableBoolean ViewModelActive = null;
        // field ViewModel.isSelected
        boolean ViewModelIsSelected = false;
        // field ViewModel
        com.sf.login.UserAvatarBoxItemViewModel ViewModel = mViewModel;
        // field ViewModel.image
        androidx.databinding.ObservableField<java.lang.String> ViewModelImage = null;
        // field ViewModel.image.get()
        java.lang.String ViewModelImageGet = null;
        // field boxLayoutAndroidColorViewModelIsSelectedColorRes0Colo
        int boxLayoutAndroidColorViewModelIsSelectedColorRes0Colo = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is image 0x1, view model 0x4 and full 0x8; a change to active alone (0x2)
            // skips reloading the image.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.image
                        ViewModelImage = ViewModel.image;
                    }
                    // Re-registers slot 0 on the current image observable; with no view model it
                    // passes null, which drops the old listener.
                    updateRegistration(0, ViewModelImage);


                    if (ViewModelImage != null) {
                        // read ViewModel.image.get()
                        ViewModelImageGet = ViewModelImage.get();
                    }
            }
            // Mask 0xe is active 0x2, view model 0x4 and full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.active
                        ViewModelActive = ViewModel.active;
                    }
                    updateRegistration(1, ViewModelActive);


                    if (ViewModelActive != null) {
                        // read ViewModel.isSelected
                        ViewModelIsSelected = ViewModelActive.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(ViewModelIsSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.isSelected ? @color/user_avatar_box_list_item_selected_bg : @color/user_avatar_box_list_item_normal_bg
                    boxLayoutAndroidColorViewModelIsSelectedColorRes0Colo = ViewModelIsSelected ? getColorFromResource(boxLayout, R.color.user_avatar_box_list_item_selected_bg) : getColorFromResource(boxLayout, R.color.user_avatar_box_list_item_normal_bg);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no image observable, the URL passed here is null.
            com.sf.login.UserInfoViewModel.loadFrescoUrl(this.avatar, ViewModelImageGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: active.get() true gives VISIBLE and the selected color; a null view model
            // or active observable leaves it false, giving INVISIBLE, which still keeps the box's
            // space, and the normal color.
            this.mAvatarBox.setVisibility(ViewModelIsSelected? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            // The color int is wrapped as a drawable because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boxLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(boxLayoutAndroidColorViewModelIsSelectedColorRes0Colo));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
