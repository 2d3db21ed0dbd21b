/*
 * Concrete binding for the hot-word header layout; it holds a view model but writes nothing to the
 * views. setViewModel only stores the reference and executeBindings only clears mDirtyFlags, so
 * the views keep whatever the layout or other code gives them. The dirty bits follow the flag
 * mapping at the end, and invalidateAll sets 0x2.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.ui.search.SearchHotWordHeaderViewModel;
import com.calvitra.braberio.R;

public class SearchHotWordHeaderItemBindingImpl extends SearchHotWordHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The section layout and the icon are found by id and placed in slots 1 and 2; slot 0 is
        // the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_hot_layout_section, 1);
        sViewsWithIds.put(R.id.seach_his_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public SearchHotWordHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchHotWordHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, which onFieldChange routes to the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((SearchHotWordHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field is set here: there is no registration on slot 0, no dirty bit and no rebind
     * request.
     */
    @Override
    public void setViewModel(@Nullable SearchHotWordHeaderViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((SearchHotWordHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(SearchHotWordHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Consumes any pending bits so that hasPendingBindings turns false; nothing is written to the
     * views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
