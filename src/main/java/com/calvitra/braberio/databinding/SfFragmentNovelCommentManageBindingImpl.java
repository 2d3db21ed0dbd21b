/*
 * Resolves the comment-manage layout's three views and passes them to the parent binding.
 * mapBindings fills a three-slot array: the root RelativeLayout at slot 0, the tab strip at 1 and
 * the pager at 2. The layout has no variables, so the dirty-flag methods only track whether a
 * rebind is pending.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfFragmentNovelCommentManageBindingImpl extends SfFragmentNovelCommentManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.tl_tab fills slot 1, which the constructor passes on as the tabLayout field.
        sViewsWithIds.put(R.id.tl_tab, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }

    public SfFragmentNovelCommentManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SfFragmentNovelCommentManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 doubles as tougaoLayout, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.androidkun.xtablayout.XTabLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Because tougaoLayout is the root, this clears the root's layout tag before setRootTag
        // attaches the binding.
        this.tougaoLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 dirty and requests a rebind, and executeBindings later just clears the flag.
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
        // Returns true for any variableId, and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, and invalidateAll in the constructor replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
