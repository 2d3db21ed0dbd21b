/*
 * Concrete binding for the main screen: mapBindings resolves the root FrameLayout and eleven id'd
 * views in one walk, the constructor passes them up in the parent's parameter order, and the root
 * is kept privately. The layout has no variables, so a single dirty bit (0x1, the container) is
 * set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which
 * writes nothing into views.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfActivityMyCashMainBindingImpl extends SfActivityMyCashMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 hold the id'd views in layout order; slot 0 is the root, which needs no
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 1);
        sViewsWithIds.put(R.id.back_img, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.right_img, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.layoutMoneyDetail, 6);
        sViewsWithIds.put(R.id.top_jianbian, 7);
        sViewsWithIds.put(R.id.tvRecord, 8);
        sViewsWithIds.put(R.id.customGridView, 9);
        sViewsWithIds.put(R.id.tvApply, 10);
        sViewsWithIds.put(R.id.tvTips, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SfActivityMyCashMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots covers indices 0 to 11; a count at or below the highest slot put above would
        // leave no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SfActivityMyCashMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, not slot order: customGridView, second in the
        // list, comes from slot 9, and tvTips, last, from slot 11.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[2]
            , (com.calvitra.ui.CustomGridView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // The root here is a FrameLayout, so the cast type differs from the other bindings' roots.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so later lookups from that view return this instance.
        setRootTag(root);
        // Called after every field is set so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single container bit is the whole flag word, so plain assignment sets it.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the rebind that clears the flags.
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
            // With no bound values the rebind only resets the flags, marking the views as current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
    flag mapping end*/
}
