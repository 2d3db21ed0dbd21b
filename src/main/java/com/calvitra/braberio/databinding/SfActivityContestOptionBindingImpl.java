/*
 * Binds a MyNovelContestOptionViewModel to the contest option screen. The model's refresh listener
 * goes to the swipe-refresh container and its item click listener to the right-side text, while
 * its isRefreshing flag drives the refresh spinner. setViewModel and the two change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the mask and
 * touches only the views whose bits are set. Bit 0x1 stands for the model, 0x2 for its
 * ObservableBoolean refresh flag and 0x4 for a full invalidate.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.ui.my.novel.MyNovelContestOptionViewModel;
import com.calvitra.braberio.R;

public class SfActivityContestOptionBindingImpl extends SfActivityContestOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views with ids take slots 3 to 7, while slots 0 to 2 (the
        // root, the right text and the refresh container) have no id entry and are found by their
        // binding tags, which the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.catory_top, 6);
        sViewsWithIds.put(R.id.recyceleview, 7);
    }
    /**
     * Root linear layout, kept only so its tag can be cleared; it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SfActivityContestOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SfActivityContestOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model itself and 1 for its isRefreshing flag.
        super(bindingComponent, root, 2
            , (com.calvitra.ui.IconTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the view model; any other id is rejected with false, so callers can
        // tell a wrong variable was passed.
        if (6 == variableId) {
            setViewModel((MyNovelContestOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyNovelContestOptionViewModel ViewModel) {
        // Registers the model in slot 0 before storing it, so changes from an observable model
        // reach onChangeViewModel; passing null drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 6 to outside listeners, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MyNovelContestOptionViewModel) object, fieldId);
            case 1 :
                // Slot 1 is the isRefreshing flag, which is registered during executeBindings.
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MyNovelContestOptionViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        // Only field id 0 sets bit 0x2; other ids return false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copies then clears the mask under the lock, so a change arriving mid-pass sets a new
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.my.novel.MyNovelContestOptionViewModel viewModel = mViewModel;
        // Example: a toggle of isRefreshing alone leaves 0x2. Since 0x2 & 0x5 is 0, the listeners
        // are not reassigned, but 0x2 & 0x7 is non-zero, so the spinner state is re-read. A new
        // model gives 0x1 and updates both.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.onRefreshListener
                androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
                // read viewModel.isRefreshing
                androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
                // read viewModel.onItemClickListener
                android.view.View.OnClickListener viewModelOnItemClickListener = null;
                // read viewModel.isRefreshing.get()
                boolean viewModelIsRefreshingGet = false;

            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model both listeners stay null and are cleared from the views.
                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        // read viewModel.onItemClickListener
                        viewModelOnItemClickListener = viewModel.onItemClickListener;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    // Re-registers slot 1 on every pass, so a model whose isRefreshing was
                    // replaced or set to null stops reporting the old flag.
                    updateRegistration(1, viewModelIsRefreshing);


                    // A missing flag leaves viewModelIsRefreshingGet false, so the spinner is
                    // turned off.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                this.rightText.setOnClickListener(viewModelOnItemClickListener);
                this.refreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                this.refreshLayout.setRefreshing(viewModelIsRefreshingGet);
            }
        }
    }
}
