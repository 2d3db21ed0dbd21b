/*
 * Gives typed access to the six views of the layout sf_activity_chat_novel_show_imge: an
 * IconTextView, an ImageView, a LinearLayout, a plain View and two TextViews. The inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads end
 * in ViewDataBinding.bind. Each result is cast to this type. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityBrabeRioShowImgeBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutTitileBar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mystatebar;

  @NonNull
  public final TextView rightImg;

  @NonNull
  public final TextView titleTv;

  /**
   * Each field is set once here in parameter order; _localFieldCount is the observable slot count,
   * which the Impl subclass passes as 0.
   */
  public SfActivityBrabeRioShowImgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, ImageView img, LinearLayout layoutTitileBar,
      View mystatebar, TextView rightImg, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.img = img;
    this.layoutTitileBar = layoutTitileBar;
    this.mystatebar = mystatebar;
    this.rightImg = rightImg;
    this.titleTv = titleTv;
  }

  @NonNull
  public static SfActivityBrabeRioShowImgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioShowImgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfActivityBrabeRioShowImgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_show_imge, null, false, component);
  }

  @NonNull
  public static SfActivityBrabeRioShowImgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioShowImgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SfActivityBrabeRioShowImgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_show_imge, root, attachToRoot, component);
  }

  public static SfActivityBrabeRioShowImgeBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBrabeRioShowImgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfActivityBrabeRioShowImgeBinding)bind(component, view, R.layout.sf_activity_chat_novel_show_imge);
  }
}
