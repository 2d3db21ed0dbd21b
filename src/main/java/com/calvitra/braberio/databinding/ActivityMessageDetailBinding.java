/*
 * Holds typed references to the views of the activity_message_detail layout: a refresh layout
 * around a RecyclerView, a title, an input field and a send view. It also has a bindable slot for
 * a MyMessageDetailViewModel. The overloads without a component use DataBindingUtil's default
 * component and delegate to the component overloads. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind. The concrete subclass returned implements setViewModel and drives the
 * title, refresh state and listeners from the model.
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

import com.sf.ui.message.message.MyMessageDetailViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final TextView sendText;

  /**
   * Written by the subclass's setViewModel, which also registers the model for change callbacks;
   * assigning it directly skips that and schedules no rebind.
   */
  @Bindable
  public MyMessageDetailViewModel mViewModel;

  /**
   * Arguments are positional: rl fills contentLayout, swiperefreshlayout fills swipeRefreshLayout
   * and tvSend fills sendText.
   */
  public ActivityMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, LinearLayout emojiLayout, EditText etContent,
      View mystatebar, RecyclerView recyclerView, RelativeLayout rl,
      SFSmartRefreshLayout swiperefreshlayout, SFTextView titleTv, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.emojiLayout = emojiLayout;
    this.etContent = etContent;
    this.mystatebar = mystatebar;
    this.recyclerView = recyclerView;
    this.contentLayout = rl;
    this.swipeRefreshLayout = swiperefreshlayout;
    this.titleTv = titleTv;
    this.sendText = tvSend;
  }

  /**
   * Implementations keep the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable MyMessageDetailViewModel viewModel);

  @Nullable
  public MyMessageDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component overload that every inflate path in this class reaches, directly or through the
   * overload below.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_message_detail, using the default component.
   */
  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding by the layout id, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }
}
