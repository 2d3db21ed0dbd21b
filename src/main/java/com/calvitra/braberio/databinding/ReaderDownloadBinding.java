/*
 * Holds typed references to the views of the blb_reader_fragment_download layout, plus the
 * download view model bound to it, and offers static inflate and bind entry points that return the
 * binding for that layout. A subclass fills the view fields through the constructor and supplies
 * setDownloadViewModel, and callers read views from the final fields instead of looking them up by
 * id. The overloads without a component pass DataBindingUtil's default one.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.chat.novel.download.DownloadViewModel;
import com.sf.ui.widget.DownloadChargeTipsView;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class ReaderDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final RelativeLayout bookOnekeyLayout;

  @NonNull
  public final DownloadChargeTipsView chargeTipsView;

  @NonNull
  public final LinearLayout downloadBot;

  @NonNull
  public final LinearLayout downloadFragment;

  @NonNull
  public final RelativeLayout downloadFragmentContent;

  @NonNull
  public final LinearLayout downloadLeft;

  @NonNull
  public final RecyclerView downloadRecycler;

  @NonNull
  public final LinearLayout editBot;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView gotoBottom;

  @NonNull
  public final ImageView gotoTop;

  @NonNull
  public final RelativeLayout imgChoice;

  @NonNull
  public final RelativeLayout imgChoice2;

  @NonNull
  public final RelativeLayout imgDel;

  @NonNull
  public final LinearLayout imgDown;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final FrameLayout layoutBottom;

  /**
   * A binding of another layout rather than a view; the views inside that layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutCouponDownloadBinding layoutCoupon;

  @NonNull
  public final ImageView positionImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SFTextView selectedAll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView tvTips;

  /**
   * Returned by getDownloadViewModel; null until assigned.
   */
  @Bindable
  public DownloadViewModel mDownloadViewModel;

  /**
   * The order is fixed by the subclass call, and many parameters share a type (LinearLayout,
   * RelativeLayout, ImageView, TextView), so swapping two would compile yet bind the wrong views.
   * Three are stored under other names: position as positionImage, rl as relativeLayout,
   * swiperefreshlayout as swipeRefresh; _localFieldCount goes to the base class as the number of
   * observed slots.
   */
  public ReaderDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, IconTextView backImg, RelativeLayout bookOnekeyLayout,
      DownloadChargeTipsView chargeTipsView, LinearLayout downloadBot, LinearLayout downloadFragment,
      RelativeLayout downloadFragmentContent, LinearLayout downloadLeft, RecyclerView downloadRecycler,
      LinearLayout editBot, LinearLayout editBtn, EmptyLayout errorLayout, ImageView gotoBottom,
      ImageView gotoTop, RelativeLayout imgChoice, RelativeLayout imgChoice2, RelativeLayout imgDel,
      LinearLayout imgDown, ImageView imgEdit, FrameLayout layoutBottom,
      LayoutCouponDownloadBinding layoutCoupon, ImageView position, RelativeLayout rl,
      SFTextView selectedAll, SwipeRefreshLayout swiperefreshlayout, SFTextView titleTv, TextView tvAccount,
      TextView tvDelete, TextView tvDownload, TextView tvSelect, TextView tvSelect2, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.backImg = backImg;
    this.bookOnekeyLayout = bookOnekeyLayout;
    this.chargeTipsView = chargeTipsView;
    this.downloadBot = downloadBot;
    this.downloadFragment = downloadFragment;
    this.downloadFragmentContent = downloadFragmentContent;
    this.downloadLeft = downloadLeft;
    this.downloadRecycler = downloadRecycler;
    this.editBot = editBot;
    this.editBtn = editBtn;
    this.errorLayout = errorLayout;
    this.gotoBottom = gotoBottom;
    this.gotoTop = gotoTop;
    this.imgChoice = imgChoice;
    this.imgChoice2 = imgChoice2;
    this.imgDel = imgDel;
    this.imgDown = imgDown;
    this.imgEdit = imgEdit;
    this.layoutBottom = layoutBottom;
    this.layoutCoupon = layoutCoupon;
    this.positionImage = position;
    this.relativeLayout = rl;
    this.selectedAll = selectedAll;
    this.swipeRefresh = swiperefreshlayout;
    this.titleTv = titleTv;
    this.tvAccount = tvAccount;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvSelect = tvSelect;
    this.tvSelect2 = tvSelect2;
    this.tvTips = tvTips;
  }

  /**
   * Abstract; the subclass decides how setting the view model reaches the views.
   */
  public abstract void setDownloadViewModel(@Nullable DownloadViewModel downloadViewModel);

  @Nullable
  public DownloadViewModel getDownloadViewModel() {
    return mDownloadViewModel;
  }

  /**
   * Inflates without a parent, so the root is not attached and layout attributes that need a
   * parent are not applied.
   */
  @NonNull
  public static ReaderDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderDownloadBinding)inflateInternal(inflater, R.layout.blb_reader_fragment_download, null, false, component);
  }

  /**
   * With a non-null root its layout params are applied to the inflated view, and with attachToRoot
   * true the view is also added to it.
   */
  @NonNull
  public static ReaderDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderDownloadBinding)inflateInternal(inflater, R.layout.blb_reader_fragment_download, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ReaderDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to build, and the result is cast to this type.
    return (ReaderDownloadBinding)bind(component, view, R.layout.blb_reader_fragment_download);
  }
}
