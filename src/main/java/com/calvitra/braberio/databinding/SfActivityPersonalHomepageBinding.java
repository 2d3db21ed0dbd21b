/*
 * Declares the view handles and bound variables for the personal homepage layout, plus the static
 * entry points that create them. The constructor stores each view passed in by a subclass into a
 * public final field. The two @Bindable fields hold the view models that the subclass's setters
 * assign. inflate builds the view tree from R.layout.sf_activity_personal_homepage and returns its
 * binding, while bind attaches a binding to a view already inflated from that layout. The one- and
 * three-argument inflate and the one-argument bind supply the default binding component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sf.ui.personal.PersonalHomePageDetailItemViewModel;
import com.sf.ui.personal.PersonalHomePageViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;
import com.calvitra.ui.SfCustonSwipeRefreshLayout;

/**
 * setDetailItemViewModel and setViewModel are left abstract, so each concrete binding decides how
 * a new model reaches the views.
 */
public abstract class SfActivityPersonalHomepageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final IconTextView backImgIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final SFTextView dynamicCount;

  @NonNull
  public final RelativeLayout dynamicLayout;

  @NonNull
  public final TextView editIntro;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final ImageView iconVerify;

  @NonNull
  public final RelativeLayout imgMore;

  @NonNull
  public final TagSimpleDraweeView ivBgBackground;

  @NonNull
  public final ImageView ivTopAddFocused;

  @NonNull
  public final ImageView ivTopSendMessage;

  @NonNull
  public final RelativeLayout layoutFocusFans;

  @NonNull
  public final LinearLayout actionInfoLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SFTextView opusCount;

  @NonNull
  public final RelativeLayout opusLayout;

  @NonNull
  public final RelativeLayout pagerTitleLayout;

  @NonNull
  public final VerifyImageView verifyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout addFocusLayout;

  @NonNull
  public final RelativeLayout focusButtonLayout;

  @NonNull
  public final RelativeLayout rvLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final RelativeLayout topRightButtonLayout;

  @NonNull
  public final SfCustonSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final TextView actionCountText;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final TextView focusButtonText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView verifyInfoText;

  @NonNull
  public final RelativeLayout verifyInfoLayout;

  @NonNull
  public final TextView verifyIntoTipText;

  @NonNull
  public final SFTextView vipTipText;

  /**
   * Holds the detail item model returned by getDetailItemViewModel. It stays null until a model is
   * set.
   */
  @Bindable
  public PersonalHomePageDetailItemViewModel mDetailItemViewModel;

  /**
   * Holds the page model returned by getViewModel. It also stays null until set.
   */
  @Bindable
  public PersonalHomePageViewModel mViewModel;

  /**
   * Fields are filled by position, not by matching names, so this parameter list and the caller's
   * argument list must change together. For example, the fourth view argument, backImg3, becomes
   * backImgIcon.
   */
  public SfActivityPersonalHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionLayout, AppBarLayout appbar,
      RelativeLayout backImg, IconTextView backImg3, CollapsingToolbarLayout collapsingToolbar,
      SFTextView dynamicCount, RelativeLayout dynamicLayout, TextView editInstro, TextView editTitle,
      EmptyLayout errorLayout, LinearLayout fansLayout, LinearLayout focusLayout,
      ImageView iconVertify, RelativeLayout imgMore, TagSimpleDraweeView ivBgBackground,
      ImageView ivTopAddFouced1, ImageView ivTopSendMessage1, RelativeLayout layoutFocusFans,
      LinearLayout lltInfoHeadActionLayout, CoordinatorLayout mainContent, View mystatebar2,
      NestedScrollView nestedScrollView, SFTextView opusCount, RelativeLayout opusLayout,
      RelativeLayout pagerTitleLayout, VerifyImageView picurl, RecyclerView recyclerView,
      RelativeLayout rl, RelativeLayout rltAddFoucsLayout, RelativeLayout rltFocusLayout,
      RelativeLayout rltRvLayout, RelativeLayout rltTitleBar1, RelativeLayout rltTopRightButton1,
      SfCustonSwipeRefreshLayout swipeRefreshLayout, View topStatusBar, TextView tvActionCount,
      TextView tvDisplagName, TextView tvFans, TextView tvFocus, TextView tvFocusButton,
      TextView tvInstro, TextView veriftyInfo, RelativeLayout veriftyInfoLayout,
      TextView vertifyIntoTip, SFTextView vipTip) {
    // _localFieldCount tells the base class how many observed objects the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once and is final, so a binding always refers to the views it was
    // created with. @NonNull depends on the caller passing a view for every slot.
    this.actionLayout = actionLayout;
    this.appBar = appbar;
    this.backImg = backImg;
    this.backImgIcon = backImg3;
    this.collapsingToolbar = collapsingToolbar;
    this.dynamicCount = dynamicCount;
    this.dynamicLayout = dynamicLayout;
    this.editIntro = editInstro;
    this.editTitle = editTitle;
    this.errorLayout = errorLayout;
    this.fansLayout = fansLayout;
    this.focusLayout = focusLayout;
    this.iconVerify = iconVertify;
    this.imgMore = imgMore;
    this.ivBgBackground = ivBgBackground;
    this.ivTopAddFocused = ivTopAddFouced1;
    this.ivTopSendMessage = ivTopSendMessage1;
    this.layoutFocusFans = layoutFocusFans;
    this.actionInfoLayout = lltInfoHeadActionLayout;
    this.mainContent = mainContent;
    this.statusBarView = mystatebar2;
    this.nestedScrollView = nestedScrollView;
    this.opusCount = opusCount;
    this.opusLayout = opusLayout;
    this.pagerTitleLayout = pagerTitleLayout;
    this.verifyImage = picurl;
    this.recyclerView = recyclerView;
    this.rlLayout = rl;
    this.addFocusLayout = rltAddFoucsLayout;
    this.focusButtonLayout = rltFocusLayout;
    this.rvLayout = rltRvLayout;
    this.titleBarLayout = rltTitleBar1;
    this.topRightButtonLayout = rltTopRightButton1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topStatusBar = topStatusBar;
    this.actionCountText = tvActionCount;
    this.displayNameText = tvDisplagName;
    this.fansText = tvFans;
    this.focusText = tvFocus;
    this.focusButtonText = tvFocusButton;
    this.introText = tvInstro;
    this.verifyInfoText = veriftyInfo;
    this.verifyInfoLayout = veriftyInfoLayout;
    this.verifyIntoTipText = vertifyIntoTip;
    this.vipTipText = vipTip;
  }

  /**
   * Accepts null, which clears the detail item model.
   */
  public abstract void setDetailItemViewModel(
      @Nullable PersonalHomePageDetailItemViewModel detailItemViewModel);

  /**
   * Returns the stored field directly, without triggering any rebind.
   */
  @Nullable
  public PersonalHomePageDetailItemViewModel getDetailItemViewModel() {
    return mDetailItemViewModel;
  }

  /**
   * Accepts null, like setDetailItemViewModel.
   */
  public abstract void setViewModel(@Nullable PersonalHomePageViewModel viewModel);

  @Nullable
  public PersonalHomePageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and goes through the two-argument overload, which inflates with no
   * parent and without attaching.
   */
  @NonNull
  public static SfActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used when inflating into a parent; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static SfActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in one of the two inflateInternal calls, which inflate
   * R.layout.sf_activity_personal_homepage and return the binding for its root.
   */
  @Deprecated
  @NonNull
  public static SfActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityPersonalHomepageBinding>inflateInternal(inflater, R.layout.sf_activity_personal_homepage, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachToRoot, so the root view is returned unattached.
   */
  @Deprecated
  @NonNull
  public static SfActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityPersonalHomepageBinding>inflateInternal(inflater, R.layout.sf_activity_personal_homepage, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; binds it with the default component.
   */
  public static SfActivityPersonalHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which is given this layout's resource id.
   */
  @Deprecated
  public static SfActivityPersonalHomepageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfActivityPersonalHomepageBinding)bind(component, view, R.layout.sf_activity_personal_homepage);
  }
}
