/*
 * Binding base for the sf_cp_dyncmics_panel layout: final references to its views plus two
 * bindable variables, a Boolean enabled flag and a ChatPanelViewModel. Both setters are abstract,
 * so a subclass stores each value and applies it to the views, while the getters only read the
 * stored fields. The static inflate and bind factories pass R.layout.sf_cp_dyncmics_panel to
 * ViewDataBinding and cast the result to this type.
 */
package com.calvitra.chatpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.calvitra.chatpanel.R;

import app.chatpanel.ChatPanelViewModel;

public abstract class SfCpDyncmicsPanelBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the matching argument.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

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
  public final ImageView fifthImageView;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ImageView secondTabImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ImageView seventhImageView;

  @NonNull
  public final FrameLayout thirdFrameLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final ImageView sixthImageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView thirdImageView;

  /**
   * Boxed Boolean, so it is null until setEnabled is called; unboxing it before then throws a
   * NullPointerException.
   */
  @Bindable
  public Boolean mEnabled;

  /**
   * Holds the value last passed to setViewModel; null until then.
   */
  @Bindable
  public ChatPanelViewModel mViewModel;

  /**
   * The argument order differs from the field order, so callers must supply views in exactly this
   * sequence; _localFieldCount is the number of observable slots the subclass tracks.
   */
  public SfCpDyncmicsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView firstImageView, ImageView secondImageView,
      ImageView thirdImageView, CheckBox checkBox, ImageView fourthImageView,
      ImageView fifthImageView, ImageView sixthImageView, ImageView seventhImageView,
      LinearLayout firstLinearLayout, FrameLayout firstFrameLayout, FrameLayout secondFrameLayout,
      FrameLayout thirdFrameLayout, LinearLayout secondLinearLayout,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      LinearLayout thirdLinearLayout, TabLayout tabLayout, ImageView firstTabImageView,
      ImageView secondTabImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.checkBox = checkBox;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.sixthImageView = sixthImageView;
    this.seventhImageView = seventhImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.thirdFrameLayout = thirdFrameLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdLinearLayout = thirdLinearLayout;
    this.tabLayout = tabLayout;
    this.firstTabImageView = firstTabImageView;
    this.secondTabImageView = secondTabImageView;
  }

  /**
   * Implementations store the flag in mEnabled; null is accepted.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    // Returns the stored Boolean as is, possibly null.
    return mEnabled;
  }

  /**
   * Implementations store the model in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable ChatPanelViewModel viewModel);

  @Nullable
  public ChatPanelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shorter overloads all route to the deprecated four-argument form with the default binding
   * component.
   */
  @NonNull
  public static SfCpDyncmicsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfCpDyncmicsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding registered for this layout id is a subclass of this type.
    return (SfCpDyncmicsPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_cp_dyncmics_panel, root, attachToRoot, component);
  }

  @NonNull
  public static SfCpDyncmicsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters for the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfCpDyncmicsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfCpDyncmicsPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_cp_dyncmics_panel, null, false, component);
  }

  /**
   * For a root view already inflated from sf_cp_dyncmics_panel.
   */
  public static SfCpDyncmicsPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfCpDyncmicsPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the lookup cannot yield this binding type for
    // the cast.
    return (SfCpDyncmicsPanelBinding)bind(component, view, R.layout.sf_cp_dyncmics_panel);
  }
}
