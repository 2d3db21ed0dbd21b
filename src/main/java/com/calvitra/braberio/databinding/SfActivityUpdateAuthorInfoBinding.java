/*
 * Gives typed, non-null references to the views of the sf_activity_update_author_info layout (the
 * author name, contact person, phone, email, QQ, address and sex rows, plus header and hint
 * lines), along with a bindable UpdateAuthorInfoViewModel slot. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that has already been inflated. Both paths hand back a concrete subclass, which fills the final
 * view fields through the constructor below. The concrete class also implements setViewModel,
 * while getViewModel only reads mViewModel.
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

import com.google.android.material.textfield.TextInputLayout;
import com.sf.viewmodel.UpdateAuthorInfoViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

/**
 * Abstract because setViewModel has no body here, so callers obtain instances only through inflate
 * or bind.
 */
public abstract class SfActivityUpdateAuthorInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout addressTextLayout;

  @NonNull
  public final TextView attention;

  @NonNull
  public final TextView attention1;

  @NonNull
  public final TextView attention2;

  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPerson;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editQq;

  @NonNull
  public final TextView email;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final RelativeLayout emailTextLayout;

  @NonNull
  public final LinearLayout hitLine1;

  @NonNull
  public final LinearLayout hitLine2;

  @NonNull
  public final LinearLayout hitLine3;

  @NonNull
  public final LinearLayout hitLine4;

  @NonNull
  public final LinearLayout hitLine5;

  @NonNull
  public final LinearLayout hitLine6;

  @NonNull
  public final View hitLines;

  @NonNull
  public final TextView manSelect;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout nameTextLayout;

  @NonNull
  public final TextView person;

  @NonNull
  public final RelativeLayout personLayout;

  @NonNull
  public final RelativeLayout personTextLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final RelativeLayout phoneTextLayout;

  @NonNull
  public final TextView qq;

  @NonNull
  public final RelativeLayout qqLayout;

  @NonNull
  public final RelativeLayout qqTextLayout;

  @NonNull
  public final IconTextView rightImg;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final RelativeLayout sexTextLayout;

  @NonNull
  public final TextInputLayout textContainer;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final TextView womanSelect;

  /**
   * Starts out null. getViewModel returns it unchanged, so callers must handle null when no model
   * has been set.
   */
  @Bindable
  public UpdateAuthorInfoViewModel mViewModel;

  /**
   * The arguments are positional and follow the field order. Many share a type, such as the six
   * EditTexts or the many RelativeLayouts, so swapping two of them still compiles but wires the
   * wrong views. _localFieldCount goes straight to ViewDataBinding, which uses it to size its
   * tracking of observable local fields.
   */
  public SfActivityUpdateAuthorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, RelativeLayout addressLayout,
      RelativeLayout addressTextLayout, TextView attention, TextView attention1,
      TextView attention2, IconTextView backImg, RelativeLayout contentLayout,
      EditText editAddress, EditText editEmail, EditText editName, EditText editPerson,
      EditText editPhone, EditText editQq, TextView email, RelativeLayout emailLayout,
      RelativeLayout emailTextLayout, LinearLayout hitLine1, LinearLayout hitLine2,
      LinearLayout hitLine3, LinearLayout hitLine4, LinearLayout hitLine5, LinearLayout hitLine6,
      View hitLines, TextView manSelect, View mystatebar, TextView name, RelativeLayout nameLayout,
      RelativeLayout nameTextLayout, TextView person, RelativeLayout personLayout,
      RelativeLayout personTextLayout, TextView phone, RelativeLayout phoneLayout,
      RelativeLayout phoneTextLayout, TextView qq, RelativeLayout qqLayout,
      RelativeLayout qqTextLayout, IconTextView rightImg, RelativeLayout rl, TextView sex,
      RelativeLayout sexLayout, RelativeLayout sexTextLayout, TextInputLayout textContainer,
      SFTextView titleTv, TextView womanSelect) {
    // Java requires the super call first, so the base class records the component, root and field
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressLayout = addressLayout;
    this.addressTextLayout = addressTextLayout;
    this.attention = attention;
    this.attention1 = attention1;
    this.attention2 = attention2;
    this.backImg = backImg;
    this.contentLayout = contentLayout;
    this.editAddress = editAddress;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPerson = editPerson;
    this.editPhone = editPhone;
    this.editQq = editQq;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailTextLayout = emailTextLayout;
    this.hitLine1 = hitLine1;
    this.hitLine2 = hitLine2;
    this.hitLine3 = hitLine3;
    this.hitLine4 = hitLine4;
    this.hitLine5 = hitLine5;
    this.hitLine6 = hitLine6;
    this.hitLines = hitLines;
    this.manSelect = manSelect;
    this.mystatebar = mystatebar;
    this.name = name;
    this.nameLayout = nameLayout;
    this.nameTextLayout = nameTextLayout;
    this.person = person;
    this.personLayout = personLayout;
    this.personTextLayout = personTextLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.phoneTextLayout = phoneTextLayout;
    this.qq = qq;
    this.qqLayout = qqLayout;
    this.qqTextLayout = qqTextLayout;
    this.rightImg = rightImg;
    this.rl = rl;
    this.sex = sex;
    this.sexLayout = sexLayout;
    this.sexTextLayout = sexTextLayout;
    this.textContainer = textContainer;
    this.titleTv = titleTv;
    this.womanSelect = womanSelect;
  }

  /**
   * The concrete subclass decides how the model is stored and how bound expressions react to it.
   * Passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable UpdateAuthorInfoViewModel viewModel);

  /**
   * Reads the field directly, so its value reflects whatever the subclass's setViewModel last
   * stored there.
   */
  @Nullable
  public UpdateAuthorInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityUpdateAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload using DataBindingUtil's default component. This keeps
    // callers off the deprecated form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityUpdateAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The root view therefore comes back
    // detached, and its layout parameters are not resolved against any container.
    return ViewDataBinding.<SfActivityUpdateAuthorInfoBinding>inflateInternal(inflater, R.layout.sf_activity_update_author_info, null, false, component);
  }

  @NonNull
  public static SfActivityUpdateAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above but for a caller-supplied parent. The default component is filled
    // in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityUpdateAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the new view to root. When it is false, root
    // is used only to build layout parameters, and the caller must add the view.
    return ViewDataBinding.<SfActivityUpdateAuthorInfoBinding>inflateInternal(inflater, R.layout.sf_activity_update_author_info, root, attachToRoot, component);
  }

  /**
   * Use this for a view that already holds this layout, for example one set by an activity. It
   * attaches the binding without inflating again.
   */
  public static SfActivityUpdateAuthorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityUpdateAuthorInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base bind creates a binding for this specific layout. The cast
    // is what narrows the result to this type.
    return (SfActivityUpdateAuthorInfoBinding)bind(component, view, R.layout.sf_activity_update_author_info);
  }
}
