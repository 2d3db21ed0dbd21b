/*
 * Builds the index type-recommend binding from an inflated tree by casting a four-slot array from
 * mapBindings into the see-more text view and the two lists. The tag-found views lose their lookup
 * tags and the root records this binding. invalidateAll then leaves the dirty flags set until
 * executeBindings clears them, and every flag access happens under synchronized(this).
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of layout_index_type_recommend. It has no variables, so its only job is handing
 * the views to the base class.
 */
public class LayoutIndexTypeRecommendBindingImpl extends LayoutIndexTypeRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only type_list_rv is looked up by id, into slot 3. Slots 1 and 2 (seeMoreTypeBrabeRio
        // and typeBrabeRioRv) are filled from binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.type_list_rv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutIndexTypeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3. The root is a LinearLayout here, so a layout whose root is another
        // class fails the cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutIndexTypeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two tag-found views have their tags cleared; typeListRv, found by id, is not
        // touched.
        this.seeMoreTypeBrabeRio.setTag(null);
        this.typeBrabeRioRv.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
