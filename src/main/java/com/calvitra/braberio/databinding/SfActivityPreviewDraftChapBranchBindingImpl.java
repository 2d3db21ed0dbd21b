/*
 * Fills the draft chapter branch preview binding from a view tree and keeps a minimal rebind cycle
 * for a layout with no variables and no observed objects. The constructor maps the views into the
 * bindings array, hands them to the base class and marks the binding dirty. executeBindings only
 * clears that mark, because there are no values to write into the views.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityPreviewDraftChapBranchBindingImpl extends SfActivityPreviewDraftChapBranchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 come from view ids. Slot 0 is the root, which is read separately and has
        // its tag cleared.
        sViewsWithIds.put(R.id.layoutTitileBar, 1);
        sViewsWithIds.put(R.id.mystatebar, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.current_branches_chap_draft_info, 5);
        sViewsWithIds.put(R.id.chat_novel_storyline_jump_intro_img, 6);
        sViewsWithIds.put(R.id.storyline_jump_content_layout, 7);
        sViewsWithIds.put(R.id.branch_list_rv, 8);
    }
    // views
    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout mboundView0;

    public SfActivityPreviewDraftChapBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfActivityPreviewDraftChapBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
            // Returns true for any id without storing the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass; afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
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
