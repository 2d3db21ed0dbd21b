/*
 * Holds the views of R.layout.sf_activity_account_appeal: a back IconTextView, a FrameLayout
 * container, a status-bar View, a VerticalStepView and an SFTextView title. It also has one
 * bindable AccountAppealViewModel. Static inflate and bind factories create the binding for that
 * layout and cast it to this type, and a concrete subclass must implement setViewModel.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.AccountAppealViewModel;
import com.sf.login.widget.VerticalStepView;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityAccountAppealBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backButton;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final VerticalStepView stepView;

  @NonNull
  public final SFTextView titleText;

  /**
   * Holds whatever was last passed to setViewModel; it stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  public AccountAppealViewModel mViewModel;

  /**
   * Parameter names follow the layout ids and differ from the fields: backImg becomes backButton,
   * mystatebar becomes statusBarView and titleTv becomes titleText.
   */
  public SfActivityAccountAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, FrameLayout layoutContainer, View mystatebar, VerticalStepView stepView,
      SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backImg;
    this.layoutContainer = layoutContainer;
    this.statusBarView = mystatebar;
    this.stepView = stepView;
    this.titleText = titleTv;
  }

  /**
   * Callers should set the model here rather than assign mViewModel, because writing the field
   * directly is a plain assignment that triggers no rebind.
   */
  public abstract void setViewModel(@Nullable AccountAppealViewModel viewModel);

  @Nullable
  public AccountAppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SfActivityAccountAppealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_account_appeal, null, false, bindingComponent);
  }

  @NonNull
  public static SfActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates sf_activity_account_appeal and returns its binding, which is cast
    // to this abstract type.
    return (SfActivityAccountAppealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_account_appeal, root, attachToRoot, bindingComponent);
  }

  public static SfActivityAccountAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityAccountAppealBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SfActivityAccountAppealBinding)bind(bindingComponent, view, R.layout.sf_activity_account_appeal);
  }
}
