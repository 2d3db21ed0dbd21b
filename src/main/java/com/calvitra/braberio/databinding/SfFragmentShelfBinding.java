/*
 * Declares the typed view handle for the sf_fragment_shelf layout, holding its views in public
 * final fields beside a single bindable ShelfViewModel. An instance comes from an inflate
 * overload, which builds the layout and its binding together, or from bind, which wraps a view
 * already inflated from that layout. Both routes go through ViewDataBinding and use the component
 * registered with DataBindingUtil unless one is passed. setViewModel is abstract, so storing the
 * model and refreshing the views is left to the concrete subclass that the library creates.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.main.shelf.pocket.ShelfViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfFragmentShelfBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout choiceLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final IconTextView ivGou;

  @NonNull
  public final ImageView ivLajitong;

  @NonNull
  public final LinearLayout lineTwoLlEdit;

  @NonNull
  public final RecyclerView sheetListView;

  @NonNull
  public final ImageView shelfButtonIconDownload;

  @NonNull
  public final ImageView shelfButtonIconHistory;

  @NonNull
  public final ImageView shelfButtonIconMore;

  @NonNull
  public final ImageView shelfIconSign;

  @NonNull
  public final View shelfStatusBarPositionView;

  @NonNull
  public final RelativeLayout shelfTopActionLayout;

  @NonNull
  public final RelativeLayout signContainer;

  @NonNull
  public final SFSmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final LinearLayout tologinLayout;

  @NonNull
  public final ImageView topActionBgImageView;

  @NonNull
  public final SFTextView tvDelete;

  @NonNull
  public final SFTextView txSelectedAll;

  /**
   * Last model given to setViewModel; getViewModel returns it, and it is null before any model is
   * set.
   */
  @Bindable
  public ShelfViewModel mViewModel;

  /**
   * The concrete subclass calls this with views it has already found and cast; _localFieldCount is
   * the number of observable slots that subclass uses, passed on to ViewDataBinding. Each field is
   * assigned once here and never changes.
   */
  public SfFragmentShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout choiceLayout, LinearLayout contentLayout, RelativeLayout deleteLayout,
      EmptyLayout errorLayout, IconTextView ivGou, ImageView ivLajitong, LinearLayout lineTwoLlEdit,
      RecyclerView sheetListView, ImageView shelfButtonIconDownload,
      ImageView shelfButtonIconHistory, ImageView shelfButtonIconMore, ImageView shelfIconSign,
      View shelfStatusBarPositionView, RelativeLayout shelfTopActionLayout,
      RelativeLayout signContainer, SFSmartRefreshLayout swiperefreshlayout,
      LinearLayout tologinLayout, ImageView topActionBgImageView, SFTextView tvDelete,
      SFTextView txSelectedAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceLayout = choiceLayout;
    this.contentLayout = contentLayout;
    this.deleteLayout = deleteLayout;
    this.errorLayout = errorLayout;
    this.ivGou = ivGou;
    this.ivLajitong = ivLajitong;
    this.lineTwoLlEdit = lineTwoLlEdit;
    this.sheetListView = sheetListView;
    this.shelfButtonIconDownload = shelfButtonIconDownload;
    this.shelfButtonIconHistory = shelfButtonIconHistory;
    this.shelfButtonIconMore = shelfButtonIconMore;
    this.shelfIconSign = shelfIconSign;
    this.shelfStatusBarPositionView = shelfStatusBarPositionView;
    this.shelfTopActionLayout = shelfTopActionLayout;
    this.signContainer = signContainer;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tologinLayout = tologinLayout;
    this.topActionBgImageView = topActionBgImageView;
    this.tvDelete = tvDelete;
    this.txSelectedAll = txSelectedAll;
  }

  /**
   * Writing mViewModel directly bypasses this method, along with whatever observing and rebinding
   * the subclass does in it.
   */
  public abstract void setViewModel(@Nullable ShelfViewModel viewModel);

  @Nullable
  public ShelfViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFragmentShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil; root supplies layout params and,
    // when attachToRoot is true, also receives the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfFragmentShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds; the cast through the type
    // argument gives back this type.
    return ViewDataBinding.<SfFragmentShelfBinding>inflateInternal(inflater, R.layout.sf_fragment_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static SfFragmentShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfFragmentShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params until a caller adds it to a container.
    return ViewDataBinding.<SfFragmentShelfBinding>inflateInternal(inflater, R.layout.sf_fragment_shelf, null, false, component);
  }

  public static SfFragmentShelfBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; view should be the root of
    // sf_fragment_shelf.
    return (SfFragmentShelfBinding)bind(component, view, R.layout.sf_fragment_shelf);
  }
}
