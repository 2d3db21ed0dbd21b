/*
 * Declares the view references and the view-model slot for the sf_feed_forward_item layout and
 * offers static inflate and bind entry points for it. The overloads without a binding component
 * use DataBindingUtil.getDefaultComponent(), and every inflate call ends in inflateInternal with
 * R.layout.sf_feed_forward_item. A concrete subclass passes the found views to the constructor and
 * implements setViewModel. Callers then reach the views through the public fields and the view
 * model through getViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.comment.detail.DynamicForwardItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class SfFeedForwardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitTime;

  @NonNull
  public final TextView feedContent;

  @NonNull
  public final VerifyImageView iconUser;

  @NonNull
  public final LinearLayout authorUserTypeLayout;

  @NonNull
  public final TextView noDataTip;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView vipTip;

  @Bindable
  public DynamicForwardItemViewModel mViewModel;

  /**
   * Several parameters differ from the fields they fill: commitTime1 goes to commitTime,
   * lltAuthorUserType to authorUserTypeLayout and textviewUsername to username, so argument order
   * alone decides which view lands in which field.
   */
  public SfFeedForwardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitTime1, TextView feedContent, VerifyImageView iconUser,
      LinearLayout lltAuthorUserType, TextView noDataTip, TextView roleName, TextView textviewUsername,
      ImageView vipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitTime = commitTime1;
    this.feedContent = feedContent;
    this.iconUser = iconUser;
    this.authorUserTypeLayout = lltAuthorUserType;
    this.noDataTip = noDataTip;
    this.roleName = roleName;
    this.username = textviewUsername;
    this.vipTip = vipTip;
  }

  /**
   * Left to the concrete subclass, which is expected to store the value in mViewModel and schedule
   * the view updates.
   */
  public abstract void setViewModel(@Nullable DynamicForwardItemViewModel viewModel);

  @Nullable
  public DynamicForwardItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFeedForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFeedForwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfFeedForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false creates the view without attaching it anywhere.
    return ViewDataBinding.<SfFeedForwardItemBinding>inflateInternal(inflater, R.layout.sf_feed_forward_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SfFeedForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SfFeedForwardItemBinding>inflateInternal(inflater, R.layout.sf_feed_forward_item, root, attachToRoot, bindingComponent);
  }

  public static SfFeedForwardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFeedForwardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for view against R.layout.sf_feed_forward_item and casts the result to
    // this type.
    return (SfFeedForwardItemBinding)bind(bindingComponent, view, R.layout.sf_feed_forward_item);
  }
}
