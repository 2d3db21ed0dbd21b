/*
 * Concrete binding for the same layout: it locates the views through mapBindings and hands them to
 * the parent constructor. The layout declares no variables and observes no fields, so setVariable,
 * onFieldChange and executeBindings update no views. The only state is mDirtyFlags: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfBrabeRioPolymerPageTopLayoutBindingImpl extends SfBrabeRioPolymerPageTopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is left for the root
        // FrameLayout, which is why mapBindings is asked for 9 slots: the root plus eight ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowBgView, 1);
        sViewsWithIds.put(R.id.polymer_page_cover, 2);
        sViewsWithIds.put(R.id.main_title, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.tag_list_container, 5);
        sViewsWithIds.put(R.id.tag_list_title, 6);
        sViewsWithIds.put(R.id.rv_tag_content, 7);
        sViewsWithIds.put(R.id.tag_deleted_tips, 8);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public SfBrabeRioPolymerPageTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioPolymerPageTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the static table; for example, main_title was put at 3, so
        // bindings[3] becomes mainTitle. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Resets the root's tag after lookup. setRootTag then records this binding on root, so a
        // later bind on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is stored; the value is ignored and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a pass only clears the flag that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
