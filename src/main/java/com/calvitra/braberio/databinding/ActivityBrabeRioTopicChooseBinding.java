/*
 * Holds typed references to the topic-choose screen's views and creates or attaches that binding
 * for R.layout.activity_chat_novel_topic_choose. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the
 * final view fields once in its constructor.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;

public abstract class ActivityBrabeRioTopicChooseBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView rightImg;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Called by the subclass with views it pulled from the inflated layout. _localFieldCount is how
   * many observable slots the subclass may register.
   */
  public ActivityBrabeRioTopicChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, EmptyLayout errorLayout, View statusBar,
      TextView rightImg, RecyclerView topicList, SFSmartRefreshLayout swipeRefreshLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.errorLayout = errorLayout;
    this.statusBar = statusBar;
    this.rightImg = rightImg;
    this.topicList = topicList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityBrabeRioTopicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrabeRioTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrabeRioTopicChooseBinding>inflateInternal(inflater, R.layout.activity_chat_novel_topic_choose, null, false, component);
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static ActivityBrabeRioTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrabeRioTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrabeRioTopicChooseBinding>inflateInternal(inflater, R.layout.activity_chat_novel_topic_choose, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; it is bound against
   * R.layout.activity_chat_novel_topic_choose.
   */
  public static ActivityBrabeRioTopicChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrabeRioTopicChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBrabeRioTopicChooseBinding)bind(component, view, R.layout.activity_chat_novel_topic_choose);
  }
}
