/*
 * Finds eighteen views under a RelativeLayout root and passes them, cast to their types, to the
 * DialogFillAddressLayoutBinding constructor. mapBindings fills a 19-slot array from the id table,
 * and the private constructor reorders the slots to match the superclass parameters. The
 * constructor then tags the root and invalidates. With no variables and no observable fields, the
 * only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFillAddressLayoutBindingImpl extends DialogFillAddressLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 18 follow the order of these puts, and 0 is kept for the root. Each
        // superclass field is read from one of these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.bg_view, 1);
        sViewsWithIds.put(com.calvitra.braberio.R.id.content_layout, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.fill_address_title, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.receiver_name_layout, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.name_intro_layout, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.receiver_name_text, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.receiver_name_edit_text, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.receiver_phone_number_layout, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.phone_number_intro_layout, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.phone_number_text, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.receiver_phone_number_edit_text, 11);
        sViewsWithIds.put(com.calvitra.braberio.R.id.receiver_address_layout, 12);
        sViewsWithIds.put(com.calvitra.braberio.R.id.receiver_address_intro_layout, 13);
        sViewsWithIds.put(com.calvitra.braberio.R.id.address_text, 14);
        sViewsWithIds.put(com.calvitra.braberio.R.id.receiver_address_edit_text, 15);
        sViewsWithIds.put(com.calvitra.braberio.R.id.confirm_cautions, 16);
        sViewsWithIds.put(com.calvitra.braberio.R.id.confirm_button, 17);
        sViewsWithIds.put(com.calvitra.braberio.R.id.img_close, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogFillAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = 18 mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogFillAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the superclass's alphabetical parameter order. So address_text at
        // slot 14 is passed first and bg_view at slot 1 second. Swapping two entries of the same
        // view type would still compile but would wire the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Slot 0 is the root RelativeLayout; it is kept privately because the superclass has no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so hasPendingBindings reports true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; 0x1 replaces the all-ones starting
                // value.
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
        // No variables exist here, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
