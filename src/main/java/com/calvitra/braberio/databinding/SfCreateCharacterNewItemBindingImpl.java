/*
 * Builds a row whose root LinearLayout holds two FrameLayouts, each containing one character item
 * and one add item, and keeps the four nested bindings in step with this one. Construction maps
 * seven slots, declares four local fields (0 to 3) whose changes arrive in onFieldChange,
 * registers the nested bindings as contained, and then invalidates everything. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * the four nested ones. As a result, the row rebinds, reports pending work and follows a lifecycle
 * owner as a unit. A change from a nested binding sets one dirty bit per part, as listed in the
 * flag mapping at the end.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvitra.braberio.R;

public class SfCreateCharacterNewItemBindingImpl extends SfCreateCharacterNewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are the FrameLayouts, and 3 to 6 are the included
        // bindings. Container slot 1 receives the item at slot 3 and the add item at slot 4.
        // Container slot 2 receives slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"sf_create_character_item", "sf_create_character_add_item"},
            new int[] {3, 4},
            new int[] {R.layout.sf_create_character_item,
                R.layout.sf_create_character_add_item});
        sIncludes.setIncludes(2, 
            new String[] {"sf_create_character_item", "sf_create_character_add_item"},
            new int[] {5, 6},
            new int[] {R.layout.sf_create_character_item,
                R.layout.sf_create_character_add_item});
        // No slot is assigned by view id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public SfCreateCharacterNewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfCreateCharacterNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one per nested binding. The casts place left add at slot 4,
        // left character at slot 3, right add at slot 6 and right character at slot 5.
        super(bindingComponent, root, 4
            , (com.calvitra.braberio.databinding.SfCreateCharacterAddItemBinding) bindings[4]
            , (com.calvitra.braberio.databinding.SfCreateCharacterItemBinding) bindings[3]
            , (com.calvitra.braberio.databinding.SfCreateCharacterAddItemBinding) bindings[6]
            , (com.calvitra.braberio.databinding.SfCreateCharacterItemBinding) bindings[5]
            );
        // Links each nested binding to this one as its container, so their rebinds are carried out
        // from this binding's executeBindings.
        setContainedBinding(this.layoutLeftAdd);
        setContainedBinding(this.layoutLeftCharacter);
        setContainedBinding(this.layoutRightAdd);
        setContainedBinding(this.layoutRightCharacter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and both containers once they have been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is flag 4, which the mapping at the end lists as null, so it is not tied
                // to any nested binding. Each nested binding is then invalidated as well, so the
                // first rebind, or any forced one, refreshes all four.
                mDirtyFlags = 0x10L;
        }
        layoutLeftCharacter.invalidateAll();
        layoutLeftAdd.invalidateAll();
        layoutRightCharacter.invalidateAll();
        layoutRightAdd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the order left character, left add, right character, right add, and the first
        // with pending work returns true. Only when all four are idle and the flag word is zero
        // does this return false.
        if (layoutLeftCharacter.hasPendingBindings()) {
            return true;
        }
        if (layoutLeftAdd.hasPendingBindings()) {
            return true;
        }
        if (layoutRightCharacter.hasPendingBindings()) {
            return true;
        }
        if (layoutRightAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner, which may be null, to each nested binding after this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLeftCharacter.setLifecycleOwner(lifecycleOwner);
        layoutLeftAdd.setLifecycleOwner(lifecycleOwner);
        layoutRightCharacter.setLifecycleOwner(lifecycleOwner);
        layoutRightAdd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the nested part: 0 is left add, 1 right character, 2 right add and
        // 3 left character. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onLayoutLeftAddChange((com.calvitra.braberio.databinding.SfCreateCharacterAddItemBinding) object, fieldId);
            case 1 :
                return onLayoutRightCharacterChange((com.calvitra.braberio.databinding.SfCreateCharacterItemBinding) object, fieldId);
            case 2 :
                return onLayoutRightAddChange((com.calvitra.braberio.databinding.SfCreateCharacterAddItemBinding) object, fieldId);
            case 3 :
                return onLayoutLeftCharacterChange((com.calvitra.braberio.databinding.SfCreateCharacterItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutLeftAddChange(com.calvitra.braberio.databinding.SfCreateCharacterAddItemBinding LayoutLeftAdd, int fieldId) {
        // Only fieldId 0 marks a part dirty. Any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutRightCharacterChange(com.calvitra.braberio.databinding.SfCreateCharacterItemBinding LayoutRightCharacter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutRightAddChange(com.calvitra.braberio.databinding.SfCreateCharacterAddItemBinding LayoutRightAdd, int fieldId) {
        // Example: a right-add change with fieldId 0 arrives through case 2 and ORs in 0x4L. If
        // nothing else was pending, the flags become 0x4L and hasPendingBindings then returns
        // true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutLeftCharacterChange(com.calvitra.braberio.databinding.SfCreateCharacterItemBinding LayoutLeftCharacter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All flags are cleared before the nested bindings run, because the bits only signal
            // that a rebind is needed and select no per-part work. Each nested binding then
            // executes its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLeftCharacter);
        executeBindingsOn(layoutLeftAdd);
        executeBindingsOn(layoutRightCharacter);
        executeBindingsOn(layoutRightAdd);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLeftAdd
        flag 1 (0x2L): layoutRightCharacter
        flag 2 (0x4L): layoutRightAdd
        flag 3 (0x8L): layoutLeftCharacter
        flag 4 (0x10L): null
    flag mapping end*/
}
