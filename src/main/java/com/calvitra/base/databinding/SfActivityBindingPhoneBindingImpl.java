/*
 * Concrete binding for sf_activity_binding_phone. The static table assigns slots 1 to 8,
 * mapBindings fills a 9-slot array, and the constructor casts those slots into the parent's fields
 * and schedules a rebind. Two dirty bits are used: 0x2 from invalidateAll, and 0x1 when the
 * observed view model reports a change of all properties. The model reaches the binding through
 * setViewModel, or through setVariable with BR.viewModel.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

import app.base.BR;

public class SfActivityBindingPhoneBindingImpl extends SfActivityBindingPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 1);
        sViewsWithIds.put(R.id.back_img, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.tvSuccessTips, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvPhoneNum, 6);
        sViewsWithIds.put(R.id.verifyCodeView, 7);
        sViewsWithIds.put(R.id.verify_code_tips, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SfActivityBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfActivityBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered: the slot for the view model, which onFieldChange observes
        // as field 0.
        super(bindingComponent, root, 1
            , (com.calvitra.ui.IconTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.sf.login.widget.BrabeRioVerifyCodeView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and drops any 0x1 bit, so a pending 0x3 becomes 0x2.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.sf.login.BindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.BindingViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model. Other ids are not handled and report no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.sf.login.BindingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.login.BindingViewModel ViewModel, int fieldId) {
        // Only a change of all properties (BR._all) marks bit 0x1 and returns true; for example,
        // flags of 0x2 then become 0x3. A single property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
