/*
 * Fills in the default emoji item binding for a layout with a RelativeLayout root and one icon
 * view. It has no variables and watches no observables, so its dirty flag only records whether the
 * first pass is pending, and executeBindings just clears it.
 */
package com.calvitra.chatpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.chatpanel.R;

public class SfCpItemDefaultEmojiBindingImpl extends SfCpItemDefaultEmojiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Locates the icon by R.id.iv_icon and stores it in slot 1 of the bindings array; slot 0
        // holds the root layout.
        sViewsWithIds.put(R.id.iv_icon, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SfCpItemDefaultEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots, one for the root layout and one for the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SfCpItemDefaultEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange is never given an id to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass, which clears the dirty bit and makes hasPendingBindings return
        // false.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag this binding uses; assigning it replaces the all-ones starting value.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change ever needs a rebind.
        return false;
    }

    /**
     * No views depend on data, so a pass only clears the flags under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
