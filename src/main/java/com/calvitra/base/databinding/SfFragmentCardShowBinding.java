/*
 * Keeps typed references to the image, text and ViewSwitcher views of the sf_fragment_card_show
 * layout, plus a bindable CardShowViewModel. Static inflate and bind overloads all resolve to
 * ViewDataBinding's inflateInternal or bind with that layout id, adding DataBindingUtil's default
 * component when none is given. setViewModel is abstract, so a concrete subclass decides how the
 * model is stored and applied to the views.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.bean.CardShowViewModel;
import com.calvitra.base.R;

public abstract class SfFragmentCardShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final ImageView totalImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unGetText;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * getViewModel hands back this field directly; it is null until a model is assigned.
   */
  @Bindable
  public CardShowViewModel mViewModel;

  /**
   * The parameters use short names that map to longer field names: imgCard to cardImage,
   * imgPlaceHolder to placeholderImage, imgTotal to totalImage, and each tv* to the matching *Text
   * field. Callers must pass the views in this exact order.
   */
  public SfFragmentCardShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCard, ImageView imgPlaceHolder, ImageView imgTotal, TextView tvCount,
      TextView tvDesc, TextView tvTitle, TextView tvUnGet, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = imgCard;
    this.placeholderImage = imgPlaceHolder;
    this.totalImage = imgTotal;
    this.countText = tvCount;
    this.descText = tvDesc;
    this.titleText = tvTitle;
    this.unGetText = tvUnGet;
    this.viewSwitcher = viewSwitcher;
  }

  public abstract void setViewModel(@Nullable CardShowViewModel viewModel);

  @Nullable
  public CardShowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFragmentCardShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfFragmentCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfFragmentCardShowBinding>inflateInternal(inflater, R.layout.sf_fragment_card_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfFragmentCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<SfFragmentCardShowBinding>inflateInternal(inflater, R.layout.sf_fragment_card_show, null, false, component);
  }

  public static SfFragmentCardShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentCardShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view under sf_fragment_card_show; the cast depends on the view
    // coming from that layout.
    return (SfFragmentCardShowBinding)bind(component, view, R.layout.sf_fragment_card_show);
  }
}
