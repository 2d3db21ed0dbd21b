/*
 * Concrete binding for SfActivityDelaccVerifyPhoneBinding whose job is to locate views. Each view
 * with an id gets a slot, and the root LinearLayout takes slot 0. No view reads an expression from
 * the model. The dirty-flag bookkeeping still exists, with 0x1 for model notifications and 0x2 for
 * a full invalidate, and the flags control what hasPendingBindings reports.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.login.DelAccVerifyPhoneModel;
import com.sf.login.widget.VerifyCodeView;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

import app.base.BR;

public class SfActivityDelaccVerifyPhoneBindingImpl extends SfActivityDelaccVerifyPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from ids and slot 0 is the root, so mapBindings below is asked for
        // nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 1);
        sViewsWithIds.put(R.id.back_img, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.tvSuccessTips, 4);
        sViewsWithIds.put(R.id.tvPhoneNum, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.verifyCodeView, 7);
        sViewsWithIds.put(R.id.tvErrorTips, 8);
    }

        @NonNull
        private final LinearLayout mboundView0;


    private long mDirtyFlags = -1;

    public SfActivityDelaccVerifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfActivityDelaccVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, id 0, which onFieldChange routes to
        // onViewModelChanged.
        super(bindingComponent, root, 1
            , (IconTextView) bindings[2]
            , (View) bindings[1]
            , (SFTextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (VerifyCodeView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's lookup tag is cleared once the view is captured.
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit, so hasPendingBindings reports true until the next
                // executeBindings clears it.
                mDirtyFlags = 2;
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
        if (BR.viewModel == variableId) {
            setViewModel((DelAccVerifyPhoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DelAccVerifyPhoneModel Viewmodel) {
        // Only stores the reference. No observer is registered, no dirty bit is set and no rebind
        // is requested, so onFieldChange is never triggered for this model.
        this.mViewModel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((DelAccVerifyPhoneModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(DelAccVerifyPhoneModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets bit 0x1, which makes hasPendingBindings return true until
            // flags are cleared. Any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing in this layout is bound to the view model; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
