/*
 * Exposes the text-size settings screen's views, including a FontSliderBar, as public final
 * fields, together with the BrabeRioTextSizeSettingViewModel slot. A subclass supplies the views
 * positionally and implements setViewModel. The static inflate and bind factories all target the
 * one text-size layout resource and differ only in whether a parent is given and which binding
 * component is used.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.reader.BrabeRioTextSizeSettingViewModel;
import com.sf.view.ui.FontSliderBar;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Abstract: this type fixes the fields and factories, while rebinding on model changes belongs to
 * the subclass.
 */
public abstract class CnActivityBrabeRioTextSizeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftAvatar0;

  @NonNull
  public final ImageView leftAvatar1;

  @NonNull
  public final TextView leftRoleName0;

  @NonNull
  public final TextView leftRoleName1;

  @NonNull
  public final TextView leftText0;

  @NonNull
  public final TextView leftText1;

  @NonNull
  public final RelativeLayout leftTextContainer;

  @NonNull
  public final RelativeLayout leftTextContainer0;

  @NonNull
  public final LinearLayout lltContent;

  @NonNull
  public final RelativeLayout readerTextSizeTopMenuLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rightTextContainer;

  @NonNull
  public final RelativeLayout rltLeftTxtContent;

  @NonNull
  public final RelativeLayout rltLeftTxtContent0;

  @NonNull
  public final RelativeLayout rltRightTxtContent;

  @NonNull
  public final FontSliderBar sliderBar;

  @NonNull
  public final IconTextView textSizeSettingBackImg;

  @NonNull
  public final TextView titleTextSize;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final TextView dalvoriaLeftTxt;

  @NonNull
  public final TextView dalvoriaLeftTxt1;

  @NonNull
  public final TextView dalvoriaRightTxt;

  @NonNull
  public final TextView tvSaveTextSize;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Nothing in this class assigns it, so getViewModel returns null until a subclass stores a
   * model.
   */
  @Bindable
  public BrabeRioTextSizeSettingViewModel mViewModel;

  /**
   * Twenty-five views follow the observable count in a fixed order. Most are TextViews or
   * RelativeLayouts, so argument order is the only thing tying each field to its view, and a
   * reordering would silently miswire them.
   */
  public CnActivityBrabeRioTextSizeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftAvatar0, ImageView leftAvatar1, TextView leftRoleName0,
      TextView leftRoleName1, TextView leftText0, TextView leftText1,
      RelativeLayout leftTextContainer, RelativeLayout leftTextContainer0,
      LinearLayout lltContent, RelativeLayout readerTextSizeTopMenuLayout, TextView rightText,
      RelativeLayout rightTextContainer, RelativeLayout rltLeftTxtContent,
      RelativeLayout rltLeftTxtContent0, RelativeLayout rltRightTxtContent, FontSliderBar sliderBar,
      IconTextView textSizeSettingBackImg, TextView titleTextSize, View topStatusBar,
      TextView dalvoriaLeftTxt, TextView dalvoriaLeftTxt1, TextView dalvoriaRightTxt,
      TextView tvSaveTextSize, ImageView userAvatar, TextView userName) {
    // The superclass receives the count first so it can track that many observables; the views are
    // assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAvatar0 = leftAvatar0;
    this.leftAvatar1 = leftAvatar1;
    this.leftRoleName0 = leftRoleName0;
    this.leftRoleName1 = leftRoleName1;
    this.leftText0 = leftText0;
    this.leftText1 = leftText1;
    this.leftTextContainer = leftTextContainer;
    this.leftTextContainer0 = leftTextContainer0;
    this.lltContent = lltContent;
    this.readerTextSizeTopMenuLayout = readerTextSizeTopMenuLayout;
    this.rightText = rightText;
    this.rightTextContainer = rightTextContainer;
    this.rltLeftTxtContent = rltLeftTxtContent;
    this.rltLeftTxtContent0 = rltLeftTxtContent0;
    this.rltRightTxtContent = rltRightTxtContent;
    this.sliderBar = sliderBar;
    this.textSizeSettingBackImg = textSizeSettingBackImg;
    this.titleTextSize = titleTextSize;
    this.topStatusBar = topStatusBar;
    this.dalvoriaLeftTxt = dalvoriaLeftTxt;
    this.dalvoriaLeftTxt1 = dalvoriaLeftTxt1;
    this.dalvoriaRightTxt = dalvoriaRightTxt;
    this.tvSaveTextSize = tvSaveTextSize;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  /**
   * Provided by the subclass; the parameter is nullable, so passing null to clear the model is
   * allowed.
   */
  public abstract void setViewModel(@Nullable BrabeRioTextSizeSettingViewModel viewModel);

  @Nullable
  public BrabeRioTextSizeSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Parentless inflation with the default component; the returned root is not attached anywhere.
   */
  @NonNull
  public static CnActivityBrabeRioTextSizeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given, its layout params are used, and attachToRoot decides whether the tree
   * is also added to it.
   */
  @NonNull
  public static CnActivityBrabeRioTextSizeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CnActivityBrabeRioTextSizeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the text-size layout and returns the binding built for it with the
    // given component.
    return ViewDataBinding.<CnActivityBrabeRioTextSizeSettingBinding>inflateInternal(inflater, R.layout.cn_activity_chat_novel_text_size_setting, root, attachToRoot, component);
  }

  /**
   * Parentless variant with an explicit component, equivalent to passing a null parent and false.
   */
  @NonNull
  @Deprecated
  public static CnActivityBrabeRioTextSizeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CnActivityBrabeRioTextSizeSettingBinding>inflateInternal(inflater, R.layout.cn_activity_chat_novel_text_size_setting, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout; the default component is used.
   */
  public static CnActivityBrabeRioTextSizeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CnActivityBrabeRioTextSizeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Supplies the text-size layout id so the lookup produces this binding type before the cast.
    return (CnActivityBrabeRioTextSizeSettingBinding)bind(component, view, R.layout.cn_activity_chat_novel_text_size_setting);
  }
}
