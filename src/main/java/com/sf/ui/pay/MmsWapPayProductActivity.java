/*
 * Shows a grid of recharge products and submits the chosen one, with a phone number typed by the
 * user, as an order through MmsWapPayProductViewModel. onCreate creates the view model, wires the
 * views and requests the product list, then shows the balance and tip, asks for the pay status and
 * subscribes to the view model's LoadSignal stream. Product JSON is rebuilt into the grid through
 * the handler, and a grid tap needs a non-empty phone number before the order is sent. A type 0
 * signal either refreshes the balance label or ends in a success dialog that opens
 * ConsFeeActivity, and the balance is also reloaded on each onResume.
 */
package com.sf.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.pridevik.L;
import com.sf.api.PayApi;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.my.record.ConsFeeActivity;
import com.sf.view.activity.WebViewActivity;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

import app.cache.CacheManager;

import app.pay.PayProductAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.BaseApiService;
import app.reader.PushLogForwarder;
import app.reader.SupportApi;

import app.model3.RechargeProduct;

import app.net.ApiHelper;
import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.ui2.DialogActions;
import app.ui2.DialogManager;
import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.CommonUtils;
import app.util3.DeviceIdUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

/**
 * MMS WAP 充值 Activity — MVVM（View 层）
 * 负责 View 绘制与用户交互，业务逻辑委托给 {@link MmsWapPayProductViewModel}。
 */
public class MmsWapPayProductActivity extends BaseFragmentActivity implements View.OnClickListener {

    private GridView productGrid;
    private PayProductAdapter productAdapter;
    private LinearLayout vipTipLayout;
    private SFTextView titleView;
    private IconTextView backImage;
    private SFTextView payTipView;
    /**
     * Shows the view model's balance text, set in showFirecoin.
     */
    private SFTextView firecoinView;
    /**
     * Prefilled from the common cache key "payPhone"; its text is sent with every order.
     */
    private EditText phoneInput;

    public static final int MESSAGE_LOAD_PRODUCTS = 1;

    private MmsWapPayProductViewModel viewModel;

    /**
     * Both disposables are released in onDestroy before super runs.
     */
    private Disposable productsDisposable;
    private Disposable loadSignalDisposable;

    /**
     * Created when the activity is constructed, so it uses the main looper, and the adapter list
     * is only changed on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_LOAD_PRODUCTS:
                    JSONArray products = (JSONArray) msg.obj;
                    if (products != null) {
                        // Each load replaces the list instead of appending; entries that are not
                        // JSON objects are skipped.
                        productAdapter.items.clear();
                        for (int i = 0; i < products.length(); i++) {
                            JSONObject prod_json_item = products.optJSONObject(i);
                            if (prod_json_item != null) {
                                RechargeProduct prod_item = new RechargeProduct();
                                prod_item.setProductIdentifier(prod_json_item.optString("productIdentifier"));
                                prod_item.setProductName(prod_json_item.optString("productName"));
                                prod_item.setPlatform(prod_json_item.optString("platform"));
                                prod_item.setChannelId(prod_json_item.optInt("channelId", 0));
                                // A missing costMoney defaults to 0 here, and any product with
                                // costMoney 0 also gets a cost amount of 0.1: both {"costMoney":
                                // 0} and no costMoney at all end with costAmount 0.1, while
                                // {"costMoney": 6} leaves costAmount unset.
                                prod_item.setCostMoney(prod_json_item.optInt("costMoney", 0));
                                if (prod_item.getCostMoney() == 0) prod_item.setCostAmount(0.1);
                                prod_item.setPromotion(prod_json_item.optInt("promotion", 0));
                                productAdapter.items.add(prod_item);
                            }
                        }
                        // Called once after all rows are added, so the grid redraws a single time
                        // per load.
                        productAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    /**
     * These accessors return the fields as they are, which are null before onCreate has set them.
     */
    public static PayProductAdapter getProductAdapter(MmsWapPayProductActivity activity) { return activity.productAdapter; }
    public static EditText getPhoneInput(MmsWapPayProductActivity activity) { return activity.phoneInput; }

