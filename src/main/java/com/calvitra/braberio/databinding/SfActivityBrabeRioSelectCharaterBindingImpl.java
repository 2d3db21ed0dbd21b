/*
 * Concrete binding for the sf_activity_chat_novel_select_charater layout. It finds the views once
 * through mapBindings, makes the included title binding its child, and keeps a dirty-flag word
 * that is only touched under this object's lock. Slot 0 is the root LinearLayout, slot 1 is the
 * included title, and slots 2 to 5 are the views listed in sViewsWithIds. The layout binds no
 * expressions, so a pass only clears the flags and runs the title binding. Invalidation, pending
 * checks and the lifecycle owner are all passed on to layoutTitle.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class SfActivityBrabeRioSelectCharaterBindingImpl extends SfActivityBrabeRioSelectCharaterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six binding slots: the root at 0, the include at 1, and four id-mapped
        // views at 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"sf_layout_simple_title"},
            new int[] {1},
            new int[] {com.calvitra.braberio.R.layout.sf_layout_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.gridView, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutBottom, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvPicture, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvCamera, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfActivityBrabeRioSelectCharaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-entry array, using the slot numbers from
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SfActivityBrabeRioSelectCharaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: tvCamera is slot 5 but
        // is passed before tvPicture at slot 4. The 1 declares one observable local field, id 0,
        // which onFieldChange maps to layoutTitle.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the title binding as a child of this one, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the all-ones start value is replaced by
        // 0x2 and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the bit not tied to the title is set here; the title is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        // The child is marked dirty before the rebind request, so the scheduled pass also updates
        // it.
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
        // This binding can be clean while the title binding still has work, so the child is
        // checked as well.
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
        // Passes the same owner on, so the included title observes the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one; any other id falls through and reports no change.
                return onChangeLayoutTitle((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutTitle, int fieldId) {
        // Only field id 0 from the title sets flag 0x1 and reports a change; any other field id
        // returns false.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets them again for the next one.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass consists of running the title's pending
        // bindings.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
