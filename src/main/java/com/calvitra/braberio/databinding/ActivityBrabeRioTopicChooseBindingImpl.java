/*
 * Concrete binding for the topic-choose layout, which has no variables and no binding expressions.
 * The constructor finds the seven views with ids plus the root and hands them to the parent's
 * fields. The rebind cycle is empty: invalidateAll sets one bit and executeBindings only clears
 * it, so hasPendingBindings is true just between those two calls.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBrabeRioTopicChooseBindingImpl extends ActivityBrabeRioTopicChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 7, and slot 0 is the root LinearLayout, giving the 8 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 1);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_tv, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.right_img, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.swiperefreshlayout, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.rv_topic_list, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.error_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBrabeRioTopicChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBrabeRioTopicChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[2]
            , (com.calvitra.ui.EmptyLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a pass, which then clears
        // them.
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

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on data, so the pass only resets the flags, which turns hasPendingBindings
     * false.
     */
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
