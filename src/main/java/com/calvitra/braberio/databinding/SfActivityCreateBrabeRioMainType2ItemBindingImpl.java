/*
 * Fills the type2 item binding by walking the inflated tree once and handing the found views to
 * the parent constructor. The layout has no variables or observed fields, so rebinding only moves
 * mDirtyFlags. invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it, each under the object's lock.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityCreateBrabeRioMainType2ItemBindingImpl extends SfActivityCreateBrabeRioMainType2ItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; slot 0 is the root, so the ten ids
        // take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rightName, 1);
        sViewsWithIds.put(R.id.layoutContainerText, 2);
        sViewsWithIds.put(R.id.layoutText, 3);
        sViewsWithIds.put(R.id.rightText, 4);
        sViewsWithIds.put(R.id.imgRightEditText, 5);
        sViewsWithIds.put(R.id.special_storyline_node, 6);
        sViewsWithIds.put(R.id.layoutContainerImg, 7);
        sViewsWithIds.put(R.id.rightImage, 8);
        sViewsWithIds.put(R.id.imgRightEditPic, 9);
        sViewsWithIds.put(R.id.imgRightAvatar, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfActivityCreateBrabeRioMainType2ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and returns an array of 11 slots, the root plus the ten ids
        // above; no included layouts are expected since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SfActivityCreateBrabeRioMainType2ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's parameter order, so slot 10, imgRightAvatar, comes
        // first and slot 6 comes last; the 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on root so it can be found again from the view.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this narrows it to 0x1 and
        // schedules the first pass.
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
     * No variables exist in this layout, so nothing is stored; the method still reports true for
     * any id.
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

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
