/*
 * Gives typed access to the two bound views of R.layout.blb_report_option_item, a selection marker
 * and a title text, plus the ReportOptionItemViewModel they show. All inflate and bind overloads
 * reduce to ViewDataBinding.inflateInternal or bind with that layout id. They use the default
 * component when none is given. The subclass's setViewModel is what fills the views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.report.ReportOptionItemViewModel;
import com.calvitra.braberio.R;

public abstract class ReportOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final View optionSelectStatus;

  @NonNull
  public final TextView bookTitle;

  /**
   * Stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  public ReportOptionItemViewModel viewModel;

  /**
   * The title view arrives as tvbBookTitle and is stored as bookTitle; optionSelectStatus is a
   * plain View because only its background is ever set.
   */
  public ReportOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View optionSelectStatus, TextView tvbBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionSelectStatus = optionSelectStatus;
    this.bookTitle = tvbBookTitle;
  }

  public abstract void setViewModel(@Nullable ReportOptionItemViewModel viewModel);

  @Nullable
  public ReportOptionItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ReportOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the inflated root gets layout params from that parent
    // without being added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.blb_report_option_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.blb_report_option_item, null, false, component);
  }

  @NonNull
  public static ReportOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from that layout instead of inflating a new one.
    return (ReportOptionItemBinding)bind(component, view, R.layout.blb_report_option_item);
  }
}
