/*
 * Implements the banner binding for a layout whose root is the banner view itself, with no
 * variables or observed fields. Binding only clears a dirty flag, which starts fully set and is
 * reset to a single bit by invalidateAll.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutIndexBannerBindingImpl extends LayoutIndexBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public LayoutIndexBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table, so the root is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private LayoutIndexBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] _bindingComponent) {
        super(bindingComponent, _root, 0
            , (com.calvitra.ui.NewIndexImageCycleView) _bindingComponent[0]
            );
        // The banner is also the root. Its lookup tag is cleared before setRootTag ties this
        // binding to it, and invalidateAll schedules the first bind.
        this.hotBanner.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since no view reads a variable.
        return true;
    }
}
