/*
 * Concrete binding for sf_activity_binding_by_pwd. A static table gives each view with an id a
 * slot number, and the public constructor has mapBindings walk the tree into a 13-slot array. The
 * private constructor then casts the slots into the parent's fields before scheduling a first
 * rebind. The layout binds no variables or observable fields, so the dirty flag only records
 * whether a rebind is pending.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

public class SfActivityBindingByPwdBindingImpl extends SfActivityBindingByPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is held for the root LinearLayout, so the ids take 1 to 12. Each number must
        // match the index cast in the private constructor and stay below the array size of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 1);
        sViewsWithIds.put(R.id.back_img, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.layoutCountry, 4);
        sViewsWithIds.put(R.id.tvCountryTxt, 5);
        sViewsWithIds.put(R.id.tvCountryChinese, 6);
        sViewsWithIds.put(R.id.etCountryCode, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.layoutBindTips, 9);
        sViewsWithIds.put(R.id.tvBindTips, 10);
        sViewsWithIds.put(R.id.tvRegChangeCountry, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SfActivityBindingByPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SfActivityBindingByPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered because nothing observable is bound. For example,
        // btnNext comes from slot 12, which matches R.id.btnNext in the table.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (com.calvitra.ui.SFTextView) bindings[7]
            , (com.calvitra.ui.SFEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag, which records this binding on
        // the root so a later bind() call on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no variable values to write
            // into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
