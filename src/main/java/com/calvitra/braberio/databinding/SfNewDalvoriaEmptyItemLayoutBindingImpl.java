/*
 * Drives one EmptyLayout from a DalvoriaEmptyLayoutItemViewModel. The view model's errorType
 * integer goes to EmptyLayout.bindErrorType, and its errorMessage string goes to
 * EmptyLayout.bindErrorMessage. Setters and observable callbacks only OR bits into mDirtyFlags
 * under the lock and request a rebind. executeBindings then takes and clears the bits and calls
 * each static binder only when its inputs changed. The bits are 0x1 for errorMessage, 0x2 for the
 * view model, 0x4 for errorType and 0x8 for a full refresh.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SfNewDalvoriaEmptyItemLayoutBindingImpl extends SfNewDalvoriaEmptyItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SfNewDalvoriaEmptyItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps one view, the EmptyLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SfNewDalvoriaEmptyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots: errorMessage uses 0, the view model 1, errorType 2.
        super(bindingComponent, root, 3
            , (com.calvitra.ui.EmptyLayout) bindings[0]
            );
        this.errorLayout.setTag(null);
        setRootTag(root);
        // Construction leaves 0x8 pending, so both binders run on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xb and 0xe, so one invalidation reapplies both type and
                // message.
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
        // Id 6 is the id setViewModel announces through notifyPropertyChanged; other ids return
        // false and change nothing.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaEmptyLayoutItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.reader.dalvoria.DalvoriaEmptyLayoutItemViewModel ViewModel) {
        // Registering the view model in slot 1 routes its own change notifications to
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new view model refreshes type and message together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.chat.novel.reader.dalvoria.DalvoriaEmptyLayoutItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Only fieldId 0 sets the message bit; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.chat.novel.reader.dalvoria.DalvoriaEmptyLayoutItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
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
            // Reading and clearing under one lock means a change during this pass marks bits for
            // the next one rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorTypeGet = 0;
        com.sf.ui.chat.novel.reader.dalvoria.DalvoriaEmptyLayoutItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is message, view model or full refresh. Example: after only errorType changed,
            // dirtyFlags is 0x4, and 0x4 & 0xb is 0, so the message is left alone. Meanwhile 0x4 &
            // 0xe is nonzero, so the type is re-read and rebound.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    updateRegistration(0, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorType
                        viewModelErrorType = viewModel.errorType;
                    }
                    // Registers the current errorType field, or null with no view model, in slot
                    // 2, so its changes reach onChangeViewModelErrorType.
                    updateRegistration(2, viewModelErrorType);


                    // With no view model or no errorType field, viewModelErrorTypeGet stays 0, and
                    // bindErrorType receives 0.
                    if (viewModelErrorType != null) {
                        // read viewModel.errorType.get()
                        viewModelErrorTypeGet = viewModelErrorType.get();
                    }
            }
        }
        // When both parts are dirty, the type is applied before the message.
        if ((dirtyFlags & 0xeL) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A missing view model or field gives a null message, which is passed on as null.
            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.errorType
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
