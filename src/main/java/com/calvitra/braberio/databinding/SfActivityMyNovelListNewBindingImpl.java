/*
 * Concrete binding for the novel-list layout, whose only bound part is the included title layout.
 * Its own state is just mDirtyFlags. Invalidation, the pending check and the lifecycle owner are
 * each forwarded to layoutTitle, and executeBindings only clears the flags and runs layoutTitle's
 * bindings.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityMyNovelListNewBindingImpl extends SfActivityMyNovelListNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include of sf_layout_simple_title, whose binding goes
        // into slot 1. The 6 is the size of the bindings array and matches the count given to
        // mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"sf_layout_simple_title"},
            new int[] {1},
            new int[] {R.layout.sf_layout_simple_title});
        // These ids map to slots 2 to 5, which the private constructor casts to the remaining
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.tougao_layout, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tl_tab, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.pager, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv2Web, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SfActivityMyNovelListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SfActivityMyNovelListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, which onFieldChange treats as layoutTitle.
        super(bindingComponent, root, 1
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.androidkun.xtablayout.XTabLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the container of the title binding.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings only clears bit 0x2, but while it is set hasPendingBindings
                // reports pending work.
                mDirtyFlags = 0x2L;
        }
        // The title layout is invalidated as well, so one call refreshes both.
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
        // Pending work in the title binding also counts as pending here.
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
        // The owner is passed down so the title binding uses the same lifecycle owner as this one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleChange((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutTitleChange(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutTitle, int fieldId) {
        // Only a fieldId of 0 marks bit 0x1; any other id returns false.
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
        // Runs the title binding's pending bindings as part of this pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
      flag mapping end*/
}
