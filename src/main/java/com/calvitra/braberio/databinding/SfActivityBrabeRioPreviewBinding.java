/*
 * Gives typed access to the nine views of sf_activity_chat_novel_preview, among them a back icon,
 * a recycler view, a status-bar view, three text views and a view switcher. It builds the binding
 * either by inflating that layout or by attaching to a view already inflated from it. Each public
 * factory supplies DataBindingUtil's default component and ends in a deprecated overload that
 * names the layout resource, while the subclass locates the views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Holds the views of sf_activity_chat_novel_preview.
 */
public abstract class SfActivityBrabeRioPreviewBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final ImageView imgTap;

  @NonNull
  public final RelativeLayout layoutTap;

  @NonNull
  public final RecyclerView readerContentList;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topStatusBar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Keeps the nine views in final fields, in the same order the subclass passes them, so they
   * cannot change after construction.
   */
  protected SfActivityBrabeRioPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, IconTextView backImg, ImageView imgTap, RelativeLayout layoutTap, RecyclerView readerContentList, View topStatusBar, TextView tvEdit, TextView tvSubTitle, TextView tvTitle, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.imgTap = imgTap;
    this.layoutTap = layoutTap;
    this.readerContentList = readerContentList;
    this.topStatusBar = topStatusBar;
    this.tvEdit = tvEdit;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static SfActivityBrabeRioPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; with attachToRoot false the root only lends layout
    // parameters and the result stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityBrabeRioPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityBrabeRioPreviewBinding>inflateInternal(inflater, R.layout.sf_activity_chat_novel_preview, root, attachToRoot, component);
  }

  @NonNull
  public static SfActivityBrabeRioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent's layout parameters.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SfActivityBrabeRioPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBrabeRioPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one; the
    // cast assumes the binding returned is of this type.
    return (SfActivityBrabeRioPreviewBinding) bind(component, view, R.layout.sf_activity_chat_novel_preview);
  }
}
