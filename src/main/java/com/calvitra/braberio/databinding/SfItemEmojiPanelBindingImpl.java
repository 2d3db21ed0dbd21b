/*
 * Implements the emoji panel binding, which has a single view and nothing to bind, so each rebind
 * only clears the dirty flag.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SfItemEmojiPanelBindingImpl extends SfItemEmojiPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the single view, index 0, is found by its binding tag.
        sViewsWithIds = null;
    }
    // Dirty flag
    private   long mDirtyFlags = -1L;

    public SfItemEmojiPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SfItemEmojiPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since there are no variables or observables to watch.
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.imgEmoji.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending rebind and keeps hasPendingBindings true until
                // executeBindings runs.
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
        // No observables are registered, so there is nothing to mark and false requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the flag only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
