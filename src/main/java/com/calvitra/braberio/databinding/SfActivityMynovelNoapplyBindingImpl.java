/*
 * Binds the sf_activity_mynovel_noapply views to a MyNovelNoApplyedViewModel. The rightImg text
 * view gets the refresh click listener, and the SwipeRefreshLayout gets the refresh listener and
 * the refreshing state. The binding observes the view model (bit 0x1) and its isRefreshing field
 * (bit 0x2), with 0x4 marking a full refresh from invalidateAll. Setters and change callbacks only
 * set bits and request a rebind; executeBindings takes the bits and updates the views they select.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.my.novel.apply.MyNovelNoApplyedViewModel;
import com.calvitra.braberio.R;

public class SfActivityMynovelNoapplyBindingImpl extends SfActivityMynovelNoapplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mystatebar, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.recycelerNovelmulu, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SfActivityMynovelNoapplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, which the private constructor casts into typed view
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SfActivityMynovelNoapplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields can be observed: the view model as id 0 and isRefreshing as id 1.
        super(bindingComponent, root, 2
                , (com.calvitra.ui.IconTextView) bindings[4]
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags were only used to locate these views while mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.rightImg.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside both masks used by executeBindings (0x5 and 0x7), so a full refresh
            // rewrites every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6, the id setViewModel passes to notifyPropertyChanged, is accepted;
        // other ids return false.
        if (6 == variableId) {
            setViewModel((MyNovelNoApplyedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyNovelNoApplyedViewModel ViewModel) {
        // Registers the view model under local id 0, so its changes come back through
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 lies in both masks, so a new view model refreshes the listeners and the
            // refreshing state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local ids used in updateRegistration; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyNovelNoApplyedViewModel) object, fieldId);
            case 1:
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MyNovelNoApplyedViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets a bit; other property ids are ignored and return false, as in
        // onChangeIsRefreshing below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so changes arriving mid-pass set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRefreshingGet = false;
        com.sf.ui.my.novel.apply.MyNovelNoApplyedViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnRefreshClickListener = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableBoolean viewModelIsRefresh = null;

        // 0x7 means any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners are re-read only for a new view model or a full refresh, so a change of
            // isRefreshing alone keeps the listeners already set.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.onRefreshClickListener
                    viewModelOnRefreshClickListener = viewModel.onRefreshClickListener;
                    // read ViewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
            }

            // Unlike the listeners, isRefreshing is re-read on any dirty bit. Example: flags 0x2
            // give 0x2 & 0x7 nonzero so it is read, while 0x2 & 0x5 is zero so the listeners are
            // skipped.
            if (viewModel != null) {
                // read ViewModel.isRefreshing
                viewModelIsRefresh = viewModel.isRefreshing;
            }
            // Moves observation to the current isRefreshing object, or passes null when there is
            // no view model.
            updateRegistration(1, viewModelIsRefresh);

            if (viewModelIsRefresh != null) {
                // read ViewModel.isRefreshing.get()
                viewModelIsRefreshingGet = viewModelIsRefresh.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Null listeners are passed when no view model is set.
            this.rightImg.setOnClickListener(viewModelOnRefreshClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written whenever any bit was set; false when the view model or its isRefreshing
            // field is missing.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
}
