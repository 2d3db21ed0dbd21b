/*
 * Gives callers typed access to the new index page tab view layout's views, plus static ways to
 * get the binding. For each of a hot tab and a recommend tab there is a RelativeLayout, an
 * ImageView and a TextView. Overloads without a component use DataBindingUtil's default and end in
 * the deprecated ones, which hand this layout's id to ViewDataBinding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of layout_new_index_page_tab_view.
 */
public abstract class LayoutNewIndexPageTabViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout hotTabLayout;

  @NonNull
  public final ImageView hotTabSelectedImg;

  @NonNull
  public final TextView hotTabText;

  @NonNull
  public final RelativeLayout recommendTabLayout;

  @NonNull
  public final ImageView recommendTabSelectedImg;

  @NonNull
  public final TextView recommendTabText;

  /**
   * Parameters come in groups of three, hot tab first and then recommend tab, in the order the
   * subclass reads slots 1 to 6. The two layouts share a type, as do the two images and the two
   * texts, so a swap would compile without notice.
   */
  protected LayoutNewIndexPageTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout hotTabLayout, ImageView hotTabSelectedImg, TextView hotTabText, RelativeLayout recommendTabLayout, ImageView recommendTabSelectedImg, TextView recommendTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotTabLayout = hotTabLayout;
    this.hotTabSelectedImg = hotTabSelectedImg;
    this.hotTabText = hotTabText;
    this.recommendTabLayout = recommendTabLayout;
    this.recommendTabSelectedImg = recommendTabSelectedImg;
    this.recommendTabText = recommendTabText;
  }

  @NonNull
  public static LayoutNewIndexPageTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewIndexPageTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewIndexPageTabViewBinding>inflateInternal(inflater, R.layout.layout_new_index_page_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewIndexPageTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: with no parent, the root's layout parameters are not resolved, and
    // the caller must attach the root itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNewIndexPageTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewIndexPageTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this tab view layout.
    return (LayoutNewIndexPageTabViewBinding) bind(component, view, R.layout.layout_new_index_page_tab_view);
  }
}
