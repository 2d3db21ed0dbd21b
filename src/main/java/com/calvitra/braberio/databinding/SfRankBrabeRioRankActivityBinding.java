/*
 * Typed access to the rank activity layout, for use from activity code. The layout's views are
 * exposed as public final fields, and the bound BrabeRioRankListViewModel sits in the bindable
 * mViewModel. The static inflate and bind factories hand the layout id
 * R.layout.sf_rank_chat_novel_rank_activity to the data-binding runtime, which builds the concrete
 * subclass. That subclass supplies each view to the constructor and implements setViewModel.
 * Factory overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.chat.novel.ranking.BrabeRioRankListViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

/**
 * Typed holder for the views of R.layout.sf_rank_chat_novel_rank_activity and the bound
 * BrabeRioRankListViewModel. Every field is final and is assigned once in the constructor. The
 * subclass decides which view object fills each field.
 */
public abstract class SfRankBrabeRioRankActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RadioButton itemFinishedBook;

  @NonNull
  public final RadioButton itemHotSellBook;

  @NonNull
  public final RadioButton itemNewBook;

  @NonNull
  public final RadioButton itemPopularBook;

  @NonNull
  public final RadioButton itemStoreBook;

  @NonNull
  public final RadioButton itemTicketBook;

  /**
   * A nested binding for the included title layout rather than a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final SfLayoutYellowSimpleTitleBinding layoutTitle;

  @NonNull
  public final CheckBox monthWeekSelector;

  @NonNull
  public final RadioGroup rankBtnLayout;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  /**
   * Not final: it is null until the subclass's setViewModel stores a model here, and it is read
   * back by getViewModel and by the subclass when it binds.
   */
  @Bindable
  public BrabeRioRankListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and is passed straight
   * to ViewDataBinding. The views must arrive in this parameter order. The lower-case
   * swiperefreshlayout parameter ends up in swipeRefreshLayout.
   */
  public SfRankBrabeRioRankActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseListView, EmptyLayout errorLayout,
      RadioButton itemFinishedBook, RadioButton itemHotSellBook, RadioButton itemNewBook,
      RadioButton itemPopularBook, RadioButton itemStoreBook, RadioButton itemTicketBook,
      SfLayoutYellowSimpleTitleBinding layoutTitle, CheckBox monthWeekSelector,
      RadioGroup rankBtnLayout, SFSmartRefreshLayout swiperefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.itemFinishedBook = itemFinishedBook;
    this.itemHotSellBook = itemHotSellBook;
    this.itemNewBook = itemNewBook;
    this.itemPopularBook = itemPopularBook;
    this.itemStoreBook = itemStoreBook;
    this.itemTicketBook = itemTicketBook;
    this.layoutTitle = layoutTitle;
    this.monthWeekSelector = monthWeekSelector;
    this.rankBtnLayout = rankBtnLayout;
    this.swipeRefreshLayout = swiperefreshlayout;
  }

  /**
   * An implementation is expected to store the model in mViewModel and schedule a rebind; a null
   * model clears what the views show.
   */
  public abstract void setViewModel(@Nullable BrabeRioRankListViewModel viewModel);

  @Nullable
  public BrabeRioRankListViewModel getViewModel() {
    // Returns the stored reference as is, so it gives null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static SfRankBrabeRioRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which passes a null root and attachToRoot
    // false, so the inflated view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfRankBrabeRioRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation with the default binding component; attachToRoot decides whether the new view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfRankBrabeRioRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument tells inflateInternal which binding type to return for this layout id.
    return ViewDataBinding.<SfRankBrabeRioRankActivityBinding>inflateInternal(inflater, R.layout.sf_rank_chat_novel_rank_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfRankBrabeRioRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfRankBrabeRioRankActivityBinding>inflateInternal(inflater, R.layout.sf_rank_chat_novel_rank_activity, null, false, component);
  }

  public static SfRankBrabeRioRankActivityBinding bind(@NonNull View view) {
    // Binds to an existing view, which must be the root of this same layout for the cast below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfRankBrabeRioRankActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfRankBrabeRioRankActivityBinding)bind(component, view, R.layout.sf_rank_chat_novel_rank_activity);
  }
}
