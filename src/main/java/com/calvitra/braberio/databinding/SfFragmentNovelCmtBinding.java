/*
 * Declares the views and the bindable viewModel of the sf_fragment_novel_cmt layout, along with
 * static factories that inflate that layout or attach to a view that already exists. The final
 * view fields are set once by the constructor, from views a subclass has already located.
 * viewModel changes only through the subclass's setViewModel, and getViewModel just returns it.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.viewmodel.NovelCmtViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.ChatPanel;
import com.calvitra.ui.EmptyLayout;

public abstract class SfFragmentNovelCmtBinding extends ViewDataBinding {
  @NonNull
  public final ChatPanel chatPanel;

  @NonNull
  public final RelativeLayout emojiLayout;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @Bindable
  public NovelCmtViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The panel
   * passed as emojiChatpanel is stored in chatPanel.
   */
  public SfFragmentNovelCmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatPanel emojiChatpanel, RelativeLayout emojiLayout, EmptyLayout errorLayout,
      RecyclerView recyclerView, SFSmartRefreshLayout swiperefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatPanel = emojiChatpanel;
    this.emojiLayout = emojiLayout;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swiperefreshlayout;
  }

  /**
   * Implementations must store the value in viewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NovelCmtViewModel viewModel);

  @Nullable
  public NovelCmtViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SfFragmentNovelCmtBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentNovelCmtBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentNovelCmtBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<SfFragmentNovelCmtBinding>inflateInternal(inflater, R.layout.sf_fragment_novel_cmt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentNovelCmtBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left unattached.
    return ViewDataBinding.<SfFragmentNovelCmtBinding>inflateInternal(inflater, R.layout.sf_fragment_novel_cmt, null, false, component);
  }

  public static SfFragmentNovelCmtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentNovelCmtBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id on the given view. The cast assumes that view
    // was laid out from sf_fragment_novel_cmt.
    return (SfFragmentNovelCmtBinding)bind(component, view, R.layout.sf_fragment_novel_cmt);
  }
}
