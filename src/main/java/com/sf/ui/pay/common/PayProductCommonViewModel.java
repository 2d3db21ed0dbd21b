/*
 * Drives a recharge screen for one payment channel chosen by payType. It loads that channel's
 * products into the adapter, creates an order on the server, fetches a signed payload for the
 * channel and hands it to the Alipay, WeChat or QQ wallet SDK. Each network call runs on the
 * RxJava io scheduler and delivers its callbacks on the Android main thread, where they update the
 * adapter, show toasts and report progress to the activity through sendSignal. A recipient
 * nickname that differs from the logged-in account is checked with validateUser and sent as
 * donatoryAccount with the order. init must run first, since it sets payType, fills the nickname
 * state and loads the products.
 */
package com.sf.ui.pay.common;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alipay.sdk.app.PayTask;
import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.pay.phone.PayProductItemViewModel;
import com.calvitra.base.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.pay.PayApi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import alipay.AlipayAuthResult;
import alipay.AlipayPayResult;
import app.model3.RechargeProduct;
import app.net.ApiHelper;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.BaseApiService;
import app.reader.PushLogForwarder;
import app.reader.SupportApi;
import app.model2.UserInfo;
import app.util3.AppUtils;
import app.util3.DeviceIdUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

/**
 * 通用 支付界面 viewmodel
 */
public class PayProductCommonViewModel extends BaseViewModel {

    /**
     * Starts true. init sets it false when nobody is logged in, and it goes back to true only
     * after validateUser reports the entered nickname as already taken, which means the account
     * exists; payWithSelectedProduct pays directly only while this is true.
     */
    public final ObservableBoolean isUserNameValid = new ObservableBoolean(true);
    /**
     * Nickname of the recharge recipient; init fills it with the logged-in account's nickname, and
     * submitOrder compares the two to decide whether a donatoryAccount is sent.
     */
    public final ObservableField<String> userName = new ObservableField<>();

    /**
     * Values of Message.what that handleAlipayMessage switches on; payWithAlipay tags the SDK
     * result with MSG_PAY_RESULT.
     */
    private static final int MSG_PAY_RESULT = 1;
    private static final int MSG_AUTH_RESULT = 2;

    // 0 = 支付宝, 6 = 微信, 7 = QQ
    private int payType = 0;

    /**
     * Created and registered with the app id in the constructor, so it is ready before
     * onWxSignResult calls sendReq.
     */
    private IWXAPI wxApi;//微信平台的API对象
    private IOpenApi qqApi;//QQ
    /**
     * Source of PayApi.serialNumber; it is read and then incremented, so successive QQ requests
     * carry "1", "2" and so on for the life of this view model.
     */
    private int serialCounter = 1;//QQ pay

    private PayProductCommonAdapter adapter;
    private PayProductCommonActivity activity;
    /**
     * Open while true. createUserOrder closes it before its request and returns silently while it
     * is closed; onCreateOrderComplete and onCreateOrderError reopen it, so repeated taps cannot
     * create a second order while one is in flight.
     */
    private boolean postLock = true;

    /**
     * The activity serves as the SDK context here and later as the host for PayTask in
     * payWithAlipay.
     */
    public PayProductCommonViewModel(PayProductCommonAdapter adapter, PayProductCommonActivity activity) {
        this.adapter = adapter;
        this.activity = activity;

        //wx
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");

        //qq
        qqApi = OpenApiFactory.getInstance(activity, "YOUR_QQ_APP_ID");
    }

    //region 回调
    private void onVerifyAlipayError(Throwable t) throws Exception {
        // showTip sends signal 2 as well, so on this path it is sent twice before the error text.
        sendSignal(2);
        showTip(t.getMessage());

        t.printStackTrace();
    }
    //endregion

    //region 回调
    private void onVerifyAlipayComplete() throws Exception {
        // Runs after a verify response has been handled by onVerifyAlipayResult, so only the
        // progress signal is left to send.
        sendSignal(2);
    }

    //endregion

    private void postAlipayResult(Message msg) {
        // handleAlipayMessage shows toasts and starts requests, so it is moved off the background
        // thread that ran PayTask.
        StringUtils.runOnMainThread(() -> handleAlipayMessage(msg));
    }

