/*
 * Binds one system-message detail row to a view model. The view model's content text goes into
 * tvContent, its time text goes into mboundView1, and the visibility of mboundView3 follows the
 * ObservableBoolean in its verified field. Each observable it reads is registered under a local
 * field id. A change to one of them reaches onFieldChange, which sets one dirty bit, and
 * requestRebind then leads to executeBindings, which refreshes only the views whose mask covers a
 * set bit. Setting a new view model or calling invalidateAll marks every expression dirty, and the
 * dirty flags are read and written only under the object's lock.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfItemSysmessageDetailTextlinkItemBindingImpl extends SfItemSysmessageDetailTextlinkItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvTitle is located by its resource id, and it lands in slot 4 of the five-slot
        // array from mapBindings; slots 0 to 3 are views the layout tagged for binding.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public SfItemSysmessageDetailTextlinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 5 views, indexed by
        // sViewsWithIds and by the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfItemSysmessageDetailTextlinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable ids that onFieldChange switches on: 0 content, 1
        // the verified boolean, 2 time, 3 the view model. Slot 2 becomes tvContent and slot 4
        // becomes tvTitle.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Runs last so every view field is set before the first rebind is requested; it replaces
        // the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits inside all three masks in executeBindings (0x19, 0x1a and 0x1c), so
                // the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a bind is running, means a pass is still owed.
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
            setViewModel((com.sf.ui.message.detail.SysMessageDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.message.detail.SysMessageDetailItemViewModel ViewModel) {
        // Registers the new view model under local id 3 before storing it, so later notices from
        // it with fieldId 0 set bit 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model refreshes the content, the time and the
            // visibility in one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; an id with no case returns false,
        // meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onIsLastItemChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onAddTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelChanged((com.sf.ui.message.detail.SysMessageDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelContent, int fieldId) {
        // Only fieldId 0 marks the bit; a notice for any other property id is ignored and returns
        // false. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLastItemChanged(androidx.databinding.ObservableBoolean ViewModelIsLastItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAddTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.message.detail.SysMessageDetailItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A notice from the view model itself sets 0x8, which makes the next pass
                    // re-read and re-register all three of its fields.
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
            // Copy-and-clear under the lock: a change that arrives while the views are being set
            // raises a fresh bit and another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddTimeGet = null;
        int viewModelIsLastItemViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelContentGet = null;
        boolean viewModelIsLastItemGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddTime = null;
        // Read once into a local, so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        com.sf.ui.message.detail.SysMessageDetailItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLastItem = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent = null;

        // 0x19 is content (0x1), view model (0x8) or invalidate-all (0x10). For example, a content
        // change alone sets 0x1, so of the three read blocks only this one runs and only tvContent
        // is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Re-registering follows the current view model's content observable; with a null
                // view model the observable stays null and the text set below is null.
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLastItem
                    viewModelIsLastItem = viewModel.verified;
                }
                updateRegistration(1, viewModelIsLastItem);


                // A null view model or a null observable leaves the value false, which gives GONE;
                // true gives VISIBLE.
                if (viewModelIsLastItem != null) {
                    // read viewModel.isLastItem.get()
                    viewModelIsLastItemGet = viewModelIsLastItem.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsLastItemGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isLastItem.get() ? View.VISIBLE : View.GONE
                viewModelIsLastItemViewVISIBLEViewGONE = ((viewModelIsLastItemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                // The time text comes from the view model's time field, registered under local id
                // 2.
                if (viewModel != null) {
                    // read viewModel.addTime
                    viewModelAddTime = viewModel.time;
                }
                updateRegistration(2, viewModelAddTime);


                if (viewModelAddTime != null) {
                    // read viewModel.addTime.get()
                    viewModelAddTimeGet = viewModelAddTime.get();
                }
        }
        // Views are written only after all values are computed, each under the same mask that
        // produced its value.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAddTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView3 is slot 3, a plain View whose only binding is this visibility.
            this.mboundView3.setVisibility(viewModelIsLastItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.isLastItem
        flag 2 (0x4L): viewModel.addTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLastItem.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isLastItem.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
