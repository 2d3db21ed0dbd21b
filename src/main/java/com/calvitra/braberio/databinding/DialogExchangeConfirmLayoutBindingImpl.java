/*
 * Finds thirteen views under a RelativeLayout root by id and hands them, cast to their types, to
 * the superclass constructor. The constructor runs mapBindings to fill a slot array, reorders the
 * slots into that constructor's arguments, tags the root and then invalidates. The binding holds
 * no variables and watches no observable fields. Its only state is the dirty flag: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogExchangeConfirmLayoutBindingImpl extends DialogExchangeConfirmLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so the ids take 1 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.content_layout, 1);
        sViewsWithIds.put(com.calvitra.braberio.R.id.exchange_title, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.exchange_confirm_desc_layout, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.use_template_text, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.use_yali_text, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.exchange_prop_text, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.exchange_prop_layout, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.prop_img, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.exchange_prop_name, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.btn_group_layout, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.cancel_button, 11);
        sViewsWithIds.put(com.calvitra.braberio.R.id.confirm_button, 12);
        sViewsWithIds.put(com.calvitra.braberio.R.id.img_close, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogExchangeConfirmLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: root slot 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogExchangeConfirmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 10 goes first
        // and slot 1 fourth. The 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root. setRootTag then attaches this
        // binding to root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under this lock, so hasPendingBindings and executeBindings see
        // a consistent value.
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
        // No variables are held, so nothing is stored and any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole pass, since no expressions feed the views;
        // hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
