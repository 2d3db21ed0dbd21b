/*
 * Gives typed access to the views of the novel data migration layout and holds a bindable
 * MyNovelMigrationViewModel that the layout's expressions can read. The views include a back icon,
 * a status bar view, a title, tip texts, a progress bar and a RelativeLayout. Static factories
 * either inflate the layout or wrap a view already inflated from it. Overloads without a component
 * argument supply the library's default component and delegate to a component-taking overload. The
 * view model is stored only through the abstract setViewModel, which a concrete subclass
 * implements, and it is read back through getViewModel.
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

import com.sf.ui.my.novel.MyNovelMigrationViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.AutoMoveTxtProgressBar;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityMyNovelDataMigrationBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final TextView dataMigrationHtmlTip;

  @NonNull
  public final TextView finishTvTip;

  @NonNull
  public final TextView finishTvTip2;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final AutoMoveTxtProgressBar progressBar;

  @NonNull
  public final TextView progressTvTip;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SFTextView titleTv;

  @Bindable
  public MyNovelMigrationViewModel mViewModel;

  /**
   * Parameters follow the field order, with one exception in naming: the parameter rl is the view
   * stored in relativeLayout. A subclass must pass the views in exactly this order, because
   * neighbouring TextView arguments can be swapped without a compile error.
   */
  public SfActivityMyNovelDataMigrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, TextView dataMigrationHtmlTip,
      TextView finishTvTip, TextView finishTvTip2, View mystatebar,
      AutoMoveTxtProgressBar progressBar, TextView progressTvTip, RelativeLayout rl,
      SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.dataMigrationHtmlTip = dataMigrationHtmlTip;
    this.finishTvTip = finishTvTip;
    this.finishTvTip2 = finishTvTip2;
    this.mystatebar = mystatebar;
    this.progressBar = progressBar;
    this.progressTvTip = progressTvTip;
    this.relativeLayout = rl;
    this.titleTv = titleTv;
  }

  /**
   * Each concrete binding decides how storing the view model marks the binding for a rebind.
   */
  public abstract void setViewModel(@Nullable MyNovelMigrationViewModel viewModel);

  @Nullable
  public MyNovelMigrationViewModel getViewModel() {
    // Returns null if setViewModel has not yet been called or was last called with null.
    return mViewModel;
  }

  @NonNull
  public static SfActivityMyNovelDataMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityMyNovelDataMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a root that the caller still has to attach to
    // a container.
    return (SfActivityMyNovelDataMigrationBinding)inflateInternal(inflater, R.layout.sf_activity_my_novel_data_migration, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityMyNovelDataMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SfActivityMyNovelDataMigrationBinding)inflateInternal(inflater, R.layout.sf_activity_my_novel_data_migration, parent, attachToParent, component);
  }

  @NonNull
  public static SfActivityMyNovelDataMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent shapes the root's layout parameters but does not
    // receive the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; any view model still has to be supplied
   * through setViewModel.
   */
  public static SfActivityMyNovelDataMigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityMyNovelDataMigrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfActivityMyNovelDataMigrationBinding)bind(component, view, R.layout.sf_activity_my_novel_data_migration);
  }
}
