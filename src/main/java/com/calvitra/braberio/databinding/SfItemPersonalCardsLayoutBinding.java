/*
 * Declares the six views of the personal card item layout and a bindable
 * PersonalHomePageCardItemViewModel. It also offers static factories that create or attach the
 * binding. Calls that pass no component use DataBindingUtil's default component. inflate ends in
 * inflateInternal with R.layout.sf_item_personal_cards_layout, while bind wraps a view already
 * inflated from that layout. setViewModel is abstract, so a concrete subclass stores mViewModel
 * and drives the rebinding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.personal.PersonalHomePageCardItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;

public abstract class SfItemPersonalCardsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TagSimpleDraweeView coverImage;

  @NonNull
  public final TextView approachText;

  @NonNull
  public final TextView attackText;

  @NonNull
  public final TextView defenseText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Written by the subclass's setViewModel. It stays null until a view model is set.
   */
  @Bindable
  public PersonalHomePageCardItemViewModel mViewModel;

  /**
   * Each view parameter is stored under a different field name, for example ivCardCover as
   * coverImage and tvCardTime as timeText.
   */
  public SfItemPersonalCardsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagSimpleDraweeView ivCardCover, TextView tvCardApproach,
      TextView tvCardAttack, TextView tvCardDefense, TextView tvCardName, TextView tvCardTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = ivCardCover;
    this.approachText = tvCardApproach;
    this.attackText = tvCardAttack;
    this.defenseText = tvCardDefense;
    this.nameText = tvCardName;
    this.timeText = tvCardTime;
  }

  public abstract void setViewModel(@Nullable PersonalHomePageCardItemViewModel viewModel);

  @Nullable
  public PersonalHomePageCardItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfItemPersonalCardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemPersonalCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfItemPersonalCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfItemPersonalCardsLayoutBinding>inflateInternal(inflater, R.layout.sf_item_personal_cards_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfItemPersonalCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<SfItemPersonalCardsLayoutBinding>inflateInternal(inflater, R.layout.sf_item_personal_cards_layout, null, false, component);
  }

  public static SfItemPersonalCardsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemPersonalCardsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general type for the given
    // layout id.
    return (SfItemPersonalCardsLayoutBinding)bind(component, view, R.layout.sf_item_personal_cards_layout);
  }
}
