/*
 * Keeps a detail screen's views in step with a DetailListGatherViewModel. The view model and five
 * of its observables (errorType, errorMessage, totalCount, pageType, isRefreshing) are watched as
 * local fields 0 to 5. Each change sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and re-reads only the
 * groups that a set bit touches. It then writes the results to the error layout, the refresh
 * layout, the top image and two text views, and no setter or change callback writes a view itself.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.my.record.DetailListGatherViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public class SfActivityYaliDetailBindingImpl extends SfActivityYaliDetailBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by resource id rather than by a binding tag. Each id maps to the slot
     * that the private constructor casts, so a slot number here and its cast there must change
     * together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 6);
        sViewsWithIds.put(R.id.title_bar_layout, 7);
        sViewsWithIds.put(R.id.back_img, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.rltContainer, 10);
        sViewsWithIds.put(R.id.tvYaliTitleTips, 11);
        sViewsWithIds.put(R.id.baseListView, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and fills a 13-slot array, slots 0 to 12, which the
     * private constructor turns into typed fields.
     */
    public SfActivityYaliDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SfActivityYaliDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching ids 0 to 5 in onFieldChange.
        // Each cast must match the view type at its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 6
            , (com.calvitra.ui.IconTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.calvitra.ui.EmptyLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.calvitra.ui.SFTextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Tagged views carried their tag only so mapBindings could find them; clearing it leaves
        // getTag free for other code.
        this.errorLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.topBgView.setTag(null);
        this.tvYaliCounts.setTag(null);
        this.tvYaliTitleTips.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before a view model is
        // set. With none set, the views get the defaults from executeBindings: error type 0, null
        // texts and listeners, not refreshing, and the non lucky-draw title and image.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it in, because 0x40 is part of every mask in executeBindings
     * and already forces every group to recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter or change callback has not yet been taken by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6, the view model, belongs to this layout; any other id returns false and
     * changes nothing. A value of another type passed under id 6 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.record.DetailListGatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration listens on the new view model as local field 2 and drops the listener on
     * any previous one. Bit 0x4 then makes every group that reads from the view model run again.
     * Passing null removes the listener, and the next pass writes the defaults.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.my.record.DetailListGatherViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a change by local field id to the handler that owns its bit: 0 errorType 0x1, 1
     * errorMessage 0x2, 2 view model 0x4, 3 totalCount 0x8, 4 pageType 0x10, 5 isRefreshing 0x20.
     * An unknown id returns false, which asks for no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.ui.my.record.DetailListGatherViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelDetailCounts((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPageType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id the observable wrappers report when their value is set, marks the bit
     * and returns true; any other property id is ignored. The handlers below follow the same rule
     * for their own bits.
     */
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the view model reports a change to all its properties, so every observable
     * reference is read afresh on the next pass.
     */
    private boolean onChangeViewModel(com.sf.ui.my.record.DetailListGatherViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailCounts(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailCounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageType(androidx.databinding.ObservableInt ViewModelPageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets a new bit and gets its own rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what the views receive when the view model or one of its
        // observables is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorTypeInt0 = 0;
        java.lang.String ViewModelErrorMessageGet = null;
        View.OnClickListener ViewModelOnButtonClickListener = null;
        View.OnClickListener ViewModelOnLayoutClickListener = null;
        SwipeRefreshLayout.OnRefreshListener ViewModelOnRefreshListener = null;
        DetailListGatherViewModel ViewModel = mViewModel;
        boolean viewModelPageTypeIsLuckyDraw = false;
        boolean viewModelIsRefreshingGet = false;
        java.lang.String ViewModelDetailCountsGet = null;
        ObservableInt ViewModelErrorType = null;
        ObservableField<String> ViewModelErrorMessage = null;
        ObservableField<String> ViewModelDetailCounts = null;
        ObservableInt ViewModelPageType = null;
        Drawable viewModelTopBgDrawable = null;
        ObservableBoolean ViewModelIsRefreshing = null;
        java.lang.String viewModelCountTitle = null;
        int viewModelPageTypeGet = 0;

        // 0x7f covers all seven bits. With none set, nothing is read here, and because every apply
        // mask below lies inside it, nothing is written either.
        if (((dirtyFlags & 0x7fL) != 0)) {

            // The three listeners are plain fields, not observables, so they are read again only
            // when the view model is replaced or everything is invalidated (0x44).
            if (((dirtyFlags & 0x44L) != 0) && (ViewModel != null)) {
                    ViewModelOnButtonClickListener = ViewModel.onBackClickListener;
                    ViewModelOnLayoutClickListener = ViewModel.onRefreshClickListener;
                    ViewModelOnRefreshListener = ViewModel.onRefreshListener;
            }
            // Mask 0x45 is the errorType bit plus the view model and invalidate bits.
            // updateRegistration moves listener 0 to whichever errorType instance is current, or
            // drops it if that is null, so a replaced view model stops reporting through its old
            // observable.
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (ViewModel != null) {
                        // read ViewModel.errorType
                        ViewModelErrorType = ViewModel.errorType;
                    }
                    updateRegistration(0, ViewModelErrorType);


                    if (ViewModelErrorType != null) {
                        // read ViewModel.errorType.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelErrorTypeInt0 = ViewModelErrorType.get();
                    }
            }
            if (((dirtyFlags & 0x46L) != 0)) {
                    if (ViewModel != null) {
                        // read ViewModel.errorMessage
                        ViewModelErrorMessage = ViewModel.errorMessage;
                    }
                    updateRegistration(1, ViewModelErrorMessage);


                    if (ViewModelErrorMessage != null) {
                        // read ViewModel.errorMessage.get()
                        ViewModelErrorMessageGet = ViewModelErrorMessage.get();
                    }
            }
            if (((dirtyFlags & 0x4cL) != 0)) {
                    if (ViewModel != null) {
                        // read ViewModel.totalCount
                        ViewModelDetailCounts = ViewModel.totalCount;
                    }
                    updateRegistration(3, ViewModelDetailCounts);


                    if (ViewModelDetailCounts != null) {
                        // read ViewModel.totalCount.get()
                        ViewModelDetailCountsGet = ViewModelDetailCounts.get();
                    }
            }
            // Example: setting pageType to 1 sets only 0x10. 0x10 & 0x54 is non-zero, so this
            // group runs, while masks 0x45, 0x46, 0x4c and 0x64 give zero and their groups are
            // skipped. The chosen string and drawable are then applied under the same mask below.
            if (((dirtyFlags & 0x54L) != 0)) {
                    if (ViewModel != null) {
                        // read ViewModel.pageType
                        ViewModelPageType = ViewModel.pageType;
                    }
                    updateRegistration(4, ViewModelPageType);


                    if (ViewModelPageType != null) {
                        // read ViewModel.pageType.get()
                        viewModelPageTypeGet = ViewModelPageType.get();
                    }


                    // page type 1 shows the lucky draw variant
                    viewModelPageTypeIsLuckyDraw = (viewModelPageTypeGet) == (1);
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelPageTypeIsLuckyDraw) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // Both resources follow the same test, so the title and the top image switch
                    // together. A null pageType reads as 0 and picks the duck_pear string and the
                    // yali image.
                    viewModelCountTitle = tvYaliTitleTips.getResources().getString((viewModelPageTypeIsLuckyDraw) ? (R.string.lucky_draw_count) : (R.string.duck_pear));
                    viewModelTopBgDrawable = AppCompatResources.getDrawable(topBgView.getContext(), (viewModelPageTypeIsLuckyDraw) ? (R.drawable.sf_luckydraw_detail_top_bg) : (R.drawable.sf_yali_detail_top_bg));
            }
            if (((dirtyFlags & 0x64L) != 0)) {
                    if (ViewModel != null) {
                        // read ViewModel.isRefreshing
                        ViewModelIsRefreshing = ViewModel.isRefreshing;
                    }
                    updateRegistration(5, ViewModelIsRefreshing);


                    if (ViewModelIsRefreshing != null) {
                        // read ViewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = ViewModelIsRefreshing.get();
                    }
            }
        }
        // The apply phase reuses the compute masks, so each view is written only when an input it
        // depends on may have changed.
        if ((dirtyFlags & 0x45L) != 0) {
            EmptyLayout.bindErrorType(this.errorLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorTypeInt0);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            EmptyLayout.bindErrorMessage(this.errorLayout, ViewModelErrorMessageGet);
        }
        // Null listeners from a null view model are written too, which replaces any listeners set
        // on an earlier pass.
        if ((dirtyFlags & 0x44L) != 0) {
            EmptyLayout.bindOnLayoutClick(this.errorLayout, ViewModelOnLayoutClickListener);
            EmptyLayout.bindOnButtonClick(this.errorLayout, ViewModelOnButtonClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(ViewModelOnRefreshListener);
        }
        // Without an isRefreshing observable the value stays false, so setRefreshing is called
        // with false.
        if ((dirtyFlags & 0x64L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.topBgView, viewModelTopBgDrawable);
            TextViewBindingAdapter.setText(this.tvYaliTitleTips, viewModelCountTitle);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.tvYaliCounts, ViewModelDetailCountsGet);
        }
    }
    /**
     * Guarded by this object's lock. Bits: 0x1 errorType, 0x2 errorMessage, 0x4 view model, 0x8
     * totalCount, 0x10 pageType, 0x20 isRefreshing, 0x40 invalidate all. The all-ones start value
     * is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
