/*
 * Concrete binding for SfActivityDelaccNopowerBinding. It finds the layout's views once, then
 * keeps the click listener of the view at slot 1 in step with the view model's clickListener
 * field. Changes are recorded as bits in mDirtyFlags: 0x1 for a new or changed model and 0x2 for a
 * full invalidate. setViewModel, onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears those bits under the same lock before it touches any
 * view.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.login.DelAccNoPowerViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

import app.base.BR;

public class SfActivityDelaccNopowerBindingImpl extends SfActivityDelaccNopowerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the
        // clickable view, have no id entry and are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 2);
        sViewsWithIds.put(R.id.pager_title_layout, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.baseListView, 6);
    }

        @NonNull
        private final RelativeLayout mboundView0;
            @NonNull
            private final TextView mboundView1;


    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public SfActivityDelaccNopowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for seven slots, indices 0 to 6, the highest being baseListView at 6. The super
        // call below declares one observed local field: the view model, under id 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SfActivityDelaccNopowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IconTextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (View) bindings[2]
            , (RelativeLayout) bindings[3]
            , (SFTextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // These tags only serve to find the views, so they are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate reapplies
                // the click listener.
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
            setViewModel((DelAccNoPowerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DelAccNoPowerViewModel Viewmodel) {
        // Moves the observer for local field 0 from the old model to the new one, so whole-object
        // notifications from the new model reach onViewModelChanged.
        updateRegistration(0, Viewmodel);
        this.mViewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((DelAccNoPowerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(DelAccNoPowerViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) dirties the binding. A single-property
            // change returns false and triggers no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelClickListener = null;
        com.sf.login.DelAccNoPowerViewModel viewModel = mViewModel;


        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener
        // is read. A null model yields a null listener, which removes the click handler.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read viewModel.clickListener
                    viewModelClickListener = ((viewModel) != (null)) ? viewModel.clickListener : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelClickListener);
        }
    }
}
