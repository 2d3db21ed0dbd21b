/*
 * Concrete binding for the draft item layout. It finds the layout's views by id through
 * sViewsWithIds, passes nine of them to the superclass and keeps the root LinearLayout privately.
 * The layout has no variables and no observed fields. setVariable, onFieldChange and
 * executeBindings therefore do only bookkeeping, and the dirty mask only marks that one pass is
 * still pending.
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

import com.sf.view.activity.braberio.widget.TagTextView;
import com.calvitra.braberio.R;

public class SfBrabeRioInformDraftItemBindingImpl extends SfBrabeRioInformDraftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to an index in the bindings array, and the constructor casts by those
        // indexes. Example: R.id.tvTitle maps to 3, which becomes the TagTextView tvTitle. Index 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.branch_text_layout, 1);
        sViewsWithIds.put(R.id.branch_tag_text, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvApplyStatus, 4);
        sViewsWithIds.put(R.id.tvTotal, 5);
        sViewsWithIds.put(R.id.layoutRight, 6);
        sViewsWithIds.put(R.id.tvEdit, 7);
        sViewsWithIds.put(R.id.tvPreview, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SfBrabeRioInformDraftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the array: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioInformDraftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing is watched. The arguments follow the superclass
        // parameter order, not the index order; for example, branchTagText comes first but reads
        // bindings[2].
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TagTextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Only the root's tag is cleared; the id-mapped children are left untouched.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because executeBindings never checks which bit is set.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the mask, after which hasPendingBindings returns false; no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
