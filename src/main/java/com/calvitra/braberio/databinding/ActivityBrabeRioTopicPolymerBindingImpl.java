/*
 * Concrete binding for the topic polymer layout. It binds no data itself but contains the included
 * top-section binding and forwards its cycle to it. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on topLayoutBinding, so the two behave as
 * one unit. Invalidating this binding invalidates the child, and a pass here runs the child's
 * pass. A change reported by the child arrives as local field 0 and sets bit 0x1.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBrabeRioTopicPolymerBindingImpl extends ActivityBrabeRioTopicPolymerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 12 slots, the same count given to mapBindings. setIncludes(1, ...) records
        // that slot 1, collapsingToolbar, contains one include of
        // sf_chat_novel_polymer_page_top_layout whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"sf_chat_novel_polymer_page_top_layout"},
            new int[] {2},
            new int[] {com.calvitra.braberio.R.layout.sf_chat_novel_polymer_page_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 3 to 11; slot 0 is the root FrameLayout.
        sViewsWithIds.put(com.calvitra.braberio.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.polymer_appbar, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.topic_toolbar, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.toolbar_title_text, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tab_type, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.topic_viewpager, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.join_topic_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityBrabeRioTopicPolymerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBrabeRioTopicPolymerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single slot, id 0, dispatched to onTopLayoutChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[3]
            , (com.androidkun.xtablayout.XTabLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.calvitra.braberio.databinding.SfBrabeRioPolymerPageTopLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Tags are cleared on collapsingToolbar, the view holding the include, and on the root.
        this.collapsingToolbar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes topLayoutBinding a child of this binding, so the overrides below can invalidate,
        // query and execute it with this one.
        setContainedBinding(this.topLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The child is invalidated too, so both are rewritten
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        topLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so anything waiting on this binding
        // also waits for the included one.
        if (topLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        topLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopLayoutChange((com.calvitra.braberio.databinding.SfBrabeRioPolymerPageTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the child sets 0x1, which keeps hasPendingBindings true until the next
     * pass. Other ids return false.
     */
    private boolean onTopLayoutChange(com.calvitra.braberio.databinding.SfBrabeRioPolymerPageTopLayoutBinding TopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears this binding's flags first, then runs the included binding's pass so both are
        // bound in the same step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayoutBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
