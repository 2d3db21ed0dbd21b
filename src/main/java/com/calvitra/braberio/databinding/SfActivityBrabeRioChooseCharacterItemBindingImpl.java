/*
 * Concrete binding for the choose-character item layout. A static table gives each view that has
 * an id a slot number. The public constructor calls mapBindings to walk the tree into an
 * eight-slot array, and the private constructor passes those slots on to the base class's fields.
 * The layout declares no variables and observes nothing, so the only state is mDirtyFlags. It is
 * guarded by synchronizing on this, and it is shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityBrabeRioChooseCharacterItemBindingImpl extends SfActivityBrabeRioChooseCharacterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. Slot 0 is the root
        // and slots 1 to 7 are the views with ids, which is why the array size passed to
        // mapBindings is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContainer, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.imgRightType, 3);
        sViewsWithIds.put(R.id.imgChoose, 4);
        sViewsWithIds.put(R.id.viewMask, 5);
        sViewsWithIds.put(R.id.imgMove, 6);
        sViewsWithIds.put(R.id.tvName, 7);
    }
    @NonNull
    private final com.sf.ui.widget.CheckableRelativeLayout mboundView0;

    public SfActivityBrabeRioChooseCharacterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the array using sIncludes, which is
        // null because this layout has no includes, and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SfActivityBrabeRioChooseCharacterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root view. Its tag is cleared, and setRootTag then records this binding on
        // root, so a later bind call on that view can find it.
        this.mboundView0 = (com.sf.ui.widget.CheckableRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty in the constructor makes the first rebind pass run, even though
        // the field initializer has already set flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below. Assigning it, instead of ORing it
                // in, replaces whatever was pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed. executeBindings is the only method
            // here that sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Nothing is stored, because the layout has no variables, and the result is true for
            // every variableId.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only clears the
            // flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
