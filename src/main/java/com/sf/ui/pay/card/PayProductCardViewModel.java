/*
 * Drives a card top-up screen: it fetches the product list for the chosen card method, confirms a
 * recharge nickname with the account service, creates a server order, then submits the card number
 * and password to either the MyCard or the Yeepay card endpoint. The pair payType and cardCompany
 * picks a method string through getPayMethod, and that string decides both which products are
 * fetched and which endpoint receives the card. Network calls run on the io scheduler and every
 * callback is observed on the main thread. The base class post lock guards the nickname and order
 * requests, two boolean flags guard the card submissions, and most requests are bracketed by
 * sendSignal(1) before and sendSignal(2) after.
 */
package com.sf.ui.pay.card;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pridevik.L;
import com.sf.api.PayApi;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.pay.phone.PayProductItemViewModel;
import com.sf.ui.pay.phone.PayProductPhoneCardAdapter;
import com.calvitra.base.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.UserInfo;
import app.model3.RechargeProduct;
import app.net.ApiHelper;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.BaseApiService;
import app.reader.PushLogForwarder;
import app.reader.SupportApi;
import app.util3.AppUtils;
import app.util3.DeviceIdUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 电话卡的支付ViewModel
 */

public class PayProductCardViewModel extends BaseViewModel {


    /**
     * Supplied by the caller; fillAdapter replaces its items with one PayProductItemViewModel per
     * product for every method other than "mycard" and "qqcard".
     */
    private PayProductPhoneCardAdapter adapter;

    /**
     * nickValid is set true when a nickname is confirmed or taken from the logged-in account, and
     * false by setPayType when there is no account.
     */
    public final ObservableBoolean nickValid = new ObservableBoolean(true);
    /**
     * cardTipVisible and hasProducts are switched by setPayType; fillAdapter later recomputes
     * hasProducts from the adapter's item count.
     */
    public final ObservableBoolean cardTipVisible = new ObservableBoolean(true);
    public final ObservableBoolean hasProducts = new ObservableBoolean(false);

    public final ObservableField<String> nickName = new ObservableField<>();
    public final ObservableField<String> payTypeHint = new ObservableField<>(StringUtils.decode("请选择 >"));

    /**
     * Compared by exact text in getPayMethod and only consulted when payType is 5; this default
     * maps to "sndacard".
     */
    private String cardCompany = "盛大游戏";
    /**
     * 支付产品
     */
    private List<RechargeProduct> products = new ArrayList<>(); // 支付的产品

    /**
     * 当前的支付类型
     */
    public int payType;

    /**
     * 是否可提交易宝卡
     */
    private boolean canSubmitYeepayCard = true;

    /**
     * 是否可提交Mycard
     */
    private boolean canSubmitMyCard = true;

    /**
     * Only stores the adapter; nothing is fetched until setPayType, refreshProducts,
     * setCardCompany or requestProducts is called.
     */
    public PayProductCardViewModel(PayProductPhoneCardAdapter adapter) {
        this.adapter = adapter;
    }


    /**
     * 发起昵称校验
     *
     * @param nickName
     */
    public void checkNickName(final String nickName) {
        // When logged in and the typed nickname equals the account's own, the method returns
        // before any request or signal; a null nickname on either side is handled by
        // TextUtils.equals.
        UserInfo userInfo = AccountManager.getInstance().getAccount();
        if (userInfo != null) {
            //避免重复请求
            String nickNameInfo = userInfo.getNickName();
            if (TextUtils.equals(nickNameInfo, nickName))
                return;
        }

        // isPostLock() returning true is treated as free: the method leaves while another guarded
        // request holds it, and clears it here until onNickNameChecked or onNickNameCheckError
        // sets it back.
        if (!isPostLock())
            return;
        setPostLock(false);
        sendSignal(1);

        // Only the nickname is checked; the three empty strings fill the remaining validation
        // arguments.
        AccountManager.getInstance().validateUser(nickName, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onNickNameChecked(nickName, result),
                        this::onNickNameCheckError,
                        this::onNickNameCheckComplete
                );

    }


