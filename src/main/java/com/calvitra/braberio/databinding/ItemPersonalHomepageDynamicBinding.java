/*
 * Abstract data binding for item_personal_homepage_dynamic: it keeps final references to eight
 * views of that layout, one of them typed only as View, and a bindable
 * PersonalHomePageOpusItemViewModel whose setter a subclass provides. All static inflate and bind
 * helpers reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_personal_homepage_dynamic, so the data binding library builds the concrete binding
 * for that layout. The overloads lacking a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.personal.PersonalHomePageOpusItemViewModel;
import com.calvitra.braberio.R;

public abstract class ItemPersonalHomepageDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLeftAngle;

  @NonNull
  public final LinearLayout lltFav;

  @NonNull
  public final LinearLayout lltOputContainer;

  @NonNull
  public final TextView tvLastChapter;

  @NonNull
  public final TextView tvNovelName;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvSpace;

  @NonNull
  public final TextView tvYear;

  /**
   * Returned by getViewModel; assignment is left to the subclass's setViewModel.
   */
  @Bindable
  public PersonalHomePageOpusItemViewModel mViewModel;

  /**
   * The subclass passes each view already cast from its mapped bindings; _localFieldCount is how
   * many observable slots it registers with the base class.
   */
  public ItemPersonalHomepageDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivLeftAngle, LinearLayout lltFav,
      LinearLayout lltOputContainer, TextView tvLastChapter, TextView tvNovelName, View tvSpace,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivLeftAngle = ivLeftAngle;
    this.lltFav = lltFav;
    this.lltOputContainer = lltOputContainer;
    this.tvLastChapter = tvLastChapter;
    this.tvNovelName = tvNovelName;
    this.tvSpace = tvSpace;
    this.tvYear = tvYear;
  }

  public abstract void setViewModel(@Nullable PersonalHomePageOpusItemViewModel ViewModel);

  @Nullable
  public PersonalHomePageOpusItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPersonalHomepageDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalHomepageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalHomepageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: a non-null root with false lends layout
    // parameters without attaching.
    return ViewDataBinding.<ItemPersonalHomepageDynamicBinding>inflateInternal(inflater, R.layout.item_personal_homepage_dynamic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPersonalHomepageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalHomepageDynamicBinding>inflateInternal(inflater, R.layout.item_personal_homepage_dynamic, null, false, component);
  }

  public static ItemPersonalHomepageDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalHomepageDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes it came from
    // item_personal_homepage_dynamic.
    return (ItemPersonalHomepageDynamicBinding)bind(component, view, R.layout.item_personal_homepage_dynamic);
  }
}
