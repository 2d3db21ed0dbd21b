/*
 * Declares the binding type for the footer row layout, which holds only its footer text view and
 * no variables. The inflate overloads create the layout, optionally under a parent, and bind wraps
 * a view already inflated from it. The overloads without a component argument substitute
 * DataBindingUtil's default component. Every path reaches the base class's inflateInternal or bind
 * with the footer layout id.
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

import com.calvitra.braberio.R;

public abstract class SfIndexChatTypeGirlFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  /**
   * The single view arrives already cast from the subclass's bindings array.
   */
  public SfIndexChatTypeGirlFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  @NonNull
  public static SfIndexChatTypeGirlFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfIndexChatTypeGirlFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfIndexChatTypeGirlFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the footer is added to root. Otherwise root, when given, only
    // supplies layout parameters.
    return ViewDataBinding.<SfIndexChatTypeGirlFooterItemBinding>inflateInternal(inflater, R.layout.sf_index_chat_type_girl_footer_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfIndexChatTypeGirlFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfIndexChatTypeGirlFooterItemBinding>inflateInternal(inflater, R.layout.sf_index_chat_type_girl_footer_item, null, false, component);
  }

  public static SfIndexChatTypeGirlFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfIndexChatTypeGirlFooterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the footer layout.
    return (SfIndexChatTypeGirlFooterItemBinding)bind(component, view, R.layout.sf_index_chat_type_girl_footer_item);
  }
}