    /**
     * Same validation as checkNickName without the own-nickname shortcut; a confirmed nickname
     * continues straight into startPayment with the card details.
     */
    public void payWithNickCheck(final RechargeProduct product, final String nickName, final String cardNumber, final String cardPassword) {
        if (!isPostLock())
            return;
        setPostLock(false);
        sendSignal(1);
        AccountManager.getInstance().validateUser(nickName, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onNickNameCheckedForPay(nickName, product, cardNumber, cardPassword, result),
                        this::onNickNameCheckErrorForPay,
                        () -> {

                        }
                );
    }

    /**
     * Rejects with a toast in this order: no network, no account, empty card number, empty
     * password; every rejection returns before signal 1, so no closing signal is owed.
     */
    public void startPayment(RechargeProduct product, String nickName, String cardNumber, String cardPassword) {
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
            return;
        }
        // 检查是否登录
        if (!AccountManager.getInstance().hasAccount()) {
            ToastUtil.showError(StringUtils.getString(R.string.login_then_control));
            return;
        }
        // getAccount is read only after hasAccount returned true just above.
        long accountId = AccountManager.getInstance().getAccount().getAccountId();
        // 判断卡号是否为空
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtil.showError(StringUtils.getString(R.string.card_number_not_null));
            return;
        }
        // 判断密码是否为空
        if (TextUtils.isEmpty(cardPassword)) {
            ToastUtil.showError(StringUtils.getString(R.string.card_number_and_password_not_null));
            return;
        }
        // 发起启动事件
        sendSignal(1);
        // The method comes from the stored payType; for example payType 4 yields "qqcard".
        String payMethod = getPayMethod(payType);
        submitCardPayment(payMethod, (int) accountId, product, "", "", nickName, cardNumber, cardPassword);
    }

    /**
     * 校验昵称的结果
     *
     * @param nickName
     * @param result
     */
    private void onNickNameChecked(String nickName, ApiResult result) throws Exception {
        // The lock is released first, so a new check may start even when the response reports
        // failure.
        setPostLock(true);
        if (result.isSuccess()) {
            JSONObject object = (JSONObject) result.getData();
            if (object != null) {
                JSONObject nickNameObj = object.optJSONObject("nickName");
                if (nickNameObj != null) {
                    boolean valid = nickNameObj.optBoolean("valid");
                    String msg = nickNameObj.optString("msg");
                    // A response with valid false and the message "昵称已经被占用" is taken as proof the
                    // nickname belongs to an existing account, and only that case stores it and
                    // sends signal 3; any other combination, valid true included, shows the
                    // not-found toast.
                    if (!valid && TextUtils.equals(msg, "昵称已经被占用")) {
                        this.nickValid.set(true);
                        this.nickName.set(nickName);
                        sendSignal(3);
                    } else {
                        ToastUtil.showError(StringUtils.decode("昵称不存在"));
                    }
                }
            }
        } else {
            // A failed result raises a toast only when it carries a message.
            if (!StringUtils.isEmpty(result.getMessage())) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
    }

    /**
     * 校验昵称失败
     *
     * @param throwable
     */
    private void onNickNameCheckError(Throwable throwable) throws Exception {
        // Releases the lock and sends signal 2 without a toast.
        setPostLock(true);
        throwable.printStackTrace();

        sendSignal(2);
    }

    /**
     * 结束
     */
    private void onNickNameCheckComplete() throws Exception {
        // Sends signal 2 only; on a normal response onNickNameChecked has already released the
        // lock.
        sendSignal(2);
    }


    private void onNickNameCheckedForPay(String nickName, RechargeProduct product, String cardNumber, String cardPassword, ApiResult result) throws Exception {
        // The lock must be released before startPayment runs: createUserOrder checks the same lock
        // and would return without placing the order if it were still cleared.
        setPostLock(true);
        if (result.isSuccess()) {
            JSONObject object = (JSONObject) result.getData();
            if (object != null) {
                JSONObject nickNameObj = object.optJSONObject("nickName");
                if (nickNameObj != null) {
                    boolean valid = nickNameObj.optBoolean("valid");
                    String msg = nickNameObj.optString("msg");
                    if (!valid && TextUtils.equals(msg, "昵称已经被占用")) {
                        this.nickValid.set(true);
                        this.nickName.set(nickName);
                        sendSignal(3);
                        // startPayment may stop early with a toast; either way signal 2 follows
                        // below.
                        startPayment(product, nickName, cardNumber, cardPassword);
                    } else {
                        ToastUtil.showError(StringUtils.decode("昵称不存在"));
                    }
                }
            }
        } else {
            if (!StringUtils.isEmpty(result.getMessage())) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
        // Sent after every response, success or failure, because this subscription's completion
        // callback is empty.
        sendSignal(2);
    }

    /**
     * 校验昵称失败
     *
     * @param throwable
     */
    private void onNickNameCheckErrorForPay(Throwable throwable) throws Exception {
        setPostLock(true);
        throwable.printStackTrace();

        sendSignal(2);
    }


    /**
     * 提交卡支付订单，充值对象不是当前用户时作为被充值人传入
     *
     * @param paymentMethod
     * @param accountId
     * @param payProducts
     * @param transactionReceipt
     * @param transactionIdentifier
     * @param donatoryAccount       被充值的人
     */
    private void submitCardPayment(String paymentMethod, int accountId,
                                   RechargeProduct payProducts, String transactionReceipt,
                                   String transactionIdentifier,
                                   String donatoryAccount, String cardNumber, String cardPassWord) {
        // The entered nickname is compared with the logged-in account's: a different name is
        // passed as the recipient, while the same name or no account passes an empty string, which
        // createUserOrder leaves out. Example: an account named "A" entering "B" orders for
        // recipient "B".
        UserInfo userInfo = AccountManager.getInstance().getAccount();
        if (userInfo != null) {
            L.e("--->充值给：" + donatoryAccount);
            if (!TextUtils.equals(donatoryAccount, userInfo.getNickName())) {
                createUserOrder(paymentMethod, accountId, donatoryAccount, payProducts, transactionReceipt, transactionIdentifier, cardNumber, cardPassWord);
                return;
            }
        }
        createUserOrder(paymentMethod, accountId, "", payProducts, transactionReceipt, transactionIdentifier, cardNumber, cardPassWord);
    }


    /**
     * 获取支付产品
     *
     * @param name
     */
    private void loadPayProducts(final String name) {
        // name is the method string sent to getPayProducts and is also handed to
        // onPayProductsLoaded to choose the parser; the completion callback is empty, so signal 2
        // comes from the result and error handlers.
        PayApi payApi = BaseApiService.createService(PayApi.class);
        ApiHelper.wrap(new PushLogForwarder(), payApi.getPayProducts(name)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onPayProductsLoaded(name, result),
                        this::onPayProductsError,
                        () -> {

                        }
                );

    }

    // 创建用户订单
    private void createUserOrder(String paymentMethod, int accountId, String donatoryAccount,
                                 RechargeProduct payProducts, String transactionReceipt,
                                 String transactionIdentifier, final String cardNumber, final String cardPassWord) {
        // The lock is held from here until onUserOrderError or onUserOrderFinished, so a second
        // order request while one is pending returns at once.
        if (!isPostLock())
            return;
        setPostLock(false);

        PayApi payApi = BaseApiService.createService(PayApi.class);
        // transactionReceipt and transactionIdentifier arrive as empty strings from startPayment
        // but are still sent as keys.
        Map<String, Object> options = new HashMap<>();
        options.put("accountId", accountId);
        options.put("channelId", payProducts.getChannelId());
        options.put("platform", payProducts.getPlatform());
        options.put("transactionReceipt", transactionReceipt);
        options.put("transactionIdentifier", transactionIdentifier);
        options.put("productIdentifier", payProducts.getProductIdentifier());
        // The key is absent, not empty, when paying for one's own account.
        if (!TextUtils.isEmpty(donatoryAccount)) {
            options.put("donatoryAccount", donatoryAccount);
        }
        ApiHelper.wrap(new PushLogForwarder(), payApi.createUserOrder(paymentMethod, options)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onUserOrderCreated(payProducts, cardNumber, cardPassWord, result),
                        this::onUserOrderError,
                        this::onUserOrderFinished
                );
    }


    /**
     * 请求产品列表
     *
     * @param name
     */
    public void requestProducts(String name) {
        // 检查网络是否可以
        if (!AppUtils.isNetworkAvailable()) {
            // Without a network the request is dropped with no toast and no signal.
            return;
        }
        // 发起启动事件
        sendSignal(1);
        loadPayProducts(name);
    }

    public PayProductPhoneCardAdapter getAdapter() {
        return adapter;
    }

    // 获取充值方式
    public String getPayMethod(int payTypeValue) {
        // "mycard" covers every payType except 4 and 5, and also payType 5 with a company not
        // listed below. Example: payType 5 with "巨人游戏" gives "gaintcard"; payType 5 with an
        // unlisted company gives "mycard". onUserOrderCreated uses the same result to choose the
        // endpoint.
        String method = "mycard";
        if (payTypeValue == 4) {  // QQ卡
            method = "qqcard";
        } else if (payTypeValue == 5) { //点卡
            if (TextUtils.equals(cardCompany, "盛大游戏")) {
                method = "sndacard";
            } else if (TextUtils.equals(cardCompany, "巨人游戏")) {
                method = "gaintcard";
            } else if (TextUtils.equals(cardCompany, "久游游戏")) {
                method = "jiuyoucard";
            } else if (TextUtils.equals(cardCompany, "网易游戏")) {
                method = "neteasecard";
            } else if (TextUtils.equals(cardCompany, "完美游戏")) {
                method = "wanmeicard";
            } else if (TextUtils.equals(cardCompany, "搜狐游戏")) {
                method = "sohucard";
            } else if (TextUtils.equals(cardCompany, "骏网一卡通")) {
                method = "JUNNET";
            } else if (TextUtils.equals(cardCompany, "天宏一卡通")) {
                method = "TIANHONG";
            }
        }
        return method;
    }

    /**
     * 设置充值类型
     *
     * @param payTypeValue
     */
    public void setPayType(int payTypeValue) {
        // getPayMethod gets the argument directly; the two branches differ only in the flags they
        // set, and both fetch products.
        this.payType = payTypeValue;
        String method = getPayMethod(payTypeValue);
        if (payTypeValue == 5) {
            // 对应点卡类型
            cardTipVisible.set(false);
            hasProducts.set(true);
            // 发起网络请求
            requestProducts(method);
        } else {
            cardTipVisible.set(true);
            hasProducts.set(false);
            requestProducts(method);
        }
        //设置昵称
        if (AccountManager.getInstance().hasAccount()) {
            String nickName = AccountManager.getInstance().getAccount().getNickName();
            this.nickValid.set(true);
            this.nickName.set(nickName);
        } else {
            this.nickValid.set(false);
        }
    }


    /**
     * 刷新产品列表
     */
    public void refreshProducts() {
        // Refetches for the current payType and cardCompany.
        String method = getPayMethod(payType);
        requestProducts(method);
    }

    /**
     * 设置卡的类型
     *
     * @param type
     */
    public void setCardCompany(String type) {
        // Refetches at once; with payType other than 5 the method string does not change, so the
        // same list is requested again.
        this.cardCompany = type;
        String method = getPayMethod(payType);
        requestProducts(method);
    }

    /*
     * 显示产品
     */
    public void showProducts(final JSONArray productsData) {
        // A null array is ignored and the adapter keeps its previous items; the fill is posted
        // through StringUtils.runOnMain.
        if (productsData == null)
            return;
        StringUtils.runOnMain(() -> fillAdapter(productsData));
    }

    /**
     * 填充数据个adapter
     *
     * @param productsData
     */
    private void fillAdapter(JSONArray productsData) {
        // Clearing first makes each response replace the list. Entries that are not JSON objects
        // are skipped. A missing costMoney becomes -1, which onUserOrderCreated later rejects;
        // missing channelId and promotion become 0.
        adapter.clear();
        for (int i = 0; i < productsData.length(); i++) {
            JSONObject object = productsData.optJSONObject(i);
            if (object != null) {
                RechargeProduct product = new RechargeProduct();
                product.setProductIdentifier(object.optString("productIdentifier"));
                product.setProductName(object.optString("productName"));
                product.setPlatform(object.optString("platform"));
                product.setChannelId(object.optInt("channelId", 0));
                product.setCostMoney(object.optInt("costMoney", -1));
                product.setPromotion(object.optInt("promotion", 0));
                // 创建 viewModel
                PayProductItemViewModel itemViewModel = new PayProductItemViewModel(product);
                adapter.addItem(itemViewModel);
            }
        }
        // 要防止出现还未来的及设置 就被通知
        if (adapter.getItemCount() > 0) {
            hasProducts.set(true);
        } else {
            hasProducts.set(false);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Yeepay支付结果处理
     *
     * @param result
     */
    private void onYeepayResult(ApiResult result) throws Exception {
        // Success sends signal 4 and fires a device conversion post with event "pay", subscribed
        // without waiting for it.
        if (result.isSuccess()) {
            L.e("充值成功！");
            sendSignal(4);
            SupportApi.getInstance().postDeviceConversions(DeviceIdUtils.getOaid(), "pay").doOnError(e -> L.e(e)).subscribe();

        } else {
            L.e("充值失败！");
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
        // Signal 2 follows either outcome; canSubmitYeepayCard is released by onYeepayFinished
        // when the stream completes.
        sendSignal(2);
    }

    /**
     * Yeepay支付产生错误
     *
     * @param throwable
     */
    private void onYeepayError(Throwable throwable) throws Exception {
        // Releasing the flag lets a new Yeepay submission start after the error toast.
        canSubmitYeepayCard = true;
        ToastUtil.showError(throwable.getLocalizedMessage());
        sendSignal(2);
        throwable.printStackTrace();
    }

    /**
     * YeepayCard 支付完成
     */
    private void onYeepayFinished() throws Exception {
        canSubmitYeepayCard = true;
    }




    /**
     * 处理充值产品请求的结果
     *
     * @param name
     * @param result
     */
    private void onPayProductsLoaded(String name, ApiResult result) throws Exception {
        // "mycard" and "qqcard" lists are parsed into products and delivered through signal 6;
        // every other method fills the adapter. Example: payType 5 with "网易游戏" asks for
        // "neteasecard", which goes to showProducts.
        if (result.isSuccess()) {
            if (name.equals("mycard") || name.equals("qqcard")) {
                parseProducts((JSONArray) result.getData());
            } else {     // 只处理除 mycard 以外产品类型
                showProducts((JSONArray) result.getData());
            }
        } else {
            // A failed result raises a toast; signal 2 is sent in every outcome.
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
        sendSignal(2);
    }


    /**
     * 处理获取产品列表的错误
     *
     * @param throwable
     */
    private void onPayProductsError(Throwable throwable) throws Exception {
        // Errors produce no toast, only signal 2.
        L.e(Log.getStackTraceString(throwable));
        sendSignal(2);
        throwable.printStackTrace();
    }

    /**
     * 用户订单创建完毕
     *
     * @param payProducts
     * @param result
     */
    private void onUserOrderCreated(RechargeProduct payProducts, String cardNumber, String cardPassword, ApiResult result) throws Exception {
        // The message is read up front for the empty orderId case below.
        String msg = result.getMessage();
        if (result.isSuccess()) {
            JSONObject object = (JSONObject) result.getData();
            if (object != null) {
                String orderId = object.optString("orderId");
                // 处理订单ID 会为空的判断
                if (TextUtils.isEmpty(orderId)) {
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                    } else {
                        ToastUtil.showError(StringUtils.decode("暂时不能充值，订单号为空，请联系客服或稍后再试。"));
                    }
                    // 完成发布
                    sendSignal(2);
                    return;
                }
                L.e("----》创建订单！！");
                // costMoney of zero or less, including the -1 given to products parsed without
                // costMoney, stops here: the order request already succeeded, yet the card is not
                // submitted.
                int costMoney = payProducts.getCostMoney();
                // 判断订单号
                if (StringUtils.isEmpty(orderId) || costMoney <= 0) {
                    ToastUtil.showError(StringUtils.getString(R.string.order_intro_error));
                    sendSignal(2);
                    return;
                }
                // Only the exact string "mycard" goes to MyCard; "qqcard" and every point-card
                // method go to Yeepay.
                if (getPayMethod(payType).equals("mycard")) {
                    // Mycard 提交订单
                    submitMyCardOrder(orderId, costMoney, cardNumber, cardPassword);
                } else {
                    // Yeepay 提交订单
                    submitYeepayCard(orderId, costMoney, cardNumber, cardPassword);
                }

            }
        } else {
            // Failure raises a toast and sends signal 2.
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            sendSignal(2);
        }
    }

    /**
     * 用户订单创建错误
     *
     * @param throwable
     */
    private void onUserOrderError(Throwable throwable) throws Exception {
        // Releases the lock and shows the throwable's localized message.
        setPostLock(true);
        ToastUtil.showError(throwable.getLocalizedMessage());
        sendSignal(2);
        throwable.printStackTrace();
    }

    /**
     * 用户订单创建完毕
     */
    private void onUserOrderFinished() throws Exception {
        // Releases the lock once the order stream completes, after onUserOrderCreated has handed
        // off to a card submission.
        setPostLock(true);
    }


    //  ------------------------------------------------------------------------------
    //提交易宝卡
    private void submitYeepayCard(String orderId, int cardMoney, String cardNumber, String cardPassWord) {
        // The flag blocks a second submission until onYeepayError or onYeepayFinished; it is
        // separate from the post lock, which the order stream releases.
        if (!canSubmitYeepayCard)
            return;
        canSubmitYeepayCard = false;
        PayApi payApi = BaseApiService.createService(PayApi.class);
        // The order's costMoney is sent as cardMoney next to the orderId, card number and
        // password.
        Map<String, Object> options = new HashMap<>();
        options.put("orderId", orderId);
        options.put("cardMoney", cardMoney);
        options.put("cardNumber", cardNumber);
        options.put("cardPassword", cardPassWord);
        ApiHelper.wrap(new PushLogForwarder(), payApi.payWithYeepayCard(options)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onYeepayResult,
                        this::onYeepayError,
                        this::onYeepayFinished
                );
    }

    //提交mycard
    private void submitMyCardOrder(String orderId, int cardMoney, String cardNumber, String cardPassWord) {
        // Same guard as the Yeepay path, with its own flag released by onMyCardError or
        // onMyCardFinished.
        if (!canSubmitMyCard)
            return;
        canSubmitMyCard = false;
        PayApi payApi = BaseApiService.createService(PayApi.class);
        Map<String, Object> options = new HashMap<>();
        options.put("orderId", orderId);
        options.put("cardMoney", cardMoney);
        options.put("cardNumber", cardNumber);
        options.put("cardPassword", cardPassWord);
        ApiHelper.wrap(new PushLogForwarder(), payApi.payWithMyCard(options)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onMyCardResult,
                        this::onMyCardError,
                        this::onMyCardFinished
                );
    }

    /**
     * Mycard支付结果处理
     *
     * @param result
     * @throws Exception
     */
    private void onMyCardResult(ApiResult result) throws Exception {
        // Success sends signal 4 and the same "pay" conversion post; failure shows the result's
        // message; signal 2 follows both.
        if (result.isSuccess()) {
            L.e("充值成功！");
            sendSignal(4);
            SupportApi.getInstance().postDeviceConversions(DeviceIdUtils.getOaid(), "pay").doOnError(e -> L.e(e)).subscribe();

        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
        sendSignal(2);
    }

    private void onMyCardError(Throwable throwable) throws Exception {
        // Releases the flag so a new MyCard submission can start after the error toast.
        canSubmitMyCard = true;
        ToastUtil.showError(throwable.getLocalizedMessage());
        sendSignal(2);
        throwable.printStackTrace();
    }

    private void onMyCardFinished() throws Exception {
        canSubmitMyCard = true;
    }


    /**
     * products is cleared and refilled only for a non-null array; a null array leaves the previous
     * list, which is still sent. Items get the same defaults as in fillAdapter.
     */
    private void parseProducts(JSONArray data) {
        if (data != null) {
            products.clear();
            List<RechargeProduct> list = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                if (object != null) {
                    RechargeProduct product = new RechargeProduct();
                    product.setProductIdentifier(object.optString("productIdentifier"));
                    product.setProductName(object.optString("productName"));
                    product.setPlatform(object.optString("platform"));
                    product.setChannelId(object.optInt("channelId", 0));
                    product.setCostMoney(object.optInt("costMoney", -1));
                    product.setPromotion(object.optInt("promotion", 0));
                    list.add(product);
                }
            }
            products.addAll(list);
        }
        // Passes the products list with an empty string under signal 6.
        sendSignal(6, "", products);
    }


}
