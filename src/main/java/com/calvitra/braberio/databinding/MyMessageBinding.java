/*
 * Declares the typed binding for the activity_my_message layout. It holds ten view references, set
 * once in the constructor, and a bindable MyMessageListViewModel. Subclasses supply setViewModel.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * that layout id; the shorter overloads pass DataBindingUtil's default component.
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

import com.sf.ui.message.message.MyMessageListViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class MyMessageBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SFTextView rightText;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout sendMes;

  @NonNull
  public final SFSmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final TextView tvSend;

  /**
   * Written by the subclass's setViewModel and read through getViewModel; null until a view model
   * is set.
   */
  @Bindable
  public MyMessageListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the views are
   * stored as given, in parameter order, with no null checks.
   */
  public MyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, EmptyLayout errorLayout, View mystatebar, RecyclerView recyclerView,
      SFTextView rightText, RelativeLayout rl, RelativeLayout sendMes,
      SFSmartRefreshLayout swiperefreshlayout, SFTextView titleTv, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.errorLayout = errorLayout;
    this.mystatebar = mystatebar;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.rl = rl;
    this.sendMes = sendMes;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleTv = titleTv;
    this.tvSend = tvSend;
  }

  public abstract void setViewModel(@Nullable MyMessageListViewModel viewModel);

  @Nullable
  public MyMessageListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from activity_my_message, using the default
   * component.
   */
  public static MyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<MyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
  }

  @Deprecated
  public static MyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyMessageBinding)bind(component, view, R.layout.activity_my_message);
  }
}
