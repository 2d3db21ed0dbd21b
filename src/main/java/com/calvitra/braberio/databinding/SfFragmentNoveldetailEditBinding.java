/*
 * Declares the typed view handle for the sf_fragment_noveldetail_edit layout: public final fields
 * hold its views, and a single bindable MyNovelDetailEditViewModel feeds them. A caller gets an
 * instance either from an inflate overload, which builds the layout and its binding together, or
 * from bind, which wraps a view already inflated from that layout. Both routes go through
 * ViewDataBinding, which creates the concrete subclass, and that subclass passes its looked-up
 * views to this constructor. setViewModel is abstract so the subclass can observe the model and
 * schedule a rebind whenever the model is replaced.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.manage.MyNovelDetailEditViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfFragmentNoveldetailEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout alertInputLayout;

  @NonNull
  public final EditText alertTitle;

  @NonNull
  public final View catoryCover;

  @NonNull
  public final View catoryDetail;

  @NonNull
  public final View catoryFenlei;

  @NonNull
  public final View catoryTop;

  @NonNull
  public final TextView contentDetailTxt;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TagSimpleDraweeView coverImage;

  @NonNull
  public final RelativeLayout createContent;

  @NonNull
  public final RelativeLayout createCoverLayout;

  @NonNull
  public final RelativeLayout createDetailLayout;

  @NonNull
  public final RelativeLayout createFenleiLayout;

  @NonNull
  public final LinearLayout createNameLayout;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final TextView leftCoverTxt;

  @NonNull
  public final TextView leftDetailTxt;

  @NonNull
  public final TextView leftTxt;

  @NonNull
  public final TextView novelName;

  @NonNull
  public final IconTextView rightDetailTxt;

  /**
   * Holds the model last passed to setViewModel; getViewModel reads it back and stays null until
   * one is set.
   */
  @Bindable
  public MyNovelDetailEditViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * views arrive already found and cast, in parameter order, and are never reassigned.
   */
  public SfFragmentNoveldetailEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alertInputLayout, EditText alertTitle, View catoryCover, View catoryDetail,
      View catoryFenlei, View catoryTop, TextView contentDetailTxt, TextView contentTxt,
      TagSimpleDraweeView coverImage, RelativeLayout createContent, RelativeLayout createCoverLayout,
      RelativeLayout createDetailLayout, RelativeLayout createFenleiLayout,
      LinearLayout createNameLayout, View keyboardView, TextView leftCoverTxt,
      TextView leftDetailTxt, TextView leftTxt, TextView novelName, IconTextView rightDetailTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertInputLayout = alertInputLayout;
    this.alertTitle = alertTitle;
    this.catoryCover = catoryCover;
    this.catoryDetail = catoryDetail;
    this.catoryFenlei = catoryFenlei;
    this.catoryTop = catoryTop;
    this.contentDetailTxt = contentDetailTxt;
    this.contentTxt = contentTxt;
    this.coverImage = coverImage;
    this.createContent = createContent;
    this.createCoverLayout = createCoverLayout;
    this.createDetailLayout = createDetailLayout;
    this.createFenleiLayout = createFenleiLayout;
    this.createNameLayout = createNameLayout;
    this.keyboardView = keyboardView;
    this.leftCoverTxt = leftCoverTxt;
    this.leftDetailTxt = leftDetailTxt;
    this.leftTxt = leftTxt;
    this.novelName = novelName;
    this.rightDetailTxt = rightDetailTxt;
  }

  /**
   * In the subclass shown below, passing null makes the next pass clear every bound text, hide the
   * editor panel and the keyboard view, and drop the click listeners.
   */
  public abstract void setViewModel(@Nullable MyNovelDetailEditViewModel viewModel);

  @Nullable
  public MyNovelDetailEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFragmentNoveldetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfFragmentNoveldetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; as with LayoutInflater, root
    // may be null only when attachToRoot is false.
    return ViewDataBinding.<SfFragmentNoveldetailEditBinding>inflateInternal(inflater, R.layout.sf_fragment_noveldetail_edit, root, attachToRoot, component);
  }

  @NonNull
  public static SfFragmentNoveldetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfFragmentNoveldetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until a
    // caller adds it to one.
    return ViewDataBinding.<SfFragmentNoveldetailEditBinding>inflateInternal(inflater, R.layout.sf_fragment_noveldetail_edit, null, false, component);
  }

  public static SfFragmentNoveldetailEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentNoveldetailEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; view should be the root of
    // sf_fragment_noveldetail_edit.
    return (SfFragmentNoveldetailEditBinding)bind(component, view, R.layout.sf_fragment_noveldetail_edit);
  }
}
