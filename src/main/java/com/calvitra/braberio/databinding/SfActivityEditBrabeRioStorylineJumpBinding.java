/*
 * Declares the binding for the sf_activity_edit_chat_novel_storyline_jump layout. It has 21 public
 * final fields, one per view with an ID, each filled once by the constructor. The static inflate
 * overloads inflate that layout and return its binding, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated Object-typed ones, which call the
 * library. The class is abstract and declares no variables, and the subclass below supplies the
 * rebinding methods.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityEditBrabeRioStorylineJumpBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final ImageView brabeRioStorylineJumpIntroImg;

  @NonNull
  public final RelativeLayout clearSearchSpecialEditTextContent;

  @NonNull
  public final TextView defaultScheduledJumpTitle;

  @NonNull
  public final ImageView editSearchImg;

  @NonNull
  public final LinearLayout layoutTitileBar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mystatebar;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final EditText searchSpecialStorylineEditText;

  @NonNull
  public final RelativeLayout searchSpecialStorylineLayout;

  @NonNull
  public final TextView searchSpecialStorylineSelectedResultText;

  @NonNull
  public final RelativeLayout selectDefaultScheduledModeLayout;

  @NonNull
  public final RelativeLayout selectSpecialStorylineJumpModeLayout;

  @NonNull
  public final TextView selectSpecialStorylineTitle;

  @NonNull
  public final ImageView selectedSpecialStorylineImg;

  @NonNull
  public final ImageView selectedTipsImg;

  @NonNull
  public final RelativeLayout statusImgLayout;

  @NonNull
  public final RelativeLayout storylineJumpContentLayout;

  @NonNull
  public final RecyclerView storylineRecyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * The view parameters after _localFieldCount are in alphabetical order of the field names, and a
   * subclass must pass its views in exactly this order. Two views of the same type passed in
   * swapped order, such as two ImageViews, still compile but land in each other's fields.
   */
  public SfActivityEditBrabeRioStorylineJumpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, ImageView brabeRioStorylineJumpIntroImg,
      RelativeLayout clearSearchSpecialEditTextContent, TextView defaultScheduledJumpTitle,
      ImageView editSearchImg, LinearLayout layoutTitileBar, View mystatebar, ImageView searchImg,
      EditText searchSpecialStorylineEditText, RelativeLayout searchSpecialStorylineLayout,
      TextView searchSpecialStorylineSelectedResultText,
      RelativeLayout selectDefaultScheduledModeLayout,
      RelativeLayout selectSpecialStorylineJumpModeLayout, TextView selectSpecialStorylineTitle,
      ImageView selectedSpecialStorylineImg, ImageView selectedTipsImg,
      RelativeLayout statusImgLayout, RelativeLayout storylineJumpContentLayout,
      RecyclerView storylineRecyclerView, TextView titleTv, ViewSwitcher viewSwitcher) {
    // _localFieldCount tells the library how many observable fields to track. The implementation
    // below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.brabeRioStorylineJumpIntroImg = brabeRioStorylineJumpIntroImg;
    this.clearSearchSpecialEditTextContent = clearSearchSpecialEditTextContent;
    this.defaultScheduledJumpTitle = defaultScheduledJumpTitle;
    this.editSearchImg = editSearchImg;
    this.layoutTitileBar = layoutTitileBar;
    this.mystatebar = mystatebar;
    this.searchImg = searchImg;
    this.searchSpecialStorylineEditText = searchSpecialStorylineEditText;
    this.searchSpecialStorylineLayout = searchSpecialStorylineLayout;
    this.searchSpecialStorylineSelectedResultText = searchSpecialStorylineSelectedResultText;
    this.selectDefaultScheduledModeLayout = selectDefaultScheduledModeLayout;
    this.selectSpecialStorylineJumpModeLayout = selectSpecialStorylineJumpModeLayout;
    this.selectSpecialStorylineTitle = selectSpecialStorylineTitle;
    this.selectedSpecialStorylineImg = selectedSpecialStorylineImg;
    this.selectedTipsImg = selectedTipsImg;
    this.statusImgLayout = statusImgLayout;
    this.storylineJumpContentLayout = storylineJumpContentLayout;
    this.storylineRecyclerView = storylineRecyclerView;
    this.titleTv = titleTv;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static SfActivityEditBrabeRioStorylineJumpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false) with the default component, so the new view has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SfActivityEditBrabeRioStorylineJumpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means LayoutInflater has no parent to build layout params from, so the layout
    // root's parent-dependent attributes are not applied.
    return ViewDataBinding.<SfActivityEditBrabeRioStorylineJumpBinding>inflateInternal(inflater, R.layout.sf_activity_edit_chat_novel_storyline_jump, null, false, component);
  }

  @NonNull
  public static SfActivityEditBrabeRioStorylineJumpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SfActivityEditBrabeRioStorylineJumpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<SfActivityEditBrabeRioStorylineJumpBinding>inflateInternal(inflater, R.layout.sf_activity_edit_chat_novel_storyline_jump, root, attachToRoot, component);
  }

  public static SfActivityEditBrabeRioStorylineJumpBinding bind(@NonNull View view) {
    // Builds the binding for a view that was already inflated from this layout by other means,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SfActivityEditBrabeRioStorylineJumpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call is keyed by layout ID and returns a general ViewDataBinding. The cast
    // therefore assumes view was inflated from sf_activity_edit_chat_novel_storyline_jump.
    return (SfActivityEditBrabeRioStorylineJumpBinding)bind(component, view, R.layout.sf_activity_edit_chat_novel_storyline_jump);
  }
}
