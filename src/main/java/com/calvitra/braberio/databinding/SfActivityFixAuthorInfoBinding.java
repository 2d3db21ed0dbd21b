/*
 * Declares the views of the author info edit layout as public final fields, along with the inflate
 * and bind entry points that produce an instance. A subclass supplies the actual view references
 * through the constructor and implements setViewModel. mViewModel holds the model it was given,
 * and getViewModel returns it. Every inflate overload ends in inflateInternal with the layout
 * R.layout.sf_activity_fix_author_info, and both bind overloads pass through ViewDataBinding.bind
 * with that same layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.FixAuthorInfoViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityFixAuthorInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView attentionView;
  @NonNull
  public final TextView attentionView1;
  @NonNull
  public final TextView attentionView2;
  @NonNull
  public final TextView attentionView3;
  @NonNull
  public final IconTextView backImage;
  @NonNull
  public final NestedScrollView contentScrollView;
  @NonNull
  public final TextView descTitleView;
  @NonNull
  public final EditText editAddress;
  @NonNull
  public final EditText editBankAccount;
  @NonNull
  public final EditText editBankAddress;
  @NonNull
  public final EditText editBankBranch;
  @NonNull
  public final EditText editBankName;
  @NonNull
  public final EditText editBankUserName;
  @NonNull
  public final EditText editEmail;
  @NonNull
  public final EditText editIntro;
  @NonNull
  public final EditText editPhone;
  @NonNull
  public final EditText editQq;
  @NonNull
  public final TextView editVeryText;
  @NonNull
  public final ImageView ivPayAccountTips;
  @NonNull
  public final View statusBar;
  @NonNull
  public final RelativeLayout pagerTitleLayout;
  @NonNull
  public final IconTextView rightImage;
  @NonNull
  public final SFTextView titleTextView;

  @Bindable
  public FixAuthorInfoViewModel mViewModel;

  /**
   * Parameters are positional: the subclass must pass the 23 views in exactly this order, and each
   * is stored unchanged. _localFieldCount is the number of observable slots the subclass will
   * register.
   */
  public SfActivityFixAuthorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attention, TextView attention1, TextView attention2,
      TextView attention3, IconTextView backImg, NestedScrollView contentScrollView,
      TextView descTitle, EditText editAddress, EditText editBankAccount,
      EditText editBankAddress, EditText editBankBranch, EditText editBankName,
      EditText editBankUserName, EditText editEmail, EditText editIntro, EditText editPhone,
      EditText editQq, TextView editVery, ImageView ivPayAccountTips, View mystatebar,
      RelativeLayout pagerTitleLayout, IconTextView rightImg, SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionView = attention;
    this.attentionView1 = attention1;
    this.attentionView2 = attention2;
    this.attentionView3 = attention3;
    this.backImage = backImg;
    this.contentScrollView = contentScrollView;
    this.descTitleView = descTitle;
    this.editAddress = editAddress;
    this.editBankAccount = editBankAccount;
    this.editBankAddress = editBankAddress;
    this.editBankBranch = editBankBranch;
    this.editBankName = editBankName;
    this.editBankUserName = editBankUserName;
    this.editEmail = editEmail;
    this.editIntro = editIntro;
    this.editPhone = editPhone;
    this.editQq = editQq;
    this.editVeryText = editVery;
    this.ivPayAccountTips = ivPayAccountTips;
    this.statusBar = mystatebar;
    this.pagerTitleLayout = pagerTitleLayout;
    this.rightImage = rightImg;
    this.titleTextView = titleTv;
  }

  public abstract void setViewModel(@Nullable FixAuthorInfoViewModel viewModel);

  @Nullable
  public FixAuthorInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityFixAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityFixAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityFixAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and is passed through as is; inflateInternal inflates the layout
    // and returns the binding built for it.
    return ViewDataBinding.<SfActivityFixAuthorInfoBinding>inflateInternal(inflater, R.layout.sf_activity_fix_author_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityFixAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityFixAuthorInfoBinding>inflateInternal(inflater, R.layout.sf_activity_fix_author_info, null, false, component);
  }

  public static SfActivityFixAuthorInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component; the overload below casts the
    // result, assuming the view came from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityFixAuthorInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfActivityFixAuthorInfoBinding)bind(component, view, R.layout.sf_activity_fix_author_info);
  }
}
