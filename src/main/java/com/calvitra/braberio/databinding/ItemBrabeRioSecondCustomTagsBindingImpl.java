/*
 * Keeps the custom-tag item views in step with a BrabeRioCusTagsItemViewModel by recording changed
 * inputs as bits in mDirtyFlags. setViewModel and the change handlers only set bits.
 * executeBindings later takes and clears the mask under the lock, then re-reads only the
 * observables whose bits are set and re-registers listeners on them. It then writes the tag text,
 * the subtitle text, the tag color and the flag visibility. The model and its tagText, subTitle
 * and isStandard fields are listened to under local slots 2, 0, 1 and 3.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.BR;
import com.calvitra.braberio.R;

public class ItemBrabeRioSecondCustomTagsBindingImpl extends ItemBrabeRioSecondCustomTagsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rlt_frist_row is mapped by id, at index 4, because no expression writes to it; the
        // four bound views at indices 0 to 3 are located through their binding tags.
        sViewsWithIds.put(R.id.rlt_frist_row, 4);
    }

    public ItemBrabeRioSecondCustomTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, indices 0 to 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBrabeRioSecondCustomTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, shared by updateRegistration and
        // onFieldChange; index 0 is the root and becomes itemLayout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were needed only so mapBindings could find these views; clearing them
        // leaves each view's tag free.
        this.flagImage.setTag(null);
        this.itemLayout.setTag(null);
        this.tvInstro.setTag(null);
        this.tvTagname.setTag(null);
        // Stores this binding on the root so a later lookup of that view returns this instance
        // instead of creating a new one.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough, because each block test in executeBindings (0x15,
                // 0x16, 0x1c) includes it; assigning instead of OR-ing drops bits it already
                // covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true for any set bit, including the all-ones start value of the field before
     * invalidateAll replaces it.
     */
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
        // 6 is the viewModel variable id, the same value passed to notifyPropertyChanged. Any
        // other id returns false, and a non-null value of another type makes the cast throw
        // ClassCastException.
        if (6 == variableId) {
            setViewModel((com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel ViewModel) {
        // Moves the slot-2 listener to the new model, so changes on a replaced model stop dirtying
        // this binding; a null model only drops the listener.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns all three view groups, which also re-registers the new model's
            // tagText, subTitle and isStandard fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame are merged into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the binding is dirty so it schedules a rebind. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExpandTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelIsStandard((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTagName(androidx.databinding.ObservableField<java.lang.String> ViewModelTagName, int fieldId) {
        // Only a change reported with BR._all sets bit 0x1; any other field id returns false and
        // causes no rebind. The three handlers below follow the same rule with bits 0x2, 0x4 and
        // 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpandTips(androidx.databinding.ObservableField<java.lang.String> ViewModelExpandTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStandard(androidx.databinding.ObservableBoolean ViewModelIsStandard, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshotting and clearing under the lock means changes that arrive while views are being
        // written set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelIsStandardViewGONEViewVISIBLE = 0;
        int ViewModelIsStandardTvTagnameAndroidColorColor139EFFTvTagnameAndroidColorColor181818 = 0;
        java.lang.String ViewModeltagName = null;
        androidx.databinding.ObservableBoolean ViewModelIsStandard = null;
        java.lang.String ViewModelexpandTips = null;
        // Read once into a local so the whole pass uses one model, even if setViewModel runs
        // meanwhile.
        com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel ViewModel = mViewModel;
        boolean ViewModelIsStandardGet = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModeltagName1 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelexpandTips1 = null;

        // 0x1f covers all five input bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is tagText 0x1, model 0x4 and all 0x10. For example, after setViewModel only
            // 0x4 is set; 0x4 & 0x15 is non-zero, so tagText is fetched from the new model.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.tagName
                        ViewModeltagName1 = ViewModel.tagText;
                    }
                    // Runs even with a null field so slot 0 stops listening to the previous
                    // model's field; the text then stays null.
                    updateRegistration(0, ViewModeltagName1);


                    if (ViewModeltagName1 != null) {
                        // read ViewModel.tagName.get()
                        ViewModeltagName = ViewModeltagName1.get();
                    }
            }
            // 0x16 is subTitle 0x2, model 0x4 and all 0x10, so a tagText-only change (0x1) skips
            // this block and leaves tvInstro alone.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.expandTips
                        ViewModelexpandTips1 = ViewModel.subTitle;
                    }
                    updateRegistration(1, ViewModelexpandTips1);


                    if (ViewModelexpandTips1 != null) {
                        // read ViewModel.expandTips.get()
                        ViewModelexpandTips = ViewModelexpandTips1.get();
                    }
            }
            // 0x1c is isStandard 0x8, model 0x4 and all 0x10; with a null model or null field, the
            // value stays false, giving GONE and color_181818.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.isStandard
                        ViewModelIsStandard = ViewModel.isStandard;
                    }
                    updateRegistration(3, ViewModelIsStandard);


                    if (ViewModelIsStandard != null) {
                        // read ViewModel.isStandard.get()
                        ViewModelIsStandardGet = ViewModelIsStandard.get();
                    }
                // The extra bits 0x40 and 0x100, or 0x20 and 0x80, record which result of
                // isStandard was chosen; they go only into the local copy, not into mDirtyFlags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelIsStandardGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.isStandard.get() ? @color/color_139EFF : @color/color_181818
                    ViewModelIsStandardTvTagnameAndroidColorColor139EFFTvTagnameAndroidColorColor181818 = ViewModelIsStandardGet ? getColorFromResource(tvTagname, R.color.color_139EFF) : getColorFromResource(tvTagname, R.color.color_181818);
                    // read ViewModel.isStandard.get() ? View.VISIBLE : View.GONE
                    ViewModelIsStandardViewGONEViewVISIBLE = ViewModelIsStandardGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Written only under the mask that computed them, because both locals start at 0, which is
        // View.VISIBLE and a fully transparent color.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.flagImage.setVisibility(ViewModelIsStandardViewGONEViewVISIBLE);
            this.tvTagname.setTextColor(ViewModelIsStandardTvTagnameAndroidColorColor139EFFTvTagnameAndroidColorColor181818);
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
        // so reruns caused by 0x4 or 0x10 are cheap.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstro, ViewModelexpandTips);
        }
        // tvTagname gets its text here and its color above from different bits, so a tagText-only
        // change updates the text but not the color.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagname, ViewModeltagName);
        }
    }
    // dirty bits: 0x1 tagName, 0x2 expandTips, 0x4 viewModel, 0x8 isStandard, 0x10 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
