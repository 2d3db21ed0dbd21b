/*
 * Implements the update-version dialog binding on a bitmask of pending changes. It observes two
 * things: slot 0 is the model's isNightMode ObservableBoolean, and slot 1 is the view model
 * itself. setViewModel, change callbacks and invalidateAll set bits and schedule a rebind.
 * executeBindings takes and clears the mask under lock. It then picks the content background from
 * the night-mode value and wires the cancel and confirm listeners onto the text and image views.
 * Each part is reapplied only when the bits it depends on are set.
 */
package com.calvitra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.BR;

public class SfDialogUpdateVersionBindingImpl extends SfDialogUpdateVersionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views bound by expressions but not exposed on the public class are held privately here; slot
     * 2 gets the cancel listener and slot 3 the confirm listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public SfDialogUpdateVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in the array of 4: 0 is rootLayout, 1 is contentLayout, 2 is the TextView, 3 is
        // the ImageView. With no id map, all of them are found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfDialogUpdateVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, used for isNightMode and the view model.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.contentLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-refresh bit, which is included in both the 0x7 and
                // 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.UpdateVersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.UpdateVersionViewModel ViewModel) {
        // Watches the view model in slot 1; the isNightMode field is registered separately in slot
        // 0 during executeBindings.
        updateRegistration(1, (androidx.databinding.Observable) ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports the night-mode flag and slot 1 the view model. Each sets its own bit only
        // on whole-object changes (BR._all).
        switch (localFieldId) {
            case 0 :
                return onNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((com.sf.login.UpdateVersionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onNightMode(androidx.databinding.ObservableBoolean NightMode, int fieldId) {
        // ObservableBoolean.set reports BR._all. A toggle therefore sets 0x1, which the next
        // executeBindings picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.login.UpdateVersionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.login.UpdateVersionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean NightMode = null;
        android.view.View.OnClickListener viewModelCancelClickListener3 = null;
        android.view.View.OnClickListener viewModelConfirmClickListener5 = null;
        boolean isNightModeGet2 = false;
        android.graphics.drawable.Drawable viewModelIsNightModeDrawable = null;

        // Any of the three bits can change the background, so any of them triggers a re-read of
        // the night-mode flag.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNightMode
                    NightMode = viewModel.isNightMode;
                }
                // Re-registering on each pass moves the listener to whatever ObservableBoolean the
                // current model holds. When the model or its field is null, the registration is
                // dropped.
                updateRegistration(0, NightMode);

                if (NightMode != null) {
                    // read viewModel.isNightMode.get()
                    isNightModeGet2 = NightMode.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isNightModeGet2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isNightMode.get() ? @drawable/shape_base_181818_round_30px : @drawable/shape_base_white_round_30px
                int viewModelIsNightModeDrawableRes = isNightModeGet2 ? com.calvitra.base.R.drawable.shape_base_181818_round_30px : com.calvitra.base.R.drawable.shape_base_white_round_30px;
            // Example: a true flag gives the 181818 shape and a false flag gives the white one; a
            // null model leaves the flag false and so gets white. The drawable is loaded with
            // contentLayout's context.
            viewModelIsNightModeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.getContext(), viewModelIsNightModeDrawableRes);
        }
        // The listeners depend only on the model and the full-refresh bit. A bare night-mode
        // toggle (0x1 & 0x6 == 0) leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.cancelClickListener
                viewModelCancelClickListener3 = viewModel.cancelClickListener;
                // read viewModel.confirmClickListener
                viewModelConfirmClickListener5 = viewModel.confirmClickListener;
            }

            this.mboundView2.setOnClickListener(viewModelCancelClickListener3);
            this.mboundView3.setOnClickListener(viewModelConfirmClickListener5);
        }
        // This uses the same 0x7 mask that computed the drawable, so the background is set only
        // when a fresh value has been read.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, viewModelIsNightModeDrawable);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNightMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isNightMode.get() ? @drawable/shape_base_181818_round_30px : @drawable/shape_base_white_round_30px
        flag 4 (0x10L): viewModel.isNightMode.get() ? @drawable/shape_base_181818_round_30px : @drawable/shape_base_white_round_30px
    flag mapping end*/
}
