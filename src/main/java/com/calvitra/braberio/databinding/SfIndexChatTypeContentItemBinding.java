/*
 * Declares the view handles and the view-model slot of the chat list item layout, and leaves the
 * binding logic to a concrete subclass that must implement setViewModel. Callers get an instance
 * from one of the inflate overloads, which inflate the item layout, or from bind, which attaches
 * to a view already inflated from that layout. Both paths reach the base class's inflateInternal
 * or bind with that layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.sf.view.activity.braberio.widget.BrabeRioIndexDateView;
import com.calvitra.braberio.R;

public abstract class SfIndexChatTypeContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final FrameLayout brabeRioContent;

  @NonNull
  public final LinearLayout contentTags;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView topTitleImage;

  @NonNull
  public final TextView brabeRioTypeText;

  @NonNull
  public final TextView finishedText;

  @NonNull
  public final TextView novelNameText;

  @NonNull
  public final BrabeRioIndexDateView dateView;

  /**
   * The subclass's executeBindings reads this field. Set it through setViewModel rather than
   * directly, so that the subclass records the change and requests a rebind.
   */
  @Bindable
  public IndexChatFlashItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments arrive already cast from the subclass's bindings array.
   */
  public SfIndexChatTypeContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView descText, FrameLayout brabeRioContent,
      LinearLayout contentTags, LinearLayout topLayout, ImageView topTitleImage,
      TextView brabeRioTypeText, TextView finishedText, TextView novelNameText,
      BrabeRioIndexDateView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.descText = descText;
    this.brabeRioContent = brabeRioContent;
    this.contentTags = contentTags;
    this.topLayout = topLayout;
    this.topTitleImage = topTitleImage;
    this.brabeRioTypeText = brabeRioTypeText;
    this.finishedText = finishedText;
    this.novelNameText = novelNameText;
    this.dateView = dateView;
  }

  @Nullable
  public IndexChatFlashItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable IndexChatFlashItemViewModel viewModel);

  @NonNull
  public static SfIndexChatTypeContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload below, which passes a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfIndexChatTypeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfIndexChatTypeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SfIndexChatTypeContentItemBinding>inflateInternal(inflater, R.layout.sf_index_chat_type_content_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfIndexChatTypeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfIndexChatTypeContentItemBinding>inflateInternal(inflater, R.layout.sf_index_chat_type_content_item, null, false, component);
  }

  public static SfIndexChatTypeContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfIndexChatTypeContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this item layout.
    return (SfIndexChatTypeContentItemBinding)bind(component, view, R.layout.sf_index_chat_type_content_item);
  }
}
