/*
 * Wires the coupon screen binding: it maps the inflated view tree into four slots, connects the
 * included title binding and tracks pending work in a bit mask. Bit 0x2 means everything must be
 * rebound, and bit 0x1 marks a change reported by the title binding. invalidateAll and
 * onFieldChange set bits, and requestRebind schedules executeBindings. executeBindings clears the
 * mask and delegates to the title binding, since this layout binds no expressions of its own.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityConsCouponBindingImpl extends SfActivityConsCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root layout that holds the include, 1 the included title
        // binding, 2 the tab layout and 3 the pager; the size must match the 4 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"sf_layout_simple_title"},
            new int[] {1},
            new int[] { R.layout.sf_layout_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SfActivityConsCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, giving one observable slot, which onFieldChange handles
     * as id 0.
     */
    private SfActivityConsCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.androidkun.xtablayout.XTabLayout) bindings[2]
            );
        this.layout.setTag(null);
        // Makes this binding the container of the title binding, so the child's rebind requests
        // are routed through this one.
        setContainedBinding(this.layoutSimpleTitle);
        setRootTag(root);
        // Marks everything dirty and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades to the included binding so that hasPendingBindings and executeBindings also see
        // its work.
        layoutSimpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding keeps its own flags, so it is checked even when this mask is zero.
        if (layoutSimpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle.
        layoutSimpleTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutSimpleTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids leave the mask unchanged and
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before delegating, so a change arriving during
            // the pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSimpleTitle);
    }
}
