/*
 * Declares the typed view handles, the view-model slot and the static entry points for the
 * editor-recommend list item layout. Every inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_index_hot_editor_recommend_layout and
 * casts the result to this type. Callers get back the concrete subclass for that layout and then
 * hand an IndexChatFlashItemViewModel to setViewModel. The subclass implements setViewModel to
 * push the model's values into the views declared here.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

/**
 * Holds one final reference for each named view in the item. The constructor fills them once and
 * nothing reassigns them afterwards.
 */
public abstract class ItemIndexHotEditorRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView favNumText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final View editorRecommendBackground;

  @NonNull
  public final ImageView editorRecommendCover;

  @NonNull
  public final ImageView hasFavIcon;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final RelativeLayout recommendInfoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  /**
   * Holds the current view model, which the subclass's setViewModel writes and getViewModel reads
   * back. It stays null until a model is set.
   */
  @Bindable
  public IndexChatFlashItemViewModel mViewModel;

  /**
   * Stores views the subclass has already resolved from its bindings array and does nothing else.
   * The argument order must match the order the subclass passes them in: several parameters share
   * the TextView type, so a swap would still compile but wire the wrong views.
   */
  public ItemIndexHotEditorRecommendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brabeRioFavNum, TextView brabeRioStatus,
      FrameLayout coverLayout, View editorRecommendBackground, ImageView editorRecommendBrabeRioCover,
      ImageView hasFavBrabeRio, TextView recommendBrabeRioAuthor,
      RelativeLayout recommendBrabeRioInfo, TextView recommendBrabeRioName,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favNumText = brabeRioFavNum;
    this.statusText = brabeRioStatus;
    this.coverLayout = coverLayout;
    this.editorRecommendBackground = editorRecommendBackground;
    this.editorRecommendCover = editorRecommendBrabeRioCover;
    this.hasFavIcon = hasFavBrabeRio;
    this.authorText = recommendBrabeRioAuthor;
    this.recommendInfoLayout = recommendBrabeRioInfo;
    this.nameText = recommendBrabeRioName;
    this.typeText = typeText;
  }

  /**
   * The subclass records the model, registers it for change callbacks and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IndexChatFlashItemViewModel viewModel);

  @Nullable
  public IndexChatFlashItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemIndexHotEditorRecommendLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and has no parent
    // layout params.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexHotEditorRecommendLayoutBinding inflateLayoutInto(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the deprecated component variant with the default binding component. Whether the
    // root joins parent depends on attachToParent.
    return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIndexHotEditorRecommendLayoutBinding bindView(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default binding
    // component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The non-deprecated inflate methods above forward here
   * with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ItemIndexHotEditorRecommendLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemIndexHotEditorRecommendLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_hot_editor_recommend_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemIndexHotEditorRecommendLayoutBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemIndexHotEditorRecommendLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_hot_editor_recommend_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ItemIndexHotEditorRecommendLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the same layout id as the inflate paths, so the binding created for an existing view is
    // the same kind as one created by inflation.
    return (ItemIndexHotEditorRecommendLayoutBinding)bind(bindingComponent, view, R.layout.item_index_hot_editor_recommend_layout);
  }
}
