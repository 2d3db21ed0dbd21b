/*
 * Concrete binding for the character-management screen, built from a thirteen-entry array. Slot 1
 * is the ViewSwitcher holding two included bottom layouts at slots 2 and 3, and nine id-bearing
 * views fill slots 4 to 12. The constructor casts every slot into the parent's fields and
 * registers both include bindings as children. Dirty flags track each child (0x1 for
 * layoutBottom2, 0x2 for layoutBottom1) plus 0x4 for a full refresh. Invalidation, lifecycle owner
 * and pending checks are forwarded to both children, and executeBindings clears the flags before
 * running them.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityBrabeRioCharaterManageBindingImpl extends SfActivityBrabeRioCharaterManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 counts the root, the switcher, two includes and nine ids, and must equal the
        // count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Index 1 is the include parent. The parallel arrays give each include's layout tag name,
        // its slot (2 or 3) and its layout resource, matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_novel_manage_bottom_1", "layout_chat_novel_manage_bottom_2"},
            new int[] {2, 3},
            new int[] {com.calvitra.braberio.R.layout.layout_chat_novel_manage_bottom_1,
                com.calvitra.braberio.R.layout.layout_chat_novel_manage_bottom_2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 4 to 12; each number must equal the index cast for the matching field in
        // the private constructor.
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutTitle, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_tv, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.right_img, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tabLayout, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.refreshLayout, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.gridView, 11);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutBottom, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SfActivityBrabeRioCharaterManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once, so slots 2 and 3 come back as child bindings rather
        // than views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SfActivityBrabeRioCharaterManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed field ids are reserved; onFieldChange routes id 0 to layoutBottom2 and id 1
        // to layoutBottom1.
        super(bindingComponent, root, 2
            , (com.calvitra.ui.IconTextView) bindings[6]
            , (android.widget.GridView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.calvitra.braberio.databinding.LayoutBrabeRioManageBottom1Binding) bindings[2]
            , (com.calvitra.braberio.databinding.LayoutBrabeRioManageBottom2Binding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ViewSwitcher) bindings[1]
            );
        // Registering both children lets their changes arrive through onFieldChange and set this
        // binding's flags.
        setContainedBinding(this.layoutBottom1);
        setContainedBinding(this.layoutBottom2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Besides the root, the switcher is the only view cleared here. It is found as the parent
        // of both includes rather than by id.
        this.viewSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here; each child is invalidated on its own below, so both report
                // pending work too.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so their flags are already set when
        // the scheduled pass runs.
        layoutBottom1.invalidateAll();
        layoutBottom2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts, even when this binding's own flags are 0.
        if (layoutBottom1.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so LiveData in any part of the screen follows one
        // lifecycle.
        layoutBottom1.setLifecycleOwner(lifecycleOwner);
        layoutBottom2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change reported by layoutBottom1 arrives as localFieldId 1 and sets 0x2.
        // An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onLayoutBottom2Changed((com.calvitra.braberio.databinding.LayoutBrabeRioManageBottom2Binding) object, fieldId);
            case 1 :
                return onLayoutBottom1Changed((com.calvitra.braberio.databinding.LayoutBrabeRioManageBottom1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutBottom2Changed(com.calvitra.braberio.databinding.LayoutBrabeRioManageBottom2Binding LayoutBottom2, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the child dirty; any other field id returns false and leaves
            // the flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLayoutBottom1Changed(com.calvitra.braberio.databinding.LayoutBrabeRioManageBottom1Binding LayoutBottom1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before running the children means a change raised while they execute sets
            // new flags and schedules another pass.
            mDirtyFlags = 0;
        }
        // layoutBottom1 always executes before layoutBottom2.
        executeBindingsOn(layoutBottom1);
        executeBindingsOn(layoutBottom2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottom2
        flag 1 (0x2L): layoutBottom1
        flag 2 (0x4L): null
    flag mapping end*/
}
