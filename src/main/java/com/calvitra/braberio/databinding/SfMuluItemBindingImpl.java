/*
 * Binds one list row, a RelativeLayout root holding a CheckBox and two TextViews, to a
 * MuluItemViewModel and keeps those views in step with the view model's observable fields. Each
 * observed field sits in a numbered listener slot (0 to 8). When a slot reports a change, it sets
 * its own bit in mDirtyFlags; setViewModel sets the view-model bit, and invalidateAll sets a bit
 * that covers everything. requestRebind then leads to executeBindings, which takes and clears the
 * flags under the object lock, re-reads only the groups whose mask matches, re-registers their
 * listeners and pushes the values onto the views. Every read and write of the flags is
 * synchronized on this binding, so callbacks from other threads can add bits while a bind pass
 * runs.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Listener slots map to view-model fields as follows: 0 textColor, 1 statusText, 2 leftMargin, 3
 * statusColor, 4 titleColor, 5 expandable, 6 title, 7 selected, and 8 the view model itself. The
 * slot number is also the bit index used in mDirtyFlags.
 */
public class SfMuluItemBindingImpl extends SfMuluItemBinding  {

    /**
     * There are no included layouts and no id-only views, so both lookup tables stay null and
     * mapBindings locates the bound views by their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The row's root view is held here because the base class exposes only the three child views;
     * it receives the background color and the click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfMuluItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array. Index 0 is the root
        // RelativeLayout, 1 the CheckBox, and 2 and 3 the two TextViews, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfMuluItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of listener slots, one for each case in onFieldChange (0 through 8).
        super(bindingComponent, root, 9
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that let mapBindings find these views are cleared once the references are held,
        // which leaves each view's tag free for other use.
        this.itemCheckBox.setTag(null);
        this.itemCacheView.setTag(null);
        this.itemTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets the binding be found again from the root view. invalidateAll then marks
        // everything dirty, so the first bind pass fills every view even when no view model is
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them, because 0x200 alone is enough:
        // every group mask in executeBindings includes it. It also overwrites the all-ones
        // starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The rebind is scheduled rather than run now, so several invalidations close together
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the check uses the same lock the
        // writers use.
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
        // 6 is the binding id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.viewmodel.MuluItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 6 returns false, telling the caller that the variable does not
            // belong to this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.viewmodel.MuluItemViewModel ViewModel) {
        // This moves the slot-8 listener from the previous view model to the new one, or just
        // removes it when the argument is null, so notifications from the old object no longer
        // mark this binding dirty.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every group mask, so replacing the view model forces all eight
            // values and the click listener to be read again on the next pass.
            mDirtyFlags |= 0x100L;
        }
        // This tells anything observing this binding that its view-model property, id 6, has
        // changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Change callbacks are routed by listener slot. The slot numbers must match the
        // updateRegistration calls in executeBindings, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleColorChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onTipChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleLeftPaddingChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onTipColorChange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onBgColorChange((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onIsShowCheckChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onIsSelectedChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onViewModelChange((com.sf.viewmodel.MuluItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern. Only fieldId 0, which an observable reports
     * when its whole value changes, sets the slot's bit and returns true so that a rebind follows;
     * any other property id is ignored.
     */
    private boolean onTitleColorChange(androidx.databinding.ObservableInt ViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleLeftPaddingChange(androidx.databinding.ObservableInt ViewModelTitleLeftPading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipColorChange(androidx.databinding.ObservableInt ViewModelTipColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBgColorChange(androidx.databinding.ObservableInt ViewModelBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsShowCheckChange(androidx.databinding.ObservableBoolean ViewModelIsShowcheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsSelectedChange(androidx.databinding.ObservableBoolean ViewModelIsSeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the view model sets 0x100 and so marks every group dirty,
     * exactly as setViewModel does. Notifications for individual property ids are dropped.
     */
    private boolean onViewModelChange(com.sf.viewmodel.MuluItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change that arrives while the
        // views are being updated sets a fresh bit and schedules another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model or one of its fields is null: 0 for
        // ints, null for strings and the listener, and false for booleans.
        int viewModelTitleColorGet = 0;
        java.lang.String viewModelTipGet = null;
        int viewModelTitleLeftPadingGet = 0;
        int viewModelTipColorGet = 0;
        int viewModelBgColorGet = 0;
        int viewModelIsShowcheckVisibility = 0;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelIsSeletedGet = false;
        android.view.View.OnClickListener viewModelClickListener = null;
        // The view model is read once into a local, so every group in this pass works from the
        // same object even if setViewModel runs meanwhile.
        com.sf.viewmodel.MuluItemViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0 to 9, which includes every bit a callback, setViewModel or
        // invalidateAll can set, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each group mask is the field's own bit plus 0x100 and 0x200. For example, a
            // text-color change on its own gives dirtyFlags 0x1. 0x1 & 0x301 is non-zero while
            // every other mask misses, so only this field is read and only itemTextView's text
            // color is set.
            if ((dirtyFlags & 0x301L) != 0) {
                    androidx.databinding.ObservableInt viewModelTitleColor = null;
                    if (viewModel != null) {
                        viewModelTitleColor = viewModel.textColor;
                    }
                    // Registering on every read keeps slot 0 attached to the observable the view
                    // model currently holds; if that is now a different ObservableInt or null, the
                    // old listener is dropped.
                    updateRegistration(0, viewModelTitleColor);

                    if (viewModelTitleColor != null) {
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTip = null;
                    if (viewModel != null) {
                        viewModelTip = viewModel.statusText;
                    }
                    updateRegistration(1, viewModelTip);

                    if (viewModelTip != null) {
                        viewModelTipGet = viewModelTip.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.databinding.ObservableInt viewModelTitleLeftPading = null;
                    if (viewModel != null) {
                        viewModelTitleLeftPading = viewModel.leftMargin;
                    }
                    updateRegistration(2, viewModelTitleLeftPading);

                    if (viewModelTitleLeftPading != null) {
                        viewModelTitleLeftPadingGet = viewModelTitleLeftPading.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    androidx.databinding.ObservableInt viewModelTipColor = null;
                    if (viewModel != null) {
                        viewModelTipColor = viewModel.statusColor;
                    }
                    updateRegistration(3, viewModelTipColor);

                    if (viewModelTipColor != null) {
                        viewModelTipColorGet = viewModelTipColor.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    androidx.databinding.ObservableInt viewModelBgColor = null;
                    if (viewModel != null) {
                        viewModelBgColor = viewModel.titleColor;
                    }
                    updateRegistration(4, viewModelBgColor);

                    if (viewModelBgColor != null) {
                        viewModelBgColorGet = viewModelBgColor.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsShowcheck = null;
                    boolean viewModelIsShowcheckGet = false;
                    if (viewModel != null) {
                        viewModelIsShowcheck = viewModel.expandable;
                    }
                    updateRegistration(5, viewModelIsShowcheck);

                    if (viewModelIsShowcheck != null) {
                        viewModelIsShowcheckGet = viewModelIsShowcheck.get();
                    }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelIsShowcheckGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // A false or missing flag gives GONE rather than INVISIBLE, so a hidden check
                    // box takes no space in the row.
                    viewModelIsShowcheckVisibility = ((viewModelIsShowcheckGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(6, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsSeleted = null;
                    if (viewModel != null) {
                        viewModelIsSeleted = viewModel.selected;
                    }
                    updateRegistration(7, viewModelIsSeleted);

                    if (viewModelIsSeleted != null) {
                        viewModelIsSeletedGet = viewModelIsSeleted.get();
                    }
            }
            // clickListener is read as a plain reference with no listener slot. A new value
            // assigned to it on the same view model therefore reaches the root view only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
        }
        // In the apply phase, each view is touched only when its group bit is set, using the
        // values read above.
        if ((dirtyFlags & 0x380L) != 0) {
            // The adapter calls setChecked only when the state differs, so rebinding an unchanged
            // row does not fire the check box's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemCheckBox, viewModelIsSeletedGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // With a null view model this sets GONE, because the boolean keeps its default of
            // false.
            this.itemCheckBox.setVisibility(viewModelIsShowcheckVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.itemCacheView.setTextColor(viewModelTipColorGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCacheView, viewModelTipGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The value read from leftMargin is applied as the text view's left padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.itemTextView, viewModelTitleLeftPadingGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.itemTextView.setTextColor(viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTextView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The int read from titleColor is wrapped in a ColorDrawable and set as the root's
            // background; with no view model the color is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBgColorGet));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // With no view model this passes null, which removes the root's click listener.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.titleColor
        flag 1 (0x2L): ViewModel.tip
        flag 2 (0x4L): ViewModel.titleLeftPading
        flag 3 (0x8L): ViewModel.tipColor
        flag 4 (0x10L): ViewModel.bgColor
        flag 5 (0x20L): ViewModel.isShowcheck
        flag 6 (0x40L): ViewModel.title
        flag 7 (0x80L): ViewModel.isSeleted
        flag 8 (0x100L): ViewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): ViewModel.isShowcheck.get() is false
        flag 11 (0x800L): ViewModel.isShowcheck.get() is true
    flag mapping end*/
}
