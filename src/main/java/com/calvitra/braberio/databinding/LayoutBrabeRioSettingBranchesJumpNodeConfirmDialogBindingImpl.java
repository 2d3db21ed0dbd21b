/*
 * Binds the confirm dialog layout: a root FrameLayout plus three TextViews found by resource id.
 * There are no variables or observed fields, so the only binding work is tracking and clearing a
 * dirty flag. The constructor maps the view tree into an array and hands the text views to the
 * superclass. It then clears the root's lookup tag, stores this binding on the root and schedules
 * a first bind.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

/**
 * 聊小说-设置：跳转节点确认对话框
 *
 */
public class LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBindingImpl
        extends LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array. Slot 0 is the root; slots 1 to 3 come from the ids
        // registered in sViewsWithIds below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // No view here depends on data, so binding only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_content_confirm_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_go_to_setting, 3);
    }

    private LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] _bindingComponent) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, _root, 0
            , (android.widget.TextView) _bindingComponent[1]
            , (android.widget.TextView) _bindingComponent[2]
            , (android.widget.TextView) _bindingComponent[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) _bindingComponent[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since no view reads a variable.
        return true;
    }
}
