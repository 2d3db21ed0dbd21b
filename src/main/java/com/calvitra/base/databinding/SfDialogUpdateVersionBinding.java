/*
 * Keeps typed references to the content LinearLayout and root RelativeLayout of the
 * sf_dialog_update_version layout, plus a bindable UpdateVersionViewModel. Its inflate and bind
 * overloads route to ViewDataBinding with that layout id, using the default binding component from
 * DataBindingUtil when the caller supplies none. Storing the model and updating the views are left
 * to a concrete subclass through setViewModel.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.UpdateVersionViewModel;
import com.calvitra.base.R;

public abstract class SfDialogUpdateVersionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Returned as-is by getViewModel, so it is null until a model is set.
   */
  @Bindable
  public UpdateVersionViewModel mViewModel;

  /**
   * Both views are taken positionally and kept in final fields once the base class has reserved
   * _localFieldCount observable slots.
   */
  public SfDialogUpdateVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable UpdateVersionViewModel viewModel);

  @Nullable
  public UpdateVersionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfDialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the layout is inflated without a parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfDialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfDialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfDialogUpdateVersionBinding>inflateInternal(inflater, R.layout.sf_dialog_update_version, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfDialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfDialogUpdateVersionBinding>inflateInternal(inflater, R.layout.sf_dialog_update_version, null, false, component);
  }

  public static SfDialogUpdateVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfDialogUpdateVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under sf_dialog_update_version; the cast holds only for
    // views built from that layout.
    return (SfDialogUpdateVersionBinding)bind(component, view, R.layout.sf_dialog_update_version);
  }
}
