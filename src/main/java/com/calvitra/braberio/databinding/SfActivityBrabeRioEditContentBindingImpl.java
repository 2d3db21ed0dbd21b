/*
 * Concrete binding for the edit-content screen. It follows the same scheme as the choose-character
 * screen, with eight slots and an included title layout. mapBindings fills slot 0 with the root
 * LinearLayout, slot 1 with the title binding, and slots 2 to 7 with the views that have ids. The
 * private constructor then passes those slots to the base class in its parameter order.
 * mDirtyFlags bit 0x1 records a change reported by layoutTitle, and bit 0x2 marks everything
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the nested title binding.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityBrabeRioEditContentBindingImpl extends SfActivityBrabeRioEditContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots, matching mapBindings. The include sf_layout_simple_title sits under
        // the root in slot 0, and its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"sf_layout_simple_title"},
            new int[] {1},
            new int[] {com.calvitra.braberio.R.layout.sf_layout_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the indexes that the private constructor casts from. Changing one
        // here without changing the matching cast would hand a view of the wrong type to a field.
        sViewsWithIds.put(R.id.edit_content_character_view, 2);
        sViewsWithIds.put(R.id.edContent, 3);
        sViewsWithIds.put(R.id.add_branch_group_layout, 4);
        sViewsWithIds.put(R.id.add_branch_group_img, 5);
        sViewsWithIds.put(R.id.add_branch_group_text, 6);
        sViewsWithIds.put(R.id.imgPic, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfActivityBrabeRioEditContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree under root fills the eight-slot array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SfActivityBrabeRioEditContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means layoutTitle is observed as field id 0. The casts reorder the
        // slots to fit the base constructor. For example, slot 5, the add-branch image, is passed
        // first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.sf.view.activity.braberio.widget.BrabeRioBranchCharacterView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[1]
            );
        // This must follow the super call, which is what assigns layoutTitle. It ties the nested
        // binding to this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits with the everything-dirty flag. The
                // title binding is then invalidated too.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit only in the nested binding, so it is checked after the outer flags.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This keeps the title binding on the same lifecycle owner as the outer binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0, layoutTitle, is observed. Other ids return false.
                return onChangeLayoutTitle((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutTitle, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is ORed in, so a pending 0x2 stays set alongside 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The outer flags are cleared, and then the title binding runs its own pending pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
