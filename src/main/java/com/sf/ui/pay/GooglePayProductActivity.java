/*
 * Shows a grid of recharge products, lets a user with an account start a billing purchase for one,
 * and tracks who the recharge is for, with billing and account work handed to
 * GooglePayProductViewModel. onCreate creates the view model first, then wires the views, requests
 * the product list and subscribes to the view model's LoadSignal stream on the main thread.
 * Product JSON from the request is posted to the handler, which rebuilds the adapter's
 * RechargeProduct rows and sets the first-recharge tip from the bonus data. The recharge name,
 * whether shown as a label or typed, is pushed into the view model as the donator on every change.
 * A payment signal ends in a success dialog whose confirm action opens ConsFeeActivity.
 */
package com.sf.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevik.L;
import com.sf.api.PayApi;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.my.record.ConsFeeActivity;
import com.sf.view.activity.WebViewActivity;
import com.calvitra.SfReaderApplication;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

import app.model2.UserInfo;

import app.pay.PayProductAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.BaseApiService;
import app.reader.PushLogForwarder;
import app.reader.SupportApi;

import app.model3.RechargeProduct;

import app.ui2.DialogActions;
import app.ui2.DialogManager;
import app.ui2.LoadSignal;

import io.reactivex.disposables.Disposable;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.CommonUtils;
import app.util3.DeviceIdUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiHelper;
import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Google Play 商品充值 Activity — MVVM（View 层）
 * 负责 View 绘制与用户交互，业务逻辑委托给 {@link GooglePayProductViewModel}。
 */
