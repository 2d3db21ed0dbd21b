/*
 * Inflates or attaches the item_storyline_search_content layout and holds its head image, name
 * text and storyline text, together with a CreateBrabeRioMainViewModel variable. Callers inflate
 * or bind through the static overloads and then pass a model to setViewModel. The generated
 * subclass reads the model and writes both texts. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.calvitra.braberio.R;

/**
 * Binding for the item_storyline_search_content layout. It exposes three views and the
 * CreateBrabeRioMainViewModel variable, from which the subclass sets the character name and the
 * storyline text.
 */
public abstract class ItemStorylineSearchContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView characterHeadImg;

  @NonNull
  public final TextView characterNameText;

  @NonNull
  public final TextView storylineContent;

  /**
   * Stores the model passed to setViewModel and stays null until one is set; getViewModel returns
   * it as is.
   */
  @Bindable
  public CreateBrabeRioMainViewModel mViewModel;

  /**
   * The subclass passes in the views already located and cast; the base only keeps them.
   */
  public ItemStorylineSearchContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView characterHeadImg, TextView characterNameText,
      TextView storylineContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterHeadImg = characterHeadImg;
    this.characterNameText = characterNameText;
    this.storylineContent = storylineContent;
  }

  /**
   * Implementations store the model and request a rebind rather than updating the views at once.
   */
  public abstract void setViewModel(@Nullable CreateBrabeRioMainViewModel viewModel);

  @Nullable
  public CreateBrabeRioMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStorylineSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorylineSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attach.
    return ViewDataBinding.<ItemStorylineSearchContentBinding>inflateInternal(inflater, R.layout.item_storyline_search_content, null, false, component);
  }

  @NonNull
  public static ItemStorylineSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorylineSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other overloads; root and attachToRoot go straight to the
    // inflater.
    return ViewDataBinding.<ItemStorylineSearchContentBinding>inflateInternal(inflater, R.layout.item_storyline_search_content, root, attachToRoot, component);
  }

  public static ItemStorylineSearchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStorylineSearchContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for a view of this layout that is already inflated.
    return (ItemStorylineSearchContentBinding)bind(component, view, R.layout.item_storyline_search_content);
  }
}
