/*
 * Runs a Google Play in-app purchase of a recharge product from start to finish and keeps a
 * balance text for the UI. A purchase goes through these steps: startBuyFlow checks for unfinished
 * purchases, querySkuDetails fetches the product details, checkNickAndBuy validates the donator
 * nickname, createUserOrder gets a backend order id, and launchBillingFlow opens the Play sheet.
 * onPurchasesUpdated then hands the receipts to verifyPurchase, and consumePurchase and
 * refreshUserInfo close the flow. The shared state is the billingClient created by initBilling,
 * the activity saved by startBuyFlow, and the donator nickname. The post lock from BaseViewModel
 * keeps order creation and nickname checks from overlapping. Progress reaches the UI only through
 * sendSignal and LoadSignal values.
 */
package com.sf.ui.pay;

import io.reactivex.Observable;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.facebook.common.internal.ImmutableList;
import com.pridevik.L;
import com.sf.api.PayApi;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import app.model2.AccountBalance;
import app.model2.UserInfo;
import app.model3.RechargeProduct;
import app.net.ApiHelper;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.BaseApiService;
import app.reader.PushLogForwarder;
import app.ui2.LoadSignal;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;


import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

/**
 * Google支付视图模型（结合 BaseViewModel 基类和 Observable 回调风格）
 */
public class GooglePayProductViewModel extends BaseViewModel implements PurchasesUpdatedListener {

    /**
     * Saved by startBuyFlow so that onOrderCreated can launch the Play sheet later, after the
     * asynchronous order request returns; releaseBilling clears it.
     */
    private Activity activity;
    /**
     * Created by initBilling and set to null by releaseBilling. Most billing methods here call it
     * without a null check, so initBilling must run before startBuyFlow, queryPurchases,
     * querySkuDetails or startBillingConnection.
     */
    private BillingClient billingClient;
    /**
     * Nickname of the account being recharged. startPurchaseFlow fills it from the current user's
     * nickname when it is empty, and onNickCheckForOrder resets it to "" when the nickname is
     * rejected.
     */
    private String donator;
    /**
     * Starts false and is set back to false by startPurchaseFlow; isPurchasing returns it.
     */
    private boolean purchasing = false; // 是否正在进行购买（处于支付流程中）
    /**
     * Shown until a user refresh finishes. refreshBalance then replaces it with a number, and
     * resetBalance replaces it with a dash.
     */
    private String balanceText = "余额：...（75火券=1元）"; // 当前余额显示文本

    /**
     * Starts a user refresh as soon as the view model is created, so the balance text is updated
     * without any call from the UI.
     */
    public GooglePayProductViewModel() {
        subscribeUserInfo(); //获取用户信息
    }


    //region ************ [公共方法]获取余额触发事件等 ************

    /**
     * 是否正在购买中
     *
     * @return
     */
    public boolean isPurchasing() {
        return purchasing;
    }


