/*
 * Abstract binding for sf_activity_novel_chat_type_filtrate: it holds references to the layout's
 * LinearLayout groups, RelativeLayout rows, plain Views and the SFMultiSelectView, plus a
 * @Bindable BrabeRioTypeFiltrateViewModel. It only stores what its constructor receives; the
 * concrete subclass locates the views and implements setViewModel. The static inflate and bind
 * overloads fall back to DataBindingUtil's default component and resolve through this layout's id.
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

import com.sf.ui.main.novel.talk.BrabeRioTypeFiltrateViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFMultiSelectView;

public abstract class BrabeRioTypeFiltrateBinding extends ViewDataBinding {
  @NonNull
  public final SFMultiSelectView autofitTagView;

  /**
   * bottomBtnLayout through novelUpdateTimeLayout receive the constructor parameters prefixed llt,
   * so their field names differ from the parameter names.
   */
  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout novelAttributeLayout;

  @NonNull
  public final LinearLayout novelCharCountLayout;

  @NonNull
  public final LinearLayout novelSortTypeLayout;

  @NonNull
  public final LinearLayout novelStatusLayout;

  @NonNull
  public final LinearLayout novelTagsLayout;

  @NonNull
  public final LinearLayout novelUpdateTimeLayout;

  /**
   * Stored from the constructor parameter mystatebar.
   */
  @NonNull
  public final View statusBarView;

  /**
   * The rlt fields keep their parameter names and fall into five groups by prefix: Attribute,
   * CharCount, SortType, Status and UpdateTime, each with three members except CharCount, which
   * has nine.
   */
  @NonNull
  public final RelativeLayout rltAttributeAll;

  @NonNull
  public final RelativeLayout rltAttributeFree;

  @NonNull
  public final RelativeLayout rltAttributeVip;

  @NonNull
  public final RelativeLayout rltCharCount100200wan;

  @NonNull
  public final RelativeLayout rltCharCount100up;

  @NonNull
  public final RelativeLayout rltCharCount200up;

  @NonNull
  public final RelativeLayout rltCharCount2050wan;

  @NonNull
  public final RelativeLayout rltCharCount20down;

  @NonNull
  public final RelativeLayout rltCharCount20wan;

  @NonNull
  public final RelativeLayout rltCharCount50100wan;

  @NonNull
  public final RelativeLayout rltCharCount50wan;

  @NonNull
  public final RelativeLayout rltCharCountAll;

  @NonNull
  public final RelativeLayout rltSortTypeHot;

  @NonNull
  public final RelativeLayout rltSortTypeStory;

  @NonNull
  public final RelativeLayout rltSortTypeUpdate;

  @NonNull
  public final RelativeLayout rltStatusAll;

  @NonNull
  public final RelativeLayout rltStatusOnline;

  @NonNull
  public final RelativeLayout rltStatusOver;

  @NonNull
  public final RelativeLayout rltUpdateTime30days;

  @NonNull
  public final RelativeLayout rltUpdateTime7days;

  @NonNull
  public final RelativeLayout rltUpdateTimeAll;

  @NonNull
  public final View spaceLine2;

  @NonNull
  public final View spaceLine3;

  @NonNull
  public final View spaceLine4;

  @NonNull
  public final View spaceLine5;

  @NonNull
  public final View spaceLine6;

  @Bindable
  public BrabeRioTypeFiltrateViewModel mViewModel;

  /**
   * Each argument is assigned by position, so reordering the parameters would place views in the
   * wrong fields without any compile error; several parameters, such as lltLeftLayout and
   * mystatebar, are stored under different field names.
   */
  public BrabeRioTypeFiltrateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SFMultiSelectView autofitTagView, LinearLayout lltBottomBtn,
      LinearLayout lltLeftLayout, LinearLayout lltNovelAttribute,
      LinearLayout lltNovelCharCount, LinearLayout lltNovelSortType,
      LinearLayout lltNovelStatus, LinearLayout lltNovelTags,
      LinearLayout lltNovelUpdateTime, View mystatebar,
      RelativeLayout rltAttributeAll, RelativeLayout rltAttributeFree,
      RelativeLayout rltAttributeVip, RelativeLayout rltCharCount100200wan,
      RelativeLayout rltCharCount100up, RelativeLayout rltCharCount200up,
      RelativeLayout rltCharCount2050wan, RelativeLayout rltCharCount20down,
      RelativeLayout rltCharCount20wan, RelativeLayout rltCharCount50100wan,
      RelativeLayout rltCharCount50wan, RelativeLayout rltCharCountAll,
      RelativeLayout rltSortTypeHot, RelativeLayout rltSortTypeStory,
      RelativeLayout rltSortTypeUpdate, RelativeLayout rltStatusAll,
      RelativeLayout rltStatusOnline, RelativeLayout rltStatusOver,
      RelativeLayout rltUpdateTime30days, RelativeLayout rltUpdateTime7days,
      RelativeLayout rltUpdateTimeAll, View spaceLine2, View spaceLine3, View spaceLine4,
      View spaceLine5, View spaceLine6) {
    // _localFieldCount tells the superclass how many observables the concrete binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.autofitTagView = autofitTagView;
    this.bottomBtnLayout = lltBottomBtn;
    this.leftLayout = lltLeftLayout;
    this.novelAttributeLayout = lltNovelAttribute;
    this.novelCharCountLayout = lltNovelCharCount;
    this.novelSortTypeLayout = lltNovelSortType;
    this.novelStatusLayout = lltNovelStatus;
    this.novelTagsLayout = lltNovelTags;
    this.novelUpdateTimeLayout = lltNovelUpdateTime;
    this.statusBarView = mystatebar;
    this.rltAttributeAll = rltAttributeAll;
    this.rltAttributeFree = rltAttributeFree;
    this.rltAttributeVip = rltAttributeVip;
    this.rltCharCount100200wan = rltCharCount100200wan;
    this.rltCharCount100up = rltCharCount100up;
    this.rltCharCount200up = rltCharCount200up;
    this.rltCharCount2050wan = rltCharCount2050wan;
    this.rltCharCount20down = rltCharCount20down;
    this.rltCharCount20wan = rltCharCount20wan;
    this.rltCharCount50100wan = rltCharCount50100wan;
    this.rltCharCount50wan = rltCharCount50wan;
    this.rltCharCountAll = rltCharCountAll;
    this.rltSortTypeHot = rltSortTypeHot;
    this.rltSortTypeStory = rltSortTypeStory;
    this.rltSortTypeUpdate = rltSortTypeUpdate;
    this.rltStatusAll = rltStatusAll;
    this.rltStatusOnline = rltStatusOnline;
    this.rltStatusOver = rltStatusOver;
    this.rltUpdateTime30days = rltUpdateTime30days;
    this.rltUpdateTime7days = rltUpdateTime7days;
    this.rltUpdateTimeAll = rltUpdateTimeAll;
    this.spaceLine2 = spaceLine2;
    this.spaceLine3 = spaceLine3;
    this.spaceLine4 = spaceLine4;
    this.spaceLine5 = spaceLine5;
    this.spaceLine6 = spaceLine6;
  }

  /**
   * Left to the concrete binding; getViewModel only returns what that implementation stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable BrabeRioTypeFiltrateViewModel viewModel);

  @Nullable
  public BrabeRioTypeFiltrateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrabeRioTypeFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrabeRioTypeFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrabeRioTypeFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root, if given, supplies layout
    // parameters.
    return ViewDataBinding.<BrabeRioTypeFiltrateBinding>inflateInternal(inflater, R.layout.sf_activity_novel_chat_type_filtrate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrabeRioTypeFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // to a parent.
    return ViewDataBinding.<BrabeRioTypeFiltrateBinding>inflateInternal(inflater, R.layout.sf_activity_novel_chat_type_filtrate, null, false, component);
  }

  public static BrabeRioTypeFiltrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrabeRioTypeFiltrateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of sf_activity_novel_chat_type_filtrate.
    return (BrabeRioTypeFiltrateBinding)bind(component, view, R.layout.sf_activity_novel_chat_type_filtrate);
  }
}
