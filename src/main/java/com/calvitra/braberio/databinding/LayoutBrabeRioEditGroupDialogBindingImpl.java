/*
 * Builds the edit-group dialog binding from an inflated tree. mapBindings sorts the views into
 * eight slots, and slots 1 to 7 go to the base class in constructor order. Once the tag-found
 * views have their tags cleared and the root records this binding, invalidateAll marks it dirty.
 * The flags then read nonzero until executeBindings runs.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of layout_chat_novel_edit_group_dialog. It has no variables, so its only job is
 * handing the views to the base class.
 */
public class LayoutBrabeRioEditGroupDialogBindingImpl extends LayoutBrabeRioEditGroupDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutBrabeRioEditGroupDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root RelativeLayout, 1 and 2 (edName and toggleButton) are found
        // by binding tag, and 3 to 7 are found by the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutBrabeRioEditGroupDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // edName and toggleButton were found by their tags, so those tags are cleared once their
        // slots are filled. The five text views found by id are left as they are.
        this.edName.setTag(null);
        this.toggleButton.setTag(null);
        // This runs after the plain tags are cleared, so the root's setTag(null) cannot remove the
        // binding stored on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending. The read holds the same lock that
            // invalidateAll and executeBindings hold when they write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
