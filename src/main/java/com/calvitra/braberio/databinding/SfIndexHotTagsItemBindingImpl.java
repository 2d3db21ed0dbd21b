/*
 * Keeps the hot-tag item views in step with a ChatHotTagsItemViewModel by recording what changed
 * in a bit mask and re-reading only the affected values. setViewModel and the observers on the
 * model's title and countText fields set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the mask under the object lock. It pushes the title text to itemText, the
 * count text to the second TextView and the click listener to the root layout. Bits are 0x1 for
 * the title field, 0x2 for the count field, 0x4 for the model and 0x8 for invalidateAll.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfIndexHotTagsItemBindingImpl extends SfIndexHotTagsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image needs an id entry, and it goes to slot 3. The constructor reads the root
        // LinearLayout, the count TextView and itemText from slots 0, 1 and 2.
        sViewsWithIds.put(R.id.ItemImage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SfIndexHotTagsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfIndexHotTagsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed slots, matching registration ids 0 (title field), 1 (count field)
        // and 2 (model) that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (com.calvitra.ui.SFTextView) bindings[2]
            );
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets all three values even with no model. In
        // that case it writes null text and a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, because 0x8 alone passes every test in
                // executeBindings: 0xd, 0xe and 0xc all contain it.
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
        // Only id 6 is accepted; any other id returns false and stores nothing. A value of the
        // wrong type fails the cast with ClassCastException.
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
        // Moves the slot-2 observer to the new model, so the old model no longer triggers rebinds.
        // notifyPropertyChanged below uses the same id 6 that setVariable accepts.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Callbacks arrive with the slot given to updateRegistration. Each handler marks its bit
        // only for fieldId 0 and reports false for any other field id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTagCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.ui.main.index.ChatHotTagsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTagName(androidx.databinding.ObservableField<java.lang.String> ViewModelTagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTagCountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.index.ChatHotTagsItemViewModel ViewModel, int fieldId) {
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
        // Taking and zeroing the mask in one locked step means a change that arrives while the
        // views are updated sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTagNameGet = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagName = null;
        java.lang.String viewModelTagCountStrGet = null;
        com.sf.ui.main.index.ChatHotTagsItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagCountStr = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd combines the title, model and invalidateAll bits. Example: if only the title
                // field fired, the mask is 0x1, and 0x1 & 0xd is nonzero, so the title is re-read.
                // Both 0x1 & 0xe and 0x1 & 0xc are zero, so the count text and the listener are
                // left untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tagName
                            viewModelTagName = viewModel.title;
                        }
                        // Re-points slot 0 at the current model's title field, or drops it when no
                        // field is reachable, so later changes to that field set bit 0x1.
                        updateRegistration(0, viewModelTagName);

                        if (viewModelTagName != null) {
                            // read viewModel.tagName.get()
                            viewModelTagNameGet = viewModelTagName.get();
                        }
                }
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
                // The listener is read as a plain field, so only a new model or invalidateAll
                // (mask 0xc) refreshes it.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickListener
                            viewModelClickListener = viewModel.clickListener;
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelTagNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTagCountStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
