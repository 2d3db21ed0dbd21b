/*
 * Holds direct references to the nine views of the fragment_privacy layout: a FrameLayout root,
 * seven TextViews and a ViewSwitcher. It provides static factories that inflate that layout or
 * bind to an already inflated copy of it. Each factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_privacy. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). All view fields are final and assigned once by the
 * constructor, and this class declares no variables.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeAndContinue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewSwitcher viewSwitcherBottom;

  /**
   * The concrete subclass supplies each view cast from its mapped slot, so the argument order here
   * must match the order it passes them. layoutContainer is the layout's root.
   */
  public FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer, TextView tvAgree, TextView tvAgreeAndContinue,
      TextView tvContent, TextView tvDisagree, TextView tvFinish, TextView tvScan, TextView tvTitle,
      ViewSwitcher viewSwitcherBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.tvAgree = tvAgree;
    this.tvAgreeAndContinue = tvAgreeAndContinue;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvFinish = tvFinish;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
    this.viewSwitcherBottom = viewSwitcherBottom;
  }

  @NonNull
  public static FragmentPrivacyBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved, and the caller attaches the
    // returned root view to its container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build proper layout params from root. attachToRoot
    // decides whether the hierarchy is added to root immediately.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  public static FragmentPrivacyBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing hierarchy inflated from fragment_privacy; the cast relies on that layout
    // id matching the view.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
