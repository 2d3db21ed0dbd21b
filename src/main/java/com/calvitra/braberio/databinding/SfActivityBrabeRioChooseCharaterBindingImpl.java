/*
 * Concrete binding for the choose-character screen. It wires the included title layout in as a
 * nested binding and keeps it in step with this one. mDirtyFlags uses bit 0x1 to record that
 * layoutTitle reported a change and bit 0x2 to mean that everything is dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach into layoutTitle, so
 * the outer and inner bindings move together. The flags are read and written only while
 * synchronized on this.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityBrabeRioChooseCharaterBindingImpl extends SfActivityBrabeRioChooseCharaterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 5 slots, matching the array size given to mapBindings. setIncludes(0, ...)
        // says that the view in slot 0, the root, holds the include sf_layout_simple_title, and
        // that its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"sf_layout_simple_title"},
            new int[] {1},
            new int[] {com.calvitra.braberio.R.layout.sf_layout_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 2 to 4, after the root in slot 0 and the include in slot 1.
        sViewsWithIds.put(R.id.gridView, 2);
        sViewsWithIds.put(R.id.layoutBottom, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfActivityBrabeRioChooseCharaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfActivityBrabeRioChooseCharaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field id 0 for layoutTitle, which is the case
        // that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // This links the nested binding to this one. It has to follow the super call, because
        // layoutTitle is only assigned there.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 marks this binding fully dirty. The nested binding is invalidated
                // next, so that both rebuild on the next pass.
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
        // The outer flags may already be zero while the title binding still has work, so both must
        // be checked.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same owner, so it observes the same lifecycle as this
        // binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is layoutTitle. Any other localFieldId falls through and returns
                // false.
                return onChangeLayoutTitle((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutTitle, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is ORed in, so an invalidation already pending at 0x2 is kept. For
                    // example, 0x2 becomes 0x3.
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
        // The flags are cleared first, and then executeBindingsOn runs whatever work the title
        // binding has pending. After invalidateAll, 0x2 drops to 0 here, and the title binding
        // executes its own pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
