/*
 * Exposes typed references to the views of the activity_chat_novel_publish_layout layout together
 * with a bindable BrabeRioPublishViewModel. It also offers static factories that inflate that
 * layout or bind an existing view to it. setViewModel is left abstract, while getViewModel simply
 * returns the mViewModel field. The plain factories pass DataBindingUtil's default component on to
 * the component-taking variants, which hand the layout id to ViewDataBinding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.viewmodel.BrabeRioPublishViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class ActivityBrabeRioPublishLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final CheckBox cbTiming;

  @NonNull
  public final LinearLayout infoCardLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout layoutPlanTime;

  /**
   * Here layoutTitle is a LinearLayout, unlike the included title binding of the same name in the
   * tags-select binding.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Held as a plain View rather than a typed widget, so only View methods are available on it.
   */
  @NonNull
  public final View mystatebar;

  @NonNull
  public final TextView publishNovelName;

  @NonNull
  public final TextView publishNow;

  @NonNull
  public final TextView publishPageTitle;

  @NonNull
  public final TextView publishTextNum;

  @NonNull
  public final RelativeLayout publishTips;

  @NonNull
  public final TextView publishTipsText;

  @NonNull
  public final TextView publishTitle;

  @NonNull
  public final TextView publishTypeText;

  @NonNull
  public final LinearLayout textNumLayout;

  @NonNull
  public final TextView tvPlanTime;

  @Bindable
  public BrabeRioPublishViewModel mViewModel;

  /**
   * Stores the views that the caller located, each kept exactly as passed, so the argument order
   * must match the field order in this signature.
   */
  public ActivityBrabeRioPublishLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, CheckBox cbTiming, LinearLayout infoCardLayout,
      RelativeLayout infoLayout, RelativeLayout layoutPlanTime, LinearLayout layoutTitle, View mystatebar,
      TextView publishNovelName, TextView publishNow, TextView publishPageTitle, TextView publishTextNum,
      RelativeLayout publishTips, TextView publishTipsText, TextView publishTitle, TextView publishTypeText,
      LinearLayout textNumLayout, TextView tvPlanTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.cbTiming = cbTiming;
    this.infoCardLayout = infoCardLayout;
    this.infoLayout = infoLayout;
    this.layoutPlanTime = layoutPlanTime;
    this.layoutTitle = layoutTitle;
    this.mystatebar = mystatebar;
    this.publishNovelName = publishNovelName;
    this.publishNow = publishNow;
    this.publishPageTitle = publishPageTitle;
    this.publishTextNum = publishTextNum;
    this.publishTips = publishTips;
    this.publishTipsText = publishTipsText;
    this.publishTitle = publishTitle;
    this.publishTypeText = publishTypeText;
    this.textNumLayout = textNumLayout;
    this.tvPlanTime = tvPlanTime;
  }

  /**
   * Abstract so that each concrete binding decides how a new view model is registered and rebound.
   */
  public abstract void setViewModel(@Nullable BrabeRioPublishViewModel viewModel);

  @Nullable
  public BrabeRioPublishViewModel getViewModel() {
    // Returns the field as it stands, so the result is null until a view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static ActivityBrabeRioPublishLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so callers do not need to pass one.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrabeRioPublishLayoutBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new tree.
   */
  public static ActivityBrabeRioPublishLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrabeRioPublishLayoutBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrabeRioPublishLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_novel_publish_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrabeRioPublishLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is inflated without parent layout
    // params.
    return ViewDataBinding.<ActivityBrabeRioPublishLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_novel_publish_layout, null, false, component);
  }

  @Deprecated
  public static ActivityBrabeRioPublishLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBrabeRioPublishLayoutBinding)bind(component, view, R.layout.activity_chat_novel_publish_layout);
  }
}
