/*
 * Runs the screen for recharging with a phone prepaid card. It binds the layout, creates the
 * card-type and product adapters, hands them to PayProductPhoneCardViewModel and then lets that
 * model load data. Input flows into the model: nickname text on each edit, a nickname check when
 * the field loses focus, and the card number and password on submit. The model reports progress
 * back through a signal stream, which this activity turns into wait dialogs, keyboard hiding and a
 * success dialog. The subscription lives from onCreate until onDestroy disposes it.
 */
package com.sf.ui.pay.phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.my.record.ConsFeeActivity;
import com.sf.view.activity.WebViewActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.PayProductPhoneCardBinding;

import app.model3.RechargeProduct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import app.ui2.DialogActions;
import app.ui2.DialogManager;
import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.CommonUtils;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

public class PayProductPhoneCardActivity extends BaseFragmentActivity {
    private EditText nickInput;
    private RecyclerView typeRecyclerView;
    private RecyclerView productRecyclerView;
    private PayTpyeAdapter typeAdapter;
    private PayProductPhoneCardAdapter productAdapter;
    private PayProductPhoneCardViewModel viewModel;
    private PayProductPhoneCardBinding binding;
    private EditText cardNumberInput;
    private EditText cardPasswordInput;
    private GridView typeGridView;
    private Disposable loadSignalDisposable;

    /**
     * Static accessor the nickname text watcher uses to reach the model from inside its anonymous
     * class.
     */
    static public PayProductPhoneCardViewModel getViewModel(PayProductPhoneCardActivity activity) {
        return activity.viewModel;
    }

    /**
     * Maps model signal states: 1 shows the wait dialog, 2 dismisses it, 3 hides the keyboard
     * after a nickname is accepted, and 4 records the pay-success event and shows the success
     * dialog; other states are ignored.
     */
    private void handleLoadSignal(LoadSignal s) throws Exception {
        switch (s.getState()) {
            case 1:
                showWaitDialog(R.string.loading_text, true);
                break;
            case 2:
                dismissWaitDialog();
                break;
            case 3: {

                CommonUtils.hideKeyboard(this);
                break;
            }
            case 4: {

                AnalyticsUtils.onEventWithStat(this, "count_mymoneybag_pay_sucess");
                CommonUtils.hideKeyboard(this);
                PayProductPhoneCardActivity.this.showRechargeSuccess();
                break;
            }
        }
    }

    /**
     * Checks the nickname only when the field loses focus, so typing does not send a request per
     * keystroke; the model skips the request when the text equals the logged-in user's own
     * nickname.
     */
    private void onNickFocusChange(View v, boolean b) {

        if (!b && viewModel != null) {
            viewModel.checkNickname(nickInput.getText().toString());
        }
    }

    private void onSubmitClick(View view) {

        if (viewModel != null) {
            submitRecharge(cardNumberInput.getText().toString(), cardPasswordInput.getText().toString());
        }
    }

    private void onCloseClick(View view) {

        finish();
    }

    /**
     * Marks the nickname as unverified, so the next submit goes through validation before paying,
     * and puts the cursor back in the field.
     */
    private void onClearNickClick(View v) {
        viewModel.nickValid.set(false);
        nickInput.requestFocus();
    }

    private void openWebView(String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("linkStr", url);
        intent.putExtra("webTitle", title);
        intent.setClass(this, WebViewActivity.class);
        CommonUtils.startActivityForResultCompat(this, WebViewActivity.class, intent, 0);
    }

