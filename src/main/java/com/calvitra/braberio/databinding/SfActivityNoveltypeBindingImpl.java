/*
 * Binds a MyNovelTypeViewModel to refreshLayout alone, passing on its refresh listener and its
 * isRefreshing value. Unlike the tags binding, no click listener is bound, and rightImg is found
 * by id. Setters and observable callbacks mark bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits under the lock and touches refreshLayout only for the bits
 * that are set. Slot 0 observes the model and slot 1 observes its current isRefreshing field.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.braberio.R;

public class SfActivityNoveltypeBindingImpl extends SfActivityNoveltypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id get indexes 2 to 7. Index 0 is the root and index 1 is refreshLayout,
        // which are located through their layout tags.
        sViewsWithIds.put(R.id.mystatebar, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.right_img, 5);
        sViewsWithIds.put(R.id.catory_top, 6);
        sViewsWithIds.put(R.id.recycelerNoveltype, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfActivityNoveltypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SfActivityNoveltypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding indexes must follow the base constructor's order: index 1 is the
        // SwipeRefreshLayout and index 5 is rightImg.
        super(bindingComponent, root, 2
            , (com.calvitra.ui.IconTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only refreshLayout and the root carry mapping tags here, so only they are cleared.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x7 masks, so the first pass after construction
                // sets the listener and the refreshing state.
                mDirtyFlags = 0x4L;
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
        // Id 6 is the one setViewModel reports through notifyPropertyChanged. Other ids return
        // false without changes.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.MyNovelTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.MyNovelTypeViewModel ViewModel) {
        // Re-targets observation slot 0 before the field is written, so later changes on this
        // model arrive as localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.my.novel.MyNovelTypeViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.novel.MyNovelTypeViewModel ViewModel, int fieldId) {
        // Only field id 0, a change of the whole model, marks bit 0x1. Other property ids return
        // false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        // Bit 0x2 reruns only the setRefreshing step and leaves the refresh listener alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so bits set during this
            // pass survive for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.sf.ui.my.novel.MyNovelTypeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // Bit 0x1 (model replaced) or 0x4 (full invalidation) rereads the listener. A lone
                // 0x2 gives 0x2 & 0x5 = 0 and skips it.
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModel != null) {
                        // read viewModel::onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Called on every pass with a dirty bit, so observation follows the model's
                // current field. Passing null drops the old one.
                updateRegistration(1, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model sets a null listener, clearing any listener set earlier.
            this.refreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no field, this stays false and refreshing is turned off.
            this.refreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): null
    flag mapping end*/
}
