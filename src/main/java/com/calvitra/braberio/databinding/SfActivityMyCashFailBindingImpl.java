/*
 * Keeps errorTips in step with an unnamed TextView at slot 1, the only view whose content this
 * binding sets. It uses two dirty bits, 0x1 for errorTips and 0x2 for the container. setErrorTips
 * and invalidateAll set bits and request a rebind, and executeBindings later takes and clears the
 * bits under the lock, writing the current text when either was set. setVariable lets the library
 * set the same value by id 1.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfActivityMyCashFailBindingImpl extends SfActivityMyCashFailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id'd views start at slot 2 because slot 1 holds the bound TextView, which has no id and
        // so no entry here.
        sViewsWithIds.put(R.id.mystatebar, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.right_img, 5);
        sViewsWithIds.put(R.id.tvMoneyBag, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SfActivityMyCashFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 the root, 1 the error text view, 2 to 6 the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfActivityMyCashFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private since only executeBindings writes to it; its layout tag is cleared like the
        // root's.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The container bit forces the next rebind to refresh every bound view, here the
                // error text, even if errorTips was never set.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the same id notifyPropertyChanged uses in setErrorTips; any other id returns
        // false to say the layout has no such variable, and a non-String value makes the cast
        // throw ClassCastException.
        if (1 == variableId) {
            setErrorTips((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorTips(@Nullable String ErrorTips) {
        this.mErrorTips = ErrorTips;
        synchronized(this) {
            // OR keeps a pending container bit: with flags at 0x2 from the constructor, a set
            // before the first rebind gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the view itself is updated only when the
        // requested rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a set arriving during this pass leaves a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ErrorTips = mErrorTips;
        // The mask 0x3 covers both bits, so either a new errorTips (0x1) or an invalidated
        // container (0x2) rewrites the text; with flags 0 the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ErrorTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorTips
        flag 1 (0x2L): container
    flag mapping end*/
}