    //提交充值
    public void submitRecharge(String cardNumber, String password) {

        // Takes the first checked product; if none is checked, payProduct stays null and only the
        // choose-amount toast is shown.
        RechargeProduct payProduct = null;
        for (int i = 0; i < productAdapter.getItemCount(); ++i) {
            PayProductItemViewModel item = productAdapter.getItem(i);
            if (item.checked.get()) {
                payProduct = item.getPayProduct();
                break;
            }
        }
        // A verified nickname pays at once; otherwise updateNickAndPay validates it first and
        // starts the same recharge only if the server reports that nickname as an existing
        // account.
        if (viewModel.nickValid.get()) {
            L.e("当前用户名：" + viewModel.nick.get());
            if (payProduct != null) {
                viewModel.rechargeWithProduct(payProduct, viewModel.nick.get(), cardNumber, password);
            }
            if (payProduct == null) {
                ToastUtil.showError("请选择充值金额！");
            }
        } else {
            L.e("请输入正确的用户名！");
            if (payProduct == null) {
                ToastUtil.showError("请选择充值金额！");
            }
            if (payProduct != null && viewModel != null) {
                L.e("效验：用户名：" + viewModel.nick.get());
                viewModel.updateNickAndPay(payProduct, viewModel.nick.get(), cardNumber, password);
            }
        }
    }

    /**
     * Both dialog callbacks open the recharge record screen, so confirming either way leads there.
     */
    public void showRechargeSuccess() {
        DialogManager.getInstance().showTipDialog(ResourceUtils.getString(com.calvitra.base.R.string.pay_succ_tip)

                , new DialogActions.DialogCallback() {
                    @Override
                    public void onConfirm(boolean checked) {
                        L.e("充值成功后跳转至充值记录页！");
                        startActivity(new Intent(PayProductPhoneCardActivity.this, ConsFeeActivity.class));
                    }

                    @Override
                    public void onConfirmWithData(boolean checked, Object data) {
                        L.e("充值成功后跳转至充值记录页！");
                        startActivity(new Intent(PayProductPhoneCardActivity.this, ConsFeeActivity.class));

                    }
                }, this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_pay_phone_card);

        hideTopStatusBar();
        typeAdapter = new PayTpyeAdapter(this);
        productAdapter = new PayProductPhoneCardAdapter(this);
        // The model keeps both adapters: it fills them and reads the selected card type from the
        // type adapter.
        viewModel = new PayProductPhoneCardViewModel(typeAdapter, productAdapter);
        binding.setViewModel(viewModel);

        nickInput = binding.etInputUserName;
        cardNumberInput = binding.etKaNum;
        cardPasswordInput = binding.etKaPassword;

        // Subscribed before initData runs, so a handler is in place when initData sends its first
        // loading signal; delivery is on the main thread because the handler touches dialogs and
        // the keyboard.
        loadSignalDisposable = viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoadSignal,
                        Throwable::printStackTrace, () -> {
                        });

        nickInput.setOnFocusChangeListener((v, b) -> onNickFocusChange(v, b));
        nickInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (viewModel != null) {
                    String text = s.toString();
                    // Every edit is copied into the model's nick, so submit uses the current text
                    // even if the field never lost focus.
                    PayProductPhoneCardActivity.getViewModel(PayProductPhoneCardActivity.this).nick.set(text);
                }
            }
        });


        binding.rltChongzhiNow.setOnClickListener(view -> onSubmitClick(view));


        binding.backImg.setOnClickListener(v -> onCloseClick(v));

        binding.ivAvater.setOnClickListener(v -> onClearNickClick(v));
        // Moves the initial focus off the nickname field and onto the confirm layout.
        binding.rlltConfirmLayout.requestFocus();
        nickInput.clearFocus();

        typeRecyclerView = binding.rvPayType;
        // Both lists use three-column grids.
        typeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        typeRecyclerView.setAdapter(viewModel.getTypeAdapter());
        productRecyclerView = binding.rvPayProductList;
        productRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        productRecyclerView.setAdapter(viewModel.getProductAdapter());

        // Runs last, after both adapters are attached and the signal subscription exists.
        viewModel.initData();
    }

    @Override
    public void onDestroy() {
        // Disposing stops signals from reaching the dialogs of a destroyed activity.
        if (loadSignalDisposable != null) {
            loadSignalDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        // Page tracking here is paired with the resume calls below under the same page name.
        AnalyticsUtils.onPauseWithPage(this, "手机卡支付界面");
        AnalyticsUtils.onPageEnd("手机卡支付界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "手机卡支付界面");
        AnalyticsUtils.onPageStart("手机卡支付界面");

    }
}
