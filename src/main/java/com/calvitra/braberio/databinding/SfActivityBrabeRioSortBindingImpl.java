/*
 * Concrete binding for the sf_activity_chat_novel_sort layout. It maps five slots once: the root
 * LinearLayout at 0, the included title at 1, and three id-mapped views at 2 to 4. It then
 * registers the title binding as its child. The dirty flags are guarded by this object's lock. No
 * expressions are bound here, so a pass clears the flags and runs the title binding. Invalidation,
 * pending checks and the lifecycle owner are forwarded to layoutTitle.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class SfActivityBrabeRioSortBindingImpl extends SfActivityBrabeRioSortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the include at 1, and tvTips, swiperefreshlayout and
        // recyclerView at 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The included title sits inside slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"sf_layout_simple_title"},
            new int[] {1},
            new int[] {com.calvitra.braberio.R.layout.sf_layout_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTips, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.swiperefreshlayout, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfActivityBrabeRioSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the five-entry array by these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfActivityBrabeRioSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, so the slots are read as 1, 4, 3, 2; the
        // 1 declares local field 0, which onFieldChange maps to layoutTitle.
        super(bindingComponent, root, 1
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Makes the title binding a child, so its rebinds run inside this binding's pass.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // This runs after the all-ones initializer, so the flags become 0x2 and a first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the coming pass updates it too.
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
        // This binding may be clean while the title still has work, so the child is checked as
        // well.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title follows the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one; other ids fall through and report no change.
                return onChangeLayoutTitle((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutTitle, int fieldId) {
        // Only field id 0 from the title sets flag 0x1 and counts as a change.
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
        synchronized(this) {
            // Flags are cleared under the lock first, so changes that arrive mid-pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        // The pass has no expressions of its own and only runs the title's pending bindings.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
