/*
 * Wires the braberio creation screen: it maps five slots from the view tree, links the included
 * title binding and keeps a bit mask of pending work. invalidateAll sets bit 0x2 and cascades to
 * the title binding, and a change reported by the title binding sets 0x1. executeBindings clears
 * the mask and runs the title binding's own pass, since this layout binds no expressions itself.
 * The root is a SoftInputRelativeLayout held privately.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityCreateBrabeRioBindingImpl extends SfActivityCreateBrabeRioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the title bar layout that contains the include, slot 2 the
        // included title binding, and slots 3 and 4 the two lists; the size 5 matches the count
        // given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"sf_layout_simple_title"},
            new int[] {2},
            new int[] { R.layout.sf_layout_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewLeft, 3);
        sViewsWithIds.put(R.id.recyclerViewRight, 4);
    }
    /**
     * Root view, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SfActivityCreateBrabeRioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfActivityCreateBrabeRioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.titleBar.setTag(null);
        // Makes this binding the container of the title binding, so its rebind requests are
        // handled through this one.
        setContainedBinding(this.layoutSimpleTitle);
        this.mboundView0 = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Checked separately because the title binding keeps its own mask.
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
        // The included layout gets the same owner, so any lifecycle-aware bindings it holds follow
        // this screen.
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
    private boolean onChangeTitle(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids return false.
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
            // Cleared before delegating, so a change during the pass sets a bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSimpleTitle);
    }
}
