/*
 * Binds one row, made of a LinearLayout root, an image view and a text view, to a
 * PersonalHomePageMarkItemViewModel. Setting the view model, or a change in one of its observed
 * fields (subtitle, title, visible), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads only the values whose bits are set, and
 * pushes them to the views. Observer slots 0 to 3 stand for subtitle, title, the view model itself
 * and visible, and bit 0x10 means a full refresh. Every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class SfItemPersonalMarksLayoutBindingImpl extends SfItemPersonalMarksLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id,
        // so mapBindings collects just the three tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfItemPersonalMarksLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 gives an array whose slot 0 is the root LinearLayout, slot 1 the image and
        // slot 2 the text, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SfItemPersonalMarksLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots (0 to 3) that updateRegistration and onFieldChange
        // use below.
        super(bindingComponent, root, 4
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, once the references are
        // held in fields.
        this.itemImage.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind, so the views show the view model's values without a
        // manual call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is a bit no listener sets, and every mask in
                // executeBindings (0x15, 0x16, 0x14, 0x1c) contains it, so this one bit refreshes
                // all four bindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value or 0x10, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding takes; any other id returns false so the caller
        // knows nothing was applied.
        if (6 == variableId) {
            setViewModel((com.sf.ui.personal.PersonalHomePageMarkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.personal.PersonalHomePageMarkItemViewModel ViewModel) {
        // Moves the slot-2 listener to the new view model before it is stored, so its later change
        // notifications reach onChangeViewModel; passing null drops the old listener.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every mask in executeBindings, so a new view model re-reads every
            // field and rebinds every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; an unknown slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.ui.personal.PersonalHomePageMarkItemViewModel) object, fieldId);
            case 3 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
        // ObservableField and ObservableBoolean report a set with field id 0, the whole-object id;
        // other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.personal.PersonalHomePageMarkItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (id 0) from the view model marks it dirty;
        // notifications for a single property id are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoverGet = null;
        java.lang.String viewModelTitleGet = null;
        com.sf.ui.personal.PersonalHomePageMarkItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListener = null;
        int visibleGetVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCover = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean visible = null;
        boolean visibleGet = false;

        // 0x1f covers bits 0x1 to 0x10; when none is set no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only title changed, dirtyFlags is 0x2, this 0x15 test fails, and bindUrl
            // below is not called.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cover
                        viewModelCover = viewModel.subtitle;
                    }
                    // Registering even when viewModelCover is null drops any field held in slot 0
                    // from a previous view model, so that field no longer triggers rebinds.
                    updateRegistration(0, viewModelCover);


                    if (viewModelCover != null) {
                        // read ViewModel.cover.get()
                        viewModelCoverGet = viewModelCover.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
            // visible maps to VISIBLE or INVISIBLE, so a hidden image keeps its layout space; a
            // null view model or null field gives false and thus INVISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visible
                        visible = viewModel.visible;
                    }
                    updateRegistration(3, visible);


                    if (visible != null) {
                        // read ViewModel.visible.get()
                        visibleGet = visible.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(visibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read ViewModel.visible.get() ? View.VISIBLE : View.INVISIBLE
                    visibleGetVisibility = ((visibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for a visible change (0x8), a new view model (0x4) or a full refresh (0x10).
            this.itemImage.setVisibility(visibleGetVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when the view model or its subtitle field is null.
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.itemImage, viewModelCoverGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener goes on the root row, and a null view model clears it; clickListener is
            // a plain field with no observer, so replacing it on the same view model rebinds only
            // after a view-model change or a full refresh.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
