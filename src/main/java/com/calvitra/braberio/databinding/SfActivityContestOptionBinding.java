/*
 * Declares the views of the contest option screen and a bindable view model slot, and creates
 * instances from R.layout.sf_activity_contest_option. The views are a back icon, a top view, a
 * status bar view, a list, a right-side text, a swipe-refresh container and a title. Callers
 * inflate or bind, then call setViewModel; the subclass reacts to the model and its refresh flag.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.my.novel.MyNovelContestOptionViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityContestOptionBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final View categoryTop;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last model passed to setViewModel. It is null until then, and both getViewModel and
   * the binding pass read it.
   */
  @Bindable
  public MyNovelContestOptionViewModel mViewModel;

  /**
   * Parameters are stored by position: catoryTop goes to categoryTop, mystatebar to statusBar,
   * recyceleview to recyclerView, rightImg to rightText, swiperefreshlayout to refreshLayout and
   * titleTv to titleText.
   */
  public SfActivityContestOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, View catoryTop, View mystatebar,
      RecyclerView recyceleview, TextView rightImg, SwipeRefreshLayout swiperefreshlayout,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.categoryTop = catoryTop;
    this.statusBar = mystatebar;
    this.recyclerView = recyceleview;
    this.rightText = rightImg;
    this.refreshLayout = swiperefreshlayout;
    this.titleText = titleTv;
  }

  /**
   * Implementations must store the model and schedule a rebind, so that the views pick up its
   * listeners and refresh state.
   */
  public abstract void setViewModel(@Nullable MyNovelContestOptionViewModel viewModel);

  @Nullable
  public MyNovelContestOptionViewModel getViewModel() {
    return mViewModel;
  }

  public static SfActivityContestOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityContestOptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding that ViewDataBinding produces for the view against this layout id.
    return (SfActivityContestOptionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_activity_contest_option);
  }

  @NonNull
  public static SfActivityContestOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityContestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the root's layout params are not resolved against a
    // container.
    return (SfActivityContestOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_contest_option, null, false, bindingComponent);
  }

  @NonNull
  public static SfActivityContestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityContestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When root is not null it supplies layout params, and with attachToRoot true the view is also
    // added to it.
    return (SfActivityContestOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_contest_option, root, attachToRoot, bindingComponent);
  }
}
