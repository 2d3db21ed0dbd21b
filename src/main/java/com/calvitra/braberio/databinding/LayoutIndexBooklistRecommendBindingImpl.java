/*
 * Implements the book list recommendation binding for a FrameLayout root holding a title and a
 * RecyclerView, none of which depend on data. The dirty flag only tracks whether a bind is
 * pending. The constructor maps the tree, passes the two views to the superclass, clears the
 * root's lookup tag, stores this binding on the root and schedules a first bind.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class LayoutIndexBooklistRecommendBindingImpl extends LayoutIndexBooklistRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;
    public LayoutIndexBooklistRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, book_list_title at 1 and rvSimple at 2, as registered below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.book_list_title, 1);
        sViewsWithIds.put(R.id.rvSimple, 2);
    }

    private LayoutIndexBooklistRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] _bindingComponent) {
        // Slots 1 and 2 already match the superclass order of title then list.
        super(bindingComponent, _root, 0
            , (android.widget.TextView) _bindingComponent[1]
            , (androidx.recyclerview.widget.RecyclerView) _bindingComponent[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) _bindingComponent[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since no view reads a variable.
        return true;
    }
}
