/*
 * Declares the view references and the view-model slot for the author feedback detail layout, and
 * leaves setViewModel to the generated subclass. The static inflate overloads build the binding
 * from the layout resource, with or without a parent, while the bind overloads wrap a view that is
 * already inflated. Overloads that take no component pass the default binding component to the
 * deprecated form. The constructor only stores the views that the subclass hands over after
 * mapping.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.my.help.author.AuthorFeedBackDetailViewModel;
import com.sf.view.activity.braberio.widget.SoftInputRelativeLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class ActivityAuthorFeedbackDetailListBinding extends ViewDataBinding {

  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final TextView btnSend;

  /**
   * Layout root; the implementation passes the view from slot 0 here.
   */
  @NonNull
  public final SoftInputRelativeLayout brabeRioBgLayout;

  /**
   * Error view whose error type, message and click listeners follow the view model.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final View mystatebar;

  /**
   * Refresh container whose refresh listener and refreshing state follow the view model.
   */
  @NonNull
  public final SFSmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final SFTextView titleTv;

  /**
   * Holds the last value passed to setViewModel and stays null until one is set.
   */
  @Bindable
  public AuthorFeedBackDetailViewModel mViewModel;

  public ActivityAuthorFeedbackDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, RecyclerView baseListView, TextView btnSend,
      SoftInputRelativeLayout brabeRioBgLayout, EmptyLayout errorLayout, EditText etContent,
      ImageView ivAddImage, View mystatebar, SFSmartRefreshLayout swiperefreshlayout,
      RelativeLayout titleBarLayout, SFTextView titleTv) {
    // _localFieldCount sets how many observable registration slots the base keeps; the
    // implementation passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.baseListView = baseListView;
    this.btnSend = btnSend;
    this.brabeRioBgLayout = brabeRioBgLayout;
    this.errorLayout = errorLayout;
    this.etContent = etContent;
    this.ivAddImage = ivAddImage;
    this.mystatebar = mystatebar;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleBarLayout = titleBarLayout;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable AuthorFeedBackDetailViewModel viewModel);

  @Nullable
  public AuthorFeedBackDetailViewModel getViewModel() {
    // Returns null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthorFeedbackDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, so both forms inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorFeedbackDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorFeedbackDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout resource being mapped to this binding type.
    return (ActivityAuthorFeedbackDetailListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_author_feedback_detail_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorFeedbackDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is not attached to any view group.
    return (ActivityAuthorFeedbackDetailListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_author_feedback_detail_list, null, false, component);
  }

  public static ActivityAuthorFeedbackDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorFeedbackDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an inflated view of this layout; the cast relies on the layout id matching the view.
    return (ActivityAuthorFeedbackDetailListBinding)bind(component, view, R.layout.activity_author_feedback_detail_list);
  }
}
