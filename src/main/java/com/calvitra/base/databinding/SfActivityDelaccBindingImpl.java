/*
 * Drives the delete-account tip screen from DelAccTipViewModel. setViewModel and the two
 * observable callbacks set bits in mDirtyFlags, and executeBindings takes those bits under the
 * lock and redoes only the views whose masks match. The agreed flag and the buttonBackground
 * drawable are watched in local slots 0 and 1. The three click listeners are read only on a full
 * invalidate or a new view model.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

/**
 * Binds sf_activity_delacc: the agreement box shows agreed and toggles it, the agreement title
 * opens the notice, and the confirm button takes buttonBackground and checks the conditions.
 */
public class SfActivityDelaccBindingImpl extends SfActivityDelaccBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back icon and the status bar are found by id; slots 3 to 5 are bound views that
        // mapBindings finds by tag.
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.mystatebar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    public SfActivityDelaccBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 back icon, 2 status bar, 3 agreement text, 4 checkbox and 5 confirm
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SfActivityDelaccBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for agreed and one for buttonBackground.
        super(bindingComponent, root, 2
            , (com.calvitra.ui.IconTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // tvAgreement is both a public field and a click target, so its tag is cleared like the
        // private bound views.
        this.tvAgreement.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass writes every bound view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which every mask in executeBindings
                // contains.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every flag write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the viewModel variable; any other id is refused with false.
        if (6 == variableId) {
            setViewModel((com.sf.login.DelAccTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.DelAccTipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new or null view model refreshes the checkbox, the
            // background and all three listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is agreed and 1 is
        // buttonBackground.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelButtonBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreed(androidx.databinding.ObservableBoolean ViewModelAgreed, int fieldId) {
        // Only a whole-value change, field id 0, dirties the checkbox; returning true asks the
        // base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelButtonBackground, int fieldId) {
        // Bit 0x2 dirties just the confirm button's background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together, so a change made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.login.DelAccTipViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelAgreed = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelButtonBackground = null;
        boolean viewModelAgreedChecked = false;
        android.graphics.drawable.Drawable viewModelButtonBackgroundBackground = null;
        android.view.View.OnClickListener viewModelCloseAccountClickListener = null;
        android.view.View.OnClickListener viewModelToggleClickListener = null;
        android.view.View.OnClickListener viewModelConfirmClickListener = null;

        // 0xd is 0x8 | 0x4 | 0x1. Example: toggling agreed sets 0x1, which passes here but gives 0
        // against 0xe and 0xc, so only setChecked runs.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.agreed
                    viewModelAgreed = viewModel.agreed;
                }
                // Moves the observer to the current agreed object; null, which comes from a
                // missing view model, unregisters the old one.
                updateRegistration(0, viewModelAgreed);
                if (viewModelAgreed != null) {
                    // Stays false when there is no agreed field, so the box is shown unchecked.
                    viewModelAgreedChecked = viewModelAgreed.get();
                }
        }
        // 0xe is 0x8 | 0x4 | 0x2, so a new drawable in buttonBackground redraws only the button.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonBackground
                    viewModelButtonBackground = viewModel.buttonBackground;
                }
                updateRegistration(1, viewModelButtonBackground);
                if (viewModelButtonBackground != null) {
                    viewModelButtonBackgroundBackground = viewModelButtonBackground.get();
                }
        }
        // 0xc is 0x8 | 0x4; the listeners are plain fields without change events, so they are
        // re-read only on a full invalidate or a new view model.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.closeAccountClickListener
                    viewModelCloseAccountClickListener = viewModel.closeAccountClickListener;
                    // read viewModel.toggleClickListener
                    viewModelToggleClickListener = viewModel.toggleClickListener;
                    // read viewModel.confirmClickListener
                    viewModelConfirmClickListener = viewModel.confirmClickListener;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The box is set from agreed only; a tap on it goes to toggleClickListener, which is
            // bound below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelAgreedChecked);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelButtonBackgroundBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, all three listeners are null here, so the agreement text,
            // checkbox and button lose their click handlers.
            this.tvAgreement.setOnClickListener(viewModelCloseAccountClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setOnClickListener(viewModelToggleClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView5.setOnClickListener(viewModelConfirmClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreed
        flag 1 (0x2L): viewModel.buttonBackground
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
