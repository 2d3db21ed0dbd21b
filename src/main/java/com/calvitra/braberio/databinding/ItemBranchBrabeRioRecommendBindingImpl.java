/*
 * Binds the recommend item layout for view lookup only. A static id map gives each of ten named
 * views a slot in the bindings array, and the constructor hands those views to the superclass
 * fields. No variable is declared and nothing is observed. invalidateAll marks a single flag, and
 * executeBindings only clears it without writing to any view.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class ItemBranchBrabeRioRecommendBindingImpl extends ItemBranchBrabeRioRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 come from view ids, and slot 0 is left for the root layout, which gives
        // the 11 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgContainer, 1);
        sViewsWithIds.put(R.id.rltCover1, 2);
        sViewsWithIds.put(R.id.ivCover1, 3);
        sViewsWithIds.put(R.id.branchTagFlag1, 4);
        sViewsWithIds.put(R.id.tvNovelName1, 5);
        sViewsWithIds.put(R.id.tvAuthorName1, 6);
        sViewsWithIds.put(R.id.tvStatus1, 7);
        sViewsWithIds.put(R.id.lltStore1, 8);
        sViewsWithIds.put(R.id.ivStore1, 9);
        sViewsWithIds.put(R.id.tvStoreCount1, 10);
    }

    public ItemBranchBrabeRioRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBranchBrabeRioRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing is registered for change notification. Each
        // index cast must match the slot given to that view's id above.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // Only the root is cleared here; the other views were located through the id map.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit is the only flag defined. It makes hasPendingBindings report
                // true until executeBindings runs.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
