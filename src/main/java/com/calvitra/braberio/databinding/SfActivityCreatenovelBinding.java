/*
 * Holds the views of the sf_activity_createnovel layout and a CreateNovelViewModel reference, and
 * provides the static inflate and bind entry points for that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal and each bind overload reaches ViewDataBinding.bind. These use
 * DataBindingUtil's default component unless one is passed. A subclass passes the thirty-one views
 * to the constructor and implements setViewModel. getViewModel only returns the mViewModel field,
 * which starts as null.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.viewmodel.CreateNovelViewModel;
import com.calvitra.ui.IconTextView;

/**
 * The thirty-one view fields are final; only mViewModel can change after construction.
 */
public abstract class SfActivityCreatenovelBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  /**
   * Typed as plain View, like the other catory fields and mystatebar, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View catoryCover;

  @NonNull
  public final View catoryDetail;

  @NonNull
  public final View catoryFenlei;

  @NonNull
  public final View catoryInform;

  @NonNull
  public final View catoryTagsDetail;

  @NonNull
  public final View catoryTagsOptionDetail;

  @NonNull
  public final TextView contentTagsOptionTxt;

  @NonNull
  public final TextView contentTagsTxt;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout createContent;

  @NonNull
  public final LinearLayout createCoverLayout;

  @NonNull
  public final LinearLayout createDetailLayout;

  @NonNull
  public final RelativeLayout createFenleiLayout;

  @NonNull
  public final LinearLayout createNameLayout;

  @NonNull
  public final RelativeLayout createTagsLayout;

  @NonNull
  public final TextView leftCoverTxt;

  @NonNull
  public final TextView leftTagsOptionTxt;

  @NonNull
  public final TextView leftTagsTxt;

  @NonNull
  public final TextView leftTxt;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final EditText novelDetail;

  @NonNull
  public final EditText novelName;

  @NonNull
  public final TextView rightImg;

  @NonNull
  public final IconTextView rightTagsOptionTxt;

  @NonNull
  public final IconTextView rightTagsTxt;

  @NonNull
  public final IconTextView rightTxt;

  @NonNull
  public final RelativeLayout tagsOptionLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTips;

  @Bindable
  public CreateNovelViewModel mViewModel;

  public SfActivityCreatenovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, View catoryCover, View catoryDetail, View catoryFenlei,
      View catoryInform, View catoryTagsDetail, View catoryTagsOptionDetail,
      TextView contentTagsOptionTxt, TextView contentTagsTxt, TextView contentTxt,
      ImageView coverImage, RelativeLayout createContent, LinearLayout createCoverLayout,
      LinearLayout createDetailLayout, RelativeLayout createFenleiLayout,
      LinearLayout createNameLayout, RelativeLayout createTagsLayout, TextView leftCoverTxt,
      TextView leftTagsOptionTxt, TextView leftTagsTxt, TextView leftTxt, View mystatebar,
      EditText novelDetail, EditText novelName, TextView rightImg,
      IconTextView rightTagsOptionTxt, IconTextView rightTagsTxt, IconTextView rightTxt,
      RelativeLayout tagsOptionLayout, TextView titleTv, TextView tvTips) {
    // Stores thirty-one views in parameter order. Runs of View and TextView parameters of the same
    // type mean a reordered argument would compile but wire the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.catoryCover = catoryCover;
    this.catoryDetail = catoryDetail;
    this.catoryFenlei = catoryFenlei;
    this.catoryInform = catoryInform;
    this.catoryTagsDetail = catoryTagsDetail;
    this.catoryTagsOptionDetail = catoryTagsOptionDetail;
    this.contentTagsOptionTxt = contentTagsOptionTxt;
    this.contentTagsTxt = contentTagsTxt;
    this.contentTxt = contentTxt;
    this.coverImage = coverImage;
    this.createContent = createContent;
    this.createCoverLayout = createCoverLayout;
    this.createDetailLayout = createDetailLayout;
    this.createFenleiLayout = createFenleiLayout;
    this.createNameLayout = createNameLayout;
    this.createTagsLayout = createTagsLayout;
    this.leftCoverTxt = leftCoverTxt;
    this.leftTagsOptionTxt = leftTagsOptionTxt;
    this.leftTagsTxt = leftTagsTxt;
    this.leftTxt = leftTxt;
    this.mystatebar = mystatebar;
    this.novelDetail = novelDetail;
    this.novelName = novelName;
    this.rightImg = rightImg;
    this.rightTagsOptionTxt = rightTagsOptionTxt;
    this.rightTagsTxt = rightTagsTxt;
    this.rightTxt = rightTxt;
    this.tagsOptionLayout = tagsOptionLayout;
    this.titleTv = titleTv;
    this.tvTips = tvTips;
  }

  @NonNull
  public static SfActivityCreatenovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityCreatenovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityCreatenovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names the layout through the fully qualified R class; attachToRoot decides whether the
    // inflated view is added to root or only takes its layout params.
    return ViewDataBinding.<SfActivityCreatenovelBinding>inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_activity_createnovel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityCreatenovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, with no parent, so no parent layout params are applied.
    return ViewDataBinding.<SfActivityCreatenovelBinding>inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_activity_createnovel, null, false, component);
  }

  public static SfActivityCreatenovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityCreatenovelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the result is cast to this type.
    return (SfActivityCreatenovelBinding)bind(component, view, com.calvitra.braberio.R.layout.sf_activity_createnovel);
  }

  @Nullable
  public CreateNovelViewModel getViewModel() {
    // Returns null until a view model has been stored in mViewModel.
    return mViewModel;
  }

  /**
   * Left to a subclass, which decides how the view model is stored and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable CreateNovelViewModel viewModel);
}
