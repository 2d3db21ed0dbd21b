/*
 * Fills the five title-bar view fields from the inflated tree. A static table assigns each view id
 * a slot from 1 to 5, and mapBindings places the root LinearLayout in slot 0 and the others in
 * their slots. The constructor then hands the views to the parent in its field order. Nothing is
 * bound to data, so the dirty flag only marks that a rebind was requested.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfLayoutSimpleTitleBindingImpl extends SfLayoutSimpleTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows this table, not the parent's field order: mystatebar is 1,
        // pagerTitleLayout 2, back_img 3, title_tv 4, right_img 5.
        sViewsWithIds.put(R.id.mystatebar, 1);
        sViewsWithIds.put(R.id.pagerTitleLayout, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.right_img, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SfLayoutSimpleTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SfLayoutSimpleTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's order: slot 3 becomes backImage, 1 statusBar, 2
        // pagerTitleLayout, 5 rightImage and 4 titleText.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root LinearLayout has no public field and is held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
