/*
 * Binds one layout's views and keeps one dirty-flag word, guarded by the instance lock, that
 * records what must be rebound. The constructor finds views through the id table, hands them to
 * the superclass and marks everything dirty, so the first pass runs even with no view model.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2; each requests a rebind.
 * executeBindings snapshots and clears the flags, then puts the view model's clickListener on
 * imgBg, or null when there is no model. No observable fields are tracked, so field changes never
 * trigger work.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

/**
 * Binds sf_activity_card_show: a tap on the background goes to the view model's clickListener,
 * which closes the card viewer.
 */
public class SfActivityCardShowBindingImpl extends SfActivityCardShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root LinearLayout, so nine
        // slots are needed in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardLayout, 1);
        sViewsWithIds.put(R.id.imgBg, 2);
        sViewsWithIds.put(R.id.imgSave, 3);
        sViewsWithIds.put(R.id.imgShare, 4);
        sViewsWithIds.put(R.id.layoutBottom, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.tvTotal, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfActivityCardShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus the eight id views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SfActivityCardShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable values are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. A pending 0x1 is lost, but 0x2 alone still passes the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this object's flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the viewModel variable, the same id notified in setViewModel. Any other id
        // returns false so the caller knows it was not handled.
        if (6 == variableId) {
            setViewModel((com.sf.bean.CardShowMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.bean.CardShowMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no local fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits and causes another pass.
            mDirtyFlags = 0;
        }
        com.sf.bean.CardShowMainViewModel viewModel = this.mViewModel;
        android.view.View.OnClickListener viewModelClickListener = null;

        // Mask 0x3 covers a new view model or a full invalidate. Example: just after construction,
        // flags are 0x2 and there is no model, so imgBg gets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any listener set earlier.
            this.imgBg.setOnClickListener(viewModelClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
