/*
 * Supplies typed access to the views of the sf_activity_findpsw layout, plus a slot for the
 * FindPswViewModel that drives them, and builds binding objects for that layout. The inflate
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal with
 * R.layout.sf_activity_findpsw. bind wraps a view that is already inflated in the same way. The
 * concrete subclass implements setViewModel and all view updates, while getViewModel only returns
 * what the last setViewModel call stored.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.FindPswViewModel;
import com.sf.login.widget.VerifyCodeView;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFEditText;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityFindpswBinding extends ViewDataBinding {

  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final View countrySpace;

  @NonNull
  public final TextView etCountryCode;

  @NonNull
  public final SFEditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SFEditText etValiteCodeEmail;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final RelativeLayout rltEmailFind;

  @NonNull
  public final RelativeLayout rltPhoneFind;

  @NonNull
  public final RelativeLayout rltPhoneFindContainer;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final TextView tvCountryChinese;

  @NonNull
  public final TextView tvCountryTxt;

  @NonNull
  public final TextView tvEmailValiteCodeBtn;

  @NonNull
  public final TextView tvRegChangeCountry;

  @NonNull
  public final TextView tvValitecodebtn;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Written by the subclass's setViewModel; it stays null until that runs, and becomes null again
   * whenever null is passed, so getViewModel callers must handle null.
   */
  @Bindable
  public FindPswViewModel mViewModel;

  /**
   * Takes the views in a fixed order and stores each in its final field, so a subclass must pass
   * them in exactly this parameter order. _localFieldCount goes to ViewDataBinding and must cover
   * every registration id the subclass later passes to updateRegistration.
   */
  public SfActivityFindpswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, View countrySpace, TextView etCountryCode, SFEditText etEmail,
      EditText etPhone, SFEditText etValiteCodeEmail, View mystatebar, RelativeLayout rltEmailFind,
      RelativeLayout rltPhoneFind, RelativeLayout rltPhoneFindContainer, SFTextView titleTv,
      TextView tvCountryChinese, TextView tvCountryTxt, TextView tvEmailValiteCodeBtn,
      TextView tvRegChangeCountry, TextView tvValitecodebtn, VerifyCodeView verifyCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.countrySpace = countrySpace;
    this.etCountryCode = etCountryCode;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etValiteCodeEmail = etValiteCodeEmail;
    this.mystatebar = mystatebar;
    this.rltEmailFind = rltEmailFind;
    this.rltPhoneFind = rltPhoneFind;
    this.rltPhoneFindContainer = rltPhoneFindContainer;
    this.titleTv = titleTv;
    this.tvCountryChinese = tvCountryChinese;
    this.tvCountryTxt = tvCountryTxt;
    this.tvEmailValiteCodeBtn = tvEmailValiteCodeBtn;
    this.tvRegChangeCountry = tvRegChangeCountry;
    this.tvValitecodebtn = tvValitecodebtn;
    this.verifyCodeView = verifyCodeView;
  }

  /**
   * Implemented by the subclass, which does more than store the model: it also registers the model
   * for change callbacks and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FindPswViewModel viewModel);

  @Nullable
  public FindPswViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityFindpswBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so LayoutInflater ignores the layout params
    // declared on the layout's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityFindpswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated hierarchy is added to root. With
    // attachToRoot false, root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityFindpswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both inflate the same layout
    // resource.
    return ViewDataBinding.<SfActivityFindpswBinding>inflateInternal(inflater, R.layout.sf_activity_findpsw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityFindpswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot false.
    return ViewDataBinding.<SfActivityFindpswBinding>inflateInternal(inflater, R.layout.sf_activity_findpsw, null, false, component);
  }

  public static SfActivityFindpswBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the cast in the overload below fails for a binding
    // of another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityFindpswBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (SfActivityFindpswBinding)ViewDataBinding.bind(component, view, R.layout.sf_activity_findpsw);
  }
}
