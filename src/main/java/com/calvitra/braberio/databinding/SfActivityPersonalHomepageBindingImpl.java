/*
 * Fills the personal homepage layout from two view models and keeps it current through eight
 * observable fields. A detail item model supplies the name, counts, introduction, follow state and
 * the follow, chat and list listeners; a page model supplies the selected tab, the error type and
 * the tab, back and refresh listeners. Each setter stores its model, sets its dirty bit and
 * schedules a rebind, and onFieldChange sets the same bits when an observed field changes.
 * executeBindings then redoes only the half whose bit is set, and bit 0x4 from invalidateAll
 * covers both halves.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binds sf_activity_personal_homepage. The header shows the detail item's name, counts, introduction
 * and follow state, and its follow, chat and list buttons call the detail item's listeners; the page
 * view model is kept for the activity.
 */
public class SfActivityPersonalHomepageBindingImpl extends SfActivityPersonalHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen views are found by id; the other thirty-one, and the root at slot 0, come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_layout, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.edit_title, 9);
        sViewsWithIds.put(R.id.error_layout, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 22);
        sViewsWithIds.put(R.id.pagerTitleLayout, 25);
        sViewsWithIds.put(R.id.picurl, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.rl, 28);
        sViewsWithIds.put(R.id.top_status_bar, 35);
        sViewsWithIds.put(R.id.tvFans, 38);
        sViewsWithIds.put(R.id.tvInstro, 41);
        sViewsWithIds.put(R.id.vip_tip, 45);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfActivityPersonalHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-six slots: the root at 0 and the forty-five base-class views at 1 to 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private SfActivityPersonalHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, matching the local field ids 0 to 7 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.calvitra.ui.IconTextView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.calvitra.ui.SFTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.calvitra.ui.EmptyLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.sf.view.ui.TagSimpleDraweeView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.calvitra.ui.SFTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.sf.view.ui.VerifyImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.calvitra.ui.SfCustonSwipeRefreshLayout) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.calvitra.ui.SFTextView) bindings[45]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags of the root and thirty-one tag-located views, leaving the
        // fourteen id-located views alone.
        this.mboundView0.setTag(null);
        this.backImgIcon.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.dynamicCount.setTag(null);
        this.dynamicLayout.setTag(null);
        this.editIntro.setTag(null);
        this.fansLayout.setTag(null);
        this.focusLayout.setTag(null);
        this.iconVerify.setTag(null);
        this.imgMore.setTag(null);
        this.ivBgBackground.setTag(null);
        this.ivTopAddFocused.setTag(null);
        this.ivTopSendMessage.setTag(null);
        this.layoutFocusFans.setTag(null);
        this.actionInfoLayout.setTag(null);
        this.mainContent.setTag(null);
        this.statusBarView.setTag(null);
        this.opusCount.setTag(null);
        this.opusLayout.setTag(null);
        this.addFocusLayout.setTag(null);
        this.focusButtonLayout.setTag(null);
        this.rvLayout.setTag(null);
        this.titleBarLayout.setTag(null);
        this.topRightButtonLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.actionCountText.setTag(null);
        this.displayNameText.setTag(null);
        this.focusText.setTag(null);
        this.focusButtonText.setTag(null);
        this.verifyInfoText.setTag(null);
        this.verifyInfoLayout.setTag(null);
        this.verifyIntoTipText.setTag(null);
        // Stores this binding on the root for lookup from the view, then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to neither model, but executeBindings tests it in both masks, 0x6
                // and 0x5, so one pass refreshes the page and detail halves alike.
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
        // Only id 6, the id setViewModel also passes to notifyPropertyChanged, is accepted; any
        // other id returns false without storing anything.
        if (6 == variableId) {
            setViewModel((com.sf.ui.personal.PersonalHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailItemViewModel(@Nullable com.sf.ui.personal.PersonalHomePageDetailItemViewModel DetailItemViewModel) {
        // Sets bit 0x1 and schedules a pass; only the detail half reruns, because 0x1 lies outside
        // the 0x6 mask.
        this.mDetailItemViewModel = DetailItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Called with the slot an observable was registered under; only field id 0 counts, and a true
     * result makes the base class request the rebind, since this method only sets bits.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-5 are the detail item's shown fields; any change of one rebinds the header.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Slots 6 and 7 are the page's selected tab and error type.
        if ((localFieldId == 6 || localFieldId == 7) && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.personal.PersonalHomePageViewModel ViewModel) {
        // Stores the page model, sets 0x2, tells callbacks on this binding that property 6
        // changed, then schedules a pass that redoes only the page half.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and zeroes the flags under the lock, so a setter or field change arriving
        // during the pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both models once, so the whole pass works on one consistent pair even if a setter
        // replaces one meanwhile.
        com.sf.ui.personal.PersonalHomePageDetailItemViewModel detail = mDetailItemViewModel;
        com.sf.ui.personal.PersonalHomePageViewModel viewModel = mViewModel;
        // Runs for 0x2 or 0x4: a new page model, a tab or error-type change, or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            // the page's tabs (works, dynamics) show which is selected and switch on a tap; the back
            // row, the pull to refresh and the error view are the page view model's
            updateRegistration(6, viewModel == null ? null : viewModel.selectedTab);
            // Re-registering each pass moves the listeners to the current model's fields; a null
            // model passes null, which drops the old registration.
            updateRegistration(7, viewModel == null ? null : viewModel.errorType);
            int viewModelSelectedTab = viewModel == null ? 0 : viewModel.selectedTab.get();
            // Tab 0 selects the works layout and tab 1 the dynamics layout; e.g. selectedTab 1
            // gives false then true, while 2 selects neither. A null model counts as tab 0.
            this.opusLayout.setSelected(viewModelSelectedTab == 0);
            this.dynamicLayout.setSelected(viewModelSelectedTab == 1);
            this.opusLayout.setOnClickListener(viewModel == null ? null : viewModel.onWorksClick);
            this.dynamicLayout.setOnClickListener(viewModel == null ? null : viewModel.onDynamicClick);
            // The back row takes its click from the page model's onDetailClick, not from the
            // detail item.
            this.backImg.setOnClickListener(viewModel == null ? null : viewModel.onDetailClick);
            this.swipeRefreshLayout.setOnRefreshListener(viewModel == null ? null : viewModel.onRefreshListener);
            // A null page model passes error type 0.
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModel == null ? 0 : viewModel.errorType.get());
        }
        // Stops when neither 0x1 nor 0x4 is set; e.g. flags of 0x2 from setViewModel alone update
        // the tabs above and return here, leaving the detail views as they were.
        if ((dirtyFlags & 0x5L) == 0) {
            return;
        }
        // Registers slots 0 to 5 on the detail item's six fields, so each change reaches
        // onFieldChange and sets 0x1.
        updateRegistration(0, detail == null ? null : detail.nickName);
        updateRegistration(1, detail == null ? null : detail.followText);
        updateRegistration(2, detail == null ? null : detail.followCount);
        updateRegistration(3, detail == null ? null : detail.fansCount);
        updateRegistration(4, detail == null ? null : detail.introduction);
        updateRegistration(5, detail == null ? null : detail.isFollowing);
        // A null detail item sets all five texts to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameText, detail == null ? null : detail.nickName.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusButtonText, detail == null ? null : detail.followText.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusText, detail == null ? null : detail.followCount.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, detail == null ? null : detail.fansCount.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, detail == null ? null : detail.introduction.get());
        // Selected only when a detail item exists and its following flag is true; a null item
        // leaves the button unselected.
        this.focusButtonLayout.setSelected(detail != null && detail.isFollowing.get());
        // The follow button and the top add icon share one listener; with no detail item every
        // listener set here is cleared.
        this.focusButtonLayout.setOnClickListener(detail == null ? null : detail.followClick);
        this.ivTopAddFocused.setOnClickListener(detail == null ? null : detail.followClick);
        this.ivTopSendMessage.setOnClickListener(detail == null ? null : detail.chatClick);
        this.focusLayout.setOnClickListener(detail == null ? null : detail.followListClick);
        this.fansLayout.setOnClickListener(detail == null ? null : detail.fansListClick);
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
