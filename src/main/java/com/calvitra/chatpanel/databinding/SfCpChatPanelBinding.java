/*
 * Binding base for the sf_cp_chat_panel layout: it holds final references to the layout's views
 * and a bindable ChatPanelViewModel, and offers static inflate and bind factories. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.sf_cp_chat_panel
 * and casts the result to this type. setViewModel is abstract, so a subclass stores the model and
 * applies it to the views; getViewModel only reads the stored field.
 */
package com.calvitra.chatpanel.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.calvitra.chatpanel.R;
import com.calvitra.chatpanel.SFCustomEditText;

import app.chatpanel.ChatPanelViewModel;

public abstract class SfCpChatPanelBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each keeps pointing at the same
   * view instance for the binding's life.
   */
  @NonNull
  public final SFCustomEditText chatEditText;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final ImageView firstTabImageView;

  @NonNull
  public final RelativeLayout fourthRelativeLayout;

  @NonNull
  public final RelativeLayout fifthRelativeLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final ImageView secondTabImageView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FrameLayout thirdFrameLayout;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ChatPanelViewModel mViewModel;

  /**
   * The parameter order differs from the field order; callers must pass views in exactly this
   * order, since each argument is assigned to the field of the same name. _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  public SfCpChatPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topLayout, RelativeLayout bottomLayout, TextView titleText,
      ConstraintLayout constraintContainer, SFCustomEditText chatEditText,
      ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView,
      LinearLayout firstLinearLayout, FrameLayout firstFrameLayout, FrameLayout secondFrameLayout,
      RelativeLayout secondRelativeLayout, LinearLayout secondLinearLayout,
      FrameLayout thirdFrameLayout, RelativeLayout thirdRelativeLayout,
      RelativeLayout fourthRelativeLayout, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, RelativeLayout fifthRelativeLayout, TabLayout tabLayout,
      ImageView firstTabImageView, ImageView secondTabImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.constraintContainer = constraintContainer;
    this.chatEditText = chatEditText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdFrameLayout = thirdFrameLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.tabLayout = tabLayout;
    this.firstTabImageView = firstTabImageView;
    this.secondTabImageView = secondTabImageView;
  }

  /**
   * Implementations store the model in mViewModel; null is allowed.
   */
  public abstract void setViewModel(@Nullable ChatPanelViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before any call.
   */
  @Nullable
  public ChatPanelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null only if
   * attachToRoot is false.
   */
  @NonNull
  public static SfCpChatPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above with an explicit binding component; the other overloads route here
   * with the default component.
   */
  @Deprecated
  @NonNull
  public static SfCpChatPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout
    // id.
    return (SfCpChatPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_cp_chat_panel, root, attachToRoot, component);
  }

  @NonNull
  public static SfCpChatPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfCpChatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfCpChatPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_cp_chat_panel, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from sf_cp_chat_panel instead of inflating a new
   * one.
   */
  public static SfCpChatPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfCpChatPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, otherwise the lookup cannot produce this binding
    // type for the cast.
    return (SfCpChatPanelBinding)bind(component, view, R.layout.sf_cp_chat_panel);
  }
}
