/*
 * Activity for a card recharge. The user types a nickname, a card number and a password, picks a
 * region or provider and a product, then submits. Input flows into PayProductCardViewModel, which
 * reports progress back as a LoadSignal stream handled by onLoadState. Signal type 6 carries the
 * product list; its entries become labels for a second picker, which replaces the region picker in
 * pickerDialog. submitRecharge then resolves the chosen product from the adapter or the picker and
 * hands it to the view model. onDestroy disposes the signal subscription and dismisses any open
 * picker.
 */
package com.sf.ui.pay.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.my.record.ConsFeeActivity;
import com.sf.ui.pay.phone.PayProductItemViewModel;
import com.sf.ui.pay.phone.PayProductPhoneCardAdapter;
import com.sf.view.activity.WebViewActivity;
import com.calvitra.braberio.databinding.PayProductCardBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui2.DialogActions;
import app.ui2.DialogManager;
import app.ui2.LoadSignal;

import app.model3.RechargeProduct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.reader.AppConfigManager2;

import region.RegionPickerHelper;

import app.picker3.PickerPopupWindow;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.CommonUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class PayProductCardActivity extends BaseFragmentActivity {

    private PayProductCardBinding binding;
    private PayProductCardViewModel viewModel;

    /**
     * Set only when a type 6 signal arrives. findProductByLabel iterates it, so it must be
     * non-null by the time a product label is chosen.
     */
    private List<RechargeProduct> products;
    /**
     * Picked from the product popup, or taken from the first checked adapter item at submit time,
     * which overrides the popup choice.
     */
    private RechargeProduct selectedProduct;
    private PayProductPhoneCardAdapter productAdapter;
    private RecyclerView productList;

    /**
     * The initial 10 never reaches the view model, because onCreate calls loadPayMethod first,
     * which replaces it with the intent extra or 0.
     */
    private int payMethod = 10;
    /**
     * Starts as the region picker. Once a type 6 signal arrives, it is replaced by the product
     * picker, and showPicker shows whichever one is current.
     */
    private PickerPopupWindow pickerDialog;
    private Disposable loadSignalDisposable;
    private EditText usernameEdit;
    private EditText numberEdit;
    private EditText passwordEdit;

    /**
     * Holds the last label chosen in either picker. It is also used to preselect that entry when
     * the picker reopens.
     */
    private String selectedProvince;

    private void loadPayMethod() {
        payMethod = getIntent().getIntExtra("payMethod", 0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.sf_activity_pay_product_card);
        productAdapter = new PayProductPhoneCardAdapter(this);
        viewModel = new PayProductCardViewModel(productAdapter);
        hideTopStatusBar();
        binding.setViewModel(viewModel);
        usernameEdit = binding.inputUserName;
        numberEdit = binding.kaNumInput;
        passwordEdit = binding.kaPasswordInput;
        // The key listener and the focus listener each check the nickname. The text watcher only
        // mirrors the text into nickName.
        usernameEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey sees both the down and up event of Enter; only the down event runs
                // checkNickName. Returning false leaves the key to the EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (viewModel != null) {
                        String name = usernameEdit.getText().toString();
                        viewModel.nickName.set(name);
                        viewModel.checkNickName(name);
                    }
                }
                return false;
            }
        });

        usernameEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (viewModel != null) {
                    viewModel.checkNickName(usernameEdit.getText().toString());
                }
            }

        });
        usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    String name = s.toString();
                    viewModel.nickName.set(name);
                }
            }
        });

        // The disposable is kept so onDestroy can stop signals from reaching a destroyed activity.
        // Errors are only printed.
        loadSignalDisposable = viewModel.loadSignal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(signal -> onLoadState(signal), throwable -> throwable.printStackTrace(),
                () -> {
                }
        );
        binding.backImg.setOnClickListener(v -> onBackClick(v));

        binding.avatarImage.setOnClickListener(v -> onEditModeClick(v));
        binding.chongzhiNowLayout.setOnClickListener(v -> onSubmitClick(v));

        initProvincePicker();
        binding.showProductLayout.setOnClickListener(v -> onSelectProvinceClick(v));
        binding.payVipTip.setOnClickListener(v -> onVipClick(v));
        productList = binding.payProductList;
        // Products are laid out three per row.
        productList.setLayoutManager(new GridLayoutManager(this, 3));
        productList.setAdapter(viewModel.getAdapter());


        // Must run before setPayType so the view model gets the intent's pay method rather than
        // the field default.
        loadPayMethod();
        viewModel.setPayType(payMethod);
        binding.tipsText.setText(String.format(Locale.getDefault(), getString(com.calvitra.base.R.string.pay_tips_alipay), getString(com.qq.e.R.string.app_name)));

    }

    private void initProvincePicker() {

        // A chosen region sets the hint text and the card company in the view model.
        pickerDialog = RegionPickerHelper.createRegionPicker(this, new RegionPickerHelper.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(String province, String city, String area) {
                // 处理选择结果
                selectedProvince = province;
                if (viewModel != null) {
                    viewModel.payTypeHint.set(selectedProvince);
                    viewModel.setCardCompany(selectedProvince);
                }
                L.e("----->选中的是：" + province);
            }
        });

    }

    private void showProductPicker(List<String> list) {
        // The chosen label is mapped back to a RechargeProduct through findProductByLabel, which
        // returns null if no name matches.
        pickerDialog = RegionPickerHelper.createPickerFromList(this, new RegionPickerHelper.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(String province, String city, String area) {
                // 处理选择结果
                selectedProvince = province;
                if (viewModel != null) {
                    viewModel.payTypeHint.set(selectedProvince);
                    selectedProduct = findProductByLabel(selectedProvince);
                    viewModel.refreshProducts();
                }

                L.e("----->选中的是：" + province);
            }
        }, list);
    }

    private void onVipClick(View v) {
        openWebPage(AppConfigManager2.getInstance().getVipUrl(), StringUtils.getResString(com.calvitra.base.R.string.my_vip));
    }

    /**
     * Starts WebViewActivity with request code 0. It passes the page address as "linkStr" and the
     * title as "webTitle".
     */
    private void openWebPage(String url, String titileStr) {
        Intent intent = new Intent();
        intent.putExtra("linkStr", url);
        intent.putExtra("webTitle", titileStr);
        intent.setClass(this, WebViewActivity.class);
        CommonUtils.startActivityForResultCompat(this, WebViewActivity.class, intent, 0);
    }

    private void onSelectProvinceClick(View v) {
        showPicker(v);
    }

    /**
     * Hides the keyboard so it does not cover the centered popup, then preselects the previous
     * choice.
     */
    private void showPicker(View v) {
        CommonUtils.hideKeyboard(this);
        pickerDialog.showAtLocation(v, Gravity.CENTER, 0, 0); // 居中显示
        RegionPickerHelper.selectRegion(pickerDialog, selectedProvince, "", "");
    }


    private void onSubmitClick(View v) {
        if (viewModel != null) {
            String cardNum = numberEdit.getText().toString();
            String password = passwordEdit.getText().toString();
            submitRecharge(cardNum, password);
        }

    }
    /**
     * A checked adapter item overrides any product picked from the popup. If nothing is checked,
     * the popup choice stays. With a valid nickname the payment starts, or a toast asks for a
     * product. With an unchecked nickname and a product, payWithNickCheck runs; without a product
     * the same toast asks for one.
     */
    public void submitRecharge(String cardNum,String password) {
        // The loop stops at the first checked item, so only one checked product is used.
        for (int i = 0; i < productAdapter.getItemCount(); i++) {
            PayProductItemViewModel vm = productAdapter.getItem(i);
            if (vm.checked.get()) {
                selectedProduct = vm.getPayProduct();
                break;
            }
        }
        if (viewModel.nickValid.get()) {
            L.e("当前用户名：" + viewModel.nickName.get());

            if (selectedProduct != null) {
                viewModel.startPayment(selectedProduct,viewModel.nickName.get(),cardNum,password);
            }
            if (selectedProduct == null) {
                ToastUtil.showError("请选择充值类型和金额！");
            }

        } else {
            L.e("请输入正确的用户名！");
            if (selectedProduct == null) {
                ToastUtil.showError("请选择充值类型和金额！");
            }
            if (selectedProduct != null && viewModel != null) {
                viewModel.payWithNickCheck(selectedProduct,viewModel.nickName.get(),cardNum,password);
                return;
            }
        }
    }

    /**
     * Clearing nickValid makes the next submit go through payWithNickCheck instead of straight to
     * startPayment.
     */
    private void onEditModeClick(View v) {
        viewModel.nickValid.set(false);
        usernameEdit.requestFocus();
    }

    /**
     * Type 1 shows the wait dialog, 2 dismisses it, 3 hides the keyboard, 4 records a success
     * event and shows the success dialog, and 6 builds the product picker. Any other type is
     * ignored.
     */
    private void onLoadState(LoadSignal signal) throws Exception {
        int action = signal.getType();
        switch (action) {
            case 1:
                showWaitDialog(com.calvitra.braberio.R.string.loading_text, true);
                break;
            case 2:
                dismissWaitDialog();
                break;
            case 3:
                CommonUtils.hideKeyboard(this);
                break;
            case 4:
                AnalyticsUtils.onEventWithStat(this,"count_mymoneybag_pay_sucess");
                CommonUtils.hideKeyboard(this);
                showPaySuccess();
                break;
            case 6:
                Object object = signal.getData();
                if (object != null) {
                    // The data is cast without a type check, so a type 6 signal must carry a List
                    // of RechargeProduct.
                    products = (List<RechargeProduct>) object;
                    List<String> onLineList = new ArrayList<>();
                    for (int i = 0; i < products.size(); i++) {
                        RechargeProduct product = products.get(i);
                        L.e(product.getAmount() + "," + product.getName());
                        if (viewModel.payType == 4) {
                            // Labels follow "amount unit | name", with unit 元 when payType is 4
                            // and 点 otherwise; findProductByLabel depends on this format.
                            onLineList.add(product.getAmount() + "元 | " + product.getName());
                        } else {
                            onLineList.add(product.getAmount() + "点 | " + product.getName());
                        }
                    }
                    showProductPicker(onLineList);
                }
                break;
        }
    }


    /**
     * For the label "50元 | Card", indexOf("| ") is 4, so substring(5) is " Card" and trims to
     * "Card". That is compared with each product name, and the first match is returned. A label
     * that starts with "| " gives index 0 and never matches.
     */
    private RechargeProduct findProductByLabel(String label) {
        for (int i = 0; i < products.size(); i++) {
            RechargeProduct product = products.get(i);
            String target = product.getName();
            // 标签格式为 “金额 | 名称”，取 “| ” 之后的名称比较
            int startIndex = label.indexOf("| ");
            if (startIndex > 0) {
                String name = label.substring(startIndex + 1, label.length()).trim();
                L.e("-=====>找到字符串成：" + name);
                if (target.equals(name)) {
                    L.e("目标找到了" + target);
                    return product;
                }
            }

        }
        return null;
    }

    private void onBackClick(View v) {
        finish();
    }


    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops further signals from touching views being torn
        // down.
        if (loadSignalDisposable != null) {
            loadSignalDisposable.dispose();
        }
        super.onDestroy();
        // Dismisses the popup if it is showing, then drops the reference.
        if (pickerDialog != null) {
            if (pickerDialog.isShowing()) {
                pickerDialog.dismiss();
            }
            pickerDialog = null;
        }

    }

    /**
     * Pause and resume report the same page name so the analytics page start and end pair up.
     */
    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "点卡支付产品界面");
        AnalyticsUtils.onPageEnd("点卡支付产品界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "点卡支付产品界面");
        AnalyticsUtils.onPageStart("点卡支付产品界面");
    }


    /**
     * Both callback variants open the fee record screen after the user confirms the success
     * message.
     */
    public void showPaySuccess() {
        DialogActions.DialogCallback callback = new DialogActions.DialogCallback() {
            @Override
            public void onConfirm(boolean button) {
                L.e("充值成功后跳转至充值记录页！");
                AppNavigator.openActivityClass(PayProductCardActivity.this,ConsFeeActivity.class);
            }

            @Override
            public void onConfirmWithData(boolean button, Object data) {
                L.e("充值成功后跳转至充值记录页！");
                AppNavigator.openActivityClass(PayProductCardActivity.this,ConsFeeActivity.class);
            }
        };
        DialogManager.getInstance().showConfirmDialog(
                StringUtils.getResString(com.calvitra.base.R.string.pay_succ_tip), callback, this);
    }
}
