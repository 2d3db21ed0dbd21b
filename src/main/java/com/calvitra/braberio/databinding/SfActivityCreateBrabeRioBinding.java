/*
 * Declares the views of the braberio creation screen and creates instances from
 * R.layout.sf_activity_create_chat_novel. The views are a title bar layout, the included simple
 * title binding and two lists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those give the layout id
 * to ViewDataBinding for inflating or binding, and the result is cast to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

public abstract class SfActivityCreateBrabeRioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final SfLayoutSimpleTitleBinding layoutSimpleTitle;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  /**
   * layoutTitileBar is stored as titleBar, layoutTitle as layoutSimpleTitle, recyclerViewLeft as
   * leftList and recyclerViewRight as rightList; all four fields are final.
   */
  public SfActivityCreateBrabeRioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTitileBar, SfLayoutSimpleTitleBinding layoutTitle,
      RecyclerView recyclerViewLeft, RecyclerView recyclerViewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = layoutTitileBar;
    this.layoutSimpleTitle = layoutTitle;
    this.leftList = recyclerViewLeft;
    this.rightList = recyclerViewRight;
  }

  public static SfActivityCreateBrabeRioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityCreateBrabeRioBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the sf_activity_create_chat_novel layout id, so the view passed in is expected to be
    // inflated from that layout.
    return (SfActivityCreateBrabeRioBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_activity_create_chat_novel);
  }

  @NonNull
  public static SfActivityCreateBrabeRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityCreateBrabeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the layout params of the root element are not applied.
    return (SfActivityCreateBrabeRioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_create_chat_novel, null, false, bindingComponent);
  }

  @NonNull
  public static SfActivityCreateBrabeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityCreateBrabeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A non-null root supplies layout params, and attachToRoot true also adds the view to it.
    return (SfActivityCreateBrabeRioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_create_chat_novel, root, attachToRoot, bindingComponent);
  }
}
