/*
 * Binds an author change record item view model to three text views: the record name, the status
 * tip and the time. It also colors the status text by the status number. setViewModel, or
 * setVariable with id 6, stores the model, registers it as local field 4 and sets its dirty bit.
 * Changes in the four observables or the model each set one bit. executeBindings snapshots and
 * clears the mask, then rereads and re-registers only the observables whose bits are set, and
 * pushes their values into the views. All access to the mask is synchronized on the binding; view
 * updates happen outside the lock.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfChangeFireRecordItemBindingImpl extends SfChangeFireRecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SfChangeFireRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfChangeFireRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are reserved: slots 0 to 3 for the model's properties and slot 4
        // for the model itself. Separately, the text views are slots 1 to 3 of the bindings array,
        // with the root in slot 0, so mapBindings is asked for 4 slots.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The marker tags that mapBindings read from the three text views are cleared once they
        // have been found.
        this.changeNameView.setTag(null);
        this.changeStatusView.setTag(null);
        this.changeTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag with no property, but every per-property mask (0x31, 0x32,
                // 0x34, 0x38) includes it. Setting it alone therefore refreshes all three views.
                mDirtyFlags = 0x20L;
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.AuthorChangeRecordItemViewModel) variable);
        }
        else {
            // Any id other than 6 is declined with false, so the caller learns that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.AuthorChangeRecordItemViewModel ViewModel) {
        // Registering in slot 4 routes the model's own change notifications to case 4 of
        // onFieldChange. Registering a different model replaces the listener on the previous one.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 also lies in all four property masks, so a new model makes executeBindings
            // reread and re-register every observable.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 6 changed; 6 is the same id that
        // setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under, so each case casts to the
        // type stored in that slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelStatusChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onViewModelTimeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelStatusTipChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelChange((com.sf.ui.my.novel.AuthorChangeRecordItemViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onViewModelStatusChange(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        // Any other fieldId leaves the mask unchanged and returns false, so no rebind is scheduled
        // for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelTimeChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelStatusTipChange(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.sf.ui.my.novel.AuthorChangeRecordItemViewModel ViewModel, int fieldId) {
        // Only a whole-model change (fieldId 0) sets 0x10. A notification about a single property
        // of the model does not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change reported while the views are
        // being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusInt0 = 0;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        boolean viewModelStatusInt0Value = false;
        androidx.databinding.ObservableInt viewModelStatus = null;
        java.lang.String viewModelStatusTipGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet = 0;
        com.sf.ui.my.novel.AuthorChangeRecordItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x3f covers flags 0 to 5. Bits 0x40 and 0x80 are only ever set in the local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the status bit plus the model and full-refresh bits. For example, after
            // setViewModel the mask is 0x10, and 0x10 & 0x31 is nonzero, so the status is reread.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.statusType;
                    }
                    // Runs even when the observable is null, which releases whatever slot 0 held
                    // before, such as the previous model's status.
                    updateRegistration(0, viewModelStatus);


                    // A null model or observable leaves the status at 0, which takes the grey
                    // branch of the color choice.
                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet = viewModelStatus.get();
                    }


                    // read ViewModel.status == 1
                    viewModelStatusInt0Value = (androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet) == (1);
                // Records in the local copy which way the status == 1 test went: 0x80 for true,
                // 0x40 for false.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelStatusInt0Value) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // status 1 is red, status 0 grey, any other status blue
                    viewModelStatusInt0 = ((viewModelStatusInt0Value) ? (getColorFromResource(changeStatusView, R.color.color_FF403A)) : (((androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet) == (0)) ? (getColorFromResource(changeStatusView, R.color.color_B3B3B3)) : (getColorFromResource(changeStatusView, R.color.color_3699FF))));
            }
            // Runs on the time bit 0x2 or on a model or full refresh. A null model or null time
            // observable leaves the text null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(1, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // The name section reads the model's title observable into slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.title;
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // The status tip section reads the model's statusText observable into slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusTip
                        viewModelStatusTip = viewModel.statusText;
                    }
                    updateRegistration(3, viewModelStatusTip);


                    if (viewModelStatusTip != null) {
                        // read viewModel.statusTip.get()
                        viewModelStatusTipGet = viewModelStatusTip.get();
                    }
            }
        }
        // Views are written only for the sections whose bits were set. A time change alone gives
        // mask 0x2, which matches only 0x32, so only changeTimeView is touched.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeNameView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // changeStatusView takes its color from the status and its text from the status tip.
            // These are two separate observables, so either can be refreshed without the other.
            this.changeStatusView.setTextColor(viewModelStatusInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeStatusView, viewModelStatusTipGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // After a full refresh with a null model, all three text views get null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeTimeView, viewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.statusTip
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.status == 1 is false
        flag 7 (0x80L): viewModel.status == 1 is true
    flag mapping end*/
}
