/*
 * Keeps a tag grid item in step with a ChatHotTagsItemViewModel: its title goes to itemText, its
 * countText goes to a second text view, and its click listener goes to the root layout. The two
 * observable strings and the model are registered in slots 0 to 2. A change sets that slot's bit
 * in mDirtyFlags and requests a rebind, and executeBindings then reads and re-registers only what
 * the bits call for before updating the views. The image view is mapped but bound to no value.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public class SfTagsListGridItemBindingImpl extends SfTagsListGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has an id rather than a binding tag, so mapBindings places it at index 3
        // through this table; for the same reason it gets no setTag(null) below.
        sViewsWithIds.put(R.id.ItemImage, 3);
    }
    /**
     * Bit layout: 0x1 title, 0x2 countText, 0x4 view model, 0x8 full invalidation; the constructor
     * replaces the starting -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SfTagsListGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfTagsListGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots match the local ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (SFTextView) bindings[1]
            );
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.index.ChatHotTagsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.index.ChatHotTagsItemViewModel ViewModel) {
        // Moves the slot-2 listener from any earlier model to the new one; a null model removes
        // it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so a new model re-reads the title, the
            // countText and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTagNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTagCountStrChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.sf.ui.main.index.ChatHotTagsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTagNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTagName, int fieldId) {
        // Only whole-object notifications (field id 0), such as those sent by ObservableField.set,
        // mark the title dirty and trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagCountStrChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTagCountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.main.index.ChatHotTagsItemViewModel ViewModel, int fieldId) {
        // A notification for a single property of the model returns false and rebinds nothing;
        // only whole-object notifications set 0x4.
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
        // Takes and clears the flags together under the lock, so a change during this pass
        // schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTagName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagCountStr = null;
        java.lang.String viewModelTagCountStrGet = null;
        java.lang.String viewModelTagNameGet = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        com.sf.ui.main.index.ChatHotTagsItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. For example, a countText change alone sets 0x2, and 0x2 &
            // 0xd = 0, so the title read is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagName
                        viewModelTagName = viewModel.title;
                    }
                    // Moves the slot-0 listener to the current model's title field, or removes it
                    // when there is no model.
                    updateRegistration(0, viewModelTagName);


                    if (viewModelTagName != null) {
                        // read viewModel.tagName.get()
                        viewModelTagNameGet = viewModelTagName.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2, so countText is re-read on its own change, on model
            // replacement or on full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagCountStr
                        viewModelTagCountStr = viewModel.countText;
                    }
                    updateRegistration(1, viewModelTagCountStr);


                    if (viewModelTagCountStr != null) {
                        // read viewModel.tagCountStr.get()
                        viewModelTagCountStrGet = viewModelTagCountStr.get();
                    }
            }
            // The listener has no observer of its own, so it is read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or title sets null text on itemText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelTagNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the root layout receives the click listener, so a tap anywhere in the item
            // reaches it unless a child view handles the tap.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTagCountStrGet);
        }
    }
}
