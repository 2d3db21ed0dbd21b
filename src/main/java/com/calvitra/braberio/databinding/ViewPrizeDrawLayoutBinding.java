/*
 * Binding holder for the view_prize_draw_layout layout that exposes each of its twelve identified
 * views as a final field, so callers reach them without lookups. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. bind(View) attaches to a view
 * that is already inflated, through the framework's bind. Both return an instance whose concrete
 * class the data binding library picks for the layout, such as the Impl subclass that fills the
 * fields. The two overloads that take a component are deprecated, and the other overloads pass
 * DataBindingUtil's default component to them.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.calvitra.ui.marqueeview.XMarqueeView;

public abstract class ViewPrizeDrawLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView prizeDrawAction;

  @NonNull
  public final ImageView prizeDrawMyRewards;

  @NonNull
  public final XMarqueeView prizeDrawRecordMarquee;

  @NonNull
  public final ImageView prizeDrawRules;

  @NonNull
  public final RelativeLayout recordContent;

  @NonNull
  public final RecyclerView rewardRv;

  @NonNull
  public final ImageView seeMoreReward;

  @NonNull
  public final TextView ticketCost;

  @NonNull
  public final TextView ticketTextOr;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout useIntroLayout;

  @NonNull
  public final TextView yaliCost;

  /**
   * Stores the views that the subclass hands in after mapBindings has located them. The parameter
   * order must match the casts in the subclass constructor, because swapping two ImageView
   * arguments would still compile but would wire the wrong view to a field.
   */
  public ViewPrizeDrawLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prizeDrawAction, ImageView prizeDrawMyRewards, XMarqueeView prizeDrawRecordMarquee,
      ImageView prizeDrawRules, RelativeLayout recordContent, RecyclerView rewardRv,
      ImageView seeMoreReward, TextView ticketCost, TextView ticketTextOr, TextView title,
      RelativeLayout useIntroLayout, TextView yaliCost) {
    // _localFieldCount tells the base class how many observable fields it tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeDrawAction = prizeDrawAction;
    this.prizeDrawMyRewards = prizeDrawMyRewards;
    this.prizeDrawRecordMarquee = prizeDrawRecordMarquee;
    this.prizeDrawRules = prizeDrawRules;
    this.recordContent = recordContent;
    this.rewardRv = rewardRv;
    this.seeMoreReward = seeMoreReward;
    this.ticketCost = ticketCost;
    this.ticketTextOr = ticketTextOr;
    this.title = title;
    this.useIntroLayout = useIntroLayout;
    this.yaliCost = yaliCost;
  }

  @NonNull
  public static ViewPrizeDrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPrizeDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrizeDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewPrizeDrawLayoutBinding>inflateInternal(inflater, R.layout.view_prize_draw_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewPrizeDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is not added to any
    // view group and the caller must place it.
    return ViewDataBinding.<ViewPrizeDrawLayoutBinding>inflateInternal(inflater, R.layout.view_prize_draw_layout, null, false, component);
  }

  public static ViewPrizeDrawLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrizeDrawLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_prize_draw_layout; the layout id
    // lets the base class pick the matching binding class.
    return (ViewPrizeDrawLayoutBinding)bind(component, view, R.layout.view_prize_draw_layout);
  }
}
