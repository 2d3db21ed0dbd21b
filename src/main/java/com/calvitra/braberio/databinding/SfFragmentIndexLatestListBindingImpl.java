/*
 * Drives the sf_fragment_index_latest_list views from an IndexRecommendMoreListViewModel: three
 * visibility flags show or hide three LinearLayout sections, and a refreshing flag and refresh
 * listener go to the swipe layout. setViewModel and the observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads what the bits mark, re-registers the observables it reads at local ids 0, 1, 2 and 4,
 * and writes only the view properties whose masks match. The model itself sits at local id 3.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfFragmentIndexLatestListBindingImpl extends SfFragmentIndexLatestListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are found by id at the slots given here; slot 0 holds
        // swipeRefreshLayout and slots 1 to 3 the three tagged LinearLayouts.
        sViewsWithIds.put(R.id.horizontalScrollView, 6);
        sViewsWithIds.put(R.id.tvVerticalList, 7);
        sViewsWithIds.put(R.id.latestRv, 8);
        sViewsWithIds.put(R.id.readyLatestRv, 5);
        sViewsWithIds.put(R.id.tvSecondTitle, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public SfFragmentIndexLatestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, 0 to 8, which the private constructor hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfFragmentIndexLatestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: isShowHotList 0, isShowReadyLatestList 1, isShowLatestList 2, the
        // model 3, isRefreshing 4.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The three sections are not in sViewsWithIds and are reached only through these private
        // fields; their binding tags are cleared once mapped.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Bit 0x20 replaces the all-ones default and is in every mask executeBindings tests, so
        // the first pass writes all five view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only the view model variable id 6 is accepted; other ids return false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.latest.IndexRecommendMoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.latest.IndexRecommendMoreListViewModel ViewModel) {
        // Registers the new model at slot 3, dropping the listener on any previous one, before the
        // field is replaced.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all five masks (0x29, 0x28, 0x2a, 0x2c, 0x38), so a new model
            // rewrites every section and the refresh state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers used in updateRegistration; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowHotList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsShowReadyLatestList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsShowLatestList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.sf.ui.main.latest.IndexRecommendMoreListViewModel) object, fieldId);
            case 4 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowHotList(androidx.databinding.ObservableBoolean IsShowHotList, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports on set; bit 0x1 is
        // tested only by the 0x29 mask, so just the hot list section is re-evaluated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowReadyLatestList(androidx.databinding.ObservableBoolean IsShowReadyLatestList, int fieldId) {
        // Bit 0x2 is tested only by the 0x2a mask, which drives mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowLatestList(androidx.databinding.ObservableBoolean IsShowLatestList, int fieldId) {
        // Bit 0x4 is tested only by the 0x2c mask, which drives mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.latest.IndexRecommendMoreListViewModel ViewModel, int fieldId) {
        // Only a whole-model change counts; the model's own property notices other than id 0 are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean IsRefreshing, int fieldId) {
        // Bit 0x10 is tested only by the 0x38 mask, so a refresh change touches setRefreshing
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a change arriving mid-pass set a new bit
            // for the next pass rather than be wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.main.latest.IndexRecommendMoreListViewModel viewModel = mViewModel;
        // When the model or an observable is null, its Get value stays false, so a re-evaluated
        // section becomes GONE and setRefreshing receives false.
        int viewModelIsShowHotListViewVISIBLEViewGONE = 0;
        int viewModelIsShowReadyLatestListViewVISIBLEViewGONE = 0;
        int viewModelIsShowLatestListViewVISIBLEViewGONE = 0;
        boolean viewModelIsRefreshingGet = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

        // 0x3f covers all six input bits; each inner mask is the model bit 0x8 and the
        // invalidateAll bit 0x20, plus the one observable bit it reads, if any.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsShowHotList = null;
                boolean viewModelIsShowHotListGet = false;
                if (viewModel != null) {
                    // read viewModel.isShowHotList
                    viewModelIsShowHotList = viewModel.isShowHotList;
                }
                // Called even when the observable is null, so the slot 0 listener on an earlier
                // model's isShowHotList is removed.
                updateRegistration(0, viewModelIsShowHotList);

                if (viewModelIsShowHotList != null) {
                    // read viewModel.isShowHotList.get()
                    viewModelIsShowHotListGet = viewModelIsShowHotList.get();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelIsShowHotListGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: isShowHotList set to true gives dirtyFlags 0x1; 0x1 & 0x29 is nonzero,
                // so this yields View.VISIBLE and mboundView2 is shown, while the 0x2a and 0x2c
                // sections are skipped.
                viewModelIsShowHotListViewVISIBLEViewGONE = ((viewModelIsShowHotListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener is a plain field, not an observable, so it is only re-read when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.refreshListener;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsShowReadyLatestList = null;
                boolean viewModelIsShowReadyLatestListGet = false;
                if (viewModel != null) {
                    // read viewModel.isShowReadyLatestList
                    viewModelIsShowReadyLatestList = viewModel.isShowReadyLatestList;
                }
                updateRegistration(1, viewModelIsShowReadyLatestList);

                if (viewModelIsShowReadyLatestList != null) {
                    // read viewModel.isShowReadyLatestList.get()
                    viewModelIsShowReadyLatestListGet = viewModelIsShowReadyLatestList.get();
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModelIsShowReadyLatestListGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                viewModelIsShowReadyLatestListViewVISIBLEViewGONE = ((viewModelIsShowReadyLatestListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsShowLatestList = null;
                boolean viewModelIsShowLatestListGet = false;
                if (viewModel != null) {
                    // read viewModel.isShowLatestList
                    viewModelIsShowLatestList = viewModel.isShowLatestList;
                }
                updateRegistration(2, viewModelIsShowLatestList);

                if (viewModelIsShowLatestList != null) {
                    // read viewModel.isShowLatestList.get()
                    viewModelIsShowLatestListGet = viewModelIsShowLatestList.get();
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModelIsShowLatestListGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewModelIsShowLatestListViewVISIBLEViewGONE = ((viewModelIsShowLatestListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Slot 4 registration keeps setRefreshing in step with later set calls on
                // isRefreshing.
                updateRegistration(4, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // mboundView1 follows isShowReadyLatestList, mboundView2 isShowHotList and mboundView3
            // isShowLatestList; the field numbers do not follow the flag order.
            this.mboundView1.setVisibility(viewModelIsShowReadyLatestListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView2.setVisibility(viewModelIsShowHotListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.mboundView3.setVisibility(viewModelIsShowLatestListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With no model, null is passed as the listener.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs for bits 0x8, 0x10 or 0x20; with no model or observable the value is false.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowHotList
        flag 1 (0x2L): viewModel.isShowReadyLatestList
        flag 2 (0x4L): viewModel.isShowLatestList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.isRefreshing
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.isShowReadyLatestList.get() is false
        flag 7 (0x80L): viewModel.isShowReadyLatestList.get() is true
        flag 8 (0x100L): viewModel.isShowLatestList.get() is false
        flag 9 (0x200L): viewModel.isShowLatestList.get() is true
        flag 10 (0x400L): viewModel.isShowHotList.get() is false
        flag 11 (0x800L): viewModel.isShowHotList.get() is true
    flag mapping end*/
}
