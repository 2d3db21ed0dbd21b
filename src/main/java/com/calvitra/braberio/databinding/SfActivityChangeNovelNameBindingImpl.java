/*
 * Concrete binding for the novel-name change screen. Its six-slot array holds the
 * SoftInputRelativeLayout root at slot 0, the included title binding at slot 1 and four id-bearing
 * views at slots 2 to 5, which the constructor casts into the parent's fields. Dirty flag 0x1
 * marks a change reported by the title child and 0x2 a full refresh. Invalidation, lifecycle owner
 * and pending checks are forwarded to the child, and executeBindings clears the flags and then
 * runs the title binding.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityChangeNovelNameBindingImpl extends SfActivityChangeNovelNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 counts the root, the title include and four ids, and must equal the count passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"sf_layout_simple_title"},
            new int[] {1},
            new int[] {com.calvitra.braberio.R.layout.sf_layout_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 must match the casts in the private constructor; for example, tvTips in
        // slot 3 becomes the last argument.
        sViewsWithIds.put(com.calvitra.braberio.R.id.edTitle, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTips, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvError, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvSubmit, 5);
    }
    // views
    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout rootLayout;

    public SfActivityChangeNovelNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns slot 1 as the title's binding object, not as a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SfActivityChangeNovelNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, used for the title binding as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the title binding as a child makes its changes set flag 0x1 through
        // onFieldChange.
        setContainedBinding(this.layoutTitle);
        // The cast throws ClassCastException if the layout's root element is not a
        // SoftInputRelativeLayout.
        this.rootLayout = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" refresh flag; the title binding is invalidated separately just
                // below.
                mDirtyFlags = 0x2L;
        }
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
        // Work pending only in the title binding still counts, even when this binding's flags are
        // 0.
        if (layoutTitle.hasPendingBindings()) {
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
        // Passing the owner on keeps LiveData in the title layout tied to the same lifecycle as
        // this screen.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleChanged((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutTitleChanged(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The OR keeps the refresh flag, so after construction plus a title change
                        // the value is 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before running the child means a change raised during execution schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
