/*
 * Declares the typed binding for the sf_activity_apply_chat_novel_detail layout as a long set of
 * final view references. A subclass resolves all of them and passes them to the constructor in one
 * call. Static factories inflate that layout or wrap a view that already holds it, and overloads
 * without a component fetch DataBindingUtil's default component and forward. The component-taking
 * overloads pass the layout id to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for
 * an existing view. No bindable variable is declared, so the class only gives typed access to
 * views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityApplyBrabeRioDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding keeps pointing at
   * the views of the layout instance it was built for.
   */
  @NonNull
  public final IconTextView backImg;

  /**
   * Typed only as View, so callers reach these five catory fields through View methods unless they
   * cast.
   */
  @NonNull
  public final View catoryDetail;

  @NonNull
  public final View catoryFenlei;

  @NonNull
  public final View catoryInform;

  @NonNull
  public final View catoryTagsDetail;

  @NonNull
  public final View catoryTagsOptionDetail;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout createContent;

  @NonNull
  public final LinearLayout createDetailLayout;

  @NonNull
  public final LinearLayout createNameLayout;

  @NonNull
  public final RelativeLayout createSysTagsLayout;

  @NonNull
  public final View createTagsDetail;

  @NonNull
  public final View createTagsDetailSpace;

  @NonNull
  public final RelativeLayout createTagsLayout;

  @NonNull
  public final ImageView imgTips;

  /**
   * ipLayoutTagContainer and sysLayoutTagContainer use FlowLayout from the com.nex3z.flowlayout
   * library rather than a platform layout.
   */
  @NonNull
  public final FlowLayout ipLayoutTagContainer;

  @NonNull
  public final TextView ipTvTags;

  /**
   * A ViewSwitcher holds at most two children and shows one at a time; ipViewSwitcher and
   * sysViewSwitcher share that limit.
   */
  @NonNull
  public final ViewSwitcher ipViewSwitcher;

  @NonNull
  public final FrameLayout layoutCover;

  @NonNull
  public final FrameLayout layoutCoverEmpty;

  @NonNull
  public final RelativeLayout layoutCoverTop;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final RelativeLayout layoutTopic;

  @NonNull
  public final RelativeLayout layoutType;

  @NonNull
  public final TextView leftSysTagsTxt;

  @NonNull
  public final TextView leftTagsOptionTxt;

  @NonNull
  public final TextView leftTagsTxt;

  @NonNull
  public final TextView leftTxt;

  /**
   * Also typed only as View; it is the one field filled from a parameter of a different name.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView rightImg;

  @NonNull
  public final IconTextView rightIpTagsTxt;

  @NonNull
  public final IconTextView rightSysTagsTxt;

  @NonNull
  public final IconTextView rightTagsOptionTxt;

  @NonNull
  public final IconTextView rightTxt;

  @NonNull
  public final FlowLayout sysLayoutTagContainer;

  @NonNull
  public final TextView sysTvTags;

  @NonNull
  public final ViewSwitcher sysViewSwitcher;

  @NonNull
  public final RelativeLayout tagsOptionLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topicLeftTxt;

  @NonNull
  public final IconTextView topicRightTxt;

  @NonNull
  public final TextView topicTvType;

  @NonNull
  public final TextView topicTvTypeSelected;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvContentOptions;

  /**
   * tvDetail and tvName are EditTexts, so unlike the TextView fields they take text input.
   */
  @NonNull
  public final EditText tvDetail;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvRuleTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments must arrive in the same order the subclass reads them; Java checks only types, so
   * swapping two same-typed arguments such as two TextViews still compiles and stores the wrong
   * view in a field.
   */
  public SfActivityApplyBrabeRioDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, View catoryDetail, View catoryFenlei,
      View catoryInform, View catoryTagsDetail, View catoryTagsOptionDetail, ImageView coverImage,
      RelativeLayout createContent, LinearLayout createDetailLayout, LinearLayout createNameLayout,
      RelativeLayout createSysTagsLayout, View createTagsDetail, View createTagsDetailSpace,
      RelativeLayout createTagsLayout, ImageView imgTips, FlowLayout ipLayoutTagContainer,
      TextView ipTvTags, ViewSwitcher ipViewSwitcher, FrameLayout layoutCover,
      FrameLayout layoutCoverEmpty, RelativeLayout layoutCoverTop, LinearLayout layoutTips,
      RelativeLayout layoutTopic, RelativeLayout layoutType, TextView leftSysTagsTxt,
      TextView leftTagsOptionTxt, TextView leftTagsTxt, TextView leftTxt, View mystatebar,
      TextView rightImg, IconTextView rightIpTagsTxt, IconTextView rightSysTagsTxt,
      IconTextView rightTagsOptionTxt, IconTextView rightTxt, FlowLayout sysLayoutTagContainer,
      TextView sysTvTags, ViewSwitcher sysViewSwitcher, RelativeLayout tagsOptionLayout,
      TextView titleTv, TextView topicLeftTxt, IconTextView topicRightTxt, TextView topicTvType,
      TextView topicTvTypeSelected, TextView tvChangeCover, TextView tvContentOptions,
      EditText tvDetail, EditText tvName, TextView tvRuleTips, TextView tvTips, TextView tvType) {
    // Hands the observed-field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.catoryDetail = catoryDetail;
    this.catoryFenlei = catoryFenlei;
    this.catoryInform = catoryInform;
    this.catoryTagsDetail = catoryTagsDetail;
    this.catoryTagsOptionDetail = catoryTagsOptionDetail;
    this.coverImage = coverImage;
    this.createContent = createContent;
    this.createDetailLayout = createDetailLayout;
    this.createNameLayout = createNameLayout;
    this.createSysTagsLayout = createSysTagsLayout;
    this.createTagsDetail = createTagsDetail;
    this.createTagsDetailSpace = createTagsDetailSpace;
    this.createTagsLayout = createTagsLayout;
    this.imgTips = imgTips;
    this.ipLayoutTagContainer = ipLayoutTagContainer;
    this.ipTvTags = ipTvTags;
    this.ipViewSwitcher = ipViewSwitcher;
    this.layoutCover = layoutCover;
    this.layoutCoverEmpty = layoutCoverEmpty;
    this.layoutCoverTop = layoutCoverTop;
    this.layoutTips = layoutTips;
    this.layoutTopic = layoutTopic;
    this.layoutType = layoutType;
    this.leftSysTagsTxt = leftSysTagsTxt;
    this.leftTagsOptionTxt = leftTagsOptionTxt;
    this.leftTagsTxt = leftTagsTxt;
    this.leftTxt = leftTxt;
    // The parameter mystatebar is stored under the name statusBar.
    this.statusBar = mystatebar;
    this.rightImg = rightImg;
    this.rightIpTagsTxt = rightIpTagsTxt;
    this.rightSysTagsTxt = rightSysTagsTxt;
    this.rightTagsOptionTxt = rightTagsOptionTxt;
    this.rightTxt = rightTxt;
    this.sysLayoutTagContainer = sysLayoutTagContainer;
    this.sysTvTags = sysTvTags;
    this.sysViewSwitcher = sysViewSwitcher;
    this.tagsOptionLayout = tagsOptionLayout;
    this.titleTv = titleTv;
    this.topicLeftTxt = topicLeftTxt;
    this.topicRightTxt = topicRightTxt;
    this.topicTvType = topicTvType;
    this.topicTvTypeSelected = topicTvTypeSelected;
    this.tvChangeCover = tvChangeCover;
    this.tvContentOptions = tvContentOptions;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvRuleTips = tvRuleTips;
    this.tvTips = tvTips;
    this.tvType = tvType;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static SfActivityApplyBrabeRioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SfActivityApplyBrabeRioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityApplyBrabeRioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and bind use the same layout id, sf_activity_apply_chat_novel_detail.
    return ViewDataBinding.<SfActivityApplyBrabeRioDetailBinding>inflateInternal(
        inflater, com.calvitra.braberio.R.layout.sf_activity_apply_chat_novel_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityApplyBrabeRioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityApplyBrabeRioDetailBinding>inflateInternal(
        inflater, com.calvitra.braberio.R.layout.sf_activity_apply_chat_novel_detail, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static SfActivityApplyBrabeRioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityApplyBrabeRioDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type; the cast narrows it to this class for
    // the given layout id.
    return (SfActivityApplyBrabeRioDetailBinding)bind(component, view, com.calvitra.braberio.R.layout.sf_activity_apply_chat_novel_detail);
  }
}
