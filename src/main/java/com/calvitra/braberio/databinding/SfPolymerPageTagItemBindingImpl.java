/*
 * Binds a TagItem to a tag row: its tagName text goes to the text view and its click listener to
 * the root RelativeLayout, while the image view is exposed but never written. Only the tagName
 * field is observed, in slot 0. setViewModel stores the item without registering it, so notices
 * from the item itself do not reach onFieldChange. Both paths set bits in mDirtyFlags and request
 * a rebind, and executeBindings applies them.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

import app.novel2.TagItem;

public class SfPolymerPageTagItemBindingImpl extends SfPolymerPageTagItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tag_image is located by its id and placed at index 2, while the root and tagName sit at
        // indices 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_image, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfPolymerPageTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SfPolymerPageTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observation slot, for tagName, separate from the three-entry view array that
        // mapBindings builds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both write masks (0x6 and 0x7), so the listener and the text are
                // both rewritten.
                mDirtyFlags = 0x4L;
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
        // Only variable id 6 is taken; any other id returns false.
        if (6 == variableId) {
            setViewModel((TagItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TagItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new item refreshes the listener and the text together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks tagName dirty; any other id returns false and sets no bit.
     */
    private boolean onChangeViewModelTagName(androidx.databinding.ObservableField<java.lang.String> ViewModelTagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.databinding.ObservableField<java.lang.String> viewModelTagName = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelTagNameGet = null;
        TagItem viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 = 0x4 | 0x2, so the listener is re-read only for a full invalidate or a new
            // item, not for a tagName change.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel != null ? viewModel.clickListener : null
                    viewModelClickListener = null;
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }
            }
            // 0x7 includes the tagName bit, so a tagName change re-reads only the text;
            // registering null drops the observer left from an earlier item.
            if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null ? viewModel.tagName : null
                    viewModelTagName = null;
                if (viewModel != null) {
                    // read viewModel.tagName
                    viewModelTagName = viewModel.tagName;
                }
                updateRegistration(0, viewModelTagName);


                if (viewModelTagName != null) {
                    // read viewModel.tagName.get()
                    viewModelTagNameGet = viewModelTagName.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener, for example after setViewModel(null), clears the root's click
            // listener.
            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, viewModelTagNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tagName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
