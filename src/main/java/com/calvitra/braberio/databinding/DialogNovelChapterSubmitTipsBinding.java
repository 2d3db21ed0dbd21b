/*
 * Gives callers typed entry points for dialog_novel_chapter_submit_tips. Every inflate overload
 * ends in the four-argument one, which has the base class inflate the layout and build the
 * binding. Every bind overload ends in the two-argument one, which wraps a view already inflated
 * from that layout. The shorter overloads pass the default component.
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
 * Holds the root of dialog_novel_chapter_submit_tips.
 */
public abstract class DialogNovelChapterSubmitTipsBinding extends ViewDataBinding {
  /**
   * Protected, so instances come from the static factories or a subclass; the field count goes to
   * the base unchanged.
   */
  protected DialogNovelChapterSubmitTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNovelChapterSubmitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNovelChapterSubmitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to read; attachToRoot only has an effect
    // when a parent is given.
    return ViewDataBinding.<DialogNovelChapterSubmitTipsBinding>inflateInternal(inflater, R.layout.dialog_novel_chapter_submit_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNovelChapterSubmitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the tree comes back unattached, and the root's layout_ attributes are
    // not applied because there is no parent to build params from.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNovelChapterSubmitTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNovelChapterSubmitTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a general ViewDataBinding chosen by layout id; the cast holds only for
    // views inflated from this layout.
    return (DialogNovelChapterSubmitTipsBinding) bind(component, view, R.layout.dialog_novel_chapter_submit_tips);
  }
}
