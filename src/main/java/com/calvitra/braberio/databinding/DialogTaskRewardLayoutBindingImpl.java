/*
 * Binds the task reward dialog layout to six child views that have no data expressions, so a
 * binding pass has nothing to evaluate and only clears pending state. The public constructor maps
 * the inflated tree into a seven-slot array and passes the named children to the parent class by
 * index. It then calls invalidateAll, which sets the one dirty flag and requests a rebind.
 * executeBindings later resets that flag, so hasPendingBindings reports true from construction
 * until the first pass has run.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class DialogTaskRewardLayoutBindingImpl extends DialogTaskRewardLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the children take slots 1 to 6, and the super call below picks them by these indexes;
        // for example img_close comes from slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_reward_title, 2);
        sViewsWithIds.put(R.id.reward_yali, 3);
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.reward_img, 4);
        sViewsWithIds.put(R.id.img_close, 6);
        sViewsWithIds.put(R.id.task_yali_reward, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogTaskRewardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTaskRewardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and any nonzero value counts as pending.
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
            // There are no expressions to apply, so the pass only clears the flag that
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
