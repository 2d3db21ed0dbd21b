/*
 * Abstract binding for the download screen layout R.layout.cn_activity_chat_novel_download. It
 * exposes ten views: title bar parts, a status bar view, a refresh layout wrapping the novel list,
 * an error layout, a progress bar and a select-all button. It also holds one bindable variable, a
 * BrabeRioDownloadViewModel. Static inflate and bind factories default the component through
 * DataBindingUtil and delegate to ViewDataBinding. setViewModel has no body here; the concrete
 * binding supplies it, and getViewModel returns whatever value sits in mViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.chat.novel.download.BrabeRioDownloadViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class BrabeRioDownloadBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backButton;

  @NonNull
  public final RecyclerView novelList;

  @NonNull
  public final LinearLayout bgLayout;

  /**
   * Custom empty/error view shown in place of the list; the binding only holds the reference.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final SFSmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectAllButton;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final SFTextView titleText;

  @Bindable
  public BrabeRioDownloadViewModel mViewModel;

  /**
   * Takes all ten views already found in the inflated tree. The local field count goes unchanged
   * to the base class.
   */
  public BrabeRioDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backButton, RecyclerView novelList, LinearLayout bgLayout,
      EmptyLayout errorLayout, SFSmartRefreshLayout refreshLayout, View statusBar,
      ProgressBar progressBar, TextView selectAllButton, RelativeLayout titleBarLayout,
      SFTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.novelList = novelList;
    this.bgLayout = bgLayout;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.progressBar = progressBar;
    this.selectAllButton = selectAllButton;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
  }

  /**
   * Declared without a body; the concrete binding class provides the logic for storing the model
   * and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable BrabeRioDownloadViewModel viewModel);

  @Nullable
  public BrabeRioDownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrabeRioDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrabeRioDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrabeRioDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A null root means nothing is attached and no parent layout params apply, whatever
    // attachToRoot is.
    return ViewDataBinding.<BrabeRioDownloadBinding>inflateInternal(inflater, R.layout.cn_activity_chat_novel_download, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BrabeRioDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BrabeRioDownloadBinding>inflateInternal(inflater, R.layout.cn_activity_chat_novel_download, null, false, bindingComponent);
  }

  /**
   * Binds an existing root of this layout; the default component is filled in before delegating.
   */
  public static BrabeRioDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrabeRioDownloadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class for the view, and the cast narrows the result to
    // this type.
    return (BrabeRioDownloadBinding)bind(bindingComponent, view, R.layout.cn_activity_chat_novel_download);
  }
}
