/*
 * Maps the layout's views into the base binding's fields, tracks which view-model values changed
 * in a bit mask, and applies only those changes when rebinding. The constructor collects 24 views
 * through mapBindings and calls invalidateAll to schedule a first full bind. setViewModel and the
 * onChange callbacks set bits in mDirtyFlags under a lock on this object, then a rebind runs
 * executeBindings. That method takes and clears the mask, re-reads the model fields whose bits are
 * set, and re-registers observers on them. Finally it pushes click listeners, the refresh
 * listener, the image URL, a visibility and the refreshing state onto the views; bit 0x1 is
 * hasBanner, 0x2 bannerImageUrl, 0x4 the model, 0x8 isRefreshing and 0x10 invalidate-all.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBindingImpl extends SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Indices 0 to 4 are absent because those
     * views carry expressions and are found by tag during mapBindings; the constructor clears
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.layout_main, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.app_bar, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.top_layout, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.imgDefault, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.ad_view, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.rvType, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.rlt_top_layout, 11);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tl_tab, 12);
        sViewsWithIds.put(com.calvitra.braberio.R.id.vp_rank_content, 13);
        sViewsWithIds.put(com.calvitra.braberio.R.id.view_dividing_line, 14);
        sViewsWithIds.put(com.calvitra.braberio.R.id.main_tool_bar, 15);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layout_search_view, 16);
        sViewsWithIds.put(com.calvitra.braberio.R.id.ll_tab_content, 17);
        sViewsWithIds.put(com.calvitra.braberio.R.id.group_type, 18);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_recommend, 19);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_latest, 20);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tv_girl_recommend, 21);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tab_type, 22);
        sViewsWithIds.put(com.calvitra.braberio.R.id.vp_type_content, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 receives the banner click listener and mboundView2 the banner visibility;
     * neither has a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array size, covering indices 0 through 23 from the tagged views and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots match onFieldChange: 0 hasBanner, 1 bannerImageUrl, 2 the view model, 3
        // isRefreshing. bindings[0] is the root, exposed as swipeRefreshLayout.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[3]
            , (com.calvitra.ui.ShadowImageCycleView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[8]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[4]
            , (com.sf.view.ui.CustomCoordinatorLayout) bindings[5]
            , (com.sf.view.ui.SearchLayoutView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[0]
            , (com.androidkun.xtablayout.XTabLayout) bindings[22]
            , (com.androidkun.xtablayout.XTabLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            );
        // Tags used to locate the bound views are cleared once mapping is done, leaving the tag
        // free for other use.
        this.actImageList.setTag(null);
        this.ivBgPic.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the model state even before any change is
        // observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x10 is in every mask checked by
                // executeBindings (0x14, 0x15, 0x16, 0x1c), so every block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the same id passed to notifyPropertyChanged in setViewModel, maps to the view
        // model; any other id returns false so callers know it was not handled.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.talk.IndexBrabeRioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.talk.IndexBrabeRioViewModel ViewModel) {
        // Slot 2 replaces any earlier registration, so a change notification from the old model no
        // longer dirties this binding.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in every mask, so a new model re-reads all listeners, the banner flag,
            // the image URL and the refreshing state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowSecondPush((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSecondPushImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.ui.main.novel.talk.IndexBrabeRioViewModel) object, fieldId);
            case 3 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowSecondPush(androidx.databinding.ObservableBoolean IsShowSecondPush, int fieldId) {
        // fieldId 0 is what a whole-value change reports, as when the ObservableBoolean is set;
        // other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondPushImgUrl(androidx.databinding.ObservableField<java.lang.String> SecondPushImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.novel.talk.IndexBrabeRioViewModel ViewModel, int fieldId) {
        // Only a whole-object notification from the model sets 0x4; notifications naming a single
        // property id return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean IsRefreshing, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the bind sets fresh bits
        // that the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowSecondPushViewVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewModelSecondPushImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondPushImgUrl = null;
        android.view.View.OnClickListener viewModelBannerClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.databinding.ObservableBoolean viewModelIsShowSecondPush = null;
        boolean viewModelIsShowSecondPushGet = false;
        boolean viewModelIsRefreshingGet = false;
        com.sf.ui.main.novel.talk.IndexBrabeRioViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelMoreClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

        // 0x1f covers all five bits; with none set the method applies nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The three listeners are plain fields, not observables, so they are re-read only when
            // the model is set or everything is invalidated.
            if ((dirtyFlags & 0x14L) != 0) {

                    // With a null model the listeners stay null and are set as null on the views
                    // below, clearing any earlier ones.
                    if (viewModel != null) {
                        // read viewModel.moreClickListener
                        viewModelMoreClickListener = viewModel.moreClickListener;
                        // read viewModel.refreshListener
                        viewModelRefreshListener = viewModel.refreshListener;
                        // read viewModel.bannerClickListener
                        viewModelBannerClickListener = viewModel.bannerClickListener;
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSecondPush
                        viewModelIsShowSecondPush = viewModel.hasBanner;
                    }
                    // Registering slot 0 with the current object moves observation to it; a null
                    // value leaves that slot with no observed object.
                    updateRegistration(0, viewModelIsShowSecondPush);


                    // read viewModel.isShowSecondPush.get()
                    viewModelIsShowSecondPushGet = (viewModelIsShowSecondPush != null) ? viewModelIsShowSecondPush.get() : false;
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsShowSecondPushGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isShowSecondPush.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowSecondPushViewVISIBLEViewVISIBLEGONE = ((viewModelIsShowSecondPushGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondPushImgUrl
                        viewModelSecondPushImgUrl = viewModel.bannerImageUrl;
                    }
                    // Slot 1 is re-pointed whenever the model or the URL field changes, so later
                    // set calls on the new field set 0x2.
                    updateRegistration(1, viewModelSecondPushImgUrl);


                    // A null field leaves the URL null, which is still passed to bindUrl.
                    if (viewModelSecondPushImgUrl != null) {
                        // read viewModel.secondPushImgUrl.get()
                        viewModelSecondPushImgUrlGet = viewModelSecondPushImgUrl.get();
                    }
            }
            // Example: setting isRefreshing calls onFieldChange(3, field, 0), which sets 0x8; the
            // next pass sees 0x8 and only this block and the setRefreshing step run, since 0x8
            // masked with 0x14, 0x15 and 0x16 is zero.
            if ((dirtyFlags & 0x1cL) != 0) {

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
        }
        // actImageList gets the more-click listener, mboundView1 the banner click and the root the
        // pull-to-refresh listener.
        if ((dirtyFlags & 0x14L) != 0) {


                this.actImageList.setOnClickListener(viewModelMoreClickListener);
                this.mboundView1.setOnClickListener(viewModelBannerClickListener);
                this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Goes through the static bindUrl helper of TagSimpleDraweeView, passing the image
            // view and the resolved URL.
            com.sf.view.ui.TagSimpleDraweeView.bindUrl(this.ivBgPic, viewModelSecondPushImgUrlGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {


                this.mboundView2.setVisibility(viewModelIsShowSecondPushViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Keeps the spinner in step with the observable, so code calling set on isRefreshing
            // drives the refresh indicator.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