    /**
     * Handles the createUserOrder response on the main thread. With a non-empty orderId and a
     * positive costMoney it builds orderNo as orderId + "_" + costMoney, so orderId "A1" with
     * costMoney 30 gives "A1_30". It then asks the server for the signed payload that matches the
     * current payType.
     */
    private void onCreateOrderResult(RechargeProduct product, ApiResult res) throws Exception {
        String msg = res.getMessage();

        if (res.isSuccess()) {
            JSONObject data = (JSONObject) res.getData();
            if (data != null) {
                String orderId = data.optString("orderId");

                // An empty orderId shows the server's message if there is one, otherwise a fixed
                // hint, and ends the progress without paying.
                if (TextUtils.isEmpty(orderId)) {
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtil.showMessageInfo(res, ToastUtil.ToastType.ERROR);
                    } else
                        ToastUtil.showError(StringUtils.getText("暂时不能充值，订单号为空，请联系客服或稍后再试。"));

                    sendSignal(2);
                    return;
                }

                L.e("----》创建订单！！");

                int fee = product.getCostMoney();

                // fillProducts stores -1 when costMoney is missing, so such a product stops here
                // instead of reaching a payment channel.
                if (StringUtils.isEmpty(orderId) || fee <= 0) {
                    ToastUtil.showError(StringUtils.getString(R.string.order_intro_error));
                    sendSignal(2);
                    return;
                }

                if (payType == 0) {
                    //支付宝 支付
                    String orderNo = orderId + "_" + product.getCostMoney();
                    requestAlipaySign(orderNo);
                } else if (payType == 6) {
                    //微信 支付
                    String orderNo = orderId + "_" + product.getCostMoney();
                    requestWxSign(orderNo);
                } else if (payType == 7) {
                    //qq 支付
                    String orderNo = orderId + "_" + product.getCostMoney();
                    requestQQSign(orderNo);
                }

            }
        } else {
            ToastUtil.showMessageInfo(res, ToastUtil.ToastType.ERROR);
            sendSignal(2);
        }
    }


    private void onCreateOrderError(Throwable t) throws Exception {
        // Reopens the lock here because an RxJava stream that ends in error never calls its
        // completion callback.
        postLock = true;
        sendSignal(2);

        ToastUtil.showError(t.getLocalizedMessage());
        t.printStackTrace();
    }

    private void onCreateOrderComplete() throws Exception {
        // Reopens the lock after a normal finish so the next startPay can create a new order.
        postLock = true;
    }

    private void onPayProductsResult(ApiResult res) throws Exception {
        if (res.isSuccess()) {
            JSONArray data = (JSONArray) res.getData();
            onProductsLoaded(data);
        } else {
            ToastUtil.showMessageInfo(res, ToastUtil.ToastType.ERROR);
        }
        // Runs after either branch, ending the progress that refreshPayProducts started.
        sendSignal(2);
    }

    private void onPayProductsError(Throwable t) throws Exception {
        // Logs the full stack trace; the product list keeps whatever it showed before.
        L.e(Log.getStackTraceString(t));

        sendSignal(2);

        t.printStackTrace();
    }

    /**
     * Runs on the main thread with a Message built by payWithAlipay, whose obj is the Map returned
     * by PayTask.payV2.
     */
    private void handleAlipayMessage(Message msg) {
        switch (msg.what) {
            case MSG_PAY_RESULT: {
                AlipayPayResult payResult = new AlipayPayResult((Map<String, String>) msg.obj);

                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult(); // 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // The result string is split at "&sign=": "a=1&sign=xyz" gives ["a=1", "xyz"],
                    // and the whole string plus "xyz" are sent for server verification. With no
                    // marker, or more than one, the length is not 2 and only the progress ends; a
                    // trailing empty sign also gives length 1 because split drops trailing empty
                    // strings.
                    String[] ret = resultInfo.split("&sign=");
                    if (ret == null || ret.length != 2) {
                        sendSignal(2);
                    } else {
                        verifyAlipayResult(resultInfo, ret[1]);
                    }
                } else {
                    /**
                     * 判断resultStatus 为非“9000”则代表可能支付失败
                     * “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                     */
                    sendSignal(2);
                    if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.showError(StringUtils.getString(R.string.pay_result_commiting));
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        ToastUtil.showError(StringUtils.getString(R.string.pay_faile));
                    }
                }
                break;
            }
            case MSG_AUTH_RESULT: {
                // 支付宝返回此次授权结果
                AlipayAuthResult authResult = new AlipayAuthResult((Map<String, String>) msg.obj, true);
                // Success needs both status 9000 and result code 200; either one alone is treated
                // as failure, and both branches show the auth code.
                String resultStatus = authResult.getResultStatus();

                // 判断resultStatus 为“9000”且result_code为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    ToastUtil.showError("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                } else {
                    // 其他状态值则为授权失败
                    ToastUtil.showError("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * 支付宝
     */
    private void payWithAlipay(String signInfo) {
        // payV2 blocks until the SDK returns, which is why payWithInfo calls this method through
        // runInBackground.
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(signInfo, true);
        // Wrapping the map in a Message routes it through the same handleAlipayMessage switch that
        // handles auth results.
        Message msg = new Message();
        msg.what = MSG_PAY_RESULT;
        msg.obj = result;

        postAlipayResult(msg);
    }


    /**
     * qq sign
     *
     * @param res
     * @throws Exception
     */
    private void onQQSignResult(ApiResult res) throws Exception {
        // Handles the signed QQ order on the main thread. A missing tokenId stops with a toast;
        // otherwise the response fields are copied into a PayApi request, which goes to the QQ SDK
        // only if checkParams accepts it.
        if (res.isSuccess()) {
            JSONObject data = (JSONObject) res.getData();
            if (data != null) {
                String tokenId = data.optString("tokenId");

                if (TextUtils.isEmpty(tokenId)) {
                    ToastUtil.showError(StringUtils.getText("数据不完整！"));

                    return;
                }
                //qq
                PayApi api = new PayApi();
                api.appId = data.optString("appId");
                // Post-increment: this request uses the current value and the next one gets a
                // higher number.
                api.serialNumber = "" + serialCounter++;
                api.callbackScheme = "qwalletYOUR_QQ_APP_ID";
                api.tokenId = tokenId;
                api.pubAcc = data.optString("pubAcc");
                api.pubAccHint = data.optString("pubAccHint");
                api.nonce = data.optString("nonce");
                api.timeStamp = data.optLong("timeStamp");
                api.bargainorId = data.optString("bargainorId");
                api.sig = data.optString("sig");
                api.sigType = data.optString("sigType");
                if (api.checkParams()) {
                    qqApi.execApi(api);
                } else {
                    ToastUtil.showError(StringUtils.getText("数据不完整！"));
                }

            }
        } else {
            ToastUtil.showMessageInfo(res, ToastUtil.ToastType.ERROR);
        }
    }


    /**
     * Rebuilds the whole list: it clears the adapter, wraps each JSON object as a RechargeProduct
     * in a PayProductItemViewModel, skips entries that are not objects, and refreshes the view
     * once at the end. Missing fields fall back to empty strings, channelId 0, costMoney -1 and
     * promotion 0.
     */
    private void fillProducts(JSONArray data) {
        adapter.clear();
        for (int i = 0; i < data.length(); i++) {
            JSONObject product = data.optJSONObject(i);
            if (product != null) {
                RechargeProduct payProduct = new RechargeProduct();
                payProduct.setProductIdentifier(product.optString("productIdentifier"));
                payProduct.setProductName(product.optString("productName"));
                payProduct.setPlatform(product.optString("platform"));
                payProduct.setChannelId(product.optInt("channelId", 0));
                payProduct.setCostMoney(product.optInt("costMoney", -1));
                payProduct.setPromotion(product.optInt("promotion", 0));

                PayProductItemViewModel viewModel = new PayProductItemViewModel(payProduct);
                adapter.addItem(viewModel);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void onQQSignError(Throwable t) throws Exception {
        // Ends the progress here because an errored stream skips onQQSignComplete.
        ToastUtil.showError(t.getLocalizedMessage());

        sendSignal(2);

        t.printStackTrace();
    }

    /**
     * Handles the checkNickName response. The server reports valid as false with the message
     * "昵称已经被占用" when the name is already taken, which here means the recipient account exists, so
     * the name becomes the recharge target; any other answer is shown as an error.
     */
    private void onCheckNickResult(String nickname, ApiResult res) throws Exception {
        // Releases the post lock taken by checkNickName before any branch runs, so every outcome
        // leaves it open.
        setPostLock(true);
        if (res.isSuccess()) {
            JSONObject data = (JSONObject) res.getData();
            if (data != null) {
                JSONObject data2 = data.optJSONObject("nickName");
                if (data2 != null) {
                    boolean valid = data2.optBoolean("valid");
                    String msg = data2.optString("msg");

                    if (!valid && TextUtils.equals(msg, "昵称已经被占用")) {
                        isUserNameValid.set(true);
                        userName.set(nickname);
                        //更新名字，开始充值
                        sendSignal(3);
                    } else {
                        if (!StringUtils.isEmpty(res.getMessage())) {
                            ToastUtil.showMessageInfo(res, ToastUtil.ToastType.ERROR);
                        } else {
                            ToastUtil.showError(StringUtils.getText("昵称不存在"));
                        }
                    }

                }
            }

        } else {
            ToastUtil.showMessageInfo(res, ToastUtil.ToastType.ERROR);
        }

        // Sent on every path, after signal 3 when the name was accepted.
        sendSignal(2);
    }

    private void onCheckNickError(Throwable t) throws Exception {
        setPostLock(true);

        t.printStackTrace();

        sendSignal(2);
    }

    private void onQQSignComplete() throws Exception {

        sendSignal(2);
    }

    /**
     * Uses the same acceptance rule as onCheckNickResult, but on success it goes straight on to
     * payWithSelectedProduct with the product the user tapped. Because isUserNameValid is now
     * true, that call takes the direct branch and reaches startPay.
     */
    private void onModifyNickResult(String nickname, RechargeProduct payProduct, ApiResult res) throws Exception {
        // Releases the post lock taken by modifyNickName before the payment that may follow on
        // success.
        setPostLock(true);
        if (res.isSuccess()) {
            JSONObject data = (JSONObject) res.getData();
            if (data != null) {
                JSONObject data2 = data.optJSONObject("nickName");
                if (data2 != null) {
                    boolean valid = data2.optBoolean("valid");
                    String msg = data2.optString("msg");

                    if (!valid && TextUtils.equals(msg, "昵称已经被占用")) {
                        isUserNameValid.set(true);
                        userName.set(nickname);
                        //更新名字，开始充值
                        sendSignal(3);

                        payWithSelectedProduct(payProduct);

                    } else {
                        ToastUtil.showError(StringUtils.getText("昵称不存在"));
                    }

                }
            }

        } else {
            ToastUtil.showMessageInfo(res, ToastUtil.ToastType.ERROR);
        }

        sendSignal(2);
    }

    private void onAlipaySignResult(ApiResult res) throws Exception {
        // An empty sign is handled by payWithInfo, which shows a toast instead of starting
        // PayTask.
        if (res.isSuccess()) {
            JSONObject data = (JSONObject) res.getData();
            if (data != null) {
                String sign = data.optString("sign");
                payWithInfo(sign);
            }
        } else {
            ToastUtil.showMessageInfo(res, ToastUtil.ToastType.ERROR);
        }
    }

    private void onModifyNickError(Throwable t) throws Exception {
        // Releases the lock so a later tap can retry the name check.
        setPostLock(true);

        t.printStackTrace();

        sendSignal(2);
    }

    private void onAlipaySignError(Throwable t) throws Exception {
        // Ends the progress here because an errored stream skips onAlipaySignComplete.
        ToastUtil.showError(t.getLocalizedMessage());

        sendSignal(2);

        t.printStackTrace();
    }

    /**
     * 判断是否修改了用户名。如果修改了用户名。需要更新用户名。
     *
     * @param method
     * @param accountId
     * @param product
     * @param receipt
     * @param orderNo
     * @param userName
     */
    private void submitOrder(final String method, final int accountId, final RechargeProduct product
            , String receipt, String orderNo, String userName) {
        UserInfo account = AccountManager.getInstance().getAccount();

        // userName is sent as donatoryAccount only when it differs from the logged-in nickname:
        // with nickname "A", a userName of "B" goes out as the recipient, while "A" sends an empty
        // name that createUserOrder leaves out. With no account, the empty name is used.
        if (account != null && !TextUtils.equals(userName, account.getNickName())) {
            //用户名已经改变
            createUserOrder(method, accountId, userName, product, receipt, orderNo);
        } else {
            createUserOrder(method, accountId, "", product, receipt, orderNo);
        }
    }

    private void onAlipaySignComplete() throws Exception {
        sendSignal(2);
    }

    /**
     * Posts the order to the server with the channel name passed as method. The response reaches
     * onCreateOrderResult together with this product, so its costMoney can be checked and appended
     * to the order number.
     */
    private void createUserOrder(String method, int accountId, String donatoryName, RechargeProduct payProduct
            , String receipt, String orderNo) {
        // A second call while an order request is in flight returns here without any toast or
        // signal.
        if (!postLock) {
            return;
        }
        postLock = false;

        com.sf.api.PayApi service = BaseApiService.createService(com.sf.api.PayApi.class);

        Map<String, Object> data = new HashMap<>();
        data.put("accountId", accountId);
        data.put("channelId", payProduct.getChannelId());
        data.put("platform", payProduct.getPlatform());
        data.put("transactionReceipt", receipt);
        data.put("transactionIdentifier", orderNo);
        data.put("productIdentifier", payProduct.getProductIdentifier());
        // An empty name leaves donatoryAccount out of the map entirely rather than sending an
        // empty value.
        if (!TextUtils.isEmpty(donatoryName)) {
            data.put("donatoryAccount", donatoryName);
        }
        ApiHelper.request(new PushLogForwarder()
                , service.createUserOrder(method, data))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(res -> onCreateOrderResult(payProduct, res), t -> onCreateOrderError(t), () -> onCreateOrderComplete());
    }

    /**
     * init product
     */
    private void fetchPayProducts(final String method) {

        // The completion callback is empty because onPayProductsResult and onPayProductsError both
        // end the progress themselves.
        com.sf.api.PayApi service = BaseApiService.createService(com.sf.api.PayApi.class);
        ApiHelper.request(new PushLogForwarder()
                , service.getPayProducts(method))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(res -> onPayProductsResult(res), t -> onPayProductsError(t), () -> {
                });
    }

    private void onWxSignResult(ApiResult res) throws Exception {
        if (res.isSuccess()) {
            JSONObject data = (JSONObject) res.getData();
            if (data != null) {
                PayReq req = new PayReq();
                // getString throws JSONException on a missing key, so an incomplete response lands
                // in the catch below and no partly filled request is sent.
                try {
                    req.appId = data.getString("appid");
                    req.partnerId = data.getString("partnerid");
                    req.prepayId = data.getString("prepayid");
                    req.nonceStr = data.getString("noncestr");
                    req.timeStamp = data.getString("timestamp");
                    req.packageValue = data.getString("package");
                    req.sign = data.getString("sign");
                    req.extData = "app data"; // optional

                    // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                    wxApi.sendReq(req);
                } catch (Exception e) {
                    ToastUtil.showError(StringUtils.getText("获取的订单参数有误"));
                }
            }
        } else {
            ToastUtil.showMessageInfo(res, ToastUtil.ToastType.ERROR);
        }
    }

    private void onWxSignError(Throwable t) throws Exception {
        // Ends the progress here because an errored stream skips onWxSignComplete.
        ToastUtil.showError(t.getLocalizedMessage());

        sendSignal(2);

        t.printStackTrace();
    }

    private void onWxSignComplete() throws Exception {
        sendSignal(2);
    }

    private void onVerifyAlipayResult(ApiResult res) throws Exception {
        // Success means the server accepted the signature sent by verifyAlipayResult; a failure
        // shows the server's message through showTip.
        if (res.isSuccess()) {
            // 充值成功
            onPaySuccess();
        } else {
            showTip(res.getMessage());
        }
    }

    /**
     * 充值
     */
    public void payWithSelectedProduct(RechargeProduct p) {
        // Starts from the argument, but the first checked row in the adapter takes precedence over
        // it.
        RechargeProduct selected = p;
        int len = adapter.getItemCount();
        for (int i = 0; i < len; i++) {
            PayProductItemViewModel tp = adapter.getItem(i);

            if (tp.checked.get()) {
                selected = tp.getPayProduct();
                break;
            }
        }

        //如果用户名有效，直接连接用户名去充值
        boolean valid = isUserNameValid.get();

        // A valid name pays right away; otherwise modifyNickName checks the name first and calls
        // back into this method once the server accepts it.
        if (valid) {
            String name = userName.get();

            L.e("当前用户名：" + name);

            if (selected != null) {
                startPay(selected, userName.get());
            }

            if (selected == null) {
                ToastUtil.showError("请选择充值金额！");
            }

        } else {
            //如果修改用户名，点击充值的时候，需要检查用户名是否有效。
            L.e("请输入正确的用户名！");
            if (selected != null) {
                modifyNickName(p, userName.get());
            }
        }

    }

    /**
     * 支付按钮点击响应事件
     */
    public void startPay(RechargeProduct product, String donatoryAccount) {
        // Offline and logged-out cases return before signal 1, so they need no closing signal 2.
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
            return;
        }

        //如果未登录状态提示跳转登录界面
        if (!AccountManager.getInstance().hasAccount()) {
            ToastUtil.showError(StringUtils.getString(R.string.login_then_control));
            return;
        }

        int loginId = (int) AccountManager.getInstance().getAccount().getAccountId();

        // Each branch below either starts submitOrder, whose callbacks end the progress, or sends
        // signal 2 itself after a toast.
        sendSignal(1);
        switch (payType) {
            case 0: {
                // The method string selects the server channel; refreshPayProducts uses the same
                // three strings to load the matching products.
                submitOrder("alipaydianya", loginId, product, "", "", donatoryAccount);
                break;
            }
            case 6: {
                if (wxApi.isWXAppInstalled()) {

                    submitOrder("wxpaydianya", loginId, product, "", "", donatoryAccount);
                } else {
                    //未安装微信最新版本
                    ToastUtil.showError(StringUtils.getString(R.string.install_weixin));
                    sendSignal(2);
                }

                break;
            }
            case 7: {
                // QQ needs the app installed and pay support reported by the SDK before an order
                // is created.
                if (!qqApi.isMobileQQInstalled()) {
                    ToastUtil.showError(StringUtils.getString(R.string.install_qq));
                    sendSignal(2);
                    return;
                }
                if (!qqApi.isMobileQQSupportApi("pay")) {
                    ToastUtil.showError(StringUtils.getString(R.string.unsupported_qq_pay));
                    sendSignal(2);
                    return;
                }

                submitOrder("qqpay", loginId, product, "", "", donatoryAccount);
                break;
            }
        }
    }

    public void requestQQSign(String orderNo) {
        // orderNo arrives as orderId_costMoney from onCreateOrderResult; the result is handled by
        // onQQSignResult.
        com.sf.api.PayApi service = BaseApiService.createService(com.sf.api.PayApi.class);
        ApiHelper.request(new PushLogForwarder()
                , service.getQQpayRSASign(orderNo))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(res -> onQQSignResult(res), t -> onQQSignError(t), () -> onQQSignComplete());
    }

    /**
     * 向服务器请求 alipay order 信息
     */
    public void requestAlipaySign(String orderNo) {
        // The signed string returned by the server goes through onAlipaySignResult to payWithInfo
        // and then to PayTask.
        com.sf.api.PayApi service = BaseApiService.createService(com.sf.api.PayApi.class);
        ApiHelper.request(new PushLogForwarder()
                , service.getAlipayRSASign(orderNo))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(res -> onAlipaySignResult(res), t -> onAlipaySignError(t), () -> onAlipaySignComplete());
    }

    /**
     * 向服务器请求 wxpay order 信息
     */
    public void requestWxSign(String orderNo) {
        // The server response carries the PayReq fields that onWxSignResult copies before calling
        // the WeChat SDK.
        com.sf.api.PayApi service = BaseApiService.createService(com.sf.api.PayApi.class);
        ApiHelper.request(new PushLogForwarder()
                , service.getWxpayRSASign(orderNo))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(res -> onWxSignResult(res), t -> onWxSignError(t), () -> onWxSignComplete());

    }

    /**
     * 刷新产品列表
     */
    public void refreshPayProducts() {
        // Skipped silently when offline, with no toast and no progress signal.
        if (!AppUtils.isNetworkAvailable()) {
            return;
        }
        sendSignal(1);

        // payType picks the channel whose products are loaded: 0, 6 and 7 map to the same method
        // strings that startPay uses.
        switch (payType) {
            case 0: {
                fetchPayProducts("alipaydianya");
                break;
            }
            case 6: {
                fetchPayProducts("wxpaydianya");
                break;
            }
            case 7: {
                fetchPayProducts("qqpay");
                break;
            }
        }

    }

    /**
     * 验证支付宝支付返回结果。
     *
     * @param orderInfo 订单信息
     * @param resultSign 签名
     */
    public void verifyAlipayResult(String orderInfo, String resultSign) {
        // Either value empty shows an error and sends nothing to the server.
        if (TextUtils.isEmpty(orderInfo) || TextUtils.isEmpty(resultSign)) {
            ToastUtil.showError(StringUtils.getString(R.string.alipay_result_faile));
            return;
        }

        com.sf.api.PayApi service = BaseApiService.createService(com.sf.api.PayApi.class);

        // The server receives the full SDK result string as content and the extracted signature as
        // sign.
        Map<String, Object> data = new HashMap<>();
        data.put("sign", resultSign);
        data.put("content", orderInfo);
        ApiHelper.request(new PushLogForwarder()
                , service.verifyAlipayRSA(data))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(res -> onVerifyAlipayResult(res), t -> onVerifyAlipayError(t), () -> onVerifyAlipayComplete());
    }

    public PayProductCommonAdapter getAdapter() {
        return adapter;
    }

    /**
     * payType must be set before refreshPayProducts, which picks the product endpoint from it. A
     * logged-in user starts as their own recipient; without a login the name is marked invalid, so
     * paying goes through modifyNickName.
     */
    public void init(int payType) {
        this.payType = payType;

        if (AccountManager.getInstance().hasAccount()) {
            String name = AccountManager.getInstance().getAccount().getNickName();

            isUserNameValid.set(true);
            userName.set(name);
        } else {
            isUserNameValid.set(false);
        }

        adapter.clear();
        // Gives the adapter this view model so its rows can call back here.
        adapter.setViewModel(this);
        refreshPayProducts();
    }

    public void payWithInfo(final String payInfo) {
        // An empty payload stops here with a toast, before any background work starts.
        if (TextUtils.isEmpty(payInfo)) { // pay intro error
            ToastUtil.showError(StringUtils.getString(R.string.not_pay_intro_null_again));
            return;
        }

        // start the pay.
        StringUtils.runInBackground(() -> payWithAlipay(payInfo));

    }

    public void onProductsLoaded(JSONArray data) {
        // Null data is ignored; the list is filled on the main thread because it changes the
        // adapter.
        if (data != null) {
            StringUtils.runOnMainThread(() -> fillProducts(data));
        }
    }

    public void showTip(final String msg) {
        // Ends the progress before passing the message, run through StringUtils.getText, with
        // signal 5.
        sendSignal(2);
        sendSignal(5, StringUtils.getText(msg));
    }

    public void onPaySuccess() {
        // Reports success to the activity first, then posts a device conversion tagged "pay" with
        // the OAID; a failure of that post is only logged and does not affect the recharge.
        sendSignal(4);
        sendSignal(5, "充值成功！");

        SupportApi.getInstance().postDeviceConversions(DeviceIdUtils.getOaid(), "pay")
                .doOnError(t -> L.e(t))
                .subscribe();
    }

    /**
     * 校验用户是否存在
     *
     * @param nickName
     */
    public void checkNickName(final String nickName) {
        //如果用户名没有改动，不需要校验该用户名
        UserInfo cur = AccountManager.getInstance().getAccount();
        // An unchanged nickname needs no check, so nothing is sent and no progress is shown.
        if (cur != null && TextUtils.equals(cur.getNickName(), nickName)) {
            return;
        }

        // The call is dropped while another request holds the post lock.
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);

        sendSignal(1);

        AccountManager.getInstance().validateUser(nickName, "", "", "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(res -> onCheckNickResult(nickName, res), t -> onCheckNickError(t), () -> {
                });
    }

    /**
     * 点击充值按钮，如果需要更新用户名字，首先检查用户名是否有效。更新用户名字成功，就允许充值。
     *
     * @param payProduct 充值产品
     * @param userName 用户名称
     */
    public void modifyNickName(final RechargeProduct payProduct, final String userName) {

        // Unlike checkNickName it does not skip an unchanged name, since payWithSelectedProduct
        // calls it only while isUserNameValid is false.
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);

        sendSignal(1);
        AccountManager.getInstance().validateUser(userName, "", "", "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(res -> onModifyNickResult(userName, payProduct, res), t -> onModifyNickError(t), () -> {
                });
    }

}
