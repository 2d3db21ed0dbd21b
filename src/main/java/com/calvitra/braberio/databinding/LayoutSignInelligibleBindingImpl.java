/*
 * Concrete binding for layout_sign_inelligible with no variables and no observed fields. It
 * collects the root and the seventeen mapped views into an array, hands the views to the
 * superclass in its parameter order, and otherwise keeps only a dirty-flag word. Construction tags
 * the root with this binding and marks it dirty; requestRebind then leads to executeBindings,
 * which only clears the flags because no view value depends on data. invalidateAll,
 * hasPendingBindings and executeBindings all read or write the flag word under the instance lock.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class LayoutSignInelligibleBindingImpl extends LayoutSignInelligibleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
        // example, R.id.tvClose maps to 17, so bindings[17] becomes the tvClose argument in the
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img0, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.tvConditionTitle, 3);
        sViewsWithIds.put(R.id.layoutCondition1, 4);
        sViewsWithIds.put(R.id.img1, 5);
        sViewsWithIds.put(R.id.tvCondition1, 6);
        sViewsWithIds.put(R.id.layoutCondition2, 7);
        sViewsWithIds.put(R.id.img2, 8);
        sViewsWithIds.put(R.id.tvCondition2, 9);
        sViewsWithIds.put(R.id.progressBar1, 10);
        sViewsWithIds.put(R.id.tvProgress1, 11);
        sViewsWithIds.put(R.id.layoutCondition3, 12);
        sViewsWithIds.put(R.id.img3, 13);
        sViewsWithIds.put(R.id.tvCondition3, 14);
        sViewsWithIds.put(R.id.progressBar2, 15);
        sViewsWithIds.put(R.id.tvProgress2, 16);
        sViewsWithIds.put(R.id.tvClose, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutSignInelligibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: slot 0 for the root plus the 17 ids from sViewsWithIds in slots 1 to
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutSignInelligibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from sViewsWithIds and are reordered to match the superclass parameter
        // list. A local field count of 0 means no observable is watched, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // The superclass has no field for slot 0, so this class keeps it as the root LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag after mapping; setRootTag on the next line records this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets. The field starts with all bits set, and
                // either value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; the id and value are ignored and true is returned
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change here triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the views keep whatever values they already hold.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
