/*
 * Holds the ViewPager and the XTabLayout of the fragment_search_content layout. It provides static
 * factories that inflate that layout or bind to an already inflated hierarchy. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_search_content. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Both view fields are final and set once by the
 * constructor; this class declares no variables.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calvitra.braberio.R;

public abstract class FragmentSearchContentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager searchPageContent;

  @NonNull
  public final XTabLayout searchTypeTab;

  /**
   * Subclasses pass the two views taken from the inflated hierarchy, with the ViewPager first,
   * then the tab layout.
   */
  public FragmentSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager searchPageContent, XTabLayout searchTypeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchPageContent = searchPageContent;
    this.searchTypeTab = searchTypeTab;
  }

  @NonNull
  public static FragmentSearchContentBinding inflateView(@NonNull LayoutInflater inflater) {
    // The root is null and attachToRoot is false, so the caller must add the returned root view to
    // a container, and no parent layout params are applied.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchContentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContentBinding>inflateInternal(inflater, R.layout.fragment_search_content, null, false, component);
  }

  @NonNull
  public static FragmentSearchContentBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A supplied parent lets the inflater create matching layout params. attachToRoot true also
    // adds the inflated view to root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchContentBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContentBinding>inflateInternal(inflater, R.layout.fragment_search_content, root, attachToRoot, component);
  }

  public static FragmentSearchContentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchContentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing hierarchy; the cast assumes it was inflated from fragment_search_content,
    // the layout id passed to bind.
    return (FragmentSearchContentBinding)bind(component, view, R.layout.fragment_search_content);
  }
}
