/*
 * Declares typed references to the views of the dialog_comic_reader_products_confirm layout, and
 * static factories that inflate that layout or bind an already inflated view. The layout has no
 * binding variables, so this class holds only views. Every factory goes through the data binding
 * runtime with the default component, which creates the concrete implementation and passes the
 * found views to the constructor.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;
import com.calvitra.ui.SFTextView;

public abstract class DialogComicReaderProductsConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout leftSpacer;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final LinearLayout rightSpacer;

  @NonNull
  public final SFTextView messageText;

  @NonNull
  public final SFTextView secondMessageText;

  @NonNull
  public final SFTextView titleText;

  public DialogComicReaderProductsConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContainer, LinearLayout leftSpacer,
      TextView messageBoxBtn1, TextView messageBoxBtn2, LinearLayout rightSpacer, SFTextView tvMsg,
      SFTextView tvMsg2, SFTextView tvTitle) {
    // Views arrive named by their layout ids and are stored under shorter names: layoutContainer
    // becomes container, messageBoxBtn1 and messageBoxBtn2 become button1 and button2, tvMsg and
    // tvMsg2 become messageText and secondMessageText, and tvTitle becomes titleText.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = layoutContainer;
    this.leftSpacer = leftSpacer;
    this.button1 = messageBoxBtn1;
    this.button2 = messageBoxBtn2;
    this.rightSpacer = rightSpacer;
    this.messageText = tvMsg;
    this.secondMessageText = tvMsg2;
    this.titleText = tvTitle;
  }

  @NonNull
  public static DialogComicReaderProductsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means layout parameters from the root element are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogComicReaderProductsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComicReaderProductsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the same layout id; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<DialogComicReaderProductsConfirmBinding>inflateInternal(inflater, R.layout.dialog_comic_reader_products_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogComicReaderProductsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogComicReaderProductsConfirmBinding>inflateInternal(inflater, R.layout.dialog_comic_reader_products_confirm, null, false, component);
  }

  public static DialogComicReaderProductsConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComicReaderProductsConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogComicReaderProductsConfirmBinding)bind(component, view, R.layout.dialog_comic_reader_products_confirm);
  }
}
