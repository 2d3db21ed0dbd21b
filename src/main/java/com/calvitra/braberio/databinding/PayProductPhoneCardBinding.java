/*
 * Holds typed references to the views of the sf_activity_pay_phone_card layout that have a field
 * here, plus a bindable view-model slot. It also offers static ways to obtain such a binding. The
 * inflate methods build the view tree from that layout, and the bind methods wrap a tree already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the component-taking ones, so every route ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. Subclasses find the views, pass them to the
 * constructor and implement setViewModel.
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

import com.sf.ui.pay.phone.PayProductPhoneCardViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class PayProductPhoneCardBinding extends ViewDataBinding {

    /**
     * Current view model, null until setViewModel assigns one; the subclass writes it after moving
     * its change listener, and getViewModel only reads it.
     */
    @Bindable
    public PayProductPhoneCardViewModel viewModel;

    /**
     * Each view field is assigned once by the constructor and never reassigned, so code holding
     * the binding can keep these references for the life of the view tree.
     */
    @NonNull
    public final IconTextView backImg;
    @NonNull
    public final TextView editTitle;
    @NonNull
    public final EditText etInputUserName;
    @NonNull
    public final EditText etKaNum;
    @NonNull
    public final EditText etKaPassword;
    @NonNull
    public final ImageView ivAvater;
    @NonNull
    public final ImageView ivIconKaNum;
    @NonNull
    public final ImageView ivIconKaPassword;
    @NonNull
    public final LinearLayout lltInputNumPassword;
    @NonNull
    public final RelativeLayout pagerTitleLayout;
    @NonNull
    public final RelativeLayout rlltConfirmLayout;
    @NonNull
    public final RelativeLayout rltChongzhiNow;
    @NonNull
    public final RelativeLayout rltListLayout;
    @NonNull
    public final RelativeLayout rltUeserInfoTop;
    @NonNull
    public final RelativeLayout rltUnallowedLayout;
    @NonNull
    public final RecyclerView rvPayProductList;
    @NonNull
    public final RecyclerView rvPayType;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View spaceLine;
    @NonNull
    public final View topStatusBar;
    @NonNull
    public final TextView tvInstroTips;
    @NonNull
    public final TextView tvUserName;

    /**
     * Stores views the subclass has already located; _localFieldCount tells the base class how
     * many observable slots to track, and the subclass shown passes 3.
     */
    public PayProductPhoneCardBinding(Object _bindingComponent, View _root, int _localFieldCount, IconTextView backImg, TextView editTitle, EditText etInputUserName, EditText etKaNum, EditText etKaPassword, ImageView ivAvater, ImageView ivIconKaNum, ImageView ivIconKaPassword, LinearLayout lltInputNumPassword, RelativeLayout pagerTitleLayout, RelativeLayout rlltConfirmLayout, RelativeLayout rltChongzhiNow, RelativeLayout rltListLayout, RelativeLayout rltUeserInfoTop, RelativeLayout rltUnallowedLayout, RecyclerView rvPayProductList, RecyclerView rvPayType, ScrollView scrollView, View spaceLine, View topStatusBar, TextView tvInstroTips, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.editTitle = editTitle;
        this.etInputUserName = etInputUserName;
        this.etKaNum = etKaNum;
        this.etKaPassword = etKaPassword;
        this.ivAvater = ivAvater;
        this.ivIconKaNum = ivIconKaNum;
        this.ivIconKaPassword = ivIconKaPassword;
        this.lltInputNumPassword = lltInputNumPassword;
        this.pagerTitleLayout = pagerTitleLayout;
        this.rlltConfirmLayout = rlltConfirmLayout;
        this.rltChongzhiNow = rltChongzhiNow;
        this.rltListLayout = rltListLayout;
        this.rltUeserInfoTop = rltUeserInfoTop;
        this.rltUnallowedLayout = rltUnallowedLayout;
        this.rvPayProductList = rvPayProductList;
        this.rvPayType = rvPayType;
        this.scrollView = scrollView;
        this.spaceLine = spaceLine;
        this.topStatusBar = topStatusBar;
        this.tvInstroTips = tvInstroTips;
        this.tvUserName = tvUserName;
    }

    /**
     * Implementations store the value in viewModel and schedule a rebind; null is accepted and
     * makes the bound views fall back to their defaults on the next pass.
     */
    public abstract void setViewModel(@Nullable PayProductPhoneCardViewModel viewModel);

    @Nullable
    public PayProductPhoneCardViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PayProductPhoneCardBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates a fresh tree with no parent, the same as inflateViewWithComponent with the
        // default component.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayProductPhoneCardBinding inflateViewAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; when attachToRoot is true the
        // new tree is added to root.
        return inflateViewAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayProductPhoneCardBinding inflateViewAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning a binding made for
        // sf_activity_pay_phone_card; when attachToRoot is false, root still supplies layout
        // parameters for the top view.
        return (PayProductPhoneCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_pay_phone_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PayProductPhoneCardBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned tree is detached and its
        // top view gets no layout parameters from a parent.
        return (PayProductPhoneCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_pay_phone_card, null, false, component);
    }

    public static PayProductPhoneCardBinding bindView(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayProductPhoneCardBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind finds or creates the binding for view using the layout id, and the
        // result is cast to this type.
        return (PayProductPhoneCardBinding) ViewDataBinding.bind(component, view, R.layout.sf_activity_pay_phone_card);
    }
}
