/*
 * Keeps one search-tag row in step with its SearchTagContentsItemViewModel by watching the view
 * model and five of its observable fields. Each change is recorded as a bit in mDirtyFlags, and
 * executeBindings applies only the view updates those bits cover. setViewModel and the onChange
 * handlers set bits and request a rebind. executeBindings takes and clears the bits under the
 * object lock, re-registers listeners on the current observable fields, reads their values, and
 * writes text, visibility, colour and the click listener. Bits 0x40 (invalidate all) and 0x20
 * (view model replaced) are part of every mask, so either one refreshes all bound outputs.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfSearchTagContentsItemBindingImpl extends SfSearchTagContentsItemBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra views to look up by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout of the row, which receives the view model's click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills an array of five views from root. The private constructor reads index 0 as
     * the root layout, 1 as tagName, 2 as isStandardIcon, 3 as belongParentTag and 4 as
     * tagNovelsNum.
     */
    public SfSearchTagContentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfSearchTagContentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the view tags that mapBindings used to locate the views, now that the references
        // are held in fields.
        this.belongParentTag.setTag(null);
        this.isStandardIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagName.setTag(null);
        this.tagNovelsNum.setTag(null);
        // Associates this binding with root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Starts with only 0x40 set, replacing the all-ones initial value, so the first
        // executeBindings runs every branch even before a view model exists.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing, which drops any other pending bits. Nothing is lost, because
     * every mask tested in executeBindings includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings resets the flags to 0.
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

    /**
     * Returns false for any id other than 6, the viewModel variable, so the caller learns the
     * variable was not applied. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.search.SearchTagContentsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.search.SearchTagContentsItemViewModel ViewModel) {
        // Moves the slot-5 listener from the previous view model to this one, so this one's
        // notifications arrive in onFieldChange with localFieldId 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks every bound output for refresh. The lock keeps this write from
            // interleaving with executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x20L;
        }
        // 6 is the id of the viewModel variable
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when a watched observable notifies. localFieldId is the slot given to
     * updateRegistration: 0 parentTagName, 1 workCountText, 2 isStandard, 3 hasParentTag, 4
     * tagName, 5 the view model. Returns true only when a dirty bit was set, which tells the base
     * class a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTagInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStandardTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasParent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.sf.ui.search.SearchTagContentsItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a whole-value change carries, sets bit 0x1. Any other property id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelParentName(androidx.databinding.ObservableField<java.lang.String> ViewModelParentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelTagInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStandardTag(androidx.databinding.ObservableBoolean ViewModelIsStandardTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasParent(androidx.databinding.ObservableBoolean ViewModelHasParent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagName(androidx.databinding.ObservableField<java.lang.String> ViewModelTagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) from the view model marks 0x20. Notifications
     * for single properties of the view model return false and leave the row unchanged.
     */
    private boolean onChangeViewModel(com.sf.ui.search.SearchTagContentsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen inside the lock. A change that arrives while the views are
        // being updated sets new bits and is handled on the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a field is null: text is null and booleans
        // are false, so visibilities become GONE and the tag name colour becomes color_AD730F.
        java.lang.String viewModelParentNameGet = null;
        java.lang.String viewModelTagNameGet = null;
        int viewModelHasParentViewVISIBLEViewGONE = 0;
        com.sf.ui.search.SearchTagContentsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTagInfoGet = null;
        boolean viewModelHasParentGet = false;
        android.view.View.OnClickListener viewModelItemClickListener = null;
        int viewModelHasParentTagNameTextColor = 0;
        boolean viewModelIsStandardTagGet = false;
        androidx.databinding.ObservableBoolean viewModelIsStandardTag = null;
        androidx.databinding.ObservableBoolean viewModelHasParent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelParentName = null;
        int viewModelIsStandardTagIsStandardIconVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagName = null;

        // 0x7f covers the six change bits plus invalidate-all. Each branch below uses the same
        // mask as its apply block, so values are read only for outputs that will be written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The click listener depends only on the view model reference, so it is reread only
            // when the view model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClickListener
                        viewModelItemClickListener = viewModel.itemClickListener;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parentName
                        viewModelParentName = viewModel.parentTagName;
                    }
                    // Re-registers slot 0 on whichever field the current view model holds, or
                    // clears the slot when it is null, so later edits to parentTagName reach
                    // onChangeViewModelParentName.
                    updateRegistration(0, viewModelParentName);


                    if (viewModelParentName != null) {
                        // read viewModel.parentName.get()
                        viewModelParentNameGet = viewModelParentName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagInfo
                        viewModelTagInfo = viewModel.workCountText;
                    }
                    updateRegistration(1, viewModelTagInfo);


                    if (viewModelTagInfo != null) {
                        // read viewModel.tagInfo.get()
                        viewModelTagInfoGet = viewModelTagInfo.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStandardTag
                        viewModelIsStandardTag = viewModel.isStandard;
                    }
                    updateRegistration(2, viewModelIsStandardTag);


                    if (viewModelIsStandardTag != null) {
                        // read viewModel.isStandardTag.get()
                        viewModelIsStandardTagGet = viewModelIsStandardTag.get();
                    }
                // Worked case: isStandard true makes the icon VISIBLE, while false or a null field
                // makes it GONE.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsStandardTagGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isStandardTag.get() ? View.VISIBLE : View.GONE
                    viewModelIsStandardTagIsStandardIconVISIBLEViewGONE = ((viewModelIsStandardTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasParent
                        viewModelHasParent = viewModel.hasParentTag;
                    }
                    updateRegistration(3, viewModelHasParent);


                    if (viewModelHasParent != null) {
                        // read viewModel.hasParent.get()
                        viewModelHasParentGet = viewModelHasParent.get();
                    }
                // Worked case: hasParentTag true gives belongParentTag VISIBLE and a tagName
                // colour of color_181818. False or null gives GONE and color_AD730F. Both colours
                // are resolved from tagName's resources.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelHasParentGet) {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.hasParent.get() ? View.VISIBLE : View.GONE
                    viewModelHasParentViewVISIBLEViewGONE = ((viewModelHasParentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasParent.get() ? R.color.color_181818 : R.color.color_AD730F
                    viewModelHasParentTagNameTextColor = ((viewModelHasParentGet) ? (getColorFromResource(tagName, R.color.color_181818)) : (getColorFromResource(tagName, R.color.color_AD730F)));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagName
                        viewModelTagName = viewModel.tagName;
                    }
                    updateRegistration(4, viewModelTagName);


                    if (viewModelTagName != null) {
                        // read viewModel.tagName.get()
                        viewModelTagNameGet = viewModelTagName.get();
                    }
            }
        }
        // Apply phase: each block writes its views only when its mask meets the snapshot. For
        // example, a change to the tagName field alone sets 0x10, which matches only 0x70, so only
        // the tagName text is rewritten.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.belongParentTag, viewModelParentNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.belongParentTag.setVisibility(viewModelHasParentViewVISIBLEViewGONE);
            this.tagName.setTextColor(viewModelHasParentTagNameTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.isStandardIcon.setVisibility(viewModelIsStandardTagIsStandardIconVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null view model passes a null listener, removing any earlier listener from the row
            // root.
            this.mboundView0.setOnClickListener(viewModelItemClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, viewModelTagNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagNovelsNum, viewModelTagInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        0x1L: viewModel.parentName
        0x2L: viewModel.tagInfo
        0x4L: viewModel.isStandardTag
        0x8L: viewModel.hasParent
        0x10L: viewModel.tagName
        0x20L: viewModel
        0x40L: invalidate all
        0x80L / 0x100L: viewModel.hasParent false / true, visibility
        0x200L / 0x400L: viewModel.hasParent false / true, text color
        0x800L / 0x1000L: viewModel.isStandardTag false / true, visibility
    flag mapping end*/
}