    private void bindListeners() {
        // Only the VIP tip and back icon go to onClick; grid taps are handled below.
        vipTipLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
        productGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (productAdapter != null) {
                    // The position indexes the adapter's items list directly; a null adapter or
                    // null entry does nothing.
                    RechargeProduct productItem = productAdapter.items.get(position);
                    if (productItem != null) {
                        // A null field or empty text gives an error toast and no order; otherwise
                        // the text goes through untrimmed, so input made only of spaces still
                        // counts as non-empty.
                        if (phoneInput == null || TextUtils.isEmpty(phoneInput.getText().toString())) {
                            ToastUtil.showErrorRes(R.string.mmb_phone_is_null);
                        } else {
                            String phone = phoneInput.getText().toString();
                            purchaseProduct(productItem, phone);
                        }
                    }
                }
            }
        });
    }

    // ==================== ApiResult 处理 ====================

    private void onProductsResponse(ApiResult apiResult) throws Exception {
        // Runs on the main thread; success hands the array to the handler, failure shows the
        // result's message as an error toast, and the wait dialog is dismissed on both branches.
        if (apiResult.isSuccess()) {
            JSONArray productList = (JSONArray) apiResult.getData();
            sendProductsMessage(productList);
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
        dismissWaitDialog();
    }

    private void onProductsError(Throwable e) throws Exception {
        // Request errors are only logged and the grid keeps its previous content.
        L.e(Log.getStackTraceString(e));
        dismissWaitDialog();
    }

    // ==================== ViewModel LoadSignal 处理 ====================

    private void handleLoadSignal(LoadSignal signal) throws Exception {
        // Signal mapping: type 0 refreshes the balance label for status 0 and runs the
        // post-payment flow for status 1; type 1 shows the wait dialog with the signal's message
        // for status 1 and hides it otherwise; type 2 toasts a non-empty message; any other type
        // is ignored.
        switch (signal.getType()) {
            case 0:
                if (signal.getStatus() == 0) {
                    showFirecoin();
                } else if (signal.getStatus() == 1) {
                    startPayment();
                }
                break;
            case 1:
                if (signal.getStatus() == 1) {
                    showWaitDialog(signal.getMessage(), true);
                } else {
                    dismissWaitDialog();
                }
                break;
            case 2: {
                String tip = signal.getMessage();
                if (!StringUtils.isEmpty(tip)) ToastUtil.showError(StringUtils.safeString(tip));
                break;
            }
        }
    }

    // ==================== 初始化 & 加载 ====================

    private void init() {
        // The phone field's id comes from the com.sf.login resources, while the other views come
        // from com.calvitra.braberio.
        phoneInput = findViewById(com.sf.login.R.id.etPhone);
        firecoinView = findViewById(com.calvitra.braberio.R.id.pay_firecoin);
        payTipView = findViewById(com.calvitra.braberio.R.id.pay_tip);
        vipTipLayout = findViewById(com.calvitra.braberio.R.id.pay_vip_tip);
        productGrid = findViewById(com.calvitra.braberio.R.id.product_list);
        backImage = findViewById(com.calvitra.braberio.R.id.back_img);
        titleView = findViewById(com.calvitra.braberio.R.id.title_tv);
        titleView.setText(R.string.account_pay);
        // The cached phone is restored before the user can type.
        phoneInput.setText(CacheManager.getCommonCache().getString("payPhone"));
        // The adapter must exist before loadProducts, because the handler fills
        // productAdapter.items.
        productAdapter = new PayProductAdapter(this, 9);
        productGrid.setAdapter(productAdapter);
        loadProducts();
    }

    private void sendProductsMessage(JSONArray productList) {
        // Posting to the handler defers the list rebuild to a later pass of the main looper
        // instead of doing it inside the response callback.
        Message msg = new Message();
        msg.what = MESSAGE_LOAD_PRODUCTS;
        msg.obj = productList;
        handler.sendMessage(msg);
    }

    private void openVipWebPage(String url, String title) {
        // The URL and title travel as the "linkStr" and "webTitle" extras, and the page is started
        // with request code 0.
        Intent intent = new Intent();
        intent.putExtra("linkStr", url);
        intent.putExtra("webTitle", title);
        intent.setClass(MmsWapPayProductActivity.this, WebViewActivity.class);
        CommonUtils.startActivityForResultCompat(this, WebViewActivity.class, intent, 0);
    }

    public void purchaseProduct(RechargeProduct orderItem, String paymentPhone) {
        // Checks run in order: network first, then account, each with its own error toast; the
        // account id is read only after both pass.
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(getString(com.calvitra.braberio.R.string.net_error_tip));
            return;
        }
        if (!AccountManager.getInstance().hasAccount()) {
            ToastUtil.showError(StringUtils.getStringRes(R.string.login_then_control));
            return;
        }
        long accountId = AccountManager.getInstance().getAccount().getAccountId();
        // The order carries the account id, the chosen product and the phone text unchanged.
        viewModel.submitOrder(accountId, orderItem, paymentPhone);
    }

    public void loadProducts() {
        // Without network this returns without a toast or wait dialog, leaving the grid empty.
        if (!AppUtils.isNetworkAvailable()) return;
        showWaitDialog(com.calvitra.braberio.R.string.loading_text, true);
        PayApi api = BaseApiService.createService(PayApi.class);
        // The request runs on the io scheduler, its result arrives on the main thread, and the
        // completion callback does nothing.
        productsDisposable = ApiHelper.request(new PushLogForwarder(), api.getPayProducts("mmbwap"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProductsResponse, this::onProductsError, () -> {});
    }

    public void showPayTip() {
        payTipView.setText(getString(R.string.pay_tips_mms));
        vipTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Whatever getBalanceText returns is passed through StringUtils.safeString before being set on
     * the label.
     */
    public void showFirecoin() { firecoinView.setText(StringUtils.safeString(viewModel.getBalanceText())); }

    public void startPayment() {
        // Dismisses the wait dialog, then reports the device conversion without waiting for it,
        // with errors logged, and then shows the success dialog on the main thread.
        dismissWaitDialog();
        SupportApi.getInstance().postDeviceConversions(DeviceIdUtils.getOaid(), "pay")
                .doOnError(e -> L.e(e))
                .subscribe();
        // 在主线程弹出充值成功对话框
        Observable.create(this::showRechargeSuccess)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {}, e -> e.printStackTrace(), () -> {});
    }

    private void showRechargeSuccess(ObservableEmitter emitter) throws Exception {
        // Both confirm callbacks open ConsFeeActivity; the emitter completes right after the
        // dialog is requested, without emitting any item.
        DialogManager.getInstance().showDialog("充值成功！", new DialogActions.DialogCallback() {
            @Override public void onConfirm(boolean isDoNotShowAgain) {
                AppNavigator.openActivityClass(MmsWapPayProductActivity.this, ConsFeeActivity.class);
            }
            @Override public void onConfirmWithData(boolean isDoNotShowAgain, Object data) {
                AppNavigator.openActivityClass(MmsWapPayProductActivity.this, ConsFeeActivity.class);
            }
        }, this);
        emitter.onComplete();
    }

    // ==================== 生命周期 ====================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(View view) {
        // Dispatch by view id: the VIP tip opens the VIP page URL from app config, and the back
        // icon finishes the activity.
        if (view.getId() == com.calvitra.braberio.R.id.pay_vip_tip) {
            openVipWebPage(AppConfigManager2.getInstance().getVipUrl(), StringUtils.getStringRes(R.string.my_vip));
        } else if (view.getId() == com.calvitra.braberio.R.id.back_img) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model gets the activity; init also starts the product request; showFirecoin
        // runs before any signal arrives; queryPayStatus is called before the LoadSignal
        // subscription is made.
        super.onCreate(savedInstanceState);
        setContentView(com.calvitra.braberio.R.layout.activity_mms_wap_pay_product);
        setupStatusBar();
        viewModel = new MmsWapPayProductViewModel(this);
        init();
        bindListeners();
        showFirecoin();
        showPayTip();
        viewModel.queryPayStatus(false);
        loadSignalDisposable = viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoadSignal, e -> e.printStackTrace(), () -> {});
    }

    @Override
    public void onDestroy() {
        // Each disposable can still be null, since loadProducts returns early without network and
        // never sets productsDisposable.
        if (productsDisposable != null) productsDisposable.dispose();
        if (loadSignalDisposable != null) loadSignalDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        // Pause and resume pair their page timing under the same page name.
        AnalyticsUtils.onPauseWithPage(this, "支付产品界面");
        AnalyticsUtils.onPageEnd("支付产品界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "支付产品界面");
        AnalyticsUtils.onPageStart("支付产品界面");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is reloaded on every resume, including the first one right after onCreate.
        if (viewModel != null) viewModel.loadBalance();
    }
}
