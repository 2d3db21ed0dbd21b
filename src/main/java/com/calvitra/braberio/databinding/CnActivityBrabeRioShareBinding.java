/*
 * Exposes the share screen's views as public final fields, along with the BrabeRioShareViewModel
 * slot. CnActivityBrabeRioShareBindingImpl supplies the views and implements setViewModel with
 * change tracking. The static inflate and bind factories all target the same share layout resource
 * and differ only in parent handling and binding component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.chat.novel.share.BrabeRioShareViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class CnActivityBrabeRioShareBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final RelativeLayout detailTopMenuLayout;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final LinearLayout readerBottomShareLayout;

  @NonNull
  public final RecyclerView readerContentList;

  @NonNull
  public final RelativeLayout readerTopMenu;

  @NonNull
  public final RecyclerView socialRecycler;

  /**
   * Stays null until the subclass's setViewModel assigns it; getViewModel reads it directly.
   */
  @Bindable
  public BrabeRioShareViewModel mViewModel;

  /**
   * The views arrive positionally after the observable count, which the subclass sets to 2 for the
   * model and its isNightMode flag. The order must be kept, because three RelativeLayouts and two
   * RecyclerViews share types and a swap would still compile.
   */
  public CnActivityBrabeRioShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, RelativeLayout detailTopMenuLayout,
      RelativeLayout mainView, View mystatebar, LinearLayout readerBottomShareLayout,
      RecyclerView readerContentList, RelativeLayout readerTopMenu, RecyclerView socialRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.detailTopMenuLayout = detailTopMenuLayout;
    this.mainView = mainView;
    this.mystatebar = mystatebar;
    this.readerBottomShareLayout = readerBottomShareLayout;
    this.readerContentList = readerContentList;
    this.readerTopMenu = readerTopMenu;
    this.socialRecycler = socialRecycler;
  }

  /**
   * Implemented in the subclass, which registers for the model's changes and queues a rebind.
   */
  public abstract void setViewModel(@Nullable BrabeRioShareViewModel viewModel);

  @Nullable
  public BrabeRioShareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false by way of the component overload, so the caller
   * must attach the returned root.
   */
  @NonNull
  public static CnActivityBrabeRioShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CnActivityBrabeRioShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CnActivityBrabeRioShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CnActivityBrabeRioShareBinding>inflateInternal(inflater, R.layout.cn_activity_chat_novel_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CnActivityBrabeRioShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CnActivityBrabeRioShareBinding>inflateInternal(inflater, R.layout.cn_activity_chat_novel_share, null, false, component);
  }

  /**
   * Binds an already-inflated share layout tree using the default component.
   */
  public static CnActivityBrabeRioShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CnActivityBrabeRioShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the share layout id makes the superclass build the binding for that layout before
    // the result is cast.
    return (CnActivityBrabeRioShareBinding)bind(component, view, R.layout.cn_activity_chat_novel_share);
  }
}
