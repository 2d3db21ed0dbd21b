/*
 * Declares typed fields for ten views of the first step of the account appeal screen, including
 * two SFClearEditText inputs. It also holds an AccountAppealViewModel as a bindable property.
 * Static inflate and bind factories create a binding for fragment_account_appeal_first_step. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(). A subclass
 * passes the found views to the constructor and implements setViewModel. getViewModel only reads
 * the stored field.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.AccountAppealViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.SFClearEditText;

public abstract class FragmentAccountAppealFirstStepBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null, and each is assigned once from the constructor
   * arguments.
   */
  @NonNull
  public final SFClearEditText edNewPhone;

  @NonNull
  public final SFClearEditText edVerifyCode;

  @NonNull
  public final RelativeLayout layoutChooseCountry;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryCodeTips;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRequestVerifyCode;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @Bindable
  public AccountAppealViewModel mViewModel;

  public FragmentAccountAppealFirstStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SFClearEditText edNewPhone, SFClearEditText edVerifyCode,
      RelativeLayout layoutChooseCountry, TextView tvCountry, TextView tvCountryCode,
      TextView tvCountryCodeTips, TextView tvNext, TextView tvRequestVerifyCode, TextView tvTip1,
      TextView tvTip2) {
    // Only the component, root and local field count go to ViewDataBinding. Each view argument is
    // then stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.edNewPhone = edNewPhone;
    this.edVerifyCode = edVerifyCode;
    this.layoutChooseCountry = layoutChooseCountry;
    this.tvCountry = tvCountry;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryCodeTips = tvCountryCodeTips;
    this.tvNext = tvNext;
    this.tvRequestVerifyCode = tvRequestVerifyCode;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model is stored and when the views
   * are refreshed.
   */
  public abstract void setViewModel(@Nullable AccountAppealViewModel viewModel);

  @Nullable
  public AccountAppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountAppealFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, so root cannot be null in that
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountAppealFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout id maps to a subclass of this type.
    return (FragmentAccountAppealFirstStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_appeal_first_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountAppealFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountAppealFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent, so the layout_ attributes of its root take effect only
    // once the caller attaches it.
    return (FragmentAccountAppealFirstStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_appeal_first_step, null, false, component);
  }

  public static FragmentAccountAppealFirstStepBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountAppealFirstStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so a view from another layout does not produce this
    // type.
    return (FragmentAccountAppealFirstStepBinding)bind(component, view, R.layout.fragment_account_appeal_first_step);
  }
}
