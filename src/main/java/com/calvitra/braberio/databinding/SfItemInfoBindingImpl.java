/*
 * Binds an InfoItemViewModel to a row: its title string goes to the first TextView, its content
 * string to the second, and its click listener to the RelativeLayout root. Setters and change
 * callbacks set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings takes and
 * clears the bits and updates only the affected views. The observer slots are title 0, view model
 * 1 and content 2, and each rebind points slots 0 and 2 at the current view model's fields.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class SfItemInfoBindingImpl extends SfItemInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills the three slots from tagged views only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SfItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SfItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore writes all three views, with null values if no view
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests (0xb, 0xa, 0xe), so it replaces
                // any pending bits without losing work.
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
        // 6 is the only variable id this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (6 == variableId) {
            setViewModel((com.sf.ui.info.InfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.info.InfoItemViewModel ViewModel) {
        // Observing the view model in slot 1 makes its whole-object change events set bit 0x2
        // through onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the view model property changed, before the views
        // themselves are rebound.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return from any branch asks for a rebind; an unknown slot or a field id other
        // than 0 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.info.InfoItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelInfoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.info.InfoItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelInfoValue, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change during binding sets new bits and triggers
            // another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.sf.ui.info.InfoItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // If only content changed (0x4), then 0x4 & 0xb is 0 and the title is skipped, 0x4
                // & 0xa is 0 and the listener is skipped, and 0x4 & 0xe is 0x4 and only the
                // content is reread.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Called even with null, so slot 0 follows the current view model's title
                        // field and drops the previous one.
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // clickListener is not observed, so changing it on the same view model has no
                // effect until the view model is set again or everything is invalidated.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickListener
                            viewModelClickListener = viewModel.clickListener;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.content;
                        }
                        updateRegistration(2, viewModelContent);

                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener goes on the whole row, and a null view model sets a null listener.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or null content field writes null text, which clears the previous
            // content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
