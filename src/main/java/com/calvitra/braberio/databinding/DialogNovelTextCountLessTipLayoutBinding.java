/*
 * Exposes typed factories for dialog_novel_text_count_less_tip_layout. The three inflate overloads
 * converge on the four-argument form, which passes the layout id to inflateInternal. The two bind
 * overloads converge on the two-argument form, which binds an existing view and casts the result.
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

/**
 * Holds the root of dialog_novel_text_count_less_tip_layout.
 */
public abstract class DialogNovelTextCountLessTipLayoutBinding extends ViewDataBinding {
  /**
   * The field count is forwarded unchanged; subclasses supply it from their own layout.
   */
  protected DialogNovelTextCountLessTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNovelTextCountLessTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNovelTextCountLessTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout named by this id and returns its binding; attachToRoot
    // matters only with a non-null parent.
    return ViewDataBinding.<DialogNovelTextCountLessTipLayoutBinding>inflateInternal(inflater, R.layout.dialog_novel_text_count_less_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNovelTextCountLessTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and its root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNovelTextCountLessTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNovelTextCountLessTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from this layout.
    return (DialogNovelTextCountLessTipLayoutBinding) bind(component, view, R.layout.dialog_novel_text_count_less_tip_layout);
  }
}