    /**
     * 4.获取用户信息，用于获取用户余额等信息
     */
    public void subscribeUserInfo() {
        // Results come back on the main thread and go to onUserInfoLoaded or onUserInfoError. Both
        // of them update balanceText.
        getDisposableArrayList().add(
                AccountManager.getInstance()
                        .refreshUser()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onUserInfoLoaded,
                                this::onUserInfoError
                        )
        );
    }


    /**
     * 3.刷新用户信息[付费成功后]，用于更新用户余额等信息
     */
    public void refreshUserInfo(boolean pay) {
        // Unlike subscribeUserInfo, this observes on the io scheduler, so the callbacks and their
        // sendSignal calls do not run on the main thread. The pay flag is passed through so that
        // the loading box is hidden only for the refresh that follows a payment.
        getDisposableArrayList().add(
                AccountManager.getInstance()
                        .refreshUser()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                                userInfo -> this.onBalanceRefreshed(pay, userInfo),
                                throwable -> this.onBalanceRefreshError(pay, throwable),
                                () -> this.hideLoadingIf(pay)
                        )
        );
    }

    /**
     * 刷新余额文本显示
     */
    public void refreshBalance() {
        //刷新余额文本显示
        AccountBalance userInfo = AccountManager.getInstance().getAccountBalance();
        // Reads the cached AccountBalance, not the network result. The balance is cast to int,
        // which truncates: 150.9 becomes "余额：150火券（75火券=1元）", and a null balance shows 0.
        balanceText = "余额：" + (userInfo == null ? 0 : (int) userInfo.getBalance()) + "火券（75火券=1元）";
    }


    /**
     * 重置余额文本显示
     */
    public void resetBalance() {
        // Used when the user refresh fails or returns an unsuccessful result, so an old number is
        // not left on screen.
        balanceText = "余额：-（75火券=1元）";
    }


    /**
     * 设置打赏人昵称
     *
     * @param donator 打赏人昵称
     */
    public void setDonator(String donator) {
        this.donator = donator;
    }


    /**
     * 获取当前余额显示文本，供 UI 显示
     *
     * @return 余额文本
     */
    public String getBalanceText() {
        return balanceText;
    }


    //endregion


    //region ***************[公共方法call]提供外部调用 ***************


    /**
     * 6.释放资源，在不再使用时调用
     */
    public void releaseBilling() {
        // Disposes the subscriptions held by the base class before the client is torn down.
        dispose();
        L.i("onDestroy");
        // endConnection is called only when the client is ready. The field is set to null either
        // way, so initBilling has to run again before any further billing call.
        if (billingClient != null) {
            if (billingClient.isReady()) {
                L.d("BillingClient can only be used once -- closing connection");
                billingClient.endConnection();
            }
            billingClient = null;
        }
        // Drops the Activity reference so the view model does not keep it alive after the screen
        // is gone.
        activity = null;
    }

    /**
     * 5.初始化计费客户端
     */
    public void initBilling() {
        // 初始化 BillingClient
        L.d("init Google Pay ");
        // Uses the application context, so the client does not depend on any Activity. Purchase
        // results are delivered to this object through onPurchasesUpdated, which the listener
        // registration sets up.
        billingClient = BillingClient.newBuilder(SfReaderApplication.getInstance())
                .setListener(this)
                .enablePendingPurchases()
                .build();

        // 连接到 Billing 服务
        startBillingConnection();
    }


    /**
     * 是否初始化好计费客户端
     *
     * @return
     */
    public boolean isBillingReady() {
        // Returns false after releaseBilling as well as before the connection finishes.
        return billingClient != null && billingClient.isReady();
    }


    /**
     * 2.购买流程
     *
     * @param activity
     * @param accountId
     * @param product
     */
    public void startBuyFlow(Activity activity, long accountId, RechargeProduct product) {
        // Saved before the ready check because the order callback reaches the Play sheet several
        // asynchronous steps later.
        this.activity = activity;
        // When the client is ready, queryPurchases first verifies any existing purchases, and only
        // then does onNickPurchasesChecked decide whether this product may be bought.
        if (billingClient.isReady()) {
            // 先查询已存在的交易记录，该商品没有未完成的交易时再查询商品详情
            queryPurchases((billingResult, purchases) ->
                    onNickPurchasesChecked(accountId, product, billingResult, purchases)
            );

        } else {
            // Only reconnects; the purchase is not resumed. A successful setup runs
            // ensureQueryPurchases, so the user has to start the purchase again.
            startBillingConnection();
        }

    }


    /**
     * 消耗商品，完成购买流程
     *
     * @param purchase
     */
    private void consumePurchase(Purchase purchase) {
        // Returns silently when releaseBilling has already run before the verification response
        // came back.
        if (billingClient == null) return;
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        // The consume result, together with the purchase token, goes to handleConsumeResult. That
        // callback either refreshes the balance or shows the billing error.
        billingClient.consumeAsync(consumeParams, this::handleConsumeResult);
    }

    /**
     * 校验Google支付状态
     *
     * @param purchase
     */
    public void verifyPurchase(Purchase purchase) throws JSONException {
        PayApi payApi = BaseApiService.createService(PayApi.class);
        String orderId = purchase.getOriginalJson();
        L.d(orderId);
        // Throws JSONException when the original JSON cannot be parsed. processPurchases catches
        // it and logs it, then moves on to the next purchase.
        JSONObject orderObj = new JSONObject(orderId);
        Map<String, Object> params = new HashMap<>();
        String productId = orderObj.optString("productId");
        String obfuscatedProfileId = orderObj.optString("obfuscatedProfileId");
        params.put("productId", productId);
        params.put("oid", obfuscatedProfileId);
        params.put("token", purchase.getPurchaseToken());
        // The PushLogForwarder is passed to ApiHelper.convert along with the verifyGooglePay call.
        Observable<ApiResult> observable2 = ApiHelper.convert(new PushLogForwarder(), payApi.verifyGooglePay(params));
        // The fourth argument is an onSubscribe callback, so showVerifyingOrder displays
        // "正在校对订单..." at the moment of subscription, before the request goes out.
        Disposable disposable = observable2
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> handleVerifyResult(purchase, result),
                        this::onVerifyError,
                        () -> {
                        },
                        this::showVerifyingOrder
                );
        // Kept in the base class list so that dispose() in releaseBilling can cancel a
        // verification that is still in flight.
        getDisposableArrayList().add(disposable);
    }


    /**
     * 1.创建用户订单，并启动Google支付流程
     */
    public void createUserOrder(long accountId, String donatoryAccount, RechargeProduct product, ProductDetails targetSkuDetails) {
        // Re-entry guard: it returns at once while another order or nickname request holds the
        // post lock. onOrderError or onOrderComplete sets the lock back to true.
        if (!isPostLock()) return;
        setPostLock(false);
        sendSignal(new LoadSignal(1, 1, 0, "生成订单..."));
        PayApi payApi = BaseApiService.createService(PayApi.class);
        // 构建请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("channelId", product.getChannelId());
        params.put("platform", product.getPlatform());
        // The receipt and transaction fields are sent empty; the Google receipt is sent later,
        // through verifyPurchase.
        params.put("transactionReceipt", "");
        params.put("transactionIdentifier", "");
        params.put("productIdentifier", product.getProductId());
        // The donatory account is sent only when it is non-empty. createOrderForProduct passes ""
        // when the donator is the current user.
        if (!TextUtils.isEmpty(donatoryAccount)) {
            params.put("donatoryAccount", donatoryAccount);
        }
        // The first argument to createUserOrder is a fixed channel string.
        Observable<ApiResult> observable2 = ApiHelper.convert(new PushLogForwarder(), payApi.createUserOrder("googlepaydianya", params));
        Disposable disposable = observable2
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onOrderCreated(targetSkuDetails, accountId, result),
                        this::onOrderError,
                        this::onOrderComplete
                );
        // On success, onOrderCreated launches the Play sheet. Completion then releases the lock
        // and hides the loading box, even when no order id came back.
        getDisposableArrayList().add(disposable);
    }

    /**
     * 选择项目进行商品购买
     *
     * @param accountId        账号id
     * @param product          商品信息
     * @param targetSkuDetails Google商品详情
     */
    public void startPurchaseFlow(long accountId, RechargeProduct product, ProductDetails targetSkuDetails) {
        // The donator is taken from the field first, then from the current nickname. A null
        // donator ends the flow here with no message, but an empty string still goes on to
        // checkNickAndBuy.
        this.purchasing = false; // 标记为尚未开始购买
        if (product != null) {
            if (TextUtils.isEmpty(donator)) {
                String nick = AccountManager.getInstance().getCurrentNickName();
                if (!TextUtils.isEmpty(nick)) {
                    donator = nick;
                }
            }
            if (donator != null) {
                checkNickAndBuy(accountId, product, donator, targetSkuDetails);
            }
        }
    }


    /**
     * 启动Google支付流程
     *
     * @param activity
     * @param productDetails
     * @param orderId
     * @param accountId
     */
    public int launchBillingFlow(Activity activity, ProductDetails productDetails, String orderId, long accountId) {
        // Starts a reconnection when the client is not ready, but the launch below still runs in
        // this call; the returned response code reports the outcome.
        if (!billingClient.isReady()) {
            L.i("launchBillingFlow: BillingClient is not ready");
            startBillingConnection();
        }
        // Wraps the single product in a one-element list, because the builder expects a list of
        // product details.
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                );
        BillingFlowParams billingFlowParams =
                BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .setObfuscatedAccountId(String.valueOf(accountId))
                        .setObfuscatedProfileId(orderId)// 订单号在校验时作为 obfuscatedProfileId 取回
                        .build();
        // Returns the Play Billing response code after logging it. The only caller here,
        // onOrderCreated, discards the value.
        BillingResult result = billingClient.launchBillingFlow(activity, billingFlowParams);
        int response = result.getResponseCode();
        L.i("launchBillingFlow: BillingResponse " + response + " " + result.getDebugMessage());
        return response;
    }


    /**
     * 错误提示信息
     *
     * @param responseCode
     * @param debugMessage
     */
    public void showBillingError(int responseCode, String debugMessage) {
        String errorText = null;
        // The cases follow the BillingResponseCode values of Play Billing: 1 is user cancelled, 2
        // service unavailable, 3 billing unavailable, 4 item unavailable, 5 developer error, 6
        // error, 7 item already owned, 8 item not owned, 12 network error, -1 service
        // disconnected, -2 feature not supported and -3 service timeout.
        switch (responseCode) {
            case 1:
                errorText = "用户主动取消支付";
                break;
            case 2:
                errorText = "Google Pay 服务不可用，请稍候重试。";
                break;
            case 3:
                errorText = "Google Pay 支付服务不可用，请重新登陆 Google Play 应用商店后再试。";
                break;
            case 4:
                errorText = "商品无法购买，请稍候重试。";
                break;
            case 5:
                errorText = "购买流程参数出错，请稍候重试。";
                break;
            case 6:
                errorText = "支付期间发生未知错误，请稍候重试";
                break;
            case 7:
                errorText = "无法购买商品，物品已被拥有";
                break;
            case 8:
                errorText = "未能消费，因为未拥有此商品";
                break;
            case 12:
                errorText = "网络异常，请重试";
                break;
            case -1:
                errorText = "Google Pay 服务断开连接，请重打开 APP 再偿试。";
                break;
            case -3:
                errorText = "链接 Google Pay 服务超时，请稍候重试。";
                break;
            case -2:
                errorText = "当前设备上的 Google Play 不支持的请求功能";
                break;
        }
        // Every code is logged, including codes that have no text. For those codes errorText stays
        // null, so no toast is shown; for example, code 0 is only logged.
        L.e("onSkuDetailsResponse: " + responseCode + " " + debugMessage + ";" + errorText);
        if (!TextUtils.isEmpty(errorText)) {
            ToastUtil.showToast(StringUtils.localize(errorText), ToastUtil.ToastType.ERROR);
        }
    }


    //endregion


    //region [拆分步骤]查询-> 创建订单 -> 购买->支付->校验->消耗持久化->刷新展示

    /**
     * 检查是否有已存在的有效交易记录
     *
     * @param purchasesResponseListener 查询结果回调
     */
    public void queryPurchases(PurchasesResponseListener purchasesResponseListener) {
        L.d("queryPurchases: INAPP");
        if (purchasesResponseListener != null) {
            // The loading box is shown only when a listener is waiting. Background calls such as
            // ensureQueryPurchases and retryQueryPurchases pass null and stay silent.
            sendSignal(new LoadSignal(1, 1, 0, StringUtils.localize("正在检查库存记录...")));
        }
        // Only "inapp" purchases are queried, which matches the product type used in
        // querySkuDetails.
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType("inapp")
                .build();
        // onPurchasesQueried verifies the returned purchases before it calls the listener, so the
        // listener always runs after verification has been started.
        billingClient.queryPurchasesAsync(params, (billingResult, myPurchases) -> onPurchasesQueried(purchasesResponseListener, billingResult, myPurchases));
    }

    /**
     * 确保查询已存在的有效交易记录
     */
    public void ensureQueryPurchases() {
        // Runs after each successful connection setup, so receipts left unfinished by an earlier
        // session are verified again.
        if (!billingClient.isReady()) {
            L.e("queryPurchases: BillingClient is not ready");
            startBillingConnection();
        } else {
            queryPurchases(null);
        }
    }


    /**
     * 获取商品列表
     *
     * @param accountId 账号id
     * @param product   商品信息
     */
    public void querySkuDetails(long accountId, RechargeProduct product) {
        // Throws NullPointerException when product is null, because its id is read before anything
        // else.
        String productId = product.getProductId();
        L.d("querySkuDetails");
        // 用户选择的商品id，目前只查询一个
        List<String> myProductIds = Collections.singletonList(productId);
        // 构建商品查询参数，指定要获取详细信息的商品列表和商品类型
        List<QueryProductDetailsParams.Product> paramList = new ArrayList<>();
        // Builds one query entry per id. With the singleton list this is exactly one entry, so
        // onSkuDetailsQueried expects a count of 1.
        for (int i = 0; i < myProductIds.size(); i++) {
            paramList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(myProductIds.get(i))
                    .setProductType("inapp")
                    .build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(paramList)
                .build();
        L.i("querySkuDetailsAsync");
        // 发起异步查询请求，查询商品的详细信息
        billingClient.queryProductDetailsAsync(params, (billingResult, skuDetailsList) -> onSkuDetailsQueried(myProductIds, productId, accountId, product, billingResult, skuDetailsList));
    }


    //endregion


    //region ---------------------  [支付步骤]--------------------------------------------


    /**
     * 步骤 1: 连接 Google Play 计费服务
     */
    public void startBillingConnection() {
        // Does nothing when the client is already connected. Each failed attempt shows its error
        // through showBillingError.
        if (!billingClient.isReady()) {
            L.d("BillingClient: Start connection...");
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    int responseCode = billingResult.getResponseCode();
                    String debugMessage = billingResult.getDebugMessage();
                    L.d("onBillingSetupFinished: " + responseCode + " " + debugMessage);
                    // 0 is BillingResponseCode.OK. After a successful connection, unfinished
                    // purchases are checked before the user buys anything new.
                    if (responseCode == 0) {
                        ensureQueryPurchases();
                    } else {
                        showBillingError(responseCode, debugMessage);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Only a toast is shown; nothing reconnects here. The next startBuyFlow or
                    // launchBillingFlow call on a client that is not ready starts the connection
                    // again.
                    L.d("onBillingServiceDisconnected");
                    ToastUtil.showError(StringUtils.localize("检测不到 Google Play 服务，无法充值。请先登录 Google Play。"));
                }
            });
        }
    }

    /**
     * 步骤 3: 查询商品信息回调
     *
     * @param myProductIds   商品id列表
     * @param productId      选择的商品id
     * @param accountId      账号id
     * @param product        商品信息
     * @param billingResult  计费结果对象，包含了查询商品详情操作的结果代码和调试信息
     * @param skuDetailsList 查询结果中返回的商品详细信息列表
     */
    private void onSkuDetailsQueried(List<String> myProductIds, String productId, long accountId, RechargeProduct product, BillingResult billingResult, List<ProductDetails> skuDetailsList) {
        // A null result is logged and ignored, so no toast is shown and the flow stops.
        if (billingResult == null) {
            L.i("onSkuDetailsResponse: null BillingResult");
            return;
        }
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        L.i("onSkuDetailsResponse:" + "responseCode：=====" + responseCode + "==========" + debugMessage);
        // 查询成功
        if (responseCode == 0) {
            L.i("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
            // Equals 1 in practice, because querySkuDetails always passes a singleton list.
            int expectedSkuDetailsCount = myProductIds.size();
            // 判断查询结果列表是否为空
            if (skuDetailsList == null) {
                L.e("onSkuDetailsResponse: " +
                        "Expected " + expectedSkuDetailsCount + ", " +
                        "Found null SkuDetails. " +
                        "Check to see if the SKUs you requested are correctly published " +
                        "in the Google Play Console.");
            } else {
                //创建一个 HashMap，用于存储商品id和对应的详细信息
                Map<String, ProductDetails> skuDetailsMap = new HashMap<>();
                // The map is keyed by product id, so duplicate entries collapse. productDetails
                // holds the entry whose id matches the selected product.
                ProductDetails productDetails = null;
                for (ProductDetails details : skuDetailsList) {
                    // 将商品id和对应的详细信息保存到 HashMap 中
                    skuDetailsMap.put(details.getProductId(), details);
                    // 获取商品id
                    String skuIdResponse = details.getProductId();
                    L.i("获取到的商品ID=====" + skuIdResponse);
                    // 判断商品id是否匹配
                    if (productId.equals(skuIdResponse)) {
                        L.i(details.toString());
                        productDetails = details;
                    }
                }
                // 判断查询结果列表是否与请求列表一致
                if (skuDetailsMap.size() == expectedSkuDetailsCount) {
                    // The purchase goes ahead only when the distinct ids match the requested
                    // count. For example, a request for "p1" that returns [p1] has size 1 and
                    // continues; a response of [p1, p2] has size 2 and is only logged.
                    L.i("onSkuDetailsResponse: Found " + skuDetailsMap.size() + " SkuDetails");
                    //  进入步骤4：购买商品
                    if (productDetails != null) {
                        // Moves on to the nickname check and then order creation. A count match
                        // without the matching id shows "请选择商品".
                        startPurchaseFlow(accountId, product, productDetails);
                    } else {
                        ToastUtil.showError(StringUtils.localize("请选择商品"));
                    }
                } else {
                    // 返回结果与请求结果不一致
                    L.e("onSkuDetailsResponse: " +
                            "Expected " + expectedSkuDetailsCount + ", " +
                            "Found " + skuDetailsMap.size() + " SkuDetails. " +
                            "Check to see if the SKUs you requested are correctly published " +
                            "in the Google Play Console.");
                }
            }
        } else {
            // 查询失败
            showBillingError(responseCode, debugMessage);
        }
    }


    /**
     * 步骤 7: 监听购买交易事件,如果购买成功，则进行校验
     *
     * @param billingResult 购买结果
     * @param purchases     购买成功的交易记录
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        L.d(String.format("onPurchasesUpdated: %s %s", responseCode, debugMessage));
        // A successful update with a null list is only logged. Any other code goes to
        // showBillingError, which covers the user cancelling the sheet.
        if (responseCode == 0) {
            if (purchases == null) {
                L.d("onPurchasesUpdated: null purchase list");
            } else {
                processPurchases(purchases);
            }
        } else {
            // 错误弹窗提示
            showBillingError(responseCode, debugMessage);
        }
    }


    /**
     * 处理购买事务，逐条向业务服务器校验
     *
     * @param purchaseList 从谷歌商城获取到的支付成功后凭证
     */
    public void processPurchases(List<Purchase> purchaseList) {
        // A null or empty list is skipped. Each receipt starts its own verification request, so
        // several purchases are verified in parallel.
        if (purchaseList != null && !purchaseList.isEmpty()) {
            for (Purchase purchase : purchaseList) {
                // A receipt whose JSON cannot be parsed is logged and skipped; the remaining
                // receipts are still verified.
                try {
                    verifyPurchase(purchase);
                } catch (JSONException e) {
                    L.e(e);
                }
            }
        }
    }

    //endregion

    //region ----------------------------[分割步骤]--------------------------------------------

    /**
     * 2.1 查询购买记录回调
     */
    private void onPurchasesQueried(PurchasesResponseListener listener, @NonNull BillingResult billingResult, List<Purchase> purchases) {
        // On failure only a log line is written, but the loading box is still hidden and the
        // listener is still called with the failed result.
        if (billingResult.getResponseCode() != 0) {      // 查询失败
            //返回结果
            L.e("onSkuDetailsResponse: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        } else if (purchases != null) {
            // 有交易记录
            L.i("processPurchases: " + purchases.size() + " purchase(s)");
            processPurchases(purchases);
        } else {
            // 没有交易记录
            L.i("processPurchases: with no purchases");
        }
        // Hidden on every branch, so the box shown by queryPurchases never stays on screen.
        sendSignal(new LoadSignal(1, 0, 0, null));//隐藏加载中的盒子
        // Null for background checks. startBuyFlow passes a lambda that continues to
        // onNickPurchasesChecked.
        if (listener != null) {
            listener.onQueryPurchasesResponse(billingResult, purchases);
        }
    }


    /**
     * 检查该商品id是否已经存在未完成的交易记录【若有则拦截，无则查询商品详情】
     */
    private void onNickPurchasesChecked(long accountId, RechargeProduct product, @NonNull BillingResult billingResult, List<Purchase> purchases) {
        L.e("onSkuDetailsResponse: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        // A failed query ends the purchase here with nothing shown, because the error was already
        // logged by onPurchasesQueried.
        if (billingResult.getResponseCode() == 0) {
            // No existing purchases means nothing blocks the product, so the code goes straight to
            // the product details query.
            if (purchases.isEmpty()) {
                querySkuDetails(accountId, product);
            } else {
                //收集购买项
                Set<String> myProductIds = new HashSet<>();
                // Product ids are taken from each receipt's original JSON. Receipts that cannot be
                // parsed, or that have an empty productId, are left out.
                for (Purchase purchase : purchases) {
                    //提取购买项Id
                    try {
                        JSONObject orderObj = new JSONObject(purchase.getOriginalJson());
                        String tempProductId = orderObj.optString("productId");
                        if (!TextUtils.isEmpty(tempProductId)) {
                            myProductIds.add(tempProductId);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Blocks a second purchase of a product that still has a receipt on the device;
                // onPurchasesQueried has already sent those receipts for verification. For
                // example, an outstanding "p1" receipt blocks "p1" but not "p2".
                boolean isContain = myProductIds.contains(product.getProductId());
                if (isContain) {
                    ToastUtil.showError("产品【" + product.getName() + "】有没完成订单，请稍后再试！");
                } else {
                    querySkuDetails(accountId, product);
                }
            }
        }
    }

    //endregion

    //region ----------------------------[分割步骤]--------------------------------------------

    /**
     * 4.1创建订单后返回的是业务后台的订单信息
     *
     * @param productDetails 需要购买的Google商品详情
     * @param accountId      账号id
     * @param result         创建订单的接口结果
     */
    private void onOrderCreated(ProductDetails productDetails, long accountId, ApiResult result) throws Exception {
        String errorDesc = result.getMessage();
        if (result.isSuccess()) {
            JSONObject objectJson = (JSONObject) result.getData();
            if (objectJson != null) {
                String vid = objectJson.optString("orderId");
                // An empty backend order id means the Play sheet cannot be tagged with it. The
                // server message is shown when there is one, otherwise the not_pay_contact_again
                // string.
                if (TextUtils.isEmpty(vid)) {
                    if (!StringUtils.isEmpty(errorDesc)) {
                        ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                    } else {
                        ToastUtil.showError(StringUtils.getString(R.string.not_pay_contact_again));
                    }
                    //盒子消失
                    sendSignal(new LoadSignal(1, 0, 0, null));
                } else {
                    //启动Google支付流程
                    launchBillingFlow(activity, productDetails, vid, accountId);
                }
            }
        } else {
            // An unsuccessful result hides the loading box here. A successful result with null
            // data shows nothing; onOrderComplete still hides the box and releases the lock.
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            sendSignal(new LoadSignal(1, 0, 0, null));
        }
    }


    /**
     * 4.1创建的订单失败
     */
    private void onOrderError(Throwable throwable) throws Exception {
        // The lock is released on error as well as on completion, so a failed order request does
        // not block later purchases.
        setPostLock(true);
        ToastUtil.showError(throwable.getLocalizedMessage());
        sendSignal(new LoadSignal(1, 0, 0, null));
        L.e(throwable);
    }


    /**
     * Runs after a successful emission. It releases the lock taken in createUserOrder and hides
     * the "生成订单..." box.
     */
    private void onOrderComplete() throws Exception {
        setPostLock(true);
        sendSignal(new LoadSignal(1, 0, 0, null));//隐藏加载中的盒子
    }


    //endregion

    //region ----------------------------[分割步骤]--------------------------------------------


    /**
     * 处理订单校验结果
     *
     * @param purchase
     * @param result
     */
    private void handleVerifyResult(Purchase purchase, ApiResult result) throws Exception {
        L.e("verifyGooglePay purchase = " + purchase.getOriginalJson());
        L.e("verifyGooglePay Purchase.PurchaseState = " + purchase.getPurchaseState());
        // A successful result is split by error subtype. Only 200 leads to consuming the purchase;
        // 885 and 886 show their own toasts, and any other subtype only hides the box.
        if (result.isSuccess()) {
            // Shows "正在处理订单库存..." before consuming; handleConsumeResult or refreshUserInfo later
            // hides it.
            if (result.getErrorSubtype() == 200) {
                sendSignal(new LoadSignal(1, 1, 0, StringUtils.localize("正在处理订单库存...")));
                // 校验成功，进入步骤6：消耗交易
                try {
                    L.i("Purchase.PurchaseState :" + purchase.getPurchaseState());
                    // 只有已购买状态（1）的交易才能消耗
                    if (1 == purchase.getPurchaseState()) {
                        // 1 is Purchase.PurchaseState.PURCHASED. Other states, such as pending,
                        // only show a toast, and the purchase is not consumed.
                        consumePurchase(purchase);
                    } else {
                        ToastUtil.showToast(StringUtils.localize("购买交易处于 " + purchase.getPurchaseState() + " 状态时，不能消耗订单。"), ToastUtil.ToastType.ERROR);
                    }
                } catch (Exception e) {
                    L.e(e);
                    sendSignal(new LoadSignal(1, 0, 0, null));
                }
            } else if (result.getErrorSubtype() == 885) {
                // For subtypes 885 and 886 the box is hidden first, then a toast tells the user to
                // check Google Play.
                sendSignal(new LoadSignal(1, 0, 0, null));
                ToastUtil.showError("存在异常订单，请重新登陆 Google Play 应用商店后再试。");
            } else if (result.getErrorSubtype() == 886) {
                sendSignal(new LoadSignal(1, 0, 0, null));
                ToastUtil.showToast(StringUtils.localize("购买交易处于待订状态，请到 Google Play 商店确认支付状态。"), ToastUtil.ToastType.ERROR);
            } else {
                L.e(" Google Pay支付不可能来到这的..");
                sendSignal(new LoadSignal(1, 0, 0, null));
            }
        } else {
            // For subtype 883, purchases are queried again 2000 ms later with no listener, which
            // sends the unconsumed receipts through verification again. A toast is shown at the
            // same time.
            if (883 == result.getErrorSubtype()) {
                // 延迟 2 秒后重新查询购买记录
                Observable.timer(2000L, TimeUnit.MILLISECONDS)
                        .subscribe(
                                tick -> retryQueryPurchases(tick),
                                L::e
                        );
                if (!StringUtils.isEmpty(result.getMessage())) {
                    ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                } else {
                    ToastUtil.showToast(StringUtils.localize("网络错误"), ToastUtil.ToastType.ERROR);
                }
            } else if (884 == result.getErrorSubtype()) {
                if (!StringUtils.isEmpty(result.getMessage())) {
                    ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                } else {
                    ToastUtil.showToast(StringUtils.localize("校验出错(订单ID,token等有误)"), ToastUtil.ToastType.ERROR);
                }
            } else {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
            //盒子消失
            sendSignal(new LoadSignal(1, 0, 0, null));
        }

    }


    /**
     * A network or conversion failure hides the box and shows the throwable's message; the
     * purchase is neither consumed nor retried here.
     */
    private void onVerifyError(Throwable throwable) throws Exception {
        L.e(throwable);
        sendSignal(new LoadSignal(1, 0, 0, null));//隐藏加载中的盒子
        ToastUtil.showError(throwable.getMessage());
    }

    /**
     * 验证订单：步骤 5：显示等待校验订单
     *
     * @param disposable
     */
    private void showVerifyingOrder(Disposable disposable) throws Exception {
        // 显示等待校验订单提示框
        sendSignal(new LoadSignal(1, 1, 0, StringUtils.localize("正在校对订单...")));
    }

    /**
     * 延迟后重新查询购买记录
     *
     * @param tick
     */
    private void retryQueryPurchases(Long tick) throws Exception {
        // The retry is skipped when the client has been disconnected or released during the
        // 2-second delay.
        if (billingClient.isReady()) {
            queryPurchases(null);
        }
    }

    /**
     * 消耗结果回调
     */
    private void handleConsumeResult(BillingResult billingResult, String purchaseToken) {
        // 0 means the consume succeeded. The balance is then refreshed with pay set to true, so
        // hideLoadingIf or onBalanceRefreshError closes the box when that refresh ends.
        if (billingResult.getResponseCode() == 0) {
            L.i("onConsumeResponse 商品购买成功,下发道具======" + purchaseToken);
            sendSignal(new LoadSignal(0, 0, 0, "支付完成，刷新结果..."));
            // refreshUserInfo(true) refreshes the user through AccountManager; the UI is told
            // through the signals sent by its callbacks.
            refreshUserInfo(true);// 传 true，刷新结束再隐藏加载框
        } else {
            sendSignal(new LoadSignal(1, 0, 0, null));
            showBillingError(billingResult.getResponseCode(), billingResult.getDebugMessage());
        }
    }


    //endregion
    //region ----------------------------[分割步骤]--------------------------------------------

    /**
     * 支付时隐藏Loading
     */
    private void hideLoadingIf(boolean isPaying) throws Exception {
        // 支付时获取用户信息隐藏转圈弹窗
        if (isPaying) {
            // Only the refresh that follows a payment hides the box. A refresh without payment
            // leaves the loading state as it was.
            sendSignal(new LoadSignal(1, 0, 0, null));
        }
    }

    /**
     * 请求获取用户信息后
     */
    private void onBalanceRefreshed(boolean isPaying, ApiResult result) throws Exception {
        // 调取接口，隐藏转圈支付弹窗
        sendSignal(new LoadSignal(0, 0, 0, null));
        // A signal is always sent first. A second signal, with the middle value 1, follows only
        // when the refresh succeeded and was triggered by a payment.
        if (result.isSuccess()) {
            if (isPaying) {
                sendSignal(new LoadSignal(0, 1, 0, null));
            }
        }
    }


    /**
     * 发生异常
     */
    private void onBalanceRefreshError(boolean isPaying, Throwable throwable) throws Exception {
        // The error is always logged, but the box is hidden only on the payment path, which keeps
        // the UI from waiting forever.
        if (isPaying) {
            sendSignal(new LoadSignal(1, 0, 0, null)); // 隐藏
        }
        L.e(throwable);
    }

    /**
     * 获取用户信息后刷新余额显示
     */
    private void onUserInfoLoaded(ApiResult result) throws Exception {
        // A successful result rebuilds the text from the cached balance; a failed one shows a
        // dash.
        sendSignal(new LoadSignal(0, 0, 0, null));
        if (result.isSuccess()) {
            refreshBalance();
        } else {
            resetBalance();
        }
    }

    /**
     * 获取用户信息失败，重置余额显示
     */
    private void onUserInfoError(Throwable throwable) throws Exception {
        // A failed request is handled like an unsuccessful result: the balance shows a dash, so an
        // outdated number is not left on screen.
        sendSignal(new LoadSignal(0, 0, 0, null));
        resetBalance();
        L.e(throwable);
    }

    /**
     * 应用打赏人并开始支付
     */
    public void applyDonatorAndBuy(long accountId, RechargeProduct product, String nick, ProductDetails targetSkuDetails) {
        // The signals 4 (carrying the nickname) and 3 go out before the nickname is stored and the
        // order is requested.
        sendSignal(4, 0, nick);
        sendSignal(3);
        setDonator(nick);
        // Leads to createUserOrder, which checks the post lock itself. Callers therefore release
        // the lock before calling this method.
        createOrderForProduct(accountId, product, targetSkuDetails);
    }

    /**
     * 创建账户订单
     *
     * @param accountId        {@code long} 账号id
     * @param product          {@link RechargeProduct} 购买的商品
     * @param targetSkuDetails
     */
    public void createOrderForProduct(long accountId, RechargeProduct product, ProductDetails targetSkuDetails) {
        // donatoryAccount is sent only when the donator differs from the user's nickname. For
        // example, user "A" with donator "B" sends "B"; donator "A", a null donator or a null
        // userInfo all send "".
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        // 打赏人与当前用户昵称一致时，donatoryAccount 传空
        if (donator != null && userInfo != null && !TextUtils.equals(donator, userInfo.getNickName())) {
            createUserOrder(accountId, donator, product, targetSkuDetails);
        } else {
            createUserOrder(accountId, "", product, targetSkuDetails);
        }
    }

    /**
     * 加载打赏人昵称
     */
    public void loadDonatorInfo() {
        // Copies the field so that the callback checks the same nickname that was sent, even if
        // setDonator changes the field meanwhile.
        String donator = this.donator;
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        // No request is made when the donator already equals the current user's nickname. A null
        // userInfo always leads to validation.
        if (userInfo == null || !TextUtils.equals(userInfo.getNickName(), donator)) {
            // Shares the post lock with order creation; handleNickCheckResult or onNickQueryError
            // releases it.
            if (!isPostLock()) return;
            setPostLock(false);
            sendSignal(new LoadSignal(1, 1, 0, StringUtils.localize("加载中...")));
            getDisposableArrayList().add(
                    AccountManager.getInstance()
                            .validateUser(donator, "", "", "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> handleNickCheckResult(donator, result),
                                    this::onNickQueryError,
                                    () -> {

                                    }
                            )
            );
        }
    }

    /**
     * 校验昵称并支付
     *
     * @param nick {@code String} 待查询打赏用户昵称
     */
    public void checkNickAndBuy(Long accountId, final RechargeProduct product, final String nick, ProductDetails targetSkuDetails) {
        // Signal 1 is sent once the lock has been taken. Every path that follows sends signal 2,
        // whether directly or through onNickCheckForOrder or onNickCheckError.
        if (!isPostLock()) return;
        setPostLock(false);
        sendSignal(1);
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        // 如果昵称一致，不需要去校验是否存在
        if (userInfo != null && TextUtils.equals(userInfo.getNickName(), nick)) {
            // The lock must be released before applyDonatorAndBuy; otherwise createUserOrder would
            // find it held and return without creating the order.
            setPostLock(true);
            applyDonatorAndBuy(accountId, product, nick, targetSkuDetails);
            sendSignal(2);
        } else {
            // A nickname other than the current user's is checked on the server before any order
            // is created; onNickCheckForOrder continues with the result.
            getDisposableArrayList().add(
                    AccountManager.getInstance()
                            .validateUser(nick, "", "", "") // 校验昵称
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((ApiResult result) -> onNickCheckForOrder(accountId, product, nick, targetSkuDetails, result),
                                    this::onNickCheckError,
                                    () -> {
                                    }
                            )
            );
        }
    }

    /**
     * 昵称校验结果处理
     */
    private void handleNickCheckResult(String nick, ApiResult result) throws Exception {
        // The lock is released first, so that every branch below leaves it free.
        setPostLock(true);
        if (result.isSuccess()) {
            JSONObject response = (JSONObject) result.getData();
            if (response != null) {
                JSONObject object = response.optJSONObject("nickName");
                if (object != null) {
                    // The nickname is accepted as an existing account only when valid is false and
                    // msg is exactly "昵称已经被占用". Any other answer shows "昵称不存在", and a missing data
                    // or nickName object shows nothing.
                    boolean isUsed = object.optBoolean("valid");
                    String message = object.optString("msg");
                    if (!isUsed && TextUtils.equals(message, "昵称已经被占用")) {
                        sendSignal(4, 0, nick);
                        sendSignal(3);
                        setDonator(nick);
                    } else {
                        ToastUtil.showError(StringUtils.localize("昵称不存在"));
                    }
                }
            }
        } else {
            // A failed result shows a toast only when the server sent a message.
            if (!StringUtils.isEmpty(result.getMessage())) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
        // Sent on every branch so that the box shown by loadDonatorInfo is always closed.
        sendSignal(1, 2, "");//隐藏加载中盒子
    }

    /**
     * 昵称校验失败之后
     */
    private void onNickQueryError(Throwable throwable) throws Exception {
        // Releases the lock on network errors, so a later nickname check or order can still run.
        setPostLock(true);
        L.e(throwable);
        sendSignal(1, 2, "");//隐藏加载中盒子
    }

    /**
     * 昵称校验通过之后请求订单
     */
    private void onNickCheckForOrder(Long accountId, final RechargeProduct product, final String nick, ProductDetails targetSkuDetails, ApiResult result) throws Exception {
        // The lock is released before applyDonatorAndBuy, because createUserOrder returns
        // immediately while the lock is held.
        setPostLock(true); // 解锁
        if (result.isSuccess()) {
            JSONObject response = (JSONObject) result.getData();
            if (response != null) {
                JSONObject object = response.optJSONObject("nickName");
                if (object != null) {
                    boolean isUsed = object.optBoolean("valid");
                    String message = object.optString("msg");
                    // Uses the same acceptance test as handleNickCheckResult, but on acceptance
                    // the code goes straight on to order creation.
                    if (!isUsed && TextUtils.equals(message, "昵称已经被占用")) {
                        applyDonatorAndBuy(accountId, product, nick, targetSkuDetails);
                    } else {
                        ToastUtil.showError(StringUtils.localize("昵称不存在"));
                        // The rejected nickname is cleared, so the next startPurchaseFlow falls
                        // back to the current user's nickname.
                        setDonator("");
                    }
                }
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
        // Sent after every outcome, so it pairs with the signal 1 from checkNickAndBuy.
        sendSignal(2);
    }


    /**
     * Releases the lock and sends signal 2 on network errors; no order is created.
     */
    private void onNickCheckError(Throwable throwable) throws Exception {
        setPostLock(true);
        L.e(throwable);
        sendSignal(2);
    }


    //endregion
}
