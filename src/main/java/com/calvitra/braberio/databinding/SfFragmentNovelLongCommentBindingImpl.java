/*
 * Resolves the long-comment layout's six id-tagged views and its FrameLayout root, then hands the
 * six views to the parent constructor. mapBindings fills a seven-slot array, with slot 0 for the
 * root and slots 1 to 6 set as listed in sViewsWithIds. The private constructor casts each slot to
 * its type. There are no variables or observed fields, so the dirty-flag methods only note and
 * clear a pending rebind.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfFragmentNovelLongCommentBindingImpl extends SfFragmentNovelLongCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order in which the ids are listed, 1 through 6, and the constructor
        // reorders them into the parent's parameter order.
        sViewsWithIds.put(R.id.layoutContainer, 1);
        sViewsWithIds.put(R.id.swiperefreshlayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emojiLayout, 4);
        sViewsWithIds.put(R.id.emojiChatPanel, 5);
        sViewsWithIds.put(R.id.emptyLayout, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SfFragmentNovelLongCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root at slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfFragmentNovelLongCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is panel, emoji layout, empty layout, container, list and refresh
        // layout, so slots 5, 4, 6, 1, 3 and 2 are passed in that sequence.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.ChatPanel) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.calvitra.ui.EmptyLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // The root is held only here, as a FrameLayout, since the parent has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 dirty with a rebind requested, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every variableId is reported as set, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
