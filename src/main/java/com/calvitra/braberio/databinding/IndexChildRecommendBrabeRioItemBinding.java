/*
 * Declares the view fields and view-model holder for a recommendation list item, plus static
 * factories that build an instance from the layout index_child_recommend_chat_novel_item. Each
 * inflate or bind overload without a component argument forwards to the matching component
 * overload with the default DataBindingComponent. Those overloads call the library's
 * inflateInternal or bind with the layout ID. The concrete subclass fills the fields through the
 * constructor and implements setViewModel.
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

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

public abstract class IndexChildRecommendBrabeRioItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final FrameLayout brabeRioContent;

    @NonNull
    public final RelativeLayout itemTitleLayout;

    @NonNull
    public final LinearLayout contentTagsLayout;

    @NonNull
    public final ImageView titleIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView serialStatusText;

    @NonNull
    public final TextView brabeRioTypeText;

    @NonNull
    public final TextView branchBrabeRioText;

    @NonNull
    public final TextView novelNameText;

    /**
     * Current view model, assigned by setViewModel in the subclass and returned by getViewModel;
     * null until one is set.
     */
    @Bindable
    public IndexChatFlashItemViewModel mViewModel;

  /**
   * Parameter order is a contract with the subclass constructor, which passes its views
   * positionally; several parameters differ in name from their fields, e.g. tvIsBranchBrabeRio is
   * stored as branchBrabeRioText and descTv as descText.
   */
  public IndexChildRecommendBrabeRioItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView descTv, FrameLayout flBrabeRioContent,
      RelativeLayout layoutItemTitle, LinearLayout llContentTags, ImageView titleIcon,
      TextView titleTv, TextView tvBrabeRioSerialStatus, TextView tvBrabeRioType,
      TextView tvIsBranchBrabeRio, TextView tvNovelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.descText = descTv;
    this.brabeRioContent = flBrabeRioContent;
    this.itemTitleLayout = layoutItemTitle;
    this.contentTagsLayout = llContentTags;
    this.titleIcon = titleIcon;
    this.titleText = titleTv;
    this.serialStatusText = tvBrabeRioSerialStatus;
    this.brabeRioTypeText = tvBrabeRioType;
    this.branchBrabeRioText = tvIsBranchBrabeRio;
    this.novelNameText = tvNovelName;
  }

  /**
   * The implementation stores the value in mViewModel, marks it dirty and schedules a rebind; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable IndexChatFlashItemViewModel viewModel);

  @Nullable
  public IndexChatFlashItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IndexChildRecommendBrabeRioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexChildRecommendBrabeRioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexChildRecommendBrabeRioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexChildRecommendBrabeRioItemBinding>inflateInternal(inflater, R.layout.index_child_recommend_chat_novel_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller adds the returned root view to a parent
   * itself.
   */
  @NonNull
  @Deprecated
  public static IndexChildRecommendBrabeRioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexChildRecommendBrabeRioItemBinding>inflateInternal(inflater, R.layout.index_child_recommend_chat_novel_item, null, false, component);
  }

  public static IndexChildRecommendBrabeRioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexChildRecommendBrabeRioItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from index_child_recommend_chat_novel_item; the cast assumes
    // that layout's binding comes back.
    return (IndexChildRecommendBrabeRioItemBinding)bind(component, view, R.layout.index_child_recommend_chat_novel_item);
  }
}
