/*
 * Abstract data-binding class for the cn_chat_novel_content_share_item layout, exposing its
 * tvShareTip view and a bindable BrabeRioReaderShareFooterItemViewModel. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an
 * existing view. A concrete subclass implements setViewModel to store the model and refresh the
 * views.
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

import com.sf.ui.chat.novel.share.BrabeRioReaderShareFooterItemViewModel;
import com.calvitra.braberio.R;

public abstract class CnBrabeRioContentShareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShareTip;

  /**
   * This field is null until setViewModel stores a model, and getViewModel returns it directly.
   */
  @Bindable
  public BrabeRioReaderShareFooterItemViewModel mViewModel;

  /**
   * Only tvShareTip is exposed here. _localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass uses.
   */
  public CnBrabeRioContentShareItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvShareTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShareTip = tvShareTip;
  }

  public abstract void setViewModel(
      @Nullable BrabeRioReaderShareFooterItemViewModel viewModel);

  @Nullable
  public BrabeRioReaderShareFooterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CnBrabeRioContentShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CnBrabeRioContentShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CnBrabeRioContentShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the share item layout and returns the binding created for it.
    return ViewDataBinding.<CnBrabeRioContentShareItemBinding>inflateInternal(inflater, R.layout.cn_chat_novel_content_share_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CnBrabeRioContentShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CnBrabeRioContentShareItemBinding>inflateInternal(inflater, R.layout.cn_chat_novel_content_share_item, null, false, component);
  }

  public static CnBrabeRioContentShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CnBrabeRioContentShareItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a cn_chat_novel_content_share_item layout.
    return (CnBrabeRioContentShareItemBinding)bind(component, view, R.layout.cn_chat_novel_content_share_item);
  }
}
