/*
 * Gives typed access to the views of the R.layout.blb_report_activity layout and to the
 * ReportViewModel bound to it. Callers get an instance from one of the static inflate or bind
 * methods. Each of these ends in ViewDataBinding.inflateInternal or bind with that one layout id,
 * and falls back to DataBindingUtil.getDefaultComponent() when no component is given. The
 * constructor only stores the ten view references it is handed. Pushing model values into those
 * views is left to the subclass's setViewModel and its bind pass.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.sf.ui.report.ReportViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class ReportBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout pagerTitleLayout;

  @NonNull
  public final EditText reportContent;

  @NonNull
  public final RelativeLayout submitLayout;

  @NonNull
  public final TextInputLayout textContainer;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final TextView tvPlagiarism;

  /**
   * Holds the model most recently stored by the subclass's setViewModel; it stays null until then,
   * and getViewModel returns it as is.
   */
  @Bindable
  public ReportViewModel viewModel;

  /**
   * _localFieldCount goes straight to the base class and fixes how many observable slots the
   * subclass may register; the remaining arguments are views already found in the layout, stored
   * in the same order.
   */
  public ReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, RecyclerView baseListView, TextView editTitle, LinearLayout layoutBottom,
      RelativeLayout pagerTitleLayout, EditText reportContent, RelativeLayout submitLayout,
      TextInputLayout textContainer, View topStatusBar, TextView tvPlagiarism) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.baseListView = baseListView;
    this.editTitle = editTitle;
    this.layoutBottom = layoutBottom;
    this.pagerTitleLayout = pagerTitleLayout;
    this.reportContent = reportContent;
    this.submitLayout = submitLayout;
    this.textContainer = textContainer;
    this.topStatusBar = topStatusBar;
    this.tvPlagiarism = tvPlagiarism;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the two-argument overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.blb_report_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated root is returned without
    // being attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.blb_report_activity, null, false, component);
  }

  @NonNull
  public static ReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from R.layout.blb_report_activity instead of inflating a
    // new one.
    return (ReportBinding)bind(component, view, R.layout.blb_report_activity);
  }
}
