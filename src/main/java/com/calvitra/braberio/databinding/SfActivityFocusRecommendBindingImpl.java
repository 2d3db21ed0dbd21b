/*
 * Connects the focus-recommend layout's views to a binding object. A static table tells
 * mapBindings which array slot each view with an id fills, and the constructor passes those slots
 * to the parent's typed fields. Pending work is kept as bits in mDirtyFlags, guarded by this
 * object's lock. No view in this layout reads the view model, so setViewModel only stores it and
 * executeBindings only clears the bits.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityFocusRecommendBindingImpl extends SfActivityFocusRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 is the root, so the six ids fill
        // slots 1 to 6; for example, back_img goes to slot 3 and is passed to the parent as the
        // IconTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 1);
        sViewsWithIds.put(R.id.title_tip, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.recycleView, 5);
        sViewsWithIds.put(R.id.btn_complete_register, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfActivityFocusRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfActivityFocusRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calvitra.ui.IconTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.calvitra.ui.SFTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 0x2 stands for a full rebind
                // and covers every other bit.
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
        // Only variable id 6 is taken; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.register.FocusRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.register.FocusRecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.my.register.FocusRecommendViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.register.FocusRecommendViewModel ViewModel, int fieldId) {
        // Only field id 0, the id a whole-object change reports, sets bit 0x1 and returns true so
        // that a rebind is scheduled.
        if (fieldId == 0) {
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
            // With nothing to bind, the pass just clears the bits, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
