/*
 * Binds a sign-apply layout that has no variables and no observed fields. The constructor walks
 * the inflated view tree once, passes five tagged views to the superclass and keeps the root
 * RelativeLayout itself. Its only state is a dirty flag with a single full-rebind bit.
 * invalidateAll sets that bit and executeBindings clears it, so a rebind changes nothing beyond
 * the flag.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class LayoutSignApplyBindingImpl extends LayoutSignApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the array mapBindings returns. Slot 0 is reserved for
        // the root, which is why numbering starts at 1 and the array size below is 6.
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.imgTop, 2);
        sViewsWithIds.put(R.id.tvChecked, 3);
        sViewsWithIds.put(R.id.tvBottom, 4);
        sViewsWithIds.put(R.id.imgMid, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutSignApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSignApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots are passed in the order the
        // superclass constructor declares, not slot order, so slot 5 (imgMid) comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings matched keeps this view from being picked up as a
        // bound view again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long pendingFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
