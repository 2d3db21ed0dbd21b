/*
 * Declares the binding type for the second appeal-step layout: final references to that layout's
 * views plus the bindable AccountAppealViewModel, with setViewModel left to a subclass. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind call
 * with R.layout.fragment_account_appeal_second_step. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.AccountAppealViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.SFClearEditText;

public abstract class FragmentAccountAppealSecondStepBinding extends ViewDataBinding {
  @NonNull
  public final SFClearEditText descEdit;

  @NonNull
  public final SFClearEditText idCardNumEdit;

  @NonNull
  public final SFClearEditText orderNumEdit;

  @NonNull
  public final SFClearEditText realNameEdit;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView uploadImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RadioButton aliRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton qqRadio;

  @NonNull
  public final RadioButton weChatRadio;

  @NonNull
  public final TextView descTipText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView idNumTipsText;

  @NonNull
  public final TextView idTypeText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView orderNumTipsText;

  @NonNull
  public final TextView orderNumTips2Text;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView phoneInfoText;

  @NonNull
  public final TextView phoneTipsText;

  @NonNull
  public final TextView phoneTips2Text;

  @NonNull
  public final TextView realNameText;

  @NonNull
  public final TextView rechargeDateText;

  @NonNull
  public final TextView rechargeDateTipsText;

  @NonNull
  public final TextView rechargeTipsText;

  @NonNull
  public final TextView rechargeWayText;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * getViewModel returns this field; nothing in this class rebinds the layout when it is assigned.
   */
  @Bindable
  public AccountAppealViewModel mViewModel;

  /**
   * Parameter names follow the layout ids while the fields use other names, for example edDesc is
   * stored in descEdit and rbGroup in radioGroup. A subclass must pass views in exactly this
   * order, since many share a type and a swap would still compile.
   */
  public FragmentAccountAppealSecondStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SFClearEditText edDesc, SFClearEditText edIdCardNum,
      SFClearEditText edOrderNum, SFClearEditText edRealName, ImageView imgDel, ImageView imgUpload,
      LinearLayout layoutBottom, RadioButton rbALi, RadioGroup rbGroup, RadioButton rbQQ,
      RadioButton rbWeChat, TextView tvDescTip, TextView tvID, TextView tvIDNumTips,
      TextView tvIDType, TextView tvNext, TextView tvOrderNumTips, TextView tvOrderNumTips2,
      TextView tvOther, TextView tvPhoneInfo, TextView tvPhoneTips, TextView tvPhoneTips2,
      TextView tvRealName, TextView tvRechargeDate, TextView tvRechargeDateTips,
      TextView tvRechargeTips, TextView tvRechargeWay, ViewSwitcher viewSwitcher) {
    // _localFieldCount is the number of observables the subclass registers with the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.descEdit = edDesc;
    this.idCardNumEdit = edIdCardNum;
    this.orderNumEdit = edOrderNum;
    this.realNameEdit = edRealName;
    this.deleteImage = imgDel;
    this.uploadImage = imgUpload;
    this.bottomLayout = layoutBottom;
    this.aliRadio = rbALi;
    this.radioGroup = rbGroup;
    this.qqRadio = rbQQ;
    this.weChatRadio = rbWeChat;
    this.descTipText = tvDescTip;
    this.idText = tvID;
    this.idNumTipsText = tvIDNumTips;
    this.idTypeText = tvIDType;
    this.nextText = tvNext;
    this.orderNumTipsText = tvOrderNumTips;
    this.orderNumTips2Text = tvOrderNumTips2;
    this.otherText = tvOther;
    this.phoneInfoText = tvPhoneInfo;
    this.phoneTipsText = tvPhoneTips;
    this.phoneTips2Text = tvPhoneTips2;
    this.realNameText = tvRealName;
    this.rechargeDateText = tvRechargeDate;
    this.rechargeDateTipsText = tvRechargeDateTips;
    this.rechargeTipsText = tvRechargeTips;
    this.rechargeWayText = tvRechargeWay;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Abstract so that a subclass, which owns the view updates, decides what assigning a model
   * triggers.
   */
  public abstract void setViewModel(@Nullable AccountAppealViewModel viewModel);

  @Nullable
  public AccountAppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountAppealSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set app-wide, and null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountAppealSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new root is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountAppealSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding class the base class
    // creates for it.
    return ViewDataBinding.<FragmentAccountAppealSecondStepBinding>inflateInternal(inflater, R.layout.fragment_account_appeal_second_step, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountAppealSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountAppealSecondStepBinding>inflateInternal(inflater, R.layout.fragment_account_appeal_second_step, root, attachToRoot, component);
  }

  public static FragmentAccountAppealSecondStepBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, as opposed to inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountAppealSecondStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view comes from fragment_account_appeal_second_step; the base bind picks
    // the binding class by that layout id.
    return (FragmentAccountAppealSecondStepBinding)bind(component, view, R.layout.fragment_account_appeal_second_step);
  }
}
