/*
 * Locates the grid, tab layout and pager of the novel type layout by view id and keeps a view
 * model reference, but no view property is written from the view model. executeBindings only
 * clears mDirtyFlags, so invalidateAll and field callbacks merely mark the binding pending until
 * the next pass empties the flags.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

@SuppressWarnings("unchecked")
public class NovelTypeBindingImpl extends NovelTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings
        // is asked for 4 slots and indices 1 to 3 feed the super constructor.
        sViewsWithIds.put(R.id.glt_type_name, 1);
        sViewsWithIds.put(R.id.tl_tab, 2);
        sViewsWithIds.put(R.id.vp_content, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public NovelTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NovelTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, 0, is reserved for the view model; onFieldChange routes slot 0 to
        // onChangeViewModel.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[1]
            , (com.androidkun.xtablayout.XTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit from the flag mapping; nothing reads it, it only keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.type.NovelTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.type.NovelTypeViewModel ViewModel) {
        // Only stores the reference: it does not register slot 0, set a dirty bit or request a
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.main.novel.type.NovelTypeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.novel.type.NovelTypeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
