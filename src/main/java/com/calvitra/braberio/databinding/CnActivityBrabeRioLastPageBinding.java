/*
 * Abstract binding holder for the last-page screen: it exposes that screen's views as final
 * fields, together with the bound last-page view model. The constructor only stores views it is
 * given in a fixed positional order; a concrete subclass locates them, observes the model and
 * implements setViewModel. The static inflate and bind overloads supply DataBindingUtil's default
 * component when none is passed, and they end in ViewDataBinding.inflateInternal or bind with the
 * last-page layout resource.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.chat.novel.last.page.BrabeRioLastPageViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class CnActivityBrabeRioLastPageBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImage;

  @NonNull
  public final RelativeLayout bonusContainer;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final RelativeLayout moreOperationButton;

  @NonNull
  public final RelativeLayout topShareButton;

  @NonNull
  public final RelativeLayout favContainer;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final TextView freshNewText;

  @NonNull
  public final TextView guessYouLikeText;

  /**
   * guessYouLikeIcon and backImage use the app's IconTextView rather than ImageView, so they are
   * set up through that class's API.
   */
  @NonNull
  public final IconTextView guessYouLikeIcon;

  @NonNull
  public final ImageView catalogIcon;

  @NonNull
  public final ImageView lastPageTipsImage;

  @NonNull
  public final TextView catalogListText;

  @NonNull
  public final View statusBar;

  /**
   * Three separate RecyclerViews are held here, readerContentList, recommendNovelList and
   * socialRecycler, and each needs its own adapter and layout manager from calling code.
   */
  @NonNull
  public final RecyclerView readerContentList;

  @NonNull
  public final RelativeLayout readerFlowPageContainer;

  @NonNull
  public final LinearLayout readerLastPageShareLayout;

  /**
   * The share layout sits inside this ScrollView, so its content can be taller than the screen.
   */
  @NonNull
  public final ScrollView readerLastPageShareScroll;

  @NonNull
  public final TextView readerShareTipsOne;

  @NonNull
  public final TextView readerShareTipsTwo;

  @NonNull
  public final RelativeLayout readerTopMenuLayout;

  @NonNull
  public final LinearLayout readerTopRightMenu;

  @NonNull
  public final RecyclerView recommendNovelList;

  @NonNull
  public final RelativeLayout shelfLayout;

  @NonNull
  public final RecyclerView socialRecycler;

  @NonNull
  public final RelativeLayout ticketContainer;

  @NonNull
  public final ImageView ticketIcon;

  @Bindable
  public BrabeRioLastPageViewModel mViewModel;

  /**
   * Unlike the detail binding, the parameters follow the field declaration order. Long runs of the
   * same type, such as the RelativeLayouts and the three RecyclerViews, mean that position alone
   * decides which field a view lands in, and a swapped argument would still compile.
   */
  public CnActivityBrabeRioLastPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImage, RelativeLayout bonusContainer,
      ImageView bonusIcon, RelativeLayout moreOperationButton, RelativeLayout topShareButton,
      RelativeLayout favContainer, ImageView favIcon, TextView freshNewText,
      TextView guessYouLikeText, IconTextView guessYouLikeIcon, ImageView catalogIcon,
      ImageView lastPageTipsImage, TextView catalogListText, View statusBar,
      RecyclerView readerContentList, RelativeLayout readerFlowPageContainer,
      LinearLayout readerLastPageShareLayout, ScrollView readerLastPageShareScroll,
      TextView readerShareTipsOne, TextView readerShareTipsTwo,
      RelativeLayout readerTopMenuLayout, LinearLayout readerTopRightMenu,
      RecyclerView recommendNovelList, RelativeLayout shelfLayout, RecyclerView socialRecycler,
      RelativeLayout ticketContainer, ImageView ticketIcon) {
    // _localFieldCount is passed through unchanged; the base class uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.bonusContainer = bonusContainer;
    this.bonusIcon = bonusIcon;
    this.moreOperationButton = moreOperationButton;
    this.topShareButton = topShareButton;
    this.favContainer = favContainer;
    this.favIcon = favIcon;
    this.freshNewText = freshNewText;
    this.guessYouLikeText = guessYouLikeText;
    this.guessYouLikeIcon = guessYouLikeIcon;
    this.catalogIcon = catalogIcon;
    this.lastPageTipsImage = lastPageTipsImage;
    this.catalogListText = catalogListText;
    this.statusBar = statusBar;
    this.readerContentList = readerContentList;
    this.readerFlowPageContainer = readerFlowPageContainer;
    this.readerLastPageShareLayout = readerLastPageShareLayout;
    this.readerLastPageShareScroll = readerLastPageShareScroll;
    this.readerShareTipsOne = readerShareTipsOne;
    this.readerShareTipsTwo = readerShareTipsTwo;
    this.readerTopMenuLayout = readerTopMenuLayout;
    this.readerTopRightMenu = readerTopRightMenu;
    this.recommendNovelList = recommendNovelList;
    this.shelfLayout = shelfLayout;
    this.socialRecycler = socialRecycler;
    this.ticketContainer = ticketContainer;
    this.ticketIcon = ticketIcon;
  }

  /**
   * The subclass decides which observable fields of the model it watches and which views it
   * refreshes.
   */
  public abstract void setViewModel(@Nullable BrabeRioLastPageViewModel viewModel);

  @Nullable
  public BrabeRioLastPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CnActivityBrabeRioLastPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CnActivityBrabeRioLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CnActivityBrabeRioLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path of this class points at this one layout resource, which keeps
    // the cast in inflateInternal consistent with the subclass created for it.
    return ViewDataBinding.<CnActivityBrabeRioLastPageBinding>inflateInternal(inflater, R.layout.cn_activity_chat_novel_last_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CnActivityBrabeRioLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CnActivityBrabeRioLastPageBinding>inflateInternal(inflater, R.layout.cn_activity_chat_novel_last_page, null, false, component);
  }

  public static CnActivityBrabeRioLastPageBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CnActivityBrabeRioLastPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy rather than inflating one. The cast narrows the inherited
    // bind's ViewDataBinding result to this class.
    return (CnActivityBrabeRioLastPageBinding)bind(component, view, R.layout.cn_activity_chat_novel_last_page);
  }
}
