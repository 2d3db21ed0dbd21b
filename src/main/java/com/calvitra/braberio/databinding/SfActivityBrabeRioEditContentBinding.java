/*
 * Holds typed references to the views of the sf_activity_chat_novel_edit_content layout. These are
 * the content EditText, a BrabeRioBranchCharacterView, a picture ImageView, and the
 * add-branch-group row with its image and text. layoutTitle is the nested binding for the included
 * title layout. The inflate and bind overloads without a component forward DataBindingUtil's
 * default component to the overload that takes one. That overload resolves the layout id through
 * ViewDataBinding and casts the result. The fields are final and are assigned once in the
 * constructor.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.widget.BrabeRioBranchCharacterView;
import com.calvitra.braberio.R;

public abstract class SfActivityBrabeRioEditContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBranchGroupImg;

  @NonNull
  public final RelativeLayout addBranchGroupLayout;

  @NonNull
  public final TextView addBranchGroupText;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final BrabeRioBranchCharacterView editContentCharacterView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final SfLayoutSimpleTitleBinding layoutTitle;

  /**
   * Each argument is stored as given. The concrete subclass supplies them in its own slot order,
   * so the order of the parameter list, not the order of the slots, decides which value lands in
   * which field.
   */
  public SfActivityBrabeRioEditContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBranchGroupImg, RelativeLayout addBranchGroupLayout,
      TextView addBranchGroupText, EditText edContent,
      BrabeRioBranchCharacterView editContentCharacterView, ImageView imgPic,
      SfLayoutSimpleTitleBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBranchGroupImg = addBranchGroupImg;
    this.addBranchGroupLayout = addBranchGroupLayout;
    this.addBranchGroupText = addBranchGroupText;
    this.edContent = edContent;
    this.editContentCharacterView = editContentCharacterView;
    this.imgPic = imgPic;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static SfActivityBrabeRioEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityBrabeRioEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the tree is not added to it.
    return (SfActivityBrabeRioEditContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_edit_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params.
    return (SfActivityBrabeRioEditContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_edit_content, null, false, component);
  }

  public static SfActivityBrabeRioEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBrabeRioEditContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the binding is looked up by this layout
    // id.
    return (SfActivityBrabeRioEditContentBinding)bind(component, view, R.layout.sf_activity_chat_novel_edit_content);
  }
}
