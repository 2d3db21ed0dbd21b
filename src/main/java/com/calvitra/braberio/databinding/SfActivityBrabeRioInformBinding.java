/*
 * Gives typed access to the views of the sf_activity_chat_novel_inform screen, and carries one
 * bindable BrabeRioModel variable. The static inflate and bind overloads without a component
 * forward DataBindingUtil's default component to the overload that takes one. That overload
 * resolves the layout id through ViewDataBinding and casts the result to this abstract type. The
 * view fields are final and are set only in the constructor. The model is set through
 * setBrabeRioModel, which is abstract here and is provided by the concrete subclass for this
 * layout. getBrabeRioModel reads it back.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.widget.BrabeRioInformView;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * View references for sf_activity_chat_novel_inform. Unlike the other screens this layout has a
 * variable, brabeRioModel. Here layoutTitle is a plain LinearLayout and not the included title
 * binding.
 */
public abstract class SfActivityBrabeRioInformBinding extends ViewDataBinding {
  /**
   * backImg is typed as IconTextView, so callers get that widget's methods without casting.
   */
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final CheckBox cbContinue;

  @NonNull
  public final RelativeLayout chapterManagerLayout;

  /**
   * brabeRioInfoView is a custom BrabeRioInformView taken directly from the layout.
   */
  @NonNull
  public final BrabeRioInformView brabeRioInfoView;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutDetailEdit;

  @NonNull
  public final RelativeLayout layoutDetailReward;

  @NonNull
  public final LinearLayout layoutFailTips;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * mystatebar is held only as a plain View, so code that needs a more specific type must cast it.
   */
  @NonNull
  public final View mystatebar;

  @NonNull
  public final RelativeLayout pagerTitleLayout;

  @NonNull
  public final TextView rightImg;

  /**
   * swiperefreshlayout is the SmartRefreshLayout container from the smartrefresh library, so
   * refresh handling goes through that library's API.
   */
  @NonNull
  public final SmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSpeechLimit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * The field is public and not final, so assigning it directly bypasses setBrabeRioModel. Only
   * the setter is the path the concrete subclass implements.
   */
  @Bindable
  public BrabeRioModel mBrabeRioModel;

  /**
   * The constructor never assigns mBrabeRioModel, so it stays null until setBrabeRioModel is
   * called.
   */
  public SfActivityBrabeRioInformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, ImageView btnMore, CheckBox cbContinue,
      RelativeLayout chapterManagerLayout, BrabeRioInformView brabeRioInfoView,
      RelativeLayout layoutComment, RelativeLayout layoutDetailEdit,
      RelativeLayout layoutDetailReward, LinearLayout layoutFailTips, LinearLayout layoutMenu,
      LinearLayout layoutTitle, View mystatebar, RelativeLayout pagerTitleLayout, TextView rightImg,
      SmartRefreshLayout swiperefreshlayout, TextView titleTv, TextView tvNew,
      TextView tvSpeechLimit, TextView tvTips, TextView tvTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.btnMore = btnMore;
    this.cbContinue = cbContinue;
    this.chapterManagerLayout = chapterManagerLayout;
    this.brabeRioInfoView = brabeRioInfoView;
    this.layoutComment = layoutComment;
    this.layoutDetailEdit = layoutDetailEdit;
    this.layoutDetailReward = layoutDetailReward;
    this.layoutFailTips = layoutFailTips;
    this.layoutMenu = layoutMenu;
    this.layoutTitle = layoutTitle;
    this.mystatebar = mystatebar;
    this.pagerTitleLayout = pagerTitleLayout;
    this.rightImg = rightImg;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleTv = titleTv;
    this.tvNew = tvNew;
    this.tvSpeechLimit = tvSpeechLimit;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
  }

  /**
   * The concrete subclass implements this. A null argument is accepted, as the annotation allows.
   */
  public abstract void setBrabeRioModel(@Nullable BrabeRioModel brabeRioModel);

  @Nullable
  public BrabeRioModel getBrabeRioModel() {
    // Returns whatever was last stored, which is null before any model is set.
    return mBrabeRioModel;
  }

  @NonNull
  public static SfActivityBrabeRioInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, with the same root and attach rules as LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityBrabeRioInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return (SfActivityBrabeRioInformBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_inform, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot set to false.
    return (SfActivityBrabeRioInformBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_inform, null, false, component);
  }

  public static SfActivityBrabeRioInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBrabeRioInformBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the binding is resolved by this layout id
    // before the cast.
    return (SfActivityBrabeRioInformBinding)bind(component, view, R.layout.sf_activity_chat_novel_inform);
  }
}
