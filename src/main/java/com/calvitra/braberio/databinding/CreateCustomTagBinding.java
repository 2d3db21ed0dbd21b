/*
 * Holds typed references to the views of the activity_create_custom_tag layout and a bindable view
 * model. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the inherited
 * bind, passing the layout id and a binding component. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor, and pushing a
 * view model into the views is left to the subclass through setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.activity.braberio.viewmodel.CreateCustomTagViewModel;
import com.sf.view.activity.braberio.widget.CustomPasteEditText;
import com.sf.view.activity.braberio.widget.SoftInputRelativeLayout;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;

/**
 * Stores the view references only. The subclass supplies setViewModel and the work of copying
 * view-model state into these views.
 */
public abstract class CreateCustomTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bindingIpRv;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final SoftInputRelativeLayout containAllLayout;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView coverTips;

  @NonNull
  public final EditText editTagIntro;

  @NonNull
  public final CustomPasteEditText editTagName;

  /**
   * Not a view but the binding of an included title layout, so the title's own views are reached
   * through this object.
   */
  @NonNull
  public final SfLayoutYellowSimpleTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final LinearLayout lltDialog;

  @NonNull
  public final RelativeLayout rltBindingIp;

  @NonNull
  public final LinearLayout secondTagsTypeOther;

  @NonNull
  public final LinearLayout secondTagsTypeRenwu;

  @NonNull
  public final TagSimpleDraweeView shadowBgView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvInform;

  /**
   * A plain field read by getViewModel. Only the subclass's setViewModel also registers it for
   * changes and schedules a rebind, so assigning the field directly does not refresh any view.
   */
  @Bindable
  public CreateCustomTagViewModel viewModel;

  /**
   * The views arrive already located and cast by the caller. _localFieldCount tells the base class
   * how many observable slots it tracks for change listening.
   */
  public CreateCustomTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bindingIpRv, ImageView btn, ImageView closeDialog,
      SoftInputRelativeLayout containAllLayout, ImageView coverImg, TextView coverTips,
      EditText editTagIntro, CustomPasteEditText editTagName,
      SfLayoutYellowSimpleTitleBinding layoutTitle, LinearLayout layoutType,
      LinearLayout lltDialog, RelativeLayout rltBindingIp, LinearLayout secondTagsTypeOther,
      LinearLayout secondTagsTypeRenwu, TagSimpleDraweeView shadowBgView, TextView text,
      TextView textTips, TextView tvClassification, TextView tvInform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingIpRv = bindingIpRv;
    this.btn = btn;
    this.closeDialog = closeDialog;
    this.containAllLayout = containAllLayout;
    this.coverImg = coverImg;
    this.coverTips = coverTips;
    this.editTagIntro = editTagIntro;
    this.editTagName = editTagName;
    this.layoutTitle = layoutTitle;
    this.layoutType = layoutType;
    this.lltDialog = lltDialog;
    this.rltBindingIp = rltBindingIp;
    this.secondTagsTypeOther = secondTagsTypeOther;
    this.secondTagsTypeRenwu = secondTagsTypeRenwu;
    this.shadowBgView = shadowBgView;
    this.text = text;
    this.textTips = textTips;
    this.tvClassification = tvClassification;
    this.tvInform = tvInform;
  }

  /**
   * Null is accepted. The concrete binding then writes its default values, such as no click
   * listener and GONE for the tag dialog.
   */
  public abstract void setViewModel(@Nullable CreateCustomTagViewModel viewModel);

  @Nullable
  public CreateCustomTagViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static CreateCustomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: with attachToRoot true the inflated root is added to root; with
    // false, root, if given, only supplies layout parameters.
    return ViewDataBinding.<CreateCustomTagBinding>inflateInternal(inflater, R.layout.activity_create_custom_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreateCustomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root gets no layout
    // parameters from a container.
    return ViewDataBinding.<CreateCustomTagBinding>inflateInternal(inflater, R.layout.activity_create_custom_tag, null, false, component);
  }

  @NonNull
  public static CreateCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree that already exists. The view must be the root of an
   * activity_create_custom_tag layout for the binding to be created.
   */
  public static CreateCustomTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateCustomTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks the binding up by layout id and returns the common ViewDataBinding
    // type, hence the cast.
    return (CreateCustomTagBinding)bind(component, view, R.layout.activity_create_custom_tag);
  }
}
