/*
 * Maps the nine id-bearing views of sf_login_preference_choose into the fields of
 * SfLoginPreferenceChooseBinding and keeps the dirty-flag bookkeeping that ViewDataBinding
 * expects. Nothing here is bound to data, because there are no variables and no observed fields.
 * The constructor maps the views, tags the root and invalidates, and executeBindings later just
 * clears the flag.
 */
package com.sf.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.login.R;

public class SfLoginPreferenceChooseBindingImpl extends SfLoginPreferenceChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its index in the array that mapBindings fills; slot 0 is the root
        // LinearLayout. Each index must match the cast in the private constructor, so rv_tags at 7
        // becomes tagsList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.right_img, 3);
        sViewsWithIds.put(R.id.choose_page_content, 4);
        sViewsWithIds.put(R.id.choose_page_title, 5);
        sViewsWithIds.put(R.id.choose_page_title2, 6);
        sViewsWithIds.put(R.id.rv_tags, 7);
        sViewsWithIds.put(R.id.saveBtn, 8);
        sViewsWithIds.put(R.id.saveBtnGray, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfLoginPreferenceChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SfLoginPreferenceChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root after mapping; setRootTag then records this binding on
        // the view so bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any non-zero value makes hasPendingBindings return
                // true until executeBindings resets it.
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
        // Stores nothing and returns true for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
