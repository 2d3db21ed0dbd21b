/*
 * Declares typed view references and a bindable UserInfoViewModel for the activity_system_account
 * layout, along with static factories that either inflate that layout or bind an existing view.
 * Every factory goes through the data binding runtime with the default component, which creates
 * the concrete implementation and passes the found views to this constructor.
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

import com.sf.login.UserInfoViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class ActivitySystemAccountBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final RelativeLayout cancellationLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SFTextView rightImg;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SFTextView titleText;

  @NonNull
  public final TextView cancellationText;

  @Bindable
  public UserInfoViewModel viewModel;

  /**
   * Views arrive named by their layout ids and are stored under other names: mystatebar becomes
   * statusBar, rl becomes contentLayout, titleTv becomes titleText, layoutCancellation becomes
   * cancellationLayout and tvCancellation becomes cancellationText.
   */
  public ActivitySystemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, RelativeLayout layoutCancellation, View mystatebar,
      SFTextView rightImg, RelativeLayout rl, SFTextView titleTv, TextView tvCancellation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.cancellationLayout = layoutCancellation;
    this.statusBar = mystatebar;
    this.rightImg = rightImg;
    this.contentLayout = rl;
    this.titleText = titleTv;
    this.cancellationText = tvCancellation;
  }

  /**
   * Implementations store the model, watch it for changes and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySystemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means layout parameters from the root element are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the same layout id; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySystemAccountBinding>inflateInternal(inflater, R.layout.activity_system_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySystemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemAccountBinding>inflateInternal(inflater, R.layout.activity_system_account, null, false, component);
  }

  public static ActivitySystemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_system_account instead of inflating a new one.
    return (ActivitySystemAccountBinding)bind(component, view, R.layout.activity_system_account);
  }
}
