/*
 * Connects the finish layout's views to the base binding and keeps the included title binding in
 * step with it: invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to layoutTitle, since this layout binds no expressions of its own.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

/**
 * Holds the views of sf_activity_delacc_finish, with the title bar included from
 * sf_layout_simple_title. It has no variables, so its only job is handing the views to the base
 * class.
 */
public class SfActivityDelaccFinishBindingImpl extends SfActivityDelaccFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the include under root index 0 fills slot 1 with a binding of
        // sf_layout_simple_title instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"sf_layout_simple_title"},
                new int[] {1},
                new int[] {R.layout.sf_layout_simple_title});
        // The three text views are found by id into slots 2 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv0, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tvFinish, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfActivityDelaccFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SfActivityDelaccFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, as nothing in this layout is watched.
        super(bindingComponent, root, 0
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of layoutTitle, so the included binding's rebind requests
        // go through this one.
        setContainedBinding(this.layoutTitle);
        // Stores this binding on the root view, where DataBindingUtil.getBinding reads it back.
        setRootTag(root);
        // Field initializers ran when super() returned, so this replaces the all-ones start value
        // with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value keeps hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included title counts as pending here too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so executing only clears the flags.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
