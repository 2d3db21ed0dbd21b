/*
 * Concrete binding for the manage bottom bar. It finds the four views by id, passes them to the
 * parent constructor, and keeps one dirty flag that tells the framework whether a rebind is
 * pending. Construction runs in a fixed order: mapBindings, store the views, tag the root, then
 * invalidateAll, which schedules the first pass. No expressions are bound, so executeBindings only
 * clears the flag.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class LayoutBrabeRioManageBottom1BindingImpl extends LayoutBrabeRioManageBottom1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the four
        // views take slots 1 to 4, and mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvManage, 1);
        sViewsWithIds.put(R.id.tvGroup, 2);
        sViewsWithIds.put(R.id.cbAll,3);
        sViewsWithIds.put(R.id.tvConfirm,4);
    }

    public LayoutBrabeRioManageBottom1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // The lock keeps writes to the flag from invalidateAll and executeBindings consistent when
        // they run on different threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private LayoutBrabeRioManageBottom1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers in sViewsWithIds: 3 is cbAll, 4 is tvConfirm, 2 is tvGroup
        // and 1 is tvManage. The 0 declares no observable fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The cast fails at construction if the layout's root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Must come after the fields are set, because the rebind it requests may run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
