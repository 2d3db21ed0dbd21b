/*
 * Concrete binding for the share footer item. It shows the view model's footerText in tvShareTip
 * and, based on the isNightMode flag, picks the text color of mboundView2, the backgrounds of
 * mboundView0 and mboundView3, and the visibility of mboundView1. Changes arrive through
 * setViewModel and through observer callbacks on three slots: 0 is the footer text field, 1 is the
 * night-mode boolean and 2 is the view model itself. Each change ORs a bit into bitField0 under a
 * lock. executeBindings later takes and clears those bits, re-reads and re-registers only the
 * inputs whose bits are set, and then writes the results to the views.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calvitra.braberio.R;

public class CnBrabeRioContentShareItemBindingImpl extends CnBrabeRioContentShareItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public CnBrabeRioContentShareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 5 views. Slots 0 to 3 are kept
        // privately as mboundView0 to mboundView3, and slot 4 becomes the public tvShareTip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CnBrabeRioContentShareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observed slots, matching the 0, 1 and 2 cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // This clears the tags of all five bound views. setRootTag then links this binding to the
        // root view so the binding can be retrieved from that view.
        this.tvShareTip.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before any
        // model is set.
        invalidateAll();
    }

    /**
     * This replaces the bits rather than ORing them, leaving only 0x8, the rebind-all bit. 0x8
     * lies inside both the 0xd and the 0xe masks, so both halves of executeBindings run.
     */
    public void invalidateAll() {
        synchronized(this) {
                bitField0 = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the 0x8 left by invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (bitField0 != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted: the same id that setViewModel reports to
        // notifyPropertyChanged. Other ids return false and change nothing. A value of another
        // type fails the cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.share.BrabeRioReaderShareFooterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.share.BrabeRioReaderShareFooterItemViewModel ViewModel) {
        // Observation in slot 2 moves to the new model, or is dropped for null, before the model
        // is stored. Later change events from this model then reach onViewModelChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model refreshes both the text and the night-mode
            // styling.
            bitField0 |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot number; each cast matches what was registered in that slot. Returning
        // true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onShareTipsChange((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onIsNightModeChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelChange((com.sf.ui.chat.novel.share.BrabeRioReaderShareFooterItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onShareTipsChange(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelShareTips, int fieldId) {
        // Only an event with field id 0 marks the slot dirty. Any other id returns false, so no
        // bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    bitField0 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsNightModeChange(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    bitField0 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.chat.novel.share.BrabeRioReaderShareFooterItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    bitField0 |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives while the
        // views are being written sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = bitField0;
            bitField0 = 0;
        }
        com.sf.ui.chat.novel.share.BrabeRioReaderShareFooterItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelShareTips = null;
        boolean viewModelIsNightModeGet = false;
        android.text.SpannableStringBuilder viewModelShareTipsGet = null;
        androidx.databinding.ObservableBoolean viewModelIsNightMode = null;
        int textColor = 0;
        int backgroundColor = 0;
        Drawable backgroundDrawable = null;
        int mboundView1Visibility = 0;

        // 0xf covers all four flag bits. 0xd (0x1|0x4|0x8) means footer text, view model or
        // rebind-all. 0xe (0x2|0x4|0x8) means night mode, view model or rebind-all. For example,
        // if only isNightMode changed, dirtyFlags is 0x2: 0xe & 0x2 is nonzero, so the styling is
        // recomputed, while 0xd & 0x2 is zero, so the text block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareTips
                        viewModelShareTips = viewModel.footerText;
                    }
                    // Slot 0 observes viewModel.footerText and is registered even when that is
                    // null, which drops any earlier observation. With no model or no field, the
                    // text stays null.
                    updateRegistration(0, viewModelShareTips);
                if (viewModelShareTips != null) {
                    // read viewModel.shareTips.get()
                    viewModelShareTipsGet = viewModelShareTips.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNightMode
                        viewModelIsNightMode = viewModel.isNightMode;
                    }
                    // Slot 1 follows the same pattern. With no model or no flag,
                    // viewModelIsNightModeGet stays false, so the day colors and drawable are
                    // chosen.
                    updateRegistration(1, viewModelIsNightMode);


                    if (viewModelIsNightMode != null) {
                        // read viewModel.isNightMode.get()
                        viewModelIsNightModeGet = viewModelIsNightMode.get();
                    }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsNightModeGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // Each lookup below picks the night resource when the flag is true and the day
                // resource otherwise. Only the resolved values, not the flag, are carried to the
                // view writes further down.
                if(viewModelIsNightModeGet) {
                        // read @color/color_DDDCDC
                        textColor = getColorFromResource(mboundView2, R.color.color_DDDCDC);
                } else {
                        // read @color/color_363636
                        textColor = getColorFromResource(mboundView2, R.color.color_363636);
                }
                if(viewModelIsNightModeGet) {
                        // read @color/night_bg_color
                        backgroundColor = getColorFromResource(mboundView0, R.color.night_bg_color);
                } else {
                        // read @color/color_F2F5F9
                        backgroundColor = getColorFromResource(mboundView0, R.color.color_F2F5F9);
                }
                if(viewModelIsNightModeGet) {
                        // read @drawable/shape_last_page_gray_bg_night
                        backgroundDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_last_page_gray_bg_night);
                } else {
                        // read @drawable/shape_last_page_gray_bg
                        backgroundDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_last_page_gray_bg);
                }



                // mboundView1 is shown only in night mode.
                if(viewModelIsNightModeGet) {
                        // read 0
                        mboundView1Visibility = View.VISIBLE;
                } else {
                        // read 8
                        mboundView1Visibility = View.GONE;
                }
            }
        }
        // The views are written only when an 0xe bit was set, so a text-only change leaves colors,
        // backgrounds and visibility untouched. Converters.convertColorToDrawable wraps the
        // background color in a ColorDrawable.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setTextColor(textColor);
            ViewBindingAdapter.setBackground(this.mboundView3, backgroundDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value clears the text. TextViewBindingAdapter.setText skips the write when
            // the new text matches the current text.
            TextViewBindingAdapter.setText(this.tvShareTip, viewModelShareTipsGet);
        }
    }
    // dirty flags: 0x1 shareTips, 0x2 isNightMode, 0x4 viewModel, 0x8 rebind all
    private  long bitField0 = -1L;
}
