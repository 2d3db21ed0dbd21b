/*
 * Binds an IndexRecommendChildViewModel to the recommend tab views: the visibility of
 * secondPushLayout, an image URL on ivBgPic, the click listener of actImageList, and the refresh
 * listener and refreshing state of refreshLayout. There are four observed slots: 0 is showPush, 1
 * is the view model, 2 is pushImageUrl and 3 is isRefreshing. Each slot has its own dirty bit, and
 * 0x10 means invalidate-all. Callbacks and setViewModel only set bits and request a rebind.
 * executeBindings takes the bits and runs each view update only when its mask overlaps them.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class FragmentIndexChildRecommendLayoutBindingImpl extends FragmentIndexChildRecommendLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are found by view id. Slots 0 to 3 are found through binding tags, which
        // the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutAppBar, 4);
        sViewsWithIds.put(R.id.layoutCollapsing, 5);
        sViewsWithIds.put(R.id.recommend_banner, 6);
        sViewsWithIds.put(R.id.recommend_chat_novel, 7);
    }

    public FragmentIndexChildRecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one past the highest index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIndexChildRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots. The view arguments follow the superclass parameter order, not slot
        // order, so refreshLayout comes from slot 0 and actImageList from slot 2.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[2]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.calvitra.ui.NewIndexImageCycleView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.actImageList.setTag(null);
        this.ivBgPic.setTag(null);
        this.refreshLayout.setTag(null);
        this.secondPushLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10. Every mask in
        // executeBindings contains that bit, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 6 is the variable id for the view model here; other ids return false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.index.IndexRecommendChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.index.IndexRecommendChildViewModel ViewModel) {
        // Slot 1 must match case 1 in onFieldChange, and bit 0x2 below must match the masks tested
        // in executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast for slot 2 is unchecked. It holds because executeBindings registers only
        // pushImageUrl in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPush((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.main.index.IndexRecommendChildViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSecondPushImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPush(androidx.databinding.ObservableBoolean ViewModelShowPush, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.index.IndexRecommendChildViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondPushImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondPushImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared together under the lock, so a change that arrives during
        // this pass schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowPush = null;
        int viewModelShowPushViewVISIBLEViewGONE = 0;
        com.sf.ui.main.index.IndexRecommendChildViewModel viewModel = mViewModel;
        java.lang.String viewModelSecondPushImgUrlGet = null;
        boolean viewModelShowPushGet = false;
        boolean viewModelIsRefreshingGet = false;
        android.view.View.OnClickListener viewModelClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondPushImgUrl = null;

        // 0x1f is any of the five input bits. The nested 0x13 test limits the work to a change in
        // showPush, the view model, or invalidate-all.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPush
                    viewModelShowPush = viewModel.showPush;
                }
                // Registering on each pass keeps the observer on the current showPush object. A
                // null value drops the old observer and leaves the layout GONE.
                updateRegistration(0, viewModelShowPush);


                if (viewModelShowPush != null) {
                    // read viewModel.showPush.get()
                    viewModelShowPushGet = viewModelShowPush.get();
                }
            // Records in the local copy which branch the value took: 0x40 for true and 0x20 for
            // false.
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelShowPushGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.showPush.get() ? View.VISIBLE : View.GONE
                viewModelShowPushViewVISIBLEViewGONE = ((viewModelShowPushGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x12 is the view-model bit plus invalidate-all. The click listener is a plain field, so
        // no other change re-reads it.
        if ((dirtyFlags & 0x12L) != 0) {


                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.onPushClickListener;
                }
        }
        // 0x16 adds the pushImageUrl bit. Example: when only the URL changes, dirtyFlags is 0x4.
        // Then 0x4 & 0x16 is nonzero, so bindUrl runs, while 0x4 & 0x13, 0x4 & 0x12 and 0x4 & 0x1a
        // are all 0, so no other view is touched.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pushImageUrl
                    viewModelSecondPushImgUrl = viewModel.pushImageUrl;
                }
                updateRegistration(2, viewModelSecondPushImgUrl);


                if (viewModelSecondPushImgUrl != null) {
                    // read viewModel.pushImageUrl.get()
                    viewModelSecondPushImgUrlGet = viewModelSecondPushImgUrl.get();
                }
        }
        // 0x1a adds the isRefreshing bit 0x8. A null view model or a null observable leaves the
        // refreshing state false.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(3, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.onRefreshListener;
                }
        }
        // Both listeners share mask 0x12, so they are set together, and both are null when there
        // is no view model.
        if ((dirtyFlags & 0x12L) != 0) {

            this.actImageList.setOnClickListener(viewModelClickListener);
            this.refreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // bindUrl receives null when the view model or its URL field is missing.
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.ivBgPic, viewModelSecondPushImgUrlGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.refreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.secondPushLayout.setVisibility(viewModelShowPushViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPush
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.pushImageUrl
        flag 3 (0x8L): viewModel.isRefreshing
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.showPush.get() is false
        flag 6 (0x40L): viewModel.showPush.get() is true
    flag mapping end*/
}
