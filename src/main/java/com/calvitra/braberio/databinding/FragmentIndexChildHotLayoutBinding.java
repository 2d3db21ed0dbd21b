/*
 * Holds typed references to the views of the fragment_index_child_hot_layout layout, together with
 * the bound IndexHotChildViewModel, so callers reach views through fields instead of lookups.
 * Every static inflate and bind overload ends in ViewDataBinding and passes this layout's id. When
 * no component is given, each one uses DataBindingUtil's default binding component. The class is
 * abstract. The subclass that implements setViewModel supplies the view instances to the
 * constructor and decides how model changes reach the views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.main.index.IndexHotChildViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.NewIndexImageCycleView;

public abstract class FragmentIndexChildHotLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookListTitle;

  @NonNull
  public final RecyclerView boolListRv;

  @NonNull
  public final ImageView branchBrabeRioIcon;

  @NonNull
  public final TextView branchBrabeRioTitle;

  @NonNull
  public final CardView editorRecommendBookListContent;

  @NonNull
  public final RecyclerView editorRecommendContentRv;

  @NonNull
  public final ImageView finishedNovelIcon;

  @NonNull
  public final TextView finishedNovelTitle;

  @NonNull
  public final NewIndexImageCycleView hotBanner;

  @NonNull
  public final ImageView ivBranchBrabeRioGuide;

  @NonNull
  public final ImageView ivFinishBrabeRioGuide;

  @NonNull
  public final ImageView ivLatestBrabeRioGuide;

  @NonNull
  public final ImageView ivTagGuide;

  /**
   * Receives the model's branch click listener during each binding pass that covers the model.
   */
  @NonNull
  public final RelativeLayout menuBranchBrabeRio;

  @NonNull
  public final RelativeLayout menuFinishedNovel;

  @NonNull
  public final LinearLayout menuGroup;

  @NonNull
  public final RelativeLayout menuNewBrabeRio;

  @NonNull
  public final RelativeLayout menuRank;

  @NonNull
  public final RelativeLayout menuTag;

  @NonNull
  public final TextView mostViewTimesTitle;

  @NonNull
  public final ImageView newNovelIcon;

  @NonNull
  public final TextView newNovelTitle;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final RelativeLayout recommendTitleLayout;

  /**
   * Gets both its refresh listener and its refreshing state from the model in the implementation's
   * executeBindings. Apart from menuBranchBrabeRio, the binding leaves every other view here
   * alone, so the caller must configure them.
   */
  @NonNull
  public final SFSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rltBranchBrabeRioGuide;

  @NonNull
  public final RelativeLayout rltFinishBrabeRioGuide;

  @NonNull
  public final RelativeLayout rltGuide;

  @NonNull
  public final RelativeLayout rltLatestBrabeRioGuide;

  @NonNull
  public final RelativeLayout rltTagGuide;

  @NonNull
  public final RelativeLayout rvLayout;

  @NonNull
  public final TextView seeMoreRecommendBrabeRio;

  @NonNull
  public final TextView seeMoreTypeBrabeRio;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final RelativeLayout typeBrabeRioContentLayout;

  @NonNull
  public final RecyclerView typeBrabeRioRv;

  @NonNull
  public final RelativeLayout typeBrabeRioTitleLayout;

  @NonNull
  public final RecyclerView typeListRv;

  @NonNull
  public final RecyclerView viewTimesBrabeRioRv;

  /**
   * Last model handed to setViewModel, and null until then. The implementation reads this field at
   * the start of each binding pass rather than keeping its own copy.
   */
  @Bindable
  public IndexHotChildViewModel mViewModel;

  /**
   * Stores each view exactly as given. _localFieldCount goes to ViewDataBinding as the number of
   * observable slots that updateRegistration may use. The implementation passes 2: one slot for
   * the model and one for its refreshing flag.
   */
  public FragmentIndexChildHotLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookListTitle, RecyclerView boolListRv,
      ImageView branchBrabeRioIcon, TextView branchBrabeRioTitle,
      CardView editorRecommendBookListContent, RecyclerView editorRecommendContentRv,
      ImageView finishedNovelIcon, TextView finishedNovelTitle, NewIndexImageCycleView hotBanner,
      ImageView ivBranchBrabeRioGuide, ImageView ivFinishBrabeRioGuide,
      ImageView ivLatestBrabeRioGuide, ImageView ivTagGuide, RelativeLayout menuBranchBrabeRio,
      RelativeLayout menuFinishedNovel, LinearLayout menuGroup, RelativeLayout menuNewBrabeRio,
      RelativeLayout menuRank, RelativeLayout menuTag, TextView mostViewTimesTitle,
      ImageView newNovelIcon, TextView newNovelTitle, ImageView rankIcon, TextView rankTitle,
      RelativeLayout recommendTitleLayout, SFSmartRefreshLayout refreshLayout,
      RelativeLayout rltBranchBrabeRioGuide, RelativeLayout rltFinishBrabeRioGuide,
      RelativeLayout rltGuide, RelativeLayout rltLatestBrabeRioGuide,
      RelativeLayout rltTagGuide, RelativeLayout rvLayout, TextView seeMoreRecommendBrabeRio,
      TextView seeMoreTypeBrabeRio, ImageView tagIcon, TextView tagTitle,
      RelativeLayout typeBrabeRioContentLayout, RecyclerView typeBrabeRioRv,
      RelativeLayout typeBrabeRioTitleLayout, RecyclerView typeListRv,
      RecyclerView viewTimesBrabeRioRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookListTitle = bookListTitle;
    this.boolListRv = boolListRv;
    this.branchBrabeRioIcon = branchBrabeRioIcon;
    this.branchBrabeRioTitle = branchBrabeRioTitle;
    this.editorRecommendBookListContent = editorRecommendBookListContent;
    this.editorRecommendContentRv = editorRecommendContentRv;
    this.finishedNovelIcon = finishedNovelIcon;
    this.finishedNovelTitle = finishedNovelTitle;
    this.hotBanner = hotBanner;
    this.ivBranchBrabeRioGuide = ivBranchBrabeRioGuide;
    this.ivFinishBrabeRioGuide = ivFinishBrabeRioGuide;
    this.ivLatestBrabeRioGuide = ivLatestBrabeRioGuide;
    this.ivTagGuide = ivTagGuide;
    this.menuBranchBrabeRio = menuBranchBrabeRio;
    this.menuFinishedNovel = menuFinishedNovel;
    this.menuGroup = menuGroup;
    this.menuNewBrabeRio = menuNewBrabeRio;
    this.menuRank = menuRank;
    this.menuTag = menuTag;
    this.mostViewTimesTitle = mostViewTimesTitle;
    this.newNovelIcon = newNovelIcon;
    this.newNovelTitle = newNovelTitle;
    this.rankIcon = rankIcon;
    this.rankTitle = rankTitle;
    this.recommendTitleLayout = recommendTitleLayout;
    this.refreshLayout = refreshLayout;
    this.rltBranchBrabeRioGuide = rltBranchBrabeRioGuide;
    this.rltFinishBrabeRioGuide = rltFinishBrabeRioGuide;
    this.rltGuide = rltGuide;
    this.rltLatestBrabeRioGuide = rltLatestBrabeRioGuide;
    this.rltTagGuide = rltTagGuide;
    this.rvLayout = rvLayout;
    this.seeMoreRecommendBrabeRio = seeMoreRecommendBrabeRio;
    this.seeMoreTypeBrabeRio = seeMoreTypeBrabeRio;
    this.tagIcon = tagIcon;
    this.tagTitle = tagTitle;
    this.typeBrabeRioContentLayout = typeBrabeRioContentLayout;
    this.typeBrabeRioRv = typeBrabeRioRv;
    this.typeBrabeRioTitleLayout = typeBrabeRioTitleLayout;
    this.typeListRv = typeListRv;
    this.viewTimesBrabeRioRv = viewTimesBrabeRioRv;
  }

  /**
   * The implementation registers for change notifications on the model and schedules a rebind.
   * With null, the next pass clears both listeners and turns refreshing off.
   */
  public abstract void setViewModel(@Nullable IndexHotChildViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, possibly null. It never triggers a rebind.
   */
  @Nullable
  public IndexHotChildViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as inflate(inflater, null, false) with the default component.
   */
  @NonNull
  public static FragmentIndexChildHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated view. The view is added to root only when
   * attachToRoot is true, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentIndexChildHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent ends here. ViewDataBinding.inflateInternal inflates the
   * layout id and returns the binding mapped to it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentIndexChildHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexChildHotLayoutBinding>inflateInternal(inflater, R.layout.fragment_index_child_hot_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the inflated root gets no layout parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentIndexChildHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexChildHotLayoutBinding>inflateInternal(inflater, R.layout.fragment_index_child_hot_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static FragmentIndexChildHotLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_index_child_hot_layout, because the layout
   * id passed here decides which binding is built.
   */
  @Deprecated
  public static FragmentIndexChildHotLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIndexChildHotLayoutBinding)bind(component, view, R.layout.fragment_index_child_hot_layout);
  }
}
