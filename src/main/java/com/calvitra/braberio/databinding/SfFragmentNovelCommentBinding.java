/*
 * Gives typed access to the seven views of the sf_fragment_novel_comment layout, and static
 * factories that inflate that layout or attach to an existing view. It declares no bindable
 * variable, so its only job is view lookup. The constructor stores each view once in a final
 * field. Overloads without a component pass DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.ChatPanel;
import com.calvitra.ui.EmptyLayout;

public abstract class SfFragmentNovelCommentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTop;

  @NonNull
  public final ChatPanel emojiChatPanel;

  @NonNull
  public final RelativeLayout emojiLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The layout passed as
   * swiperefreshlayout is stored in swipeRefreshLayout.
   */
  public SfFragmentNovelCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbTop, ChatPanel emojiChatPanel, RelativeLayout emojiLayout,
      EmptyLayout emptyLayout, RelativeLayout layoutContainer, RecyclerView recyclerView,
      SmartRefreshLayout swiperefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTop = cbTop;
    this.emojiChatPanel = emojiChatPanel;
    this.emojiLayout = emojiLayout;
    this.emptyLayout = emptyLayout;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swiperefreshlayout;
  }

  @NonNull
  public static SfFragmentNovelCommentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentNovelCommentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentNovelCommentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<SfFragmentNovelCommentBinding>inflateInternal(inflater, R.layout.sf_fragment_novel_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentNovelCommentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left unattached.
    return ViewDataBinding.<SfFragmentNovelCommentBinding>inflateInternal(inflater, R.layout.sf_fragment_novel_comment, null, false, component);
  }

  public static SfFragmentNovelCommentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentNovelCommentBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id on the view. The cast assumes the view came
    // from sf_fragment_novel_comment.
    return (SfFragmentNovelCommentBinding)bind(component, view, R.layout.sf_fragment_novel_comment);
  }
}
