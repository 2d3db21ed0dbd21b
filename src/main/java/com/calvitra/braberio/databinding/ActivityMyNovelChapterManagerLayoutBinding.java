/*
 * Holds typed references to the views of the activity_my_novel_chapter_manager_layout layout.
 * These are three tabs, each a RelativeLayout with a title and a selection image, plus a create
 * tab with its text, a ViewPager and a nested binding for the top title area. There is no bindable
 * variable and no setViewModel, so the class only exposes views and does no data binding of its
 * own. The static inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the ones that take one. Those hand this layout's id to ViewDataBinding's
 * inflateInternal or bind.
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
import androidx.viewpager.widget.ViewPager;

import com.calvitra.braberio.R;

public abstract class ActivityMyNovelChapterManagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chapterSelectedImg;

  @NonNull
  public final RelativeLayout chapterTab;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final ViewPager contentContainer;

  @NonNull
  public final RelativeLayout createChapterTab;

  @NonNull
  public final TextView createText;

  @NonNull
  public final ImageView draftSelectedImg;

  @NonNull
  public final RelativeLayout draftTab;

  @NonNull
  public final TextView draftTitle;

  /**
   * This is a binding, not a View; the included title layout's views are reached through it.
   */
  @NonNull
  public final SfLayoutYellowSimpleTitleBinding topLayout;

  @NonNull
  public final ImageView underAuditChapterSelectedImg;

  @NonNull
  public final RelativeLayout underAuditChapterTab;

  @NonNull
  public final TextView underAuditChapterTitle;

  /**
   * Arguments are positional; the createChapterText parameter is a RelativeLayout and fills
   * createChapterTab, while createText is the separate TextView.
   */
  public ActivityMyNovelChapterManagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chapterSelectedImg, RelativeLayout chapterTab,
      TextView chapterTitle, ViewPager contentContainer, RelativeLayout createChapterText,
      TextView createText, ImageView draftSelectedImg, RelativeLayout draftTab,
      TextView draftTitle, SfLayoutYellowSimpleTitleBinding topLayout,
      ImageView underAuditChapterSelectedImg, RelativeLayout underAuditChapterTab,
      TextView underAuditChapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterSelectedImg = chapterSelectedImg;
    this.chapterTab = chapterTab;
    this.chapterTitle = chapterTitle;
    this.contentContainer = contentContainer;
    this.createChapterTab = createChapterText;
    this.createText = createText;
    this.draftSelectedImg = draftSelectedImg;
    this.draftTab = draftTab;
    this.draftTitle = draftTitle;
    this.topLayout = topLayout;
    this.underAuditChapterSelectedImg = underAuditChapterSelectedImg;
    this.underAuditChapterTab = underAuditChapterTab;
    this.underAuditChapterTitle = underAuditChapterTitle;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityMyNovelChapterManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the result is added to it.
   */
  @NonNull
  public static ActivityMyNovelChapterManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate path used by the overloads above; it passes the layout id and the given component to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityMyNovelChapterManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNovelChapterManagerLayoutBinding>inflateInternal(inflater, R.layout.activity_my_novel_chapter_manager_layout, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityMyNovelChapterManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNovelChapterManagerLayoutBinding>inflateInternal(inflater, R.layout.activity_my_novel_chapter_manager_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityMyNovelChapterManagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding by this layout's id, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityMyNovelChapterManagerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyNovelChapterManagerLayoutBinding)bind(component, view, R.layout.activity_my_novel_chapter_manager_layout);
  }
}
