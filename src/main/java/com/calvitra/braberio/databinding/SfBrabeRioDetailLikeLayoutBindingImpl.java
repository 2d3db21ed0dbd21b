/*
 * Binds a like-section layout to a view model so that one observable night-mode flag drives four
 * colors: the title text color and the backgrounds of the root layout and two plain views. A
 * setter or an observable change ORs a bit into mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits, reads isNightMode from the current
 * view model, registers it for change events, and writes the colors. Bit 0x1 marks the night-mode
 * observable, 0x2 the view model and 0x4 a full invalidation.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calvitra.braberio.R;

public class SfBrabeRioDetailLikeLayoutBindingImpl extends SfBrabeRioDetailLikeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only like_view is found by its resource id; mapBindings puts it in slot 4 of the
        // five-slot array, and the private constructor casts that slot to the like view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.like_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public SfBrabeRioDetailLikeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDetailLikeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved: id 0 for the view model's isNightMode and id 1
        // for the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.calvitra.ui.LikeCycleViewNew) bindings[4]
            );
        this.mIntrestTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the colors are applied even before any view model is set; with
        // no view model, each choice takes its false branch resource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every mask test in
                // executeBindings. It also replaces the all-ones starting value of mDirtyFlags.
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
        // Variable id 6 is the only one accepted and is routed to setViewModel; any other id
        // returns false, so the caller knows the value was not taken.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailLikeNovelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailLikeNovelItemViewModel ViewModel) {
        // Moves the slot 1 listener to the new view model, or drops it for null, before storing
        // the reference, so events from a replaced view model no longer mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailLikeNovelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        // Only field id 0, the whole-object change, sets bit 0x1; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.chat.novel.detail.BrabeRioDetailLikeNovelItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
        // Bits are copied and cleared under the lock, so a change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNightModeGet = false;
        com.sf.ui.chat.novel.detail.BrabeRioDetailLikeNovelItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNightMode = null;
        int mIntrestTitleColorDDDCDCColorNovelDetailNormalTextColor = 0;
        int mboundView0ViewColorWhiteColor0C0C0C = 0;
        int mboundView2Color2C2C2EColorCatoryColor = 0;
        int mboundView3Color2C2C2EColorCatoryColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNightMode
                    viewModelIsNightMode = viewModel.isNightMode;
                }
                // Registration runs on every pass, even with a null observable, so the listener
                // always follows whichever isNightMode instance the current view model holds.
                updateRegistration(0, viewModelIsNightMode);

                if (viewModelIsNightMode != null) {
                    // A null view model or a null observable leaves isNightModeGet false, so the
                    // false branch of every color choice below is taken.
                    isNightModeGet = viewModelIsNightMode.get();
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    if (isNightModeGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                        if (isNightModeGet) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                }

                // read isNightMode ? @color/color_DDDCDC : @color/novel_detail_normal_text_color
                mIntrestTitleColorDDDCDCColorNovelDetailNormalTextColor = isNightModeGet ? getColorFromResource(mIntrestTitle, R.color.color_DDDCDC) : getColorFromResource(mIntrestTitle, R.color.novel_detail_normal_text_color);
                // read isNightMode ? @color/color_0C0C0C : @color/white
                mboundView0ViewColorWhiteColor0C0C0C = isNightModeGet ? getColorFromResource(mboundView0, R.color.color_0C0C0C) : getColorFromResource(mboundView0, R.color.white);
                // read isNightMode ? @color/color_2C2C2E : @color/catory_color
                mboundView2Color2C2C2EColorCatoryColor = isNightModeGet ? getColorFromResource(mboundView2, R.color.color_2C2C2E) : getColorFromResource(mboundView2, R.color.catory_color);
                // read isNightMode ? @color/color_2C2C2E : @color/catory_color
                mboundView3Color2C2C2EColorCatoryColor = isNightModeGet ? getColorFromResource(mboundView3, R.color.color_2C2C2E) : getColorFromResource(mboundView3, R.color.catory_color);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All four writes share one mask, so a change to either source reapplies every color.
            // For example, a night-mode flip from false to true sets bit 0x1 and moves each view
            // to the resource picked by the true branch.
            this.mIntrestTitle.setTextColor(mIntrestTitleColorDDDCDCColorNovelDetailNormalTextColor);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0ViewColorWhiteColor0C0C0C));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(mboundView2Color2C2C2EColorCatoryColor));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(mboundView3Color2C2C2EColorCatoryColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
