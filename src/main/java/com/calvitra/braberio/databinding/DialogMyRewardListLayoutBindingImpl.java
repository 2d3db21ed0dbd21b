/*
 * Wraps a view tree inflated from dialog_my_reward_list_layout. The public constructor has
 * mapBindings walk the tree into a seven-slot array. The private constructor casts each slot to
 * its view type, hands slots 1 to 6 to the abstract base and marks the binding dirty. mDirtyFlags,
 * guarded by the object's lock, carries the pending state: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binds dialog_my_reward_list_layout. It has no variables, so its only job is handing the views to
 * the base class.
 */
public class DialogMyRewardListLayoutBindingImpl extends DialogMyRewardListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null for them.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, so the view with
        // R.id.imgClose lands in bindings[3] and is cast to ImageView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogMyRewardListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length: slot 0 for the root plus the six children cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogMyRewardListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; with no variables there is nothing to
        // observe.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 and 4 to 6 have no entry in sViewsWithIds, so mapBindings found them by tag;
        // clearing the tag afterwards leaves it free for other code.
        this.mboundView0.setTag(null);
        this.myRewardListRv.setTag(null);
        this.myRewardListTitle.setTag(null);
        this.noDataImg.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables whose changes need their own
                // bit.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; hasPendingBindings stays true until
        // that pass clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value, so a binding reads as
            // pending from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
