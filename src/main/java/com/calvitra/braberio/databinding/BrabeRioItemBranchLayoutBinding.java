/*
 * Gives typed access to the views of the chat_novel_item_branch_layout layout and supplies static
 * inflate and bind helpers that go through ViewDataBinding. Each public field is set once in the
 * constructor from views that the concrete binding locates. The helpers without a component
 * argument fill in DataBindingUtil's default component. Apart from the constructor's field count,
 * the class declares no variables or observable state.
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

import com.calvitra.braberio.R;

public abstract class BrabeRioItemBranchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText branchItemNameEditText;

  @NonNull
  public final ImageView clearBranchInfoImg;

  @NonNull
  public final RelativeLayout clearTextInputInfoLayout;

  @NonNull
  public final ImageView deleteBranchItemImg;

  @NonNull
  public final ImageView editBranchContentImg;

  @NonNull
  public final RelativeLayout editBranchInfoLayout;

  @NonNull
  public final RelativeLayout editBranchItemTitleLayout;

  @NonNull
  public final ImageView editFinishImg;

  @NonNull
  public final TextView editTextInputNumInfo;

  /**
   * _localFieldCount is the number of observable slots the concrete binding uses;
   * BrabeRioItemBranchLayoutBindingImpl passes 0.
   */
  public BrabeRioItemBranchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText branchItemNameEditText, ImageView clearBranchInfoImg,
      RelativeLayout clearTextInputInfoLayout, ImageView deleteBranchItemImg,
      ImageView editBranchContentImg, RelativeLayout editBranchInfoLayout,
      RelativeLayout editBranchItemTitleLayout, ImageView editFinishImg,
      TextView editTextInputNumInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchItemNameEditText = branchItemNameEditText;
    this.clearBranchInfoImg = clearBranchInfoImg;
    this.clearTextInputInfoLayout = clearTextInputInfoLayout;
    this.deleteBranchItemImg = deleteBranchItemImg;
    this.editBranchContentImg = editBranchContentImg;
    this.editBranchInfoLayout = editBranchInfoLayout;
    this.editBranchItemTitleLayout = editBranchItemTitleLayout;
    this.editFinishImg = editFinishImg;
    this.editTextInputNumInfo = editTextInputNumInfo;
  }

  @NonNull
  public static BrabeRioItemBranchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and delegates to the overload that takes the
    // component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrabeRioItemBranchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root element's layout_ attributes
    // have no parent to resolve against; use the ViewGroup overload when those attributes matter.
    return ViewDataBinding.<BrabeRioItemBranchLayoutBinding>inflateInternal(inflater, R.layout.chat_novel_item_branch_layout, null, false, component);
  }

  @NonNull
  public static BrabeRioItemBranchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrabeRioItemBranchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for the returned view.
    return ViewDataBinding.<BrabeRioItemBranchLayoutBinding>inflateInternal(inflater, R.layout.chat_novel_item_branch_layout, root, attachToRoot, component);
  }

  public static BrabeRioItemBranchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrabeRioItemBranchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view that is already inflated from chat_novel_item_branch_layout
    // instead of inflating a new one; the cast relies on the returned binding being this type.
    return (BrabeRioItemBranchLayoutBinding)bind(component, view, R.layout.chat_novel_item_branch_layout);
  }
}
