/*
 * Binding for the chat-rank layout, in which no view takes a value from the view model. The
 * constructor locates the root and the RecyclerView, and executeBindings writes nothing to any
 * view. setViewModel only stores the reference, without registering it or requesting a rebind. The
 * dirty flags serve hasPendingBindings alone: 0x2 marks a full refresh and 0x1 a view-model
 * change.
 */
package com.calvitra.braberio.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.novel.talk.IndexChatRankViewModel;
import com.calvitra.braberio.R;

public class SfFragmentIndexChatRankBindingImpl extends SfFragmentIndexChatRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ry_hot is found by id at slot 1 and becomes hotRecyclerView; slot 0 is the root.
        sViewsWithIds.put(R.id.ry_hot, 1);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SfFragmentIndexChatRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size, covering slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SfFragmentIndexChatRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, slot 0, which onFieldChange maps to onChangeViewModel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 6 is the only variable accepted; any other id returns false.
            if (6 == variableId) {
                setViewModel((IndexChatRankViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IndexChatRankViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IndexChatRankViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IndexChatRankViewModel ViewModel, int fieldId) {
        // Only an all-properties notification (id 0) sets 0x1; any other property id returns
        // false.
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
            // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards
            // until invalidateAll or onChangeViewModel sets a bit again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
