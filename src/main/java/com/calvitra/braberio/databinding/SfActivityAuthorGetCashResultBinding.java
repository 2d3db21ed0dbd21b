/*
 * Declares the view fields of the cash-result screen's binding and its factory methods, and leaves
 * setViewModel to a subclass. The inflate and bind methods all go through ViewDataBinding with the
 * sf_activity_author_get_cash_result layout; the variants without a component use
 * DataBindingUtil's default. getViewModel returns mViewModel as it is.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.AuthorCashResultViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityAuthorGetCashResultBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView accountValue;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typeValue;

  /**
   * Set by the subclass's setViewModel, which also moves the listener and requests a rebind;
   * assigning the field directly does neither.
   */
  @Bindable
  public AuthorCashResultViewModel mViewModel;

  /**
   * The subclass passes views from its bindings array in exactly this parameter order, so adding
   * or reordering a view means changing both constructors together.
   */
  public SfActivityAuthorGetCashResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, View statusBar, TextView rightText,
      TextView titleText, TextView accountLabel, TextView accountValue, TextView backText,
      TextView nameLabel, TextView nameValue, TextView timeLabel, TextView timeValue,
      TextView typeLabel, TextView typeValue) {
    // _localFieldCount sizes the listener slots that the subclass registers its observables into.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.statusBar = statusBar;
    this.rightText = rightText;
    this.titleText = titleText;
    this.accountLabel = accountLabel;
    this.accountValue = accountValue;
    this.backText = backText;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
    this.typeLabel = typeLabel;
    this.typeValue = typeValue;
  }

  public abstract void setViewModel(@Nullable AuthorCashResultViewModel viewModel);

  @Nullable
  public AuthorCashResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityAuthorGetCashResultBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityAuthorGetCashResultBinding inflateViewAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityAuthorGetCashResultBinding inflateViewComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SfActivityAuthorGetCashResultBinding>inflateInternal(inflater, R.layout.sf_activity_author_get_cash_result, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SfActivityAuthorGetCashResultBinding inflateViewAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SfActivityAuthorGetCashResultBinding>inflateInternal(inflater, R.layout.sf_activity_author_get_cash_result, parent, attachToParent, bindingComponent);
  }

  public static SfActivityAuthorGetCashResultBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityAuthorGetCashResultBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view and casts the result to this type, so the view must come from
    // sf_activity_author_get_cash_result.
    return (SfActivityAuthorGetCashResultBinding)bind(bindingComponent, view, R.layout.sf_activity_author_get_cash_result);
  }
}
