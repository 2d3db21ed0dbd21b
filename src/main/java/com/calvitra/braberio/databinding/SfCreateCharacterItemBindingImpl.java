/*
 * Concrete binding for sf_create_character_item. In one pass it locates thirteen views by id plus
 * the FrameLayout root, then passes them to the superclass in that constructor's parameter order.
 * It tracks a single dirty flag and accepts a BrabeRioItemViewModel under variable id 6. Its
 * executeBindings only resets the flags, so no view is updated from the model.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfCreateCharacterItemBindingImpl extends SfCreateCharacterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in view order, from layoutFocus at slot 1 to imgRemove at slot 13, with slot 0
        // kept for the root. The private constructor reads back these same indices.
        sViewsWithIds.put(R.id.layoutFocus, 1);
        sViewsWithIds.put(R.id.layoutImg, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.imgUploadBg, 4);
        sViewsWithIds.put(R.id.tvUpload, 5);
        sViewsWithIds.put(R.id.layoutUpdate, 6);
        sViewsWithIds.put(R.id.viewSwitcher, 7);
        sViewsWithIds.put(R.id.edNickName, 8);
        sViewsWithIds.put(R.id.rbGroup, 9);
        sViewsWithIds.put(R.id.rbMale, 10);
        sViewsWithIds.put(R.id.rbFemale, 11);
        sViewsWithIds.put(R.id.tvNameUnEdit, 12);
        sViewsWithIds.put(R.id.imgRemove, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SfCreateCharacterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root plus the thirteen mapped views. With fewer slots, reading
        // bindings[13] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SfCreateCharacterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts take slots out of order to fit the
        // superclass parameters, for example edNickName from slot 8 and img from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewSwitcher) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once it has been located. setRootTag then stores this binding on
        // the root so that bind(view) can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with pending work so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (6 == variableId) {
            setViewModel((com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel ViewModel) {
        // Stores the reference only, and the views are not refreshed.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on the model, so a rebind consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
