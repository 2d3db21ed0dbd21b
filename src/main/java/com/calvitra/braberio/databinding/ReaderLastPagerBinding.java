/*
 * Declares the view fields and factory methods for the binding of layout
 * blb_reader_fragment_layout_page_last, whose one bindable variable is a LastPagerViewModel. The
 * constructor stores the views it is handed, and a concrete subclass supplies setViewModel. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component when none is given.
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

import com.sf.ui.novel.reader.reading.layout.last.LastPagerViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

/**
 * Abstract, so instances come from the inflate and bind methods below rather than from direct
 * construction.
 */
public abstract class ReaderLastPagerBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding keeps the same views
   * for its whole life.
   */
  @NonNull
  public final TextView authorNewNovelLabel;

  @NonNull
  public final RecyclerView baseListView;

  /**
   * Many views come in pairs whose second name ends in 2, such as baseListView2, cmtBtn2 and
   * payBtn2; each pair member is a separate view, so changing one leaves its twin as it was.
   */
  @NonNull
  public final RecyclerView baseListView2;

  @NonNull
  public final RelativeLayout battery;

  @NonNull
  public final View batteryBackground;

  @NonNull
  public final RelativeLayout cmtBtn;

  @NonNull
  public final RelativeLayout cmtBtn2;

  @NonNull
  public final TextView freshNewList;

  @NonNull
  public final TextView freshNewList2;

  @NonNull
  public final TextView guessYouLike;

  @NonNull
  public final TextView guessYouLike2;

  @NonNull
  public final IconTextView guessYouLikeIcon;

  @NonNull
  public final IconTextView guessYouLikeIcon2;

  @NonNull
  public final ImageView ivMulu;

  @NonNull
  public final ImageView lastPageTipsImage2;

  @NonNull
  public final ImageView lastPageTipsImage22;

  @NonNull
  public final RelativeLayout lastPageViewTopNav;

  @NonNull
  public final RelativeLayout layoutPageViewBottomTips;

  @NonNull
  public final View leftMarginView;

  @NonNull
  public final TextView muluList;

  @NonNull
  public final TextView novelIntroLabel;

  @NonNull
  public final TextView novelIntroLabel2;

  @NonNull
  public final TextView novelNameLabel;

  @NonNull
  public final TextView novelNameLabel2;

  @NonNull
  public final RelativeLayout payBtn;

  @NonNull
  public final RelativeLayout payBtn2;

  @NonNull
  public final SFTextView readNewNovel;

  @NonNull
  public final SFTextView readNewNovel2;

  @NonNull
  public final RelativeLayout readerFlowPageContainer;

  @NonNull
  public final LinearLayout readerLastPageNewNovel;

  @NonNull
  public final LinearLayout readerLastPageNewNovel2;

  /**
   * readerLastPageNewNovelScroll and readerLastPageShareScroll are the two ScrollViews of the
   * layout.
   */
  @NonNull
  public final ScrollView readerLastPageNewNovelScroll;

  @NonNull
  public final LinearLayout readerLastPageShare;

  @NonNull
  public final LinearLayout readerLastPageShare2;

  @NonNull
  public final ScrollView readerLastPageShareScroll;

  @NonNull
  public final TextView readerShareTips;

  @NonNull
  public final TextView readerShareTips2;

  @NonNull
  public final RelativeLayout shelfP;

  @NonNull
  public final TextView singlePagerChapterTitle;

  @NonNull
  public final TextView singlePagerCurrentPosition;

  @NonNull
  public final TextView singlePagerCurrentTime;

  @NonNull
  public final IconTextView singlePagerReturn;

  @NonNull
  public final LinearLayout singlePagerReturnP;

  @NonNull
  public final RecyclerView socialRecycler;

  @NonNull
  public final RecyclerView socialRecycler2;

  @NonNull
  public final RelativeLayout ticketBtn;

  @NonNull
  public final RelativeLayout ticketBtn2;

  @NonNull
  public final View topLineView;

  /**
   * Public and not final; getViewModel returns whatever is stored here, which stays null until
   * something assigns it.
   */
  @Bindable
  public LastPagerViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names; many share a type, so swapping
   * two TextView or RelativeLayout arguments still compiles but stores the wrong views.
   */
  public ReaderLastPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorNewNovelLabel, RecyclerView baseListView, RecyclerView baseListView2,
      RelativeLayout battery, View batteryBackground, RelativeLayout cmtBtn,
      RelativeLayout cmtBtn2, TextView freshNewList, TextView freshNewList2, TextView guessYouLike,
      TextView guessYouLike2, IconTextView guessYouLikeIcon, IconTextView guessYouLikeIcon2,
      ImageView ivMulu, ImageView lastPageTipsImage2, ImageView lastPageTipsImage22,
      RelativeLayout lastPageViewTopNav, RelativeLayout layoutPageViewBottomTips,
      View leftMarginView, TextView muluList, TextView novelIntroLabel, TextView novelIntroLabel2,
      TextView novelNameLabel, TextView novelNameLabel2, RelativeLayout payBtn,
      RelativeLayout payBtn2, SFTextView readNewNovel, SFTextView readNewNovel2,
      RelativeLayout readerFlowPageContainer, LinearLayout readerLastPageNewNovel,
      LinearLayout readerLastPageNewNovel2, ScrollView readerLastPageNewNovelScroll,
      LinearLayout readerLastPageShare, LinearLayout readerLastPageShare2,
      ScrollView readerLastPageShareScroll, TextView readerShareTips, TextView readerShareTips2,
      RelativeLayout shelfP, TextView singlePagerChapterTitle, TextView singlePagerCurrentPosition,
      TextView singlePagerCurrentTime, IconTextView singlePagerReturn,
      LinearLayout singlePagerReturnP, RecyclerView socialRecycler, RecyclerView socialRecycler2,
      RelativeLayout ticketBtn, RelativeLayout ticketBtn2, View topLineView) {
    // _localFieldCount tells the base class how many observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorNewNovelLabel = authorNewNovelLabel;
    this.baseListView = baseListView;
    this.baseListView2 = baseListView2;
    this.battery = battery;
    this.batteryBackground = batteryBackground;
    this.cmtBtn = cmtBtn;
    this.cmtBtn2 = cmtBtn2;
    this.freshNewList = freshNewList;
    this.freshNewList2 = freshNewList2;
    this.guessYouLike = guessYouLike;
    this.guessYouLike2 = guessYouLike2;
    this.guessYouLikeIcon = guessYouLikeIcon;
    this.guessYouLikeIcon2 = guessYouLikeIcon2;
    this.ivMulu = ivMulu;
    this.lastPageTipsImage2 = lastPageTipsImage2;
    this.lastPageTipsImage22 = lastPageTipsImage22;
    this.lastPageViewTopNav = lastPageViewTopNav;
    this.layoutPageViewBottomTips = layoutPageViewBottomTips;
    this.leftMarginView = leftMarginView;
    this.muluList = muluList;
    this.novelIntroLabel = novelIntroLabel;
    this.novelIntroLabel2 = novelIntroLabel2;
    this.novelNameLabel = novelNameLabel;
    this.novelNameLabel2 = novelNameLabel2;
    this.payBtn = payBtn;
    this.payBtn2 = payBtn2;
    this.readNewNovel = readNewNovel;
    this.readNewNovel2 = readNewNovel2;
    this.readerFlowPageContainer = readerFlowPageContainer;
    this.readerLastPageNewNovel = readerLastPageNewNovel;
    this.readerLastPageNewNovel2 = readerLastPageNewNovel2;
    this.readerLastPageNewNovelScroll = readerLastPageNewNovelScroll;
    this.readerLastPageShare = readerLastPageShare;
    this.readerLastPageShare2 = readerLastPageShare2;
    this.readerLastPageShareScroll = readerLastPageShareScroll;
    this.readerShareTips = readerShareTips;
    this.readerShareTips2 = readerShareTips2;
    this.shelfP = shelfP;
    this.singlePagerChapterTitle = singlePagerChapterTitle;
    this.singlePagerCurrentPosition = singlePagerCurrentPosition;
    this.singlePagerCurrentTime = singlePagerCurrentTime;
    this.singlePagerReturn = singlePagerReturn;
    this.singlePagerReturnP = singlePagerReturnP;
    this.socialRecycler = socialRecycler;
    this.socialRecycler2 = socialRecycler2;
    this.ticketBtn = ticketBtn;
    this.ticketBtn2 = ticketBtn2;
    this.topLineView = topLineView;
  }

  /**
   * Implemented by a concrete subclass; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable LastPagerViewModel viewModel);

  /**
   * Returns null until a model has been stored in mViewModel.
   */
  @Nullable
  public LastPagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and no parent, so the inflated root is not attached anywhere.
   */
  @NonNull
  public static ReaderLastPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters as in LayoutInflater.
   */
  @NonNull
  public static ReaderLastPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes the given component straight through with this layout id.
   */
  @NonNull
  @Deprecated
  public static ReaderLastPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderLastPagerBinding>inflateInternal(inflater, R.layout.blb_reader_fragment_layout_page_last, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderLastPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the caller must add the binding's root view to a parent itself.
    return ViewDataBinding.<ReaderLastPagerBinding>inflateInternal(inflater, R.layout.blb_reader_fragment_layout_page_last, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ReaderLastPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderLastPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from blb_reader_fragment_layout_page_last.
    return (ReaderLastPagerBinding)bind(component, view, R.layout.blb_reader_fragment_layout_page_last);
  }
}