public class GooglePayProductActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ImageView avatarView;
    private TextView userNameView;  //账号
    private RelativeLayout confirmLayout;  //确认布局
    private EditText nameInput;  //账号输入布局
    private GridView productGrid;
    private PayProductAdapter productAdapter;
    private LinearLayout vipTipLayout;
    private SFTextView titleView;
    private IconTextView backImage;
    private SFTextView payTipView;
    /**
     * Visible only when the account has not made a first recharge and at least one loaded product
     * carries a first-charge bonus.
     */
    private TextView firstPayTipView; //是否首冲提示文案

    /**
     * The Message.what value shared by sendProductsMessage and the handler below.
     */
    public static final int MESSAGE_LOAD_PRODUCTS = 1;

    private GooglePayProductViewModel viewModel;
    /**
     * Subscription to the view model's LoadSignal stream, made at the end of onCreate and disposed
     * in onDestroy.
     */
    private Disposable loadSubscription;
    /**
     * Subscription to the product list request from loadProducts, disposed in onDestroy if it is
     * still live.
     */
    private Disposable productsSubscription;

    /**
     * Created when the activity is constructed, so it uses the main looper, and the adapter list
     * is only changed on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_LOAD_PRODUCTS:
                    // msg.obj is the JSONArray from sendProductsMessage; a null array leaves the
                    // grid as it was.
                    JSONArray products = (JSONArray) msg.obj;

                    if (products != null) {
                        // Clearing first makes each load replace the list instead of appending to
                        // it; array entries that are not JSON objects are skipped.
                        productAdapter.items.clear();
                        boolean hasFirstChargeBonus = false;
                        for (int i = 0; i < products.length(); i++) {
                            JSONObject prod_json_item = products.optJSONObject(i);
                            if (prod_json_item != null) {
                                RechargeProduct prod_item = new RechargeProduct();
                                prod_item.setProductIdentifier(prod_json_item.optString("productIdentifier"));
                                prod_item.setProductName(prod_json_item.optString("productName"));
                                prod_item.setPlatform(prod_json_item.optString("platform"));
                                prod_item.setChannelId(prod_json_item.optInt("channelId", 0));
                                // A missing costMoney becomes -1, while a missing channelId or
                                // promotion becomes 0.
                                prod_item.setCostMoney(prod_json_item.optInt("costMoney", -1));
                                prod_item.setPromotion(prod_json_item.optInt("promotion", 0));
                                // Example: a product with "firstChargeBonus": {"bonusName": "X"}
                                // gets the label "首充送X" and sets hasFirstChargeBonus to true;
                                // products without that object get no label.
                                JSONObject jsonObject = prod_json_item.optJSONObject("firstChargeBonus");
                                if (jsonObject != null) {
                                    jsonObject.optInt("bonusNum");//首充额外赠送数量
                                    prod_item.setFirstChargeBonus("首充送" + jsonObject.optString("bonusName"));
                                    hasFirstChargeBonus = true;
                                }
                                productAdapter.items.add(prod_item);
                            }
                        }
                        // An account that has already paid a first recharge never sees the tip;
                        // otherwise, and also with no account, the tip shows only if some product
                        // had a bonus.
                        UserInfo account = AccountManager.getInstance().getAccount();
                        if (account != null && account.isHasPaidFirstTime()) {//已首充
                            getFirstPayTipView(GooglePayProductActivity.this).setVisibility(View.GONE);
                        }else {//未首充
                            getFirstPayTipView(GooglePayProductActivity.this).setVisibility(hasFirstChargeBonus ? View.VISIBLE : View.GONE);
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
     * These static accessors take the activity explicitly and return its fields as they are, which
     * are still null before onCreate has set them.
     */
    public static GooglePayProductViewModel getViewModel(GooglePayProductActivity activity) { return activity.viewModel; }
    public static PayProductAdapter getProductAdapter(GooglePayProductActivity activity) { return activity.productAdapter; }
    public static TextView getFirstPayTipView(GooglePayProductActivity activity) { return activity.firstPayTipView; }

    // ==================== UI 状态切换 ====================

    /** 显示账号输入框 */
    private void showNameInput() {
        // Swaps the name label for the input field, hides the confirm layout, and clears both the
        // label and the view model's donator to an empty string so no earlier name stays selected.
        userNameView.setVisibility(View.GONE);
        nameInput.setVisibility(View.VISIBLE);
        confirmLayout.setVisibility(View.GONE);
        userNameView.setText("");
        if (viewModel != null) viewModel.setDonator("");
    }

    /** 给各控件绑定事件监听 */
    private void bindListeners() {
        // Clicks on the VIP tip, back icon and avatar go to onClick; grid item clicks go straight
        // to purchaseProduct.
        vipTipLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        productGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (productAdapter != null) {
                    // The position indexes the adapter's items list directly; a null adapter or
                    // null entry does nothing.
                    RechargeProduct productItem = productAdapter.items.get(position);
                    if (productItem != null) {
                        purchaseProduct(productItem);
                        // The analytics event is sent after purchaseProduct returns, even when
                        // that method stopped early for lack of network or account.
                        AnalyticsUtils.onEventWithSubKey(view.getContext(), "count_mymoneybag_googlepay", "count_mymoneybag_googlepay_more", "金额" + productItem.getProductName()+"元");
                    }
                }
            }
        });
    }

    // ==================== ApiResult 处理 ====================

    private void onProductsResponse(ApiResult apiResult) throws Exception {
        // Runs on the main thread because of observeOn in loadProducts; on success the data is
        // cast to JSONArray and handed to the handler, on failure the result's message is shown as
        // an error toast.
        if (apiResult.isSuccess()) {
            JSONArray productList = (JSONArray) apiResult.getData();
            sendProductsMessage(productList);
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
        // The wait dialog opened by loadProducts is dismissed on both branches.
        dismissWaitDialog();
    }

    private void onProductsError(Throwable e) throws Exception {
        // Request errors are only logged and the grid keeps its previous content.
        L.e(Log.getStackTraceString(e));
        dismissWaitDialog();
    }

    // ==================== ViewModel LoadSignal 处理 ====================

    private void handleLoadSignal(LoadSignal signal) throws Exception {
        // Signal mapping: type 0 with status 1 runs the post-payment flow; type 1 shows the wait
        // dialog with the signal's message for status 1 and hides it for any other status; type 2
        // toasts a non-empty message; type 3 hides the keyboard; type 4 carries a nickname; any
        // other type is ignored.
        switch (signal.getType()) {
            case 0:
                if (signal.getStatus() == 1) {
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
            case 3:
                CommonUtils.hideKeyboard(this);
                break;
            case 4:
                // Null data is ignored; a non-empty nickname becomes the shown donator, while an
                // empty one reopens the name input.
                if (signal.getData() != null) {
                    String nickname = (String) signal.getData();
                    if (!TextUtils.isEmpty(nickname)) {
                        showNickname(nickname);
                    } else {
                        showNameInput();
                    }
                }
                break;
        }
    }

    // ==================== 初始化 & 加载 ====================

    private void init() {
        // onCreate creates the view model before calling this method, which matters because the
        // setDonator call near its end has no null check.
        payTipView = findViewById(com.calvitra.braberio.R.id.pay_tip);
        vipTipLayout = findViewById(com.calvitra.braberio.R.id.pay_vip_tip);
        productGrid = findViewById(com.calvitra.braberio.R.id.product_list);
        backImage = findViewById(com.calvitra.braberio.R.id.back_img);
        avatarView = findViewById(com.calvitra.braberio.R.id.iv_avater);
        userNameView = findViewById(com.calvitra.braberio.R.id.tv_user_name);
        confirmLayout = findViewById(com.calvitra.braberio.R.id.rllt_confirm_layout);
        firstPayTipView = (TextView) findTheViewById(com.calvitra.braberio.R.id.tv_first_pay_tip);
        nameInput = findViewById(com.calvitra.braberio.R.id.et_input_user_name);
        // With an account the nickname label is shown; without one the input field is shown
        // instead.
        String accountSignature = AccountManager.getInstance().getNickName();
        if (AccountManager.getInstance().hasAccount()) {
            showNickname(accountSignature);
        } else {
            showNameInput();
        }

        nameInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // The key listener fires for both key down and key up; only the down event
                // reaches loadDonatorInfo. Returning false leaves the key to the EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (viewModel != null) viewModel.loadDonatorInfo();
                }
                return false;
            }
        });
        // Every edit pushes the whole current text into the view model, so the donator always
        // matches the field.
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    String userNameInput = s.toString();
                    viewModel.setDonator(userNameInput);
                }
            }
        });
        // This runs after either branch above, so once init returns the view model holds the
        // account nickname until the user types or another nickname arrives.
        viewModel.setDonator(accountSignature);//设置账户名
        // The adapter must exist before loadProducts, because the handler fills
        // productAdapter.items.
        productAdapter = new PayProductAdapter(this, 8);
        productGrid.setAdapter(productAdapter);
        loadProducts();
    }

    //*********视图刷新消息队列*********
    private void sendProductsMessage(JSONArray productList) {
        // Posting to the handler defers the list rebuild to a later pass of the main looper
        // instead of doing it inside the response callback.
        Message msg = new Message();
        msg.what = MESSAGE_LOAD_PRODUCTS;
        msg.obj = productList;
        handler.sendMessage(msg);
    }

    //*********视图刷新*********
    private void showNameEditor() {
        // Unlike showNameInput, keeps any text already typed, focuses the field, and re-sends that
        // text as the donator only when it is non-empty.
        userNameView.setVisibility(View.GONE);
        nameInput.setVisibility(View.VISIBLE);
        confirmLayout.setVisibility(View.GONE);
        nameInput.requestFocus();
        if (!TextUtils.isEmpty(nameInput.getText().toString())) {
            viewModel.setDonator(nameInput.getText().toString());
        }
    }

    private void showNickname(String nickname) {
        // Shows the nickname label and confirm layout, hides the input field, and makes the
        // nickname the view model's donator.
        userNameView.setVisibility(View.VISIBLE);
        confirmLayout.setVisibility(View.VISIBLE);
        userNameView.setText(nickname);
        nameInput.setVisibility(View.GONE);
        if (viewModel != null) viewModel.setDonator(nickname);
    }

    private void openVipWebPage(String url, String title) {
        // The URL and title travel as the "linkStr" and "webTitle" extras, and the page is started
        // with request code 0.
        Intent intent = new Intent();
        intent.putExtra("linkStr", url);
        intent.putExtra("webTitle", title);
        intent.setClass(GooglePayProductActivity.this, WebViewActivity.class);
        CommonUtils.startActivityForResultCompat(this, WebViewActivity.class, intent, 0);
    }

    //购买产品 启动发起充值动作
    public void purchaseProduct(RechargeProduct orderItem) {
        // Checks run in order: network first, then account, each with its own error toast; the
        // account id is read only after both pass.
        if (!SfReaderApplication.getInstance().isNetworkAvailable()) {
            ToastUtil.showError(getString(com.calvitra.braberio.R.string.net_error_tip));
            return;
        }
        if (!AccountManager.getInstance().hasAccount()) {
            ToastUtil.showError(StringUtils.getStringRes(com.calvitra.base.R.string.login_then_control));
            return;
        }
        long accountId = AccountManager.getInstance().getAccount().getAccountId();
        // The activity itself is passed so the view model can run the billing flow from it.
        viewModel.startBuyFlow(this, accountId, orderItem);
    }

    // 加载产品列表信息
    public void loadProducts() {
        // Without network this returns without a toast or wait dialog, leaving the grid empty.
        if (!SfReaderApplication.getInstance().isNetworkAvailable()) return;
        showWaitDialog(com.calvitra.braberio.R.string.loading_text, true);
        PayApi api = BaseApiService.createService(PayApi.class);
        // The request runs on the io scheduler, its result arrives on the main thread, and the
        // completion callback does nothing.
        productsSubscription = ApiHelper.request(new PushLogForwarder(), api.getPayProducts("googlepaydianya"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProductsResponse, this::onProductsError, () -> {});
    }

    // 在产品列表前的提示语
    public void showPayTip() {
        // Sets the tip text and makes the VIP tip layout visible.
        payTipView.setText(getString(com.calvitra.base.R.string.pay_tips_google_pay));
        vipTipLayout.setVisibility(View.VISIBLE);
    }

    public void startPayment() {
        // The wait dialog is dismissed first; if the view model still reports a purchase in
        // progress, nothing else runs.
        dismissWaitDialog();
        if (viewModel.isPurchasing()) return;
        // The device conversion report runs without waiting for it; its errors are logged and its
        // result is ignored.
        SupportApi.getInstance().postDeviceConversions(DeviceIdUtils.getOaid(), "pay")
                .doOnError(error -> L.e(error))
                .subscribe();
        // 在主线程弹出充值成功对话框
        Observable.create(this::showRechargeSuccess)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {}, error -> error.printStackTrace(), () -> {});
    }

    private void showRechargeSuccess(ObservableEmitter emitter) throws Exception {
        // Records the success event and shows the dialog, whose two confirm callbacks both open
        // ConsFeeActivity; the emitter then completes without emitting any item.
        AnalyticsUtils.onEventWithStat(this, "count_mymoneybag_pay_sucess");
        String rechargeSuccess = StringUtils.safeString("充值成功！");
        DialogManager.getInstance().showDialog(rechargeSuccess, new DialogActions.DialogCallback() {
            @Override public void onConfirm(boolean isDoNotShowAgain) {
                AppNavigator.openActivityClass(GooglePayProductActivity.this, ConsFeeActivity.class);
            }
            @Override public void onConfirmWithData(boolean isDoNotShowAgain, Object data) {
                AppNavigator.openActivityClass(GooglePayProductActivity.this, ConsFeeActivity.class);
            }
        }, this);
        emitter.onComplete();
    }

    // ==================== 生命周期 ====================

    @Override
    public void onBackPressedSupport() {
        // A back press records the same event as the back icon, after super has handled the press.
        super.onBackPressedSupport();
        AnalyticsUtils.onEventWithStat(this, "count_mymoneybag_back_click");
    }

    @Override
    public void onClick(View view) {
        // Dispatch by view id: the VIP tip opens the VIP page URL from app config, the back icon
        // logs an event and finishes, and the avatar opens the name editor.
        if (view.getId() == com.calvitra.braberio.R.id.pay_vip_tip) {
            openVipWebPage(AppConfigManager2.getInstance().getVipUrl(), StringUtils.getStringRes(com.calvitra.base.R.string.my_vip));
        } else if (view.getId() == com.calvitra.braberio.R.id.back_img) {
            AnalyticsUtils.onEventWithStat(this, "count_mymoneybag_back_click");
            finish();
        }else if (view.getId() == com.calvitra.braberio.R.id.iv_avater) {
            showNameEditor();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is created before init, which uses it; refreshUserInfo and initBilling
        // are called before the LoadSignal subscription is made.
        super.onCreate(savedInstanceState);
        setContentView(com.calvitra.braberio.R.layout.activity_google_pay_product);
        setupStatusBar();
        viewModel = new GooglePayProductViewModel();
        init();
        bindListeners();
        showPayTip();
        viewModel.refreshUserInfo(false);
        viewModel.initBilling();
        // Signals are observed on the main thread so handleLoadSignal can touch views; stream
        // errors are only printed.
        loadSubscription = viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoadSignal, Throwable::printStackTrace, () -> {});
    }

    @Override
    public void onDestroy() {
        // The view model is disposed and billing released before the two subscriptions are
        // dropped.
        super.onDestroy();
        viewModel.dispose();
        viewModel.releaseBilling();
        // 订阅尚未释放时释放
        if (loadSubscription != null && !loadSubscription.isDisposed()) loadSubscription.dispose();
        if (productsSubscription != null && !productsSubscription.isDisposed()) productsSubscription.dispose();
        loadSubscription = null;
    }

    @Override
    public void onMobPause() {
        // Pause and resume pair their page timing under the same page name, and resume also counts
        // a page-view event.
        AnalyticsUtils.onPauseWithPage(this, "支付产品界面");
        AnalyticsUtils.onPageEnd("支付产品界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "支付产品界面");
        AnalyticsUtils.onPageStart("支付产品界面");
        AnalyticsUtils.onEventWithStat(this, "count_mymoneybag_main");
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
