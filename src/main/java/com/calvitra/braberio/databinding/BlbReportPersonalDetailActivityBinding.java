/*
 * Abstract binding for the personal report detail activity layout. It exposes the text input, the
 * evidence RecyclerView, the add image, the ViewSwitcher and the included title, which is held as
 * a nested SfLayoutSimpleTitleBinding rather than as a raw view. Static inflate and bind factories
 * default the binding component through DataBindingUtil, then delegate to ViewDataBinding with
 * R.layout.blb_report_personal_detail_activity. The library chooses the concrete subclass that
 * fills these fields.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.calvitra.braberio.R;

public abstract class BlbReportPersonalDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  /**
   * Binding of the included title layout, so its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final SfLayoutSimpleTitleBinding titleLayout;

  @NonNull
  public final EditText reportContent;

  @NonNull
  public final RecyclerView evidenceList;

  @NonNull
  public final TextInputLayout textContainer;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Views arrive already resolved from the inflated tree. The local field count is passed
   * unchanged to the base class.
   */
  public BlbReportPersonalDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAdd, SfLayoutSimpleTitleBinding titleLayout,
      EditText reportContent, RecyclerView evidenceList, TextInputLayout textContainer,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.titleLayout = titleLayout;
    this.reportContent = reportContent;
    this.evidenceList = evidenceList;
    this.textContainer = textContainer;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static BlbReportPersonalDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlbReportPersonalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlbReportPersonalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates this layout and hands the component argument to the library, which passes it on to
    // the binding it creates.
    return ViewDataBinding.<BlbReportPersonalDetailActivityBinding>inflateInternal(inflater, R.layout.blb_report_personal_detail_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BlbReportPersonalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BlbReportPersonalDetailActivityBinding>inflateInternal(inflater, R.layout.blb_report_personal_detail_activity, null, false, bindingComponent);
  }

  /**
   * Use this only on a view that is already the root of this layout. No inflation happens here.
   */
  public static BlbReportPersonalDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlbReportPersonalDetailActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class for the view, and the cast narrows the result to
    // this abstract type.
    return (BlbReportPersonalDetailActivityBinding)bind(bindingComponent, view, R.layout.blb_report_personal_detail_activity);
  }
}
