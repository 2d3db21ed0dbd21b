/*
 * Declares the binding for the card-payment screen layout sf_activity_pay_product_card. It exposes
 * the title bar, the card number and password inputs, the user info area, the product list and the
 * confirm areas as final fields, together with the @Bindable PayProductCardViewModel. The static
 * inflate and bind methods all resolve to this one layout id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.pay.card.PayProductCardViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class PayProductCardBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final EditText inputUserName;

  @NonNull
  public final EditText kaNumInput;

  @NonNull
  public final EditText kaPasswordInput;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView kaNumIcon;

  @NonNull
  public final ImageView kaPasswordIcon;

  @NonNull
  public final LinearLayout inputNumPasswordLayout;

  @NonNull
  public final RelativeLayout pagerTitleLayout;

  @NonNull
  public final LinearLayout payVipTip;

  @NonNull
  public final RelativeLayout confirmLayout;

  @NonNull
  public final RelativeLayout chongzhiNowLayout;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RelativeLayout showProductLayout;

  @NonNull
  public final RelativeLayout userInfoTopLayout;

  @NonNull
  public final RecyclerView payProductList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView userNameText;

  /**
   * getViewModel returns this field; setViewModel in the concrete subclass writes it.
   */
  @Bindable
  public PayProductCardViewModel mViewModel;

  /**
   * Views arrive positionally and are copied to fields with different names, for example ivAvater
   * to avatarImage and rltUeserInfoTop to userInfoTopLayout. Changing the parameter order moves
   * views into the wrong fields, and no error is raised where the types match.
   */
  public PayProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, TextView editTitle, EditText etInputUserName, EditText etKaNum,
      EditText etKaPassword, ImageView ivAvater, ImageView ivIconKaNum, ImageView ivIconKaPassword,
      LinearLayout lltInputNumPassword, RelativeLayout pagerTitleLayout, LinearLayout payVipTip,
      RelativeLayout rlltConfirmLayout, RelativeLayout rltChongzhiNow, RelativeLayout rltListLayout,
      RelativeLayout rltShowproduct, RelativeLayout rltUeserInfoTop, RecyclerView rvPayProductList,
      ScrollView scrollView, View spaceLine, View topStatusBar, TextView tvTips,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.editTitle = editTitle;
    this.inputUserName = etInputUserName;
    this.kaNumInput = etKaNum;
    this.kaPasswordInput = etKaPassword;
    this.avatarImage = ivAvater;
    this.kaNumIcon = ivIconKaNum;
    this.kaPasswordIcon = ivIconKaPassword;
    this.inputNumPasswordLayout = lltInputNumPassword;
    this.pagerTitleLayout = pagerTitleLayout;
    this.payVipTip = payVipTip;
    this.confirmLayout = rlltConfirmLayout;
    this.chongzhiNowLayout = rltChongzhiNow;
    this.listLayout = rltListLayout;
    this.showProductLayout = rltShowproduct;
    this.userInfoTopLayout = rltUeserInfoTop;
    this.payProductList = rvPayProductList;
    this.scrollView = scrollView;
    this.spaceLine = spaceLine;
    this.topStatusBar = topStatusBar;
    this.tipsText = tvTips;
    this.userNameText = tvUserName;
  }

  /**
   * The implementation receives a model that may be null and is responsible for refreshing the
   * views from it.
   */
  public abstract void setViewModel(@Nullable PayProductCardViewModel viewModel);

  @Nullable
  public PayProductCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PayProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments decide whether the inflated screen is added to the root
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the screen's root view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the same layout id; only the parent, the
    // attach flag and the component differ.
    return ViewDataBinding.<PayProductCardBinding>inflateInternal(inflater, R.layout.sf_activity_pay_product_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayProductCardBinding>inflateInternal(inflater, R.layout.sf_activity_pay_product_card, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static PayProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayProductCardBinding)bind(component, view, R.layout.sf_activity_pay_product_card);
  }
}
