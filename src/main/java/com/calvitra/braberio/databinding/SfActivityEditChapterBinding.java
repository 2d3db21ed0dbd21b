/*
 * Exposes the views of the chapter-editing layout together with one bindable view model, and
 * provides factories that inflate or bind that layout. The view model reference lives here, but it
 * is written through the abstract setViewModel so the concrete binding can register observers and
 * schedule a rebind. getViewModel only returns the last stored value.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.manage.MyNovelEditChapterViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Abstract type returned by every factory below. Callers set the view model after obtaining an
 * instance, and the views update on the next binding pass.
 */
public abstract class SfActivityEditChapterBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final LinearLayout botView;

  @NonNull
  public final View botViewCatory;

  @NonNull
  public final EditText chapterContent;

  @NonNull
  public final EditText chapterTitle;

  @NonNull
  public final TextView countText;

  @NonNull
  public final IconTextView ivDraftGou;

  @NonNull
  public final LinearLayout ivDraftGouC;

  @NonNull
  public final IconTextView ivGou;

  @NonNull
  public final LinearLayout ivGouC;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView myVolume;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final TextView rightImg;

  @NonNull
  public final TextView titleTv;

  /**
   * Current view model or null. The concrete binding assigns it inside setViewModel, so other code
   * should go through the setter and not write this field directly.
   */
  @Bindable
  public MyNovelEditChapterViewModel mViewModel;

  /**
   * Stores each located view by position. Two EditText parameters, several LinearLayout and
   * IconTextView parameters, and three View parameters share types, so a wrong argument order
   * compiles but binds the wrong view.
   */
  public SfActivityEditChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, LinearLayout botView, View botViewCatory, EditText chapterContent,
      EditText chapterTitle, TextView countText, IconTextView ivDraftGou,
      LinearLayout ivDraftGouC, IconTextView ivGou, LinearLayout ivGouC,
      View keyboardView, LinearLayout layoutContent, TextView myVolume, View mystatebar,
      TextView rightImg, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.botView = botView;
    this.botViewCatory = botViewCatory;
    this.chapterContent = chapterContent;
    this.chapterTitle = chapterTitle;
    this.countText = countText;
    this.ivDraftGou = ivDraftGou;
    this.ivDraftGouC = ivDraftGouC;
    this.ivGou = ivGou;
    this.ivGouC = ivGouC;
    this.keyboardView = keyboardView;
    this.layoutContent = layoutContent;
    this.myVolume = myVolume;
    this.mystatebar = mystatebar;
    this.rightImg = rightImg;
    this.titleTv = titleTv;
  }

  /**
   * The concrete binding stores the model in mViewModel and marks the views for a rebind; passing
   * null clears the model.
   */
  public abstract void setViewModel(@Nullable MyNovelEditChapterViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public MyNovelEditChapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates detached from any parent with the default binding component, so the caller must
   * attach the returned root.
   */
  @NonNull
  public static SfActivityEditChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityEditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads funnel into inflateInternal with the chapter-editing layout id. The cast
   * relies on that id mapping to this binding type.
   */
  @Deprecated
  @NonNull
  public static SfActivityEditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SfActivityEditChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_edit_chapter, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SfActivityEditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SfActivityEditChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_edit_chapter, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to an existing view tree of this layout rather than inflating a new one.
   */
  public static SfActivityEditChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityEditChapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SfActivityEditChapterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_activity_edit_chapter);
  }
}
