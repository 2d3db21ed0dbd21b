/*
 * Wires the sign-apply dialog. The view tree is mapped once, and the view switcher hosts two
 * included layouts whose bindings become children of this one. This binding forwards invalidation,
 * pending checks, the lifecycle owner and execution to both children. The children are also
 * observed as local fields 0 and 1, so a change reported by either sets its own dirty bit through
 * onFieldChange. The dirty-flag word is guarded by synchronizing on this binding, while the calls
 * into the children run outside that lock.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvitra.braberio.R;

public class LayoutSignApplyDialogBindingImpl extends LayoutSignApplyDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the view switcher, 2 and 3 the included bindings, 4 the
        // title and 5 the close button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes live under slot 1 (the view switcher). The parallel arrays pair each
        // include tag with its slot and layout, so layout_sign_inelligible lands in slot 2 and
        // layout_sign_contact in slot 3.
        sIncludes.setIncludes(1,
            new String[] {"layout_sign_inelligible", "layout_sign_contact"},
            new int[] { 2, 3},
            new int[] { R.layout.layout_sign_inelligible, R.layout.layout_sign_contact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgClose, 5);
    }

    public LayoutSignApplyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSignApplyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves listener slots for the two included bindings, matching
        // the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.calvitra.braberio.databinding.LayoutSignContactBinding) bindings[3]
            , (com.calvitra.braberio.databinding.LayoutSignInelligibleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ViewSwitcher) bindings[1]
            );
        // Registering each included binding as contained ties it to this parent, so a rebind the
        // child requests is routed through this binding.
        setContainedBinding(this.layoutContact);
        setContainedBinding(this.layoutInelligible);
        this.rootLayout.setTag(null);
        this.viewSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning it rather than OR-ing also drops any
                // pending child bits, since a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        layoutInelligible.invalidateAll();
        layoutContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        if (layoutInelligible.hasPendingBindings()) {
            return true;
        }
        if (layoutContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a bit set by a change while they
            // execute survives for the next pass.
            mDirtyFlags = 0L;
        }
        // Both children run on every pass whatever bits are set, so the two child bits only mark
        // that a rebind is needed.
        executeBindingsOn(layoutInelligible);
        executeBindingsOn(layoutContact);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner as the parent, so any lifecycle-aware
        // observation in them follows that owner.
        layoutInelligible.setLifecycleOwner(lifecycleOwner);
        layoutContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is layoutInelligible and id 1 is layoutContact; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInelligible((com.calvitra.braberio.databinding.LayoutSignInelligibleBinding) object, fieldId);
            case 1 :
                return onChangeContact((com.calvitra.braberio.databinding.LayoutSignContactBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInelligible(LayoutSignInelligibleBinding Inelligible, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any other pending bit, and returning true tells the caller a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContact(LayoutSignContactBinding Contact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): layoutInelligible
        flag 1 (0x2L): layoutContact
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
