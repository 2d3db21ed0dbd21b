/*
 * Declares the typed binding for the sf_fragment_index_chat_type_content layout: three view
 * references fixed at construction, a bindable IndexTypeContentViewModel slot, and static inflate
 * and bind factories. Each factory ends in the ViewDataBinding library's inflateInternal or bind
 * call with this layout's resource id. Because the class is abstract, the object returned is a
 * subclass that implements setViewModel and keeps the views in step with the model.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.main.novel.talk.IndexTypeContentViewModel;
import com.sf.view.ui.CustomRecycleView;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfFragmentIndexChatTypeContentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final CustomRecycleView rvTypeContent;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; null until a
   * model is set.
   */
  @Bindable
  public IndexTypeContentViewModel mViewModel;

  /**
   * Views are assigned once and never replaced; _localFieldCount tells the base class how many
   * observable slots the subclass will register through.
   */
  public SfFragmentIndexChatTypeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout errorLayout, CustomRecycleView rvTypeContent,
      SFSmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.rvTypeContent = rvTypeContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable IndexTypeContentViewModel viewModel);

  @Nullable
  public IndexTypeContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFragmentIndexChatTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the two-argument overload, inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentIndexChatTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentIndexChatTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfFragmentIndexChatTypeContentBinding>inflateInternal(inflater, R.layout.sf_fragment_index_chat_type_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentIndexChatTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfFragmentIndexChatTypeContentBinding>inflateInternal(inflater, R.layout.sf_fragment_index_chat_type_content, null, false, component);
  }

  public static SfFragmentIndexChatTypeContentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated sf_fragment_index_chat_type_content layout, since
    // the layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentIndexChatTypeContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfFragmentIndexChatTypeContentBinding)bind(component, view, R.layout.sf_fragment_index_chat_type_content);
  }
}
