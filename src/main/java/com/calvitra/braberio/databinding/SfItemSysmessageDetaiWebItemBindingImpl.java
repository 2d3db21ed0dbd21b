/*
 * Binds the web-style system-message row to a SysMessageDetailItemViewModel: the time field goes
 * to tvTitle2, the content field to tvContent, and the verified field decides whether the divider
 * shows. setViewModel and the observed fields set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes the bits and updates only the views whose masks they hit. The view
 * found by id as tvTitle is passed to the base class but gets no value here.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfItemSysmessageDetaiWebItemBindingImpl extends SfItemSysmessageDetaiWebItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvTitle is found by id, in slot 4; slots 0 to 3 are found by their binding tags.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvTitle2;
    @NonNull
    private final android.view.View viewDivider;

    public SfItemSysmessageDetaiWebItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, indices 0 to 4, from one walk over the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfItemSysmessageDetaiWebItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four observable slots match registrations 0 to 3; slot 2 becomes tvContent and slot
        // 4 becomes tvTitle in the base class.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the tag-located views are cleared once each view is captured.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle2 = (android.widget.TextView) bindings[1];
        this.tvTitle2.setTag(null);
        this.viewDivider = (android.view.View) bindings[3];
        this.viewDivider.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the row shows current values on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x10, which every view mask (0x19, 0x1a, 0x1c)
            // includes, so all three views are rewritten on the next pass.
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
        // Only variable id 6 is accepted; returning false for anything else tells the caller the
        // variable was not applied.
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
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onViewModelIsLastItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelAddTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModel((com.sf.ui.message.detail.SysMessageDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler marks its bit only for fieldId 0, the whole-value notice an observable
     * field raises on set, and returns true so a rebind follows.
     */
    private boolean onViewModelContent(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelIsLastItem(androidx.databinding.ObservableBoolean ViewModelIsLastItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelAddTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAddTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModel(com.sf.ui.message.detail.SysMessageDetailItemViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddTimeGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent = null;
        com.sf.ui.message.detail.SysMessageDetailItemViewModel viewModel = this.viewModel;
        int viewModelIsLastItemViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelContentGet = null;
        boolean viewModelIsLastItemGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLastItem = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddTime = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is content, view model and full refresh; for example, right after
            // setViewModel the flags are 0x8, which hits all three masks.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Keeps the slot 0 listener on the current field, and a null field drops it.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // This is the divider group, mask 0x1a; its value comes from the view model's verified
            // field, and a missing field counts as false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastItem
                        viewModelIsLastItem = viewModel.verified;
                    }
                    updateRegistration(1, viewModelIsLastItem);


                    if (viewModelIsLastItem != null) {
                        // read viewModel.isLastItem.get()
                        viewModelIsLastItemGet = viewModelIsLastItem.get();
                    }
                // True gives VISIBLE, while false or missing gives GONE, so the divider is hidden
                // when no view model is set.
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
            // This is the time group, mask 0x1c; the text stays null when the view model or its
            // time field is null.
            if ((dirtyFlags & 0x1cL) != 0) {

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
        }
        // Written only under the same mask as its read, so tvTitle2 never receives the unread null
        // default.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, viewModelAddTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.viewDivider.setVisibility(viewModelIsLastItemViewVISIBLEViewGONE);
        }
        // The content goes to tvContent, the view handed to the base class from slot 2.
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
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.isLastItem.get() is false
        flag 6 (0x40L): viewModel.isLastItem.get() is true
    flag mapping end*/
}
