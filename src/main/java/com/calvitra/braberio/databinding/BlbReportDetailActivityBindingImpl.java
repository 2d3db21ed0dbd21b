/*
 * Wires the report detail layout's views into BlbReportDetailActivityBinding and treats the
 * included title layout as a child binding. It sets no values of its own: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on titleLayout.
 * onFieldChange treats local id 0 as that title binding. In mDirtyFlags, 0x1 marks a change
 * reported by titleLayout and 0x2 a full refresh.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class BlbReportDetailActivityBindingImpl extends BlbReportDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots. setIncludes on slot 0, the root, places the sf_layout_simple_title
        // include at slot 1, so mapBindings creates that child binding there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"sf_layout_simple_title"},
            new int[] {1},
            new int[] {com.calvitra.braberio.R.layout.sf_layout_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The remaining views are found by id into slots 2 to 12.
        sViewsWithIds.put(R.id.textContainer, 2);
        sViewsWithIds.put(R.id.reportContent, 3);
        sViewsWithIds.put(R.id.reportContact, 4);
        sViewsWithIds.put(R.id.tvTips1, 5);
        sViewsWithIds.put(R.id.tvTips2, 6);
        sViewsWithIds.put(R.id.viewSwitcher0, 7);
        sViewsWithIds.put(R.id.imgAdd0, 8);
        sViewsWithIds.put(R.id.rvEvidence0, 9);
        sViewsWithIds.put(R.id.viewSwitcher1, 10);
        sViewsWithIds.put(R.id.imgAdd1, 11);
        sViewsWithIds.put(R.id.rvEvidence1, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BlbReportDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BlbReportDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves a single observable slot, which onFieldChange uses for
        // the title binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ViewSwitcher) bindings[7]
            , (android.widget.ViewSwitcher) bindings[10]
            );
        // Makes this binding the container of the title binding, so the title is handled together
        // with this binding's own work.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the next pass refreshes the title views instead of
        // only clearing these flags.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the title binding counts as pending here, even when this binding's own
        // flags are clear.
        if (titleLayout.hasPendingBindings()) {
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
        // Forwarding the owner lets lifecycle-aware values in the title layout follow the same
        // owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutTitle, int fieldId) {
        // A whole-object change of titleLayout sets 0x1; executeBindings never tests the bits, it
        // only clears them.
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
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs any pending work of the title binding; this binding has no values
        // of its own to set.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
