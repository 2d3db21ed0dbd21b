/*
 * Implements the empty item binding for a layout that has no binding variables or observable
 * fields. The constructor maps the layout's views into an array, keeps the root and the image, and
 * marks the binding dirty. executeBindings then only clears the dirty state, because there is
 * nothing to compute or apply.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfBrabeRioSearchPageEmptyItemBindingImpl extends SfBrabeRioSearchPageEmptyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image is listed by id so that mapBindings places it in slot 1 of the bindings array,
        // even though no expression targets it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_img, 1);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starting at -1 makes hasPendingBindings report true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public SfBrabeRioSearchPageEmptyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers slot 0 for the root RelativeLayout and slot 1 for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioSearchPageEmptyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once the view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs, and that pass leaves mDirtyFlags
        // at zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no other change is tracked.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
