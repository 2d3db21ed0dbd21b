/*
 * Declares the binding type for the third appeal-step layout: nine final TextView references plus
 * the bindable AccountAppealViewModel, with setViewModel left to a subclass. The inflate and bind
 * overloads all end in the base inflateInternal or bind call with
 * R.layout.fragment_account_appeal_third_step, using the default component when none is passed.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.AccountAppealViewModel;
import com.calvitra.base.R;

public abstract class FragmentAccountAppealThirdStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView appealDateText;

  @NonNull
  public final TextView appealDateTipsText;

  @NonNull
  public final TextView appealDescText;

  @NonNull
  public final TextView appealDescTipsText;

  @NonNull
  public final TextView finishTipsText;

  @NonNull
  public final TextView finishTips2Text;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final TextView phoneNumTipsText;

  @Bindable
  public AccountAppealViewModel mViewModel;

  /**
   * Views must be passed in this exact order; all nine are TextViews, so a swap would compile and
   * silently mislabel them.
   */
  public FragmentAccountAppealThirdStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAppealDate, TextView tvAppealDateTips,
      TextView tvAppealDesc, TextView tvAppealDescTips, TextView tvFinishTips,
      TextView tvFinishTips2, TextView tvNext, TextView tvPhoneNum, TextView tvPhoneNumTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealDateText = tvAppealDate;
    this.appealDateTipsText = tvAppealDateTips;
    this.appealDescText = tvAppealDesc;
    this.appealDescTipsText = tvAppealDescTips;
    this.finishTipsText = tvFinishTips;
    this.finishTips2Text = tvFinishTips2;
    this.nextText = tvNext;
    this.phoneNumText = tvPhoneNum;
    this.phoneNumTipsText = tvPhoneNumTips;
  }

  /**
   * Implemented by a subclass; callers holding this type use it to attach a model.
   */
  public abstract void setViewModel(@Nullable AccountAppealViewModel viewModel);

  @Nullable
  public AccountAppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountAppealThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountAppealThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountAppealThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot leave the inflated root detached.
    return ViewDataBinding.<FragmentAccountAppealThirdStepBinding>inflateInternal(inflater, R.layout.fragment_account_appeal_third_step, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountAppealThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountAppealThirdStepBinding>inflateInternal(inflater, R.layout.fragment_account_appeal_third_step, root, attachToRoot, component);
  }

  public static FragmentAccountAppealThirdStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountAppealThirdStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_account_appeal_third_step, since the base
    // bind picks the binding class by that layout id.
    return (FragmentAccountAppealThirdStepBinding)bind(component, view, R.layout.fragment_account_appeal_third_step);
  }
}
