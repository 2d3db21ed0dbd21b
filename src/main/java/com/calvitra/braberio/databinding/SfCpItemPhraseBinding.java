/*
 * Declares the binding for the sf_cp_item_phrase layout, which holds one TextView and a nightMode
 * Boolean variable. The static inflate and bind overloads add the default DataBindingUtil
 * component when none is given and pass the layout id to the library.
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

import com.calvitra.braberio.R;

public abstract class SfCpItemPhraseBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotWordText;

  /**
   * Holds the value given to setNightMode; it stays null until set.
   */
  @Bindable
  public Boolean mNightMode;

  /**
   * The view must be the TextView mapped from the layout, supplied by the subclass constructor.
   */
  public SfCpItemPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotWordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotWordText = hotWordText;
  }

  /**
   * The subclass decides whether storing the value also marks the binding dirty.
   */
  public abstract void setNightMode(@Nullable Boolean nightMode);

  @Nullable
  public Boolean getNightMode() {
    return mNightMode;
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout params.
   */
  @NonNull
  public static SfCpItemPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root as well as bound.
   */
  @NonNull
  public static SfCpItemPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfCpItemPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.sf_cp_item_phrase, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SfCpItemPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.sf_cp_item_phrase, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view; the view must come from sf_cp_item_phrase.
   */
  public static SfCpItemPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfCpItemPhraseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return bind(bindingComponent, view, R.layout.sf_cp_item_phrase);
  }
}
