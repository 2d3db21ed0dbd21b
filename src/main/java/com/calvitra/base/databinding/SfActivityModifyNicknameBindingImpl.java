/*
 * Concrete binding for the nickname layout that wires a UserInfoModifyNicknameViewModel's click
 * listener onto the save button. setViewModel, invalidateAll and whole-object change callbacks
 * from the registered model set bits in mDirtyFlags under synchronized(this), then request a
 * rebind. executeBindings later takes a snapshot of those bits and clears them. If either of the
 * two low bits was set, it copies the model's clickListener onto saveTv. hasPendingBindings
 * reports whether any bit is still waiting for that pass.
 */
package com.calvitra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.login.UserInfoModifyNicknameViewModel;
import com.calvitra.base.R;

import app.base.BR;

public class SfActivityModifyNicknameBindingImpl extends SfActivityModifyNicknameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 (the
        // root layout and saveTv) are not listed here; the constructor clears their tags after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.etnick, 5);
        sViewsWithIds.put(R.id.modify_notify_title, 6);
    }

    public SfActivityModifyNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the highest slot used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SfActivityModifyNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count, and slot 0 holds the view model. Indices must
        // agree with sViewsWithIds: back_img maps to 3, so bindings[3] becomes backImg.
        super(bindingComponent, root, 1
                , (com.calvitra.ui.IconTextView) bindings[3]
                , (com.calvitra.ui.SFEditText) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[2]
                , (com.calvitra.ui.SFTextView) bindings[1]
                , (com.calvitra.ui.SFTextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveTv.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it. invalidateAll then schedules the first bind pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-object notification (BR._all) marks the model dirty. Per-property notifications
     * return false and cause no rebind.
     */
    private boolean onViewModelChanged(UserInfoModifyNicknameViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * -1 has every bit set, so a rebind is pending from construction. Bit 0x1 is the view model
     * and bit 0x2 is the invalidate-all bit.
     */
    private long mDirtyFlags = -1;

    @Override
    public void setViewModel(@Nullable UserInfoModifyNicknameViewModel Model) {
        // Puts the new model in observable slot 0, replacing any earlier one, so that its change
        // events come back through onFieldChange.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags inside the lock means bits set by another caller during
        // this pass stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelClickListener = null;

        UserInfoModifyNicknameViewModel localViewModel = viewModel;

        // 0x3L covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero,
        // so the listener is reapplied even when the model is unchanged. A null model passes null,
        // which removes saveTv's click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if (localViewModel != null) {
                viewModelClickListener = localViewModel.clickListener;
            }

            if ((dirtyFlags & 0x3L) != 0) {

                saveTv.setOnClickListener(viewModelClickListener);
            }
        }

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so events from any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((UserInfoModifyNicknameViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, telling the caller the variable does
        // not belong to this binding.
        if (BR.viewModel == variableId) {
            setViewModel((UserInfoModifyNicknameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
