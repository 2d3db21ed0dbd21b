/*
 * Maps the dalvoria comment screen's inflated views into the typed fields of its superclass. A
 * static table gives each view id a slot, and mapBindings fills a seven-slot array from the root
 * down. The constructor hands slots 1 to 6 to the superclass and keeps slot 0 as the root. A
 * single dirty bit reports a pending rebind until executeBindings runs and clears it.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binding for the dalvoria comment screen. It binds no variables or observables, so it only
 * exposes the six views by id.
 */
public class SfFragmentNovelDalvoriaCommentBindingImpl extends SfFragmentNovelDalvoriaCommentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the bindings[] indexes cast in the private constructor;
        // slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContainer, 1);
        sViewsWithIds.put(R.id.swiperefreshlayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emojiLayout, 4);
        sViewsWithIds.put(R.id.emojiChatPanel, 5);
        sViewsWithIds.put(R.id.emptyLayout, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SfFragmentNovelDalvoriaCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfFragmentNovelDalvoriaCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. The casts follow the superclass parameter order,
        // not slot order, so the chat panel from slot 5 goes first.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.ChatPanel) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.calvitra.ui.EmptyLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it instead of
        // mapping again.
        setRootTag(root);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
