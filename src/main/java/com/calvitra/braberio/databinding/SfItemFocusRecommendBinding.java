/*
 * Declares the abstract binding for the sf_item_focus_recommend layout. It holds five views from
 * that layout and the bindable view model. Its static factories either inflate the layout or
 * attach to a view that is already inflated. Every factory passes R.layout.sf_item_focus_recommend
 * to ViewDataBinding.inflateInternal or bind, so the subclass registered for that layout id fills
 * the view fields and implements setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sf.ui.my.register.FocusRecommendItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfItemFocusRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView instro;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SimpleDraweeView userHead;

  @NonNull
  public final RelativeLayout userHeadLayout;

  /**
   * Holds the model last passed to setViewModel, and getViewModel returns it as is; it stays null
   * until a model is set.
   */
  @Bindable
  public FocusRecommendItemViewModel mViewModel;

  /**
   * The views arrive in the order instro, nickname, relativeLayout, userHead, userHeadLayout and
   * are stored as final, so a subclass must resolve them before it calls this constructor.
   */
  public SfItemFocusRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView instro, TextView nickname, RelativeLayout relativeLayout,
      SimpleDraweeView userHead, RelativeLayout userHeadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instro = instro;
    this.nickname = nickname;
    this.relativeLayout = relativeLayout;
    this.userHead = userHead;
    this.userHeadLayout = userHeadLayout;
  }

  /**
   * The subclass implements this: it registers the model for change callbacks, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FocusRecommendItemViewModel viewModel);

  @Nullable
  public FocusRecommendItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static SfItemFocusRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemFocusRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfItemFocusRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root when attachToRoot is true; root can be null only when
    // attachToRoot is false.
    return ViewDataBinding.<SfItemFocusRecommendBinding>inflateInternal(inflater, R.layout.sf_item_focus_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfItemFocusRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfItemFocusRecommendBinding>inflateInternal(inflater, R.layout.sf_item_focus_recommend, null, false, component);
  }

  /**
   * Binds a view that was already inflated from sf_item_focus_recommend; the cast holds only if
   * the view came from that layout.
   */
  public static SfItemFocusRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemFocusRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfItemFocusRecommendBinding)bind(component, view, R.layout.sf_item_focus_recommend);
  }
}
