/*
 * Holds the comment-manage screen's views together with the nested title binding and forwards
 * binding work to that nested binding. It has no variables of its own. Its only observed local
 * field is layoutTitle (bit 0x1), and bit 0x2 marks a full refresh. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to layoutTitle, so the
 * title's state follows this binding's.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityNovelCommentManageBindingImpl extends SfActivityNovelCommentManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots in all; setIncludes records that the view in slot 1 holds one include of
        // sf_layout_simple_title whose binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"sf_layout_simple_title"},
            new int[] {2},
            new int[] {R.layout.sf_layout_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container takes slot 3.
        sViewsWithIds.put(R.id.layoutFragment, 3);
    }

    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public SfActivityNovelCommentManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SfActivityNovelCommentManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested layoutTitle binding, observed as id 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[2]
        );
        // Registers layoutTitle as a child of this binding, so the two are tied together when
        // rebinding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the title views.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, even when this binding's own
        // flags are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read: this binding writes no views of its own,
            // so the pass only runs the title binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
}
