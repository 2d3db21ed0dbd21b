/*
 * Builds the concrete binding for the second-level tag list dialog. It maps the root and nine
 * id-tagged child views into a ten-slot array and passes the children to the parent constructor.
 * After tagging the root, the constructor calls invalidateAll. That sets a single dirty bit and
 * requests a rebind. The layout has no variables, so executeBindings only clears the bit, and
 * hasPendingBindings reports whether the bit is still set.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

public class DialogSecondLevelTagListLayoutBindingImpl extends DialogSecondLevelTagListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the nine child ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blank_view, 1);
        sViewsWithIds.put(R.id.second_level_tag_container, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.confirm_tag_button, 5);
        sViewsWithIds.put(R.id.img_close, 6);
        sViewsWithIds.put(R.id.detail_tag_contents, 7);
        sViewsWithIds.put(R.id.empty_tip_layout, 8);
        sViewsWithIds.put(R.id.img_tip, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogSecondLevelTagListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
        // The count 10 covers the root plus the nine mapped ids. It must grow together with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSecondLevelTagListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, blank_view is
        // slot 1 and is passed first, but confirm_tag_button is slot 5 and is passed second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is set, because it marks the binding dirty and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use. Both writers, this method and executeBindings, take the
                // instance lock, so hasPendingBindings sees a consistent value.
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
        // The layout declares no variables, so this returns true for any id and value without
        // storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expressions are bound to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
