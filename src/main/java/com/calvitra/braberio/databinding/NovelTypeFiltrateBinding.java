/*
 * Holds the views of the sf_activity_novel_type_filtrate layout: public final references to its
 * linear and relative layouts, divider views, a multi-select view and a SwipeRefreshLayout, plus a
 * bindable view model. A concrete subclass locates these views and passes them to the constructor,
 * which only stores them. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id, so each instance wraps that
 * layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.main.novel.type.filtrate.NovelTypeFiltrateViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFMultiSelectView;

/**
 * Abstract because view lookup, setViewModel and change tracking belong to a subclass; this type
 * fixes the field set that callers use.
 */
public abstract class NovelTypeFiltrateBinding extends ViewDataBinding {
  @NonNull
  public final SFMultiSelectView autofitTagView;

  @NonNull
  public final LinearLayout lltBottomBtn;

  @NonNull
  public final LinearLayout lltLeftLayout;

  @NonNull
  public final LinearLayout lltNovelAttribute;

  @NonNull
  public final LinearLayout lltNovelCharCount;

  @NonNull
  public final LinearLayout lltNovelStatus;

  @NonNull
  public final LinearLayout lltNovelTags;

  @NonNull
  public final LinearLayout lltNovelUpdateTime;

  @NonNull
  public final RelativeLayout rltAttributeAll;

  @NonNull
  public final RelativeLayout rltAttributeFree;

  @NonNull
  public final RelativeLayout rltAttributeVip;

  @NonNull
  public final RelativeLayout rltCharCount100wan;

  @NonNull
  public final RelativeLayout rltCharCount200up;

  @NonNull
  public final RelativeLayout rltCharCount200wan;

  @NonNull
  public final RelativeLayout rltCharCount50wan;

  @NonNull
  public final RelativeLayout rltCharCountAll;

  @NonNull
  public final RelativeLayout rltStatusAll;

  @NonNull
  public final RelativeLayout rltStatusOnline;

  @NonNull
  public final RelativeLayout rltStatusOver;

  @NonNull
  public final RelativeLayout rltUpdateTime1day;

  @NonNull
  public final RelativeLayout rltUpdateTime30days;

  @NonNull
  public final RelativeLayout rltUpdateTime7days;

  @NonNull
  public final RelativeLayout rltUpdateTimeAll;

  @NonNull
  public final View spaceLine1;

  @NonNull
  public final View spaceLine2;

  @NonNull
  public final View spaceLine3;

  @NonNull
  public final View spaceLine4;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final View topStatusBar;

  @Bindable
  public NovelTypeFiltrateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. Each view
   * argument is stored exactly as given, and this constructor performs no checks.
   */
  public NovelTypeFiltrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFMultiSelectView autofitTagView, LinearLayout lltBottomBtn, LinearLayout lltLeftLayout,
      LinearLayout lltNovelAttribute, LinearLayout lltNovelCharCount, LinearLayout lltNovelStatus,
      LinearLayout lltNovelTags, LinearLayout lltNovelUpdateTime, RelativeLayout rltAttributeAll,
      RelativeLayout rltAttributeFree, RelativeLayout rltAttributeVip,
      RelativeLayout rltCharCount100wan, RelativeLayout rltCharCount200up,
      RelativeLayout rltCharCount200wan, RelativeLayout rltCharCount50wan,
      RelativeLayout rltCharCountAll, RelativeLayout rltStatusAll, RelativeLayout rltStatusOnline,
      RelativeLayout rltStatusOver, RelativeLayout rltUpdateTime1day,
      RelativeLayout rltUpdateTime30days, RelativeLayout rltUpdateTime7days,
      RelativeLayout rltUpdateTimeAll, View spaceLine1, View spaceLine2, View spaceLine3,
      View spaceLine4, SwipeRefreshLayout swiperefreshlayout, View topStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autofitTagView = autofitTagView;
    this.lltBottomBtn = lltBottomBtn;
    this.lltLeftLayout = lltLeftLayout;
    this.lltNovelAttribute = lltNovelAttribute;
    this.lltNovelCharCount = lltNovelCharCount;
    this.lltNovelStatus = lltNovelStatus;
    this.lltNovelTags = lltNovelTags;
    this.lltNovelUpdateTime = lltNovelUpdateTime;
    this.rltAttributeAll = rltAttributeAll;
    this.rltAttributeFree = rltAttributeFree;
    this.rltAttributeVip = rltAttributeVip;
    this.rltCharCount100wan = rltCharCount100wan;
    this.rltCharCount200up = rltCharCount200up;
    this.rltCharCount200wan = rltCharCount200wan;
    this.rltCharCount50wan = rltCharCount50wan;
    this.rltCharCountAll = rltCharCountAll;
    this.rltStatusAll = rltStatusAll;
    this.rltStatusOnline = rltStatusOnline;
    this.rltStatusOver = rltStatusOver;
    this.rltUpdateTime1day = rltUpdateTime1day;
    this.rltUpdateTime30days = rltUpdateTime30days;
    this.rltUpdateTime7days = rltUpdateTime7days;
    this.rltUpdateTimeAll = rltUpdateTimeAll;
    this.spaceLine1 = spaceLine1;
    this.spaceLine2 = spaceLine2;
    this.spaceLine3 = spaceLine3;
    this.spaceLine4 = spaceLine4;
    this.swiperefreshlayout = swiperefreshlayout;
    this.topStatusBar = topStatusBar;
  }

  /**
   * Left to the subclass; getViewModel reflects only what that implementation writes into
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable NovelTypeFiltrateViewModel viewModel);

  /**
   * May return null when no view model has been set yet.
   */
  @Nullable
  public NovelTypeFiltrateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and ends in inflateInternal with a null parent and
   * attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static NovelTypeFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With a null root there is no
   * parent for the layout to join or take layout params from.
   */
  @NonNull
  public static NovelTypeFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller pass its own binding component in place of the default;
   * the inflate chains above end here or in the next overload.
   */
  @Deprecated
  @NonNull
  public static NovelTypeFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NovelTypeFiltrateBinding>inflateInternal(inflater, R.layout.sf_activity_novel_type_filtrate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NovelTypeFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NovelTypeFiltrateBinding>inflateInternal(inflater, R.layout.sf_activity_novel_type_filtrate, null, false, component);
  }

  /**
   * Intended for a view already inflated from this layout. The call goes through the default
   * component, and the result is cast to this type.
   */
  public static NovelTypeFiltrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelTypeFiltrateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from sf_activity_novel_type_filtrate.
    return (NovelTypeFiltrateBinding)bind(component, view, R.layout.sf_activity_novel_type_filtrate);
  }
}
