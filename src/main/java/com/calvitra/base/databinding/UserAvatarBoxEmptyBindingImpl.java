/*
 * Concrete binding for the empty-list layout, which has no binding expressions to evaluate.
 * invalidateAll sets bit 2 and requests a rebind. executeBindings only clears the flags, after
 * which hasPendingBindings reports false until another bit is set.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.login.UserAvatarBoxEmptyViewModel;

import app.base.BR;

public class UserAvatarBoxEmptyBindingImpl extends UserAvatarBoxEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view needs an id slot, so mapBindings fills only slot 0, with the root.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public UserAvatarBoxEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private UserAvatarBoxEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one registration slot, slot 0, which onFieldChange dispatches.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((UserAvatarBoxEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserAvatarBoxEmptyViewModel ViewModel) {
        // Only stores the reference. It registers no listener, sets no dirty bit and requests no
        // rebind, and nothing in executeBindings reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((UserAvatarBoxEmptyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(UserAvatarBoxEmptyViewModel ViewModel, int fieldId) {
        // Marks bit 1 only for BR._all; any other field id reports no change.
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
        // Clearing the flags under the lock is the whole pass, since there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
