/*
 * Keeps the three text views of a pay record row in step with a PayRecordItemViewModel, tracking
 * changes as bits in mDirtyFlags. setViewModel and the observer callbacks routed through
 * onFieldChange only set bits and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads title, timeText and subtitle, re-registers observers on
 * them, and writes only the views whose masks match. The view model and each of its three fields
 * own one observation slot (0 to 3), so a change to the whole object can be told apart from a
 * change to one field.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfPayRecordItemBindingImpl extends SfPayRecordItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfPayRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array: index 0 is the root LinearLayout, and 1 to 3 are
        // the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfPayRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters: 3 goes to orderDonator, 1 to orderName and 2 to orderTime; the 4
        // passed up is the number of observation slots that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (com.calvitra.ui.SFTextView) bindings[3]
            , (com.calvitra.ui.SFTextView) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views; setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.orderDonator.setTag(null);
        this.orderName.setTag(null);
        this.orderTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the 0x10 bit on its own lies inside every mask in
                // executeBindings (0x19, 0x1a, 0x1c), so all three views are rewritten.
                mDirtyFlags = 0x10L;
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
        // Only variable id 6 is taken; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.record.PayRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.record.PayRecordItemViewModel ViewModel) {
        // Slot 3 watches the view model object; passing a new one moves the listener to it, and
        // null drops it.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three text masks, so a new view model refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderDiantor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.sf.ui.my.record.PayRecordItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderName(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDiantor(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderDiantor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.record.PayRecordItemViewModel ViewModel, int fieldId) {
        // A fieldId 0 notice from the view model sets the same 0x8 bit as setViewModel, so all
        // three fields are read again.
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
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // while the views are being written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderName = null;
        com.sf.ui.my.record.PayRecordItemViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderTime = null;
        java.lang.String viewModelOrderDiantorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderDiantor = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so title is re-read after a full invalidate, a new view
            // model, or a title change.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.title : null
                    viewModelOrderName = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelOrderName = viewModel.title;
                }
                // Registering null unregisters slot 0, so a title field from an earlier view model
                // stops causing rebinds.
                updateRegistration(0, viewModelOrderName);


                if (viewModelOrderName != null) {
                    // read viewModel.title.get()
                    viewModelOrderNameGet = viewModelOrderName.get();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, so a timeText change on its own touches only this branch
            // and orderTime.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.timeText : null
                    viewModelOrderTime = null;
                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelOrderTime = viewModel.timeText;
                }
                updateRegistration(1, viewModelOrderTime);


                if (viewModelOrderTime != null) {
                    // read viewModel.timeText.get()
                    viewModelOrderTimeGet = viewModelOrderTime.get();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, for the subtitle that fills orderDonator.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.subtitle : null
                    viewModelOrderDiantor = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelOrderDiantor = viewModel.subtitle;
                }
                updateRegistration(2, viewModelOrderDiantor);


                if (viewModelOrderDiantor != null) {
                    // read viewModel.subtitle.get()
                    viewModelOrderDiantorGet = viewModelOrderDiantor.get();
                }
            }
        }
        // Each write uses the same mask as its read above, so a view is set only when its value
        // was just read; a null view model or null field writes null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDonator, viewModelOrderDiantorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderName, viewModelOrderNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, viewModelOrderTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.timeText
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
