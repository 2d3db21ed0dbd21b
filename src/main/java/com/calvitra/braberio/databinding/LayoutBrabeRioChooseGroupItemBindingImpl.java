/*
 * Creates the concrete binding for layout_chat_novel_choose_group_item. mapBindings gathers five
 * views: slot 0 is the root LinearLayout, and slots 1 to 4 are id-mapped views handed to the
 * parent constructor. Rebinding only maintains a dirty flag, which invalidateAll sets and
 * executeBindings clears.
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
 * Holds the views of layout_chat_novel_choose_group_item. It has no variables, so its only job is
 * handing the views to the base class.
 */
public class LayoutBrabeRioChooseGroupItemBindingImpl extends LayoutBrabeRioChooseGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array and matches its position in the
        // parent constructor call.
        sViewsWithIds.put(R.id.layoutContainer, 1);
        sViewsWithIds.put(R.id.tvCount, 2);
        sViewsWithIds.put(R.id.tvDefault, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBrabeRioChooseGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutBrabeRioChooseGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view not mapped by id, so it is the only tag reset here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind after releasing the lock that guards the flag.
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
        // No variables are declared, so every id returns false.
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
