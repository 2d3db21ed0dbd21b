/*
 * Implements the badge-acquire binding as a fixed set of view lookups with no data to bind. The
 * constructor maps the inflated tree into ten slots, hands nine of them to the parent, and keeps
 * the root frame itself. The dirty-flag methods still follow the usual protocol so that passes can
 * be scheduled and run, but executeBindings only clears the flag.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityMyBadgeAcquireBindingImpl extends SfActivityMyBadgeAcquireBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child is located by its id; index 0, the root, is not listed because mapBindings
        // reaches it as the root.
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutContentTop, 1);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvName, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.img, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutBottom, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTitle, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTotal, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvGet, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvDate, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.imgClose, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SfActivityMyBadgeAcquireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 to 9 as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SfActivityMyBadgeAcquireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared; setRootTag then stores the binding under a separate
        // keyed tag, so the two do not collide.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. It keeps hasPendingBindings true until the next pass
                // clears it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags, so clearing them is the whole pass; the views keep whatever
            // the calling code set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
