/*
 * Keeps one report option row in step with its ReportOptionItemViewModel. Three observable slots
 * feed dirty bits: slot 0 is selectedState, slot 1 is name and slot 2 is the model itself.
 * setViewModel also sets the model bit directly. executeBindings takes and clears the bits, then
 * refreshes only what they cover: the marker background from selectedState, the title text from
 * name, and the row's click listener from the model.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class ReportOptionItemBindingImpl extends ReportOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both lookups are null because the constructor takes all three views, slots 0 to 2, from
        // tagged views that mapBindings fills in.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReportOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable slots (selectedState, name and the model),
        // separate from the view count of 3 passed to mapBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionSelectStatus.setTag(null);
        this.bookTitle.setTag(null);
        setRootTag(root);
        // Starts with every binding group dirty so the first pass fills the row even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, present in all three masks executeBindings tests (0xd, 0xc and
                // 0xe), so the background, the click listener and the text are all refreshed.
                mDirtyFlags = 0x8L;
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
        // Uses the same variable id 6 as the report screen binding; any other id returns false and
        // changes nothing.
        if (6 == variableId) {
            setViewModel((com.sf.ui.report.ReportOptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.report.ReportOptionItemViewModel ViewModel) {
        // Moves the property-change listener in slot 2 to the new model, or drops it for null,
        // before the model bit 0x4 marks every group dirty.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class to schedule a rebind; slots other than 0 to 2 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onOptionSelectedChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onOptionNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChange((com.sf.ui.report.ReportOptionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onOptionSelectedChange(androidx.databinding.ObservableBoolean ViewModelOptionSelected, int fieldId) {
        // Only fieldId 0, reported when the observable's value is set, marks bit 0; other ids
        // leave the row unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOptionNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelOptionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.report.ReportOptionItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change notification on the model (fieldId 0) refreshes the row;
        // per-property notifications from it are ignored.
        if (fieldId == 0) {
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
            // Reading and clearing under the lock means a change arriving mid-pass sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelOptionSelectStatusViewModelOptionSelectedBg = null;
        boolean viewModelOptionSelectedGet = false;
        android.view.View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelOptionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOptionName = null;
        com.sf.ui.report.ReportOptionItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelOptionSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 0, 2 and 3; toggling selectedState sets only 0x1, which passes here
            // but fails 0xc and 0xe, so just the marker background is replaced.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);


                    if (viewModelNotNull) {

                            // read viewModel.optionSelected
                            viewModelOptionSelected = viewModel.selectedState;
                    }
                    // Re-registers slot 0 each pass so the listener follows whichever
                    // ObservableBoolean the model holds now, or null when there is no model.
                    updateRegistration(0, viewModelOptionSelected);


                    // A missing model or field reads as false, so the marker gets the
                    // shape_blb_unchecked drawable, loaded through AppCompatResources with the
                    // marker view's own context.
                    if (viewModelOptionSelected != null) {
                        // read viewModel.optionSelected.get()
                        viewModelOptionSelectedGet = viewModelOptionSelected.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelOptionSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read AppCompatResources.getDrawable(optionSelectStatus.getContext(), viewModel.optionSelected.get() ? R.drawable.shape_blb_checked : R.drawable.shape_blb_unchecked)
                    viewModelOptionSelectStatusViewModelOptionSelectedBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(optionSelectStatus.getContext(), viewModelOptionSelectedGet ? R.drawable.shape_blb_checked : R.drawable.shape_blb_unchecked);
            }
            // The click listener is a plain field, so it is reread only when the model is replaced
            // or everything is invalidated (0xc); no model gives a null listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);


                    if (viewModelNotNull) {

                            // read viewModel.clickListener
                            viewModelClickListener = viewModel.clickListener;
                    }
            }
            // Mask 0xe is bits 1, 2 and 3; the name is read and its observable re-registered in
            // slot 1, with null text when the model or field is missing.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);


                    if (viewModelNotNull) {

                            // read viewModel.optionName
                            viewModelOptionName = viewModel.name;
                    }
                    updateRegistration(1, viewModelOptionName);


                    if (viewModelOptionName != null) {
                        // read viewModel.optionName.get()
                        viewModelOptionNameGet = viewModelOptionName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listener is set on the row's root layout rather than on the marker or the title,
            // and it is cleared when there is no model.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionSelectStatus, viewModelOptionSelectStatusViewModelOptionSelectedBg);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, viewModelOptionNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.optionSelected
        flag 1 (0x2L): viewModel.optionName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): AppCompatResources.getDrawable(optionSelectStatus.getContext(), viewModel.optionSelected.get() ? R.drawable.shape_blb_checked : R.drawable.shape_blb_unchecked)
        flag 5 (0x20L): AppCompatResources.getDrawable(optionSelectStatus.getContext(), viewModel.optionSelected.get() ? R.drawable.shape_blb_checked : R.drawable.shape_blb_unchecked)
    flag mapping end*/
}
