/*
 * Abstract binding holder for the detail screen: it exposes the screen's views as final fields,
 * together with the bound detail view model. The constructor only stores the views it is handed;
 * locating them, observing the model and implementing setViewModel belong to a concrete subclass.
 * The static inflate and bind overloads pass DataBindingUtil's default component when the caller
 * gives none, and they end in ViewDataBinding.inflateInternal or bind with this screen's layout
 * resource.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.detail.BrabeRioDetailViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.view.ui.custom.pullrecycle.PullZoomRecyclerView;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;

public abstract class CnActivityBrabeRioDetailBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImage;

  @NonNull
  public final RelativeLayout bottomMenuLayout;

  @NonNull
  public final PullZoomRecyclerView detailRecycler;

  @NonNull
  public final TextView detailText;

  /**
   * Declared as a plain View, so only View members are available without a cast; the same holds
   * for interactSpace, catalogTextSlide, projection, shadowView and statusBar.
   */
  @NonNull
  public final View detailTextSlide;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final View interactSpace;

  @NonNull
  public final LinearLayout catalogLayout;

  @NonNull
  public final TextView catalogText;

  @NonNull
  public final View catalogTextSlide;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final FrameLayout popViewLayout;

  @NonNull
  public final RelativeLayout pagerTitleLayout;

  @NonNull
  public final View projection;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageView shareIcon;

  /**
   * The refresh container and the recycler it wraps are typed with the app's own widget classes,
   * so code using them depends on those classes' APIs rather than on plain Android ones.
   */
  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout switchPageLayout;

  @NonNull
  public final ImageView switchScrollButton;

  @NonNull
  public final ImageView catalogIcon;

  @NonNull
  public final TextView catalogTitle;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView readText;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final LinearLayout topFloatLayout;

  @NonNull
  public final ImageView webFlower;

  @Bindable
  public BrabeRioDetailViewModel mViewModel;

  /**
   * The parameter order differs from the field order. A subclass must pass views in this parameter
   * sequence, and swapping two arguments of the same type, such as the ImageViews, would still
   * compile but put views in the wrong fields.
   */
  public CnActivityBrabeRioDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImage, TextView detailText, View detailTextSlide,
      EmptyLayout errorLayout, FrameLayout popViewLayout, View interactSpace,
      ImageView reportIcon, ImageView catalogIcon, ImageView shareIcon, ImageView storeIcon,
      LinearLayout catalogLayout, LinearLayout storeLayout, LinearLayout topFloatLayout,
      RelativeLayout mainView, TextView catalogText, View catalogTextSlide, View statusBar,
      RelativeLayout pagerTitleLayout, View projection, PullZoomRecyclerView detailRecycler,
      RelativeLayout bottomMenuLayout, View shadowView, SFSmartRefreshLayout swipeRefreshLayout,
      LinearLayout switchPageLayout, ImageView switchScrollButton, TextView catalogTitle,
      TextView readText, TextView storeText, ImageView webFlower) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow field order rather than parameter order; each one matches by name, so
    // the two orders need not agree.
    this.backImage = backImage;
    this.bottomMenuLayout = bottomMenuLayout;
    this.detailRecycler = detailRecycler;
    this.detailText = detailText;
    this.detailTextSlide = detailTextSlide;
    this.errorLayout = errorLayout;
    this.interactSpace = interactSpace;
    this.catalogLayout = catalogLayout;
    this.catalogText = catalogText;
    this.catalogTextSlide = catalogTextSlide;
    this.mainView = mainView;
    this.popViewLayout = popViewLayout;
    this.pagerTitleLayout = pagerTitleLayout;
    this.projection = projection;
    this.reportIcon = reportIcon;
    this.shadowView = shadowView;
    this.shareIcon = shareIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchPageLayout = switchPageLayout;
    this.switchScrollButton = switchScrollButton;
    this.catalogIcon = catalogIcon;
    this.catalogTitle = catalogTitle;
    this.statusBar = statusBar;
    this.storeLayout = storeLayout;
    this.readText = readText;
    this.storeText = storeText;
    this.storeIcon = storeIcon;
    this.topFloatLayout = topFloatLayout;
    this.webFlower = webFlower;
  }

  /**
   * Left abstract so the subclass can register the model for change tracking and schedule a rebind
   * when it is replaced.
   */
  public abstract void setViewModel(@Nullable BrabeRioDetailViewModel viewModel);

  @Nullable
  public BrabeRioDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CnActivityBrabeRioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CnActivityBrabeRioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CnActivityBrabeRioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout resource is shared by every inflate and bind path in the class, so changing it
    // in one place and not the others would make them disagree.
    return ViewDataBinding.<CnActivityBrabeRioDetailBinding>inflateInternal(inflater, R.layout.cn_activity_chat_novel_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CnActivityBrabeRioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CnActivityBrabeRioDetailBinding>inflateInternal(inflater, R.layout.cn_activity_chat_novel_detail, null, false, component);
  }

  public static CnActivityBrabeRioDetailBinding bind(@NonNull View view) {
    // Uses the default component, matching what the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CnActivityBrabeRioDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one. The cast is needed because the
    // inherited bind returns a plain ViewDataBinding.
    return (CnActivityBrabeRioDetailBinding)bind(component, view, R.layout.cn_activity_chat_novel_detail);
  }
}
