/*
 * Implements the money-bag binding. It maps the inflated tree into a view array and registers the
 * view model and its two ObservableBoolean fields for change callbacks. Their values become a
 * click listener and two visibility settings. Each change sets a bit in mDirtyFlags under the
 * instance lock and requests a rebind; executeBindings later takes and clears those bits and
 * recomputes only the values whose masks they hit. Slot 2 watches the model itself, slot 0 watches
 * isShowGuidTip and slot 1 watches isShowTab, so replacing the model moves the listeners on the
 * next pass.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfActivityMoneybagMainBindingImpl extends SfActivityMoneybagMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to their index in the bindings array.
        // Index 1 (the tab layout) and index 2 (an image) are not listed here and are located
        // through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.top_bg_view, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.mystatebar, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.rl, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.back_img, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_tv, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.pager, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public SfActivityMoneybagMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indexes 0 to 8, which matches the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfActivityMoneybagMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots (0, 1, 2) that updateRegistration uses
        // in this class.
        super(bindingComponent, root, 3
            , (com.calvitra.ui.IconTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.calvitra.ui.SFTextView) bindings[7]
            , (com.androidkun.xtablayout.XTabLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first pass; without it, nothing reaches the views until some value
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which every mask in executeBindings (0xd, 0xc, 0xe) contains, so
                // all three view updates run on the next pass. Assigning instead of OR-ing
                // replaces the all-ones start value.
                mDirtyFlags = 0x8L;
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
        // Other ids return false. A non-null value of another type fails the cast.
        if (6 == variableId) {
            setViewModel((com.sf.ui.pay.MoneyBagMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.pay.MoneyBagMainViewModel ViewModel) {
        // Registers the new model in slot 2 so that its whole-object notifications reach
        // onViewModelChanged. Passing null drops the previous registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in the 0xd, 0xc and 0xe masks, so a new model refreshes the click
            // listener and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelIsShowGuidTipChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelIsShowTabChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelChanged((com.sf.ui.pay.MoneyBagMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelIsShowGuidTipChanged(androidx.databinding.ObservableBoolean ViewModelIsShowGuidTip, int fieldId) {
        // Only field id 0, the whole-object notification that an ObservableBoolean sends from set,
        // marks flag 0 (0x1), and that flag is only in the 0xd mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelIsShowTabChanged(androidx.databinding.ObservableBoolean ViewModelIsShowTab, int fieldId) {
        // Flag 1 (0x2) falls only in the 0xe mask, so toggling isShowTab reruns just the tab
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.pay.MoneyBagMainViewModel ViewModel, int fieldId) {
        // Property-specific notifications (non-zero ids) from the model are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while the views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsShowGuidTip = null;
        int viewModelIsShowGuidTipVisibility = 0;
        com.sf.ui.pay.MoneyBagMainViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListener = null;
        boolean viewModelIsShowGuidTipGet = false;
        boolean viewModelIsShowTabGet = false;
        int viewModelIsShowTabVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowTab = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after invalidateAll the flags are 0x8, and 0x8 & 0xd is non-zero, so this
            // block runs. If only isShowTab changed (0x2), then 0x2 & 0xd is 0 and this block is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowGuidTip
                        viewModelIsShowGuidTip = viewModel.isShowGuidTip;
                    }
                    // Runs on every pass that enters this block, moving the listener to the
                    // current model's field, or removing it when the model or field is null.
                    updateRegistration(0, viewModelIsShowGuidTip);


                    // With a null model or field the value stays false, so the image is set to
                    // GONE.
                    if (viewModelIsShowGuidTip != null) {
                        // read viewModel.isShowGuidTip.get()
                        viewModelIsShowGuidTipGet = viewModelIsShowGuidTip.get();
                    }


                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsShowGuidTipGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.isShowGuidTip.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowGuidTipVisibility = ((viewModelIsShowGuidTipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener has no observable of its own. A new value in viewModel.clickListener
            // reaches the view only when the model is set again or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                    // A null model leaves the listener null, which clears any earlier listener on
                    // the image.
                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowTab
                        viewModelIsShowTab = viewModel.isShowTab;
                    }
                    updateRegistration(1, viewModelIsShowTab);


                    if (viewModelIsShowTab != null) {
                        // read viewModel.isShowTab.get()
                        viewModelIsShowTabGet = viewModelIsShowTab.get();
                    }


                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsShowTabGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.isShowTab.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowTabVisibility = ((viewModelIsShowTabGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The views are written only after all values are read, and each setter runs only when its
        // own mask matched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelIsShowGuidTipVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tabLayout.setVisibility(viewModelIsShowTabVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowGuidTip
        flag 1 (0x2L): viewModel.isShowTab
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isShowGuidTip.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isShowGuidTip.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isShowTab.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isShowTab.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
