/*
 * Declares the typed view fields and the view-model slot for the help-feedback layout, plus static
 * entry points that create a binding or attach one to a view. The inflate overloads without a
 * component fill in DataBindingUtil's default component and all end in inflateInternal with the
 * sf_activity_help_feedback layout id. bind does the same for a view that is already inflated. A
 * concrete subclass must implement setViewModel, which is what assigns mViewModel.
 */
package com.calvitra.braberio.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.my.help.HelpFeedBackViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityHelpFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final RelativeLayout pagerTitleLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Starts null and stays null until setViewModel runs; getViewModel returns it unchanged, so
   * callers must handle null.
   */
  @Bindable
  public HelpFeedBackViewModel mViewModel;

  /**
   * The subclass passes the views already cast from its mapped array, in this fixed parameter
   * order; the count is how many observables it can register.
   */
  public SfActivityHelpFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, TextView editTitle, RelativeLayout pagerTitleLayout,
      RecyclerView rv, View topStatusBar, TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.editTitle = editTitle;
    this.pagerTitleLayout = pagerTitleLayout;
    this.rv = rv;
    this.topStatusBar = topStatusBar;
    this.tvFeedback = tvFeedback;
  }

  public abstract void setViewModel(@Nullable HelpFeedBackViewModel viewModel);

  @Nullable
  public HelpFeedBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation, so with attachToRoot true the new layout is
    // added to root.
    return ViewDataBinding.<SfActivityHelpFeedbackBinding>inflateInternal(inflater, R.layout.sf_activity_help_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and its root element's layout attributes
    // have no container to resolve against.
    return ViewDataBinding.<SfActivityHelpFeedbackBinding>inflateInternal(inflater, R.layout.sf_activity_help_feedback, null, false, component);
  }

  public static SfActivityHelpFeedbackBinding bind(@NonNull View view) {
    // Uses the default component, so a view bound here gets the same component as one made by
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityHelpFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfActivityHelpFeedbackBinding)bind(component, view, R.layout.sf_activity_help_feedback);
  }
}
