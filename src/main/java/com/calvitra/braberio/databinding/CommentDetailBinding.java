/*
 * Abstract data-binding class for the sf_activity_comment_detail layout, exposing its views as
 * public final fields along with a bindable CommentDetailViewModel. A binding is created either
 * through the inflate overloads, which end in ViewDataBinding.inflateInternal with that layout id,
 * or through bind for a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel, and
 * getViewModel returns whatever that stored in mViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.comment.detail.CommentDetailViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.ChatPanel;
import com.calvitra.ui.IconTextView;

public abstract class CommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final IconTextView dynamicTitle;

  @NonNull
  public final ChatPanel emojiChatpanel;

  @NonNull
  public final RelativeLayout emojiLayout;

  @NonNull
  public final RelativeLayout pagerTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IconTextView rightImg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View topStatusBar;

  /**
   * This field is null until setViewModel stores a model.
   */
  @Bindable
  public CommentDetailViewModel mViewModel;

  /**
   * Views are stored in parameter order, and the swiperefreshlayout parameter goes into the field
   * swipeRefreshLayout. _localFieldCount goes to ViewDataBinding as the number of observable
   * slots.
   */
  public CommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, IconTextView dynamicTitle, ChatPanel emojiChatpanel,
      RelativeLayout emojiLayout, RelativeLayout pagerTitleLayout, RecyclerView recyclerView,
      IconTextView rightImg, SwipeRefreshLayout swiperefreshlayout, View topStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.dynamicTitle = dynamicTitle;
    this.emojiChatpanel = emojiChatpanel;
    this.emojiLayout = emojiLayout;
    this.pagerTitleLayout = pagerTitleLayout;
    this.recyclerView = recyclerView;
    this.rightImg = rightImg;
    this.swipeRefreshLayout = swiperefreshlayout;
    this.topStatusBar = topStatusBar;
  }

  public abstract void setViewModel(@Nullable CommentDetailViewModel viewModel);

  @Nullable
  public CommentDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component. When root is null, nothing is attached and no
    // parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentDetailBinding>inflateInternal(inflater, R.layout.sf_activity_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<CommentDetailBinding>inflateInternal(inflater, R.layout.sf_activity_comment_detail, null, false, component);
  }

  public static CommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an sf_activity_comment_detail layout.
    return (CommentDetailBinding)bind(component, view, R.layout.sf_activity_comment_detail);
  }
}
