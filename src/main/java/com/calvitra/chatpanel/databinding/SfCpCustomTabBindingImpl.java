/*
 * Concrete binding for the custom tab layout that keeps the tab views in step with a
 * ChatBindingAdapters model through a bit mask of dirty flags. setStyle, invalidateAll and changes
 * to the model's observable height and background each set a bit and request a rebind;
 * executeBindings then snapshots and clears the mask under a lock and reapplies only the affected
 * values to secondImageView. The model's two observables occupy local slots 0 and 1, and
 * onFieldChange maps those slots back to their flags. Bits: 0x1 height, 0x2 background, 0x4 the
 * model itself, 0x8 a full refresh.
 */
package com.calvitra.chatpanel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.chat.span.BR;

public class SfCpCustomTabBindingImpl extends SfCpCustomTabBinding {

    /**
     * Both left null, so mapBindings has no included layouts and no id-only views to look up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Setting bit 0x4 makes both the height and background blocks run, because it lies in both
     * masks 0xd and 0xe.
     */
    @Override
    public void setStyle(@Nullable app.chatpanel.ChatBindingAdapters ViewModel) {
        this.mViewModel = ViewModel;
        // The mask is read and cleared in executeBindings under the same lock, so updates from
        // other threads are not lost.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public SfCpCustomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 2 is the number of views to collect, which sizes the bindings array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private SfCpCustomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The second 2 is the count of observable slots (height and background). Note bindings[1]
        // becomes firstImageView and bindings[0] becomes secondImageView.
        super(bindingComponent, roots[0]
            , 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initial mask with 0x8, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone already falls inside both masks 0xd
                // and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the height ObservableInt, 1 for
        // the background ObservableField.
        switch (localFieldId) {
            case 0 :
                return onValueChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onBackgroundChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onValueChanged(androidx.databinding.ObservableInt ViewModelValue, int fieldId) {
        // Calling set() on an ObservableInt or ObservableField reports BR._all, so only that id
        // marks the value dirty; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable; any other id leaves state alone and returns false.
        if (BR.viewModel == variableId) {
            setStyle((app.chatpanel.ChatBindingAdapters) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear in one locked step, so a change that arrives while binding sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelHeight = null;
        int viewModelValueGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        app.chatpanel.ChatBindingAdapters viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: setStyle sets 0x4, and 0x4 & 0xd is non-zero, so height is read; a height
            // change alone sets 0x1, and 0x1 & 0xe is 0, so the background block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.height;
                    }
                    // Moves the slot-0 listener to the current ObservableInt, or drops it when the
                    // model or its height is null.
                    updateRegistration(0, viewModelHeight);


                    // With no model or no height the value stays 0, and 0 is passed to both tab
                    // adapters below.
                    if (viewModelHeight != null) {
                        // read viewModel.height.get()
                        viewModelValueGet = viewModelHeight.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                    // Same re-registration for the background observable in slot 1.
                    updateRegistration(1, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing model or background gives null here, which clears the view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondImageView, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Height and margin are both driven by the same single int from viewModel.height.
            app.chatpanel.ChatBindingAdapters.setTabHeight(this.secondImageView, viewModelValueGet);
            app.chatpanel.ChatBindingAdapters.setTabMargin(this.secondImageView, viewModelValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.height
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
