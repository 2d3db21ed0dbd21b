/*
 * Keeps a refresh layout in step with an IndexHotChildViewModel. setViewModel registers the model
 * in observed slot 0, and each executeBindings pass registers its isRefreshing flag in slot 1,
 * then copies that flag and the model's refresh listener onto refreshLayout. Setters and change
 * callbacks only OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings takes those bits and tests them against masks to choose which view calls to
 * repeat.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class FragmentIndexChildHotLayoutNewBindingImpl extends FragmentIndexChildHotLayoutNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the
        // root and refreshLayout, are not listed here and are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.rltGuide, 3);
        sViewsWithIds.put(R.id.rltTagGuide, 4);
        sViewsWithIds.put(R.id.ivTagGuide, 5);
        sViewsWithIds.put(R.id.rltBranchBrabeRioGuide, 6);
        sViewsWithIds.put(R.id.ivBranchBrabeRioGuide, 7);
        sViewsWithIds.put(R.id.rltLatestBrabeRioGuide, 8);
        sViewsWithIds.put(R.id.ivLatestBrabeRioGuide, 9);
        sViewsWithIds.put(R.id.rltFinishBrabeRioGuide, 10);
        sViewsWithIds.put(R.id.ivFinishBrabeRioGuide, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    public FragmentIndexChildHotLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one past the highest index 11 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentIndexChildHotLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: 0 for the view model and 1 for its isRefreshing flag.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and narrows it to
        // the invalidate-all bit 0x4. Every mask in executeBindings contains that bit, so the
        // first pass sets both the listener and the refreshing state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the variable id this binding takes as its view model; any other id stores nothing
        // and returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.index.IndexHotChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.index.IndexHotChildViewModel ViewModel) {
        // Passing null here removes the observer from any earlier view model in slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.main.index.IndexHotChildViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.index.IndexHotChildViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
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
        // Bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.main.index.IndexHotChildViewModel viewModel = mViewModel;
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

        // 0x7 covers all three bits, so any change re-reads isRefreshing. Example: if only
        // isRefreshing fires, dirtyFlags is 0x2. Then 0x2 & 0x7 is nonzero, so setRefreshing runs,
        // while 0x2 & 0x5 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Registering on every pass moves the observer to the current ObservableBoolean. A
                // null view model passes null, which drops the old observer and leaves the
                // refreshing value false.
                updateRegistration(1, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
        }
        // 0x5 is the view-model bit plus invalidate-all. The listener is a plain field with no
        // observer, so only those two events re-read it.
        if ((dirtyFlags & 0x5L) != 0) {


                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.refreshListener;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.refreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.refreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
