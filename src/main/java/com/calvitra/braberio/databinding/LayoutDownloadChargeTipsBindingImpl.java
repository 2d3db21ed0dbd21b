/*
 * Implements the charge tips binding for a layout whose root LinearLayout and three text views
 * carry no data-dependent values, so binding only tracks and clears a dirty flag. The constructor
 * maps the tree and passes the text views in the superclass's parameter order. It then clears the
 * root's lookup tag, stores this binding on the root and schedules a first bind.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class LayoutDownloadChargeTipsBindingImpl extends LayoutDownloadChargeTipsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set until the first bind, so a bind is reported as pending from construction.
     */
    private long mDirtyFlags = -1L;
    public LayoutDownloadChargeTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAccount, 1);
        sViewsWithIds.put(R.id.tvChargeTips, 2);
        sViewsWithIds.put(R.id.tvCharge, 3);
    }

    private LayoutDownloadChargeTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] _bindingComponent) {
        // Slot numbers follow the ids above: tvChargeTips is 2 and tvCharge is 3. Passing slots 1,
        // 3, 2 matches the superclass order of account, charge, charge tips.
        super(bindingComponent, _root, 0
            , (android.widget.TextView) _bindingComponent[1]
            , (android.widget.TextView) _bindingComponent[3]
            , (android.widget.TextView) _bindingComponent[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) _bindingComponent[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
