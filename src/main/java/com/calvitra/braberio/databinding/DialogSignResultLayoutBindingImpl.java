/*
 * Builds the concrete binding for dialog_sign_result_layout. The public constructor has
 * ViewDataBinding.mapBindings collect fourteen views into an array. The private constructor casts
 * each slot to its type, passes slots 1 to 13 to the parent constructor and keeps slot 0, the root
 * RelativeLayout, for itself. Pending-rebind state is one dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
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
 * Holds the views of dialog_sign_result_layout. It has no variables, so its only job is handing
 * the views to the base class.
 */
public class DialogSignResultLayoutBindingImpl extends DialogSignResultLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 7 (imgClose, the two reward images and the two reward layouts) are found
        // by view id. Every other slot is found by its binding tag, which is why the constructor
        // clears the tags of exactly those other views.
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.reward_img_0, 4);
        sViewsWithIds.put(R.id.reward_img_1, 5);
        sViewsWithIds.put(R.id.reward_layout_0, 6);
        sViewsWithIds.put(R.id.reward_layout_1, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogSignResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: slot 0 is the root, and slots 1 to 13 match the parent's
        // thirteen views in constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogSignResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, in line with
        // setVariable returning false for every id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags of the views that were located by tag once mapping is done. The five
        // id-mapped views are left untouched.
        this.mboundView0.setTag(null);
        this.buttonText.setTag(null);
        this.getRewardImgLayout.setTag(null);
        this.rewardName0.setTag(null);
        this.rewardName1.setTag(null);
        this.rewardNum0.setTag(null);
        this.rewardNum1.setTag(null);
        this.signDaysText.setTag(null);
        this.todaySignReward.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set. It leaves the flag at 0x1, so hasPendingBindings
        // stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules a pass that reaches executeBindings
        // rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variableId, telling the caller this layout declares no such
        // variable.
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
