/*
 * Describes a row with a left side and a right side, each holding a character item binding and an
 * add-item binding, and exposes the factory methods for sf_create_character_new_item. The subclass
 * creates the four nested bindings while mapping the row and passes them in. The inflate and bind
 * overloads fall through to ViewDataBinding with this layout's id, using the default component
 * when none is given.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfCreateCharacterNewItemBinding extends ViewDataBinding {
  /**
   * The nested parts are exposed as binding objects rather than views. Reach their views through
   * them, for example layoutLeftCharacter.edNickName.
   */
  @NonNull
  public final SfCreateCharacterAddItemBinding layoutLeftAdd;

  @NonNull
  public final SfCreateCharacterItemBinding layoutLeftCharacter;

  @NonNull
  public final SfCreateCharacterAddItemBinding layoutRightAdd;

  @NonNull
  public final SfCreateCharacterItemBinding layoutRightCharacter;

  /**
   * Stored in the order left add, left character, right add, right character. The subclass passes
   * slots 4, 3, 6 and 5 in that order.
   */
  public SfCreateCharacterNewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SfCreateCharacterAddItemBinding layoutLeftAdd,
      SfCreateCharacterItemBinding layoutLeftCharacter, SfCreateCharacterAddItemBinding layoutRightAdd,
      SfCreateCharacterItemBinding layoutRightCharacter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeftAdd = layoutLeftAdd;
    this.layoutLeftCharacter = layoutLeftCharacter;
    this.layoutRightAdd = layoutRightAdd;
    this.layoutRightCharacter = layoutRightCharacter;
  }

  @NonNull
  public static SfCreateCharacterNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfCreateCharacterNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfCreateCharacterNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take an explicit component go straight to inflateInternal with this
    // layout's resource id.
    return ViewDataBinding.<SfCreateCharacterNewItemBinding>inflateInternal(inflater, R.layout.sf_create_character_new_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfCreateCharacterNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfCreateCharacterNewItemBinding>inflateInternal(inflater, R.layout.sf_create_character_new_item, null, false, component);
  }

  public static SfCreateCharacterNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfCreateCharacterNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated sf_create_character_new_item layout.
    return (SfCreateCharacterNewItemBinding)bind(component, view, R.layout.sf_create_character_new_item);
  }
}
