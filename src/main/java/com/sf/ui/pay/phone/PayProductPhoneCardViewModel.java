/*
 * Drives the phone-card recharge screen. initData sets up the nickname state, builds the three
 * carrier choices and loads the products for the selected card type. A submit runs
 * rechargeWithProduct, which validates input, creates an order through PayApi and then pays it
 * with the card number and password. Two guards keep requests from overlapping: the inherited post
 * lock covers order creation and nickname checks, and cardSubmitEnabled covers the card payment.
 * Progress goes out through sendSignal as the states the activity's handler reads, 1 to 4, and
 * recharging for someone else sends their nickname as the order's donatory account.
 */
package com.sf.ui.pay.phone;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pridevik.L;
import com.sf.api.PayApi;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.base.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.BaseApiService;
import app.reader.PushLogForwarder;
import app.reader.SupportApi;

import app.model2.UserInfo;

import app.model3.RechargeProduct;

import app.net.ApiHelper;
import app.net.ApiResult;

import app.util3.AppUtils;
import app.util3.DeviceIdUtils;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PayProductPhoneCardViewModel extends BaseViewModel {

    /**
     * Supplies getCardType, which is sent as payMethod both when loading products and when
     * creating orders.
     */
    private PayTpyeAdapter typeAdapter;
    private PayProductPhoneCardAdapter productAdapter;

    /**
     * Starts true; initData sets it from the login state, the activity's clear button sets it
     * false, and an accepted nickname check sets it true.
     */
    public final ObservableBoolean nickValid = new ObservableBoolean(true);
    public final ObservableField<String> nick = new ObservableField<>();
    /**
     * Separate from the post lock: it is cleared when a card payment starts and set again only by
     * onPayError or onPayComplete, so a second payWithCard during a payment returns silently.
     */
    private boolean cardSubmitEnabled = true;

    public PayProductPhoneCardViewModel(PayTpyeAdapter typeAdapter, PayProductPhoneCardAdapter productAdapter) {
        this.typeAdapter = typeAdapter;
        this.productAdapter = productAdapter;
    }

    /**
     * Releases the post lock taken by updateNickAndPay and ends the wait.
     */
    private void onNickUpdateError(Throwable throwable) throws Exception {
        setPostLock(true);
        throwable.printStackTrace();
        sendSignal(2);
    }

    /**
     * Sends the entered nickname as recipient only when someone is logged in and it differs from
     * their own; e.g. own nickname a with entered b gives b, while entered a gives an empty
     * string, which createOrder leaves out of the query.
     */
    private void submitOrder(String payMethod, int accountId, RechargeProduct product, String transactionReceipt, String transactionIdentifier, String nick, String number, String password) {
        UserInfo account = AccountManager.getInstance().getAccount();
        if (account != null && !TextUtils.equals(nick, account.getNickName())) {
            createOrder(payMethod, accountId, nick, product, transactionReceipt, transactionIdentifier, number, password);
        } else {
            createOrder(payMethod, accountId, "", product, transactionReceipt, transactionIdentifier, number, password);
        }
    }

    private void createOrder(String payMethod, int accountId, String nick, RechargeProduct product, String transactionReceipt, String transactionIdentifier, String cardNumber, String cardPassword) {

        // A false post lock means another order or nickname request is running, so this call is
        // dropped; otherwise the lock is taken here and given back on error or completion.
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);

        PayApi api = BaseApiService.createService(PayApi.class);
        HashMap<String, Object> query = new HashMap<>();
        query.put("accountId", accountId);
        query.put("channelId", product.getChannelId());
        query.put("platform", product.getPlatform());
        query.put("transactionReceipt", transactionReceipt);
        query.put("transactionIdentifier", transactionIdentifier);
        query.put("productIdentifier", product.getProductIdentifier());
        // Only a non-empty nickname is sent as donatoryAccount, so a self-recharge omits the key.
        if (!TextUtils.isEmpty(nick)) {
            query.put("donatoryAccount", nick);
        }
        ApiHelper.request(new PushLogForwarder(), api.createUserOrder(payMethod, query)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> onOrderCreated(nick, product, cardNumber, cardPassword, item),
                        e -> onOrderError(e),
                        () -> releasePostLock());
    }

    private void requestPayProducts(String payMethod) {
        PayApi api = BaseApiService.createService(PayApi.class);
        ApiHelper.request(new PushLogForwarder(), api.getPayProducts(payMethod)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> onProductsResponse(item),
                        e -> onProductsError(e),
                        () -> {
                        });
    }

    /**
     * orderId comes from createUserOrder and money from the product's costMoney; all four values
     * go to the card endpoint in one map.
     */
    private void payWithCard(String orderId, int money, String cardNumber, String cardPassword) {
        if (!cardSubmitEnabled) {
            return;
        }
        cardSubmitEnabled = false;

        PayApi api = BaseApiService.createService(PayApi.class);
        HashMap<String, Object> query = new HashMap<>();
        query.put("orderId", orderId);
        query.put("cardMoney", money);
        query.put("cardNumber", cardNumber);
        query.put("cardPassword", cardPassword);
        ApiHelper.request(new PushLogForwarder(), api.payWithYeepayCard(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> onPayResult(item),
                        e -> onPayError(e),
                        () -> onPayComplete());

    }

    /**
     * Success needs a non-empty orderId in the data object and a positive costMoney before the
     * card payment starts; each failure shows a toast and sends signal 2, and a null data object
     * ends the method with neither.
     */
    private void onOrderCreated(String nick, RechargeProduct product, String cardNumber, String cardPassword, ApiResult item) throws Exception {
        String msg = item.getMessage();
        if (item.isSuccess()) {
            JSONObject body = (JSONObject) item.getData();
            if (body != null) {
                String orderId = body.optString("orderId");
                if (TextUtils.isEmpty(orderId)) {
                    if (!ResourceUtils.isEmpty(msg)) {
                        ToastUtil.showMessageInfo(item, ToastUtil.ToastType.ERROR);
                    } else {
                        ToastUtil.showError(ResourceUtils.convertText("暂时不能充值，订单号为空，请联系客服或稍后再试。"));
                    }
                    sendSignal(2);
                    return;
                }
                L.e("----》创建订单！！" + nick);
                // Products priced through costAmount have costMoney 0, and fillProducts gives a
                // missing costMoney the value -1; both stop here with the order error.
                int money = product.getCostMoney();
                if (ResourceUtils.isEmpty(orderId) || money <= 0) {
                    ToastUtil.showError(ResourceUtils.getString(R.string.order_intro_error));
                    sendSignal(2);
                    return;
                }
                L.e("为该用户充值：" + nick);
                payWithCard(orderId, money, cardNumber, cardPassword);
            }
        } else {
            ToastUtil.showMessageInfo(item, ToastUtil.ToastType.ERROR);
            sendSignal(2);
        }
    }

    /**
     * The lock is released here because a failed stream never reaches the completion callback that
     * would release it.
     */
    private void onOrderError(Throwable e) throws Exception {
        setPostLock(true);
        ToastUtil.showError(e.getLocalizedMessage());
        sendSignal(2);
        e.printStackTrace();
    }

    private void releasePostLock() throws Exception {
        setPostLock(true);
    }

    /**
     * A successful response's data is cast to a JSONArray of products; signal 2 is sent either way
     * to end the wait begun in loadPayProducts.
     */
    private void onProductsResponse(ApiResult item) throws Exception {
        if (item.isSuccess()) {
            applyProducts((JSONArray) item.getData());
        } else {
            ToastUtil.showMessageInfo(item, ToastUtil.ToastType.ERROR);
        }
        sendSignal(2);

    }

    private void onProductsError(Throwable e) throws Exception {
        L.e(Log.getStackTraceString(e));
        sendSignal(2);
        e.printStackTrace();
    }

    /**
     * Signal 4 is sent before signal 2, so the success dialog is requested before the wait dialog
     * closes; the device conversion report is fire-and-forget and its errors are only logged.
     */
    private void onPayResult(ApiResult item) throws Exception {
        if (item.isSuccess()) {
            L.e("充值成功！");
            sendSignal(4);
            //激活统计
            SupportApi.getInstance().postDeviceConversions(DeviceIdUtils.getOaid(), "pay").doOnError(e -> {
                L.e(e);
            }).subscribe();
        } else {
            L.e("充值失败！");
            ToastUtil.showMessageInfo(item, ToastUtil.ToastType.ERROR);
        }
        sendSignal(2);
    }

    /**
     * Re-enables card payment here because onComplete does not follow an error.
     */
    private void onPayError(Throwable e) throws Exception {
        cardSubmitEnabled = true;
        ToastUtil.showError(e.getLocalizedMessage());
        sendSignal(2);
        e.printStackTrace();
    }

    private void onPayComplete() throws Exception {
        cardSubmitEnabled = true;
    }

    /**
     * Rebuilds the product list from scratch; entries that are not JSON objects are skipped,
     * missing strings become empty, channelId and promotion default to 0, and costMoney defaults
     * to -1.
     */
    private void fillProducts(JSONArray body) {

        productAdapter.clear();
        for (int i = 0; i < body.length(); ++i) {
            JSONObject item = body.optJSONObject(i);
            if (item != null) {
                RechargeProduct product = new RechargeProduct();
                product.setProductIdentifier(item.optString("productIdentifier"));
                product.setProductName(item.optString("productName"));
                product.setPlatform(item.optString("platform"));
                product.setChannelId(item.optInt("channelId", 0));
                product.setCostMoney(item.optInt("costMoney", -1));
                product.setPromotion(item.optInt("promotion", 0));
                PayProductItemViewModel itemVM = new PayProductItemViewModel(product);
                productAdapter.addItem(itemVM);
            }
        }
        productAdapter.notifyDataSetChanged();

    }

    /**
     * validateUser serves as an existence check: a nickname reported invalid with the
     * already-taken message belongs to an account, so it is accepted as the recipient; any other
     * answer, including valid, shows the nickname-does-not-exist toast.
     */
    private void onNickCheckResult(String nick, ApiResult item) throws Exception {
        setPostLock(true);
        if (item.isSuccess()) {
            JSONObject body = (JSONObject) item.getData();
            if (body != null) {
                JSONObject chkDetail = body.optJSONObject("nickName");
                if (chkDetail != null) {
                    boolean valid = chkDetail.optBoolean("valid");
                    String msg = chkDetail.optString("msg");
                    if (!valid && TextUtils.equals(msg, "昵称已经被占用")) {
                        nickValid.set(true);
                        this.nick.set(nick);
                        sendSignal(3);
                    } else {
                        ToastUtil.showError(ResourceUtils.convertText("昵称不存在"));
                    }
                }
            }
        } else {
            String msg = item.getMessage();
            if (!ResourceUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(item, ToastUtil.ToastType.ERROR);
            }
        }
        sendSignal(2);
    }

    private void onNickCheckError(Throwable e) throws Exception {
        setPostLock(true);
        e.printStackTrace();
        sendSignal(2);
    }

    /**
     * Uses the same acceptance rule as onNickCheckResult and then continues the recharge; the post
     * lock is released first because createOrder refuses to run while it is held.
     */
    private void onNickUpdateResult(String nick, RechargeProduct product, String cardNumber, String cardPassword, ApiResult item) throws Exception {
        setPostLock(true);
        if (item.isSuccess()) {
            JSONObject body = (JSONObject) item.getData();
            if (body != null) {
                JSONObject chkDetail = body.optJSONObject("nickName");
                if (chkDetail != null) {
                    boolean valid = chkDetail.optBoolean("valid");
                    String msg = chkDetail.optString("msg");
                    if (!valid && TextUtils.equals(msg, "昵称已经被占用")) {
                        nickValid.set(true);
                        this.nick.set(nick);
                        sendSignal(3);

                        // 开始为他人充值
                        rechargeWithProduct(product, nick, cardNumber, cardPassword);

                    } else {
                        ToastUtil.showError(ResourceUtils.convertText("昵称不存在"));
                    }
                }
            }
        } else {
            String msg = item.getMessage();
            if (!ResourceUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(item, ToastUtil.ToastType.ERROR);
            }
        }
        sendSignal(2);
    }

    //用户充值
    public void rechargeWithProduct(RechargeProduct product, String nick, String cardNumber, String cardPassword) {
        // Checks run in order: network, login, card number, card password. Each failure only shows
        // a toast, and signal 1 is sent only after all pass, so an early return opens no wait
        // dialog.
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(ResourceUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
            return;
        }

        if (!AccountManager.getInstance().hasAccount()) {
            ToastUtil.showError(ResourceUtils.getString(R.string.login_then_control));
            return;
        }

        UserInfo account = AccountManager.getInstance().getAccount();
        long accountId = account.getAccountId();

        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtil.showError(ResourceUtils.getString(R.string.card_number_not_null));
            return;
        }

        if (TextUtils.isEmpty(cardPassword)) {
            ToastUtil.showError(ResourceUtils.getString(R.string.card_number_and_password_not_null));
            return;
        }
        sendSignal(1);

        // The long account id is cast to int; receipt and transaction identifier are empty strings
        // in this card flow.
        submitOrder(typeAdapter.getCardType(), (int) accountId, product, "", "", nick, cardNumber, cardPassword);
    }

    /**
     * Without a network it returns before signalling, so no wait dialog appears and the product
     * list stays as it was.
     */
    public void loadPayProducts() {

        if (!AppUtils.isNetworkAvailable()) {
            return;
        }
        sendSignal(1);
        requestPayProducts(typeAdapter.getCardType());
    }

    public PayProductPhoneCardAdapter getProductAdapter() {
        return productAdapter;
    }

    public PayTpyeAdapter getTypeAdapter() {
        return typeAdapter;
    }

    /**
     * A logged-in user starts as their own recipient with a verified nickname; otherwise the
     * nickname must be validated before paying.
     */
    public void initData() {
        if (AccountManager.getInstance().hasAccount()) {
            String nick = AccountManager.getInstance().getAccount().getNickName();
            nickValid.set(true);
            this.nick.set(nick);
        } else {
            nickValid.set(false);
        }

        typeAdapter.clear();
        // China Mobile is added first and checked, so it is the initial selection; the product
        // list is cleared before the products for that type load.
        PayProductPhoneCardTypeItemViewModel cmccTypeVM = new PayProductPhoneCardTypeItemViewModel("中国移动");
        cmccTypeVM.checked.set(true);
        typeAdapter.addItem(cmccTypeVM);

        PayProductPhoneCardTypeItemViewModel unicomTypeVM = new PayProductPhoneCardTypeItemViewModel("中国联通");
        typeAdapter.addItem(unicomTypeVM);

        PayProductPhoneCardTypeItemViewModel telcomTypeVM = new PayProductPhoneCardTypeItemViewModel("中国电信");
        typeAdapter.addItem(telcomTypeVM);
        typeAdapter.notifyDataSetChanged();

        productAdapter.clear();

        typeAdapter.notifyDataSetChanged();

        //设置父ViewModel
        typeAdapter.setParentViewModel(this);

        loadPayProducts();
    }

    /**
     * A null array is ignored and the current list is kept; otherwise the rebuild is handed to
     * ResourceUtils.post instead of running inline.
     */
    public void applyProducts(JSONArray body) {

        if (body != null) {
            ResourceUtils.post(() -> {
                fillProducts(body);
            });
        }
    }

    //检查用户名
    public void checkNickname(String nickName) {

        // The user's own nickname needs no check, so this returns without touching nickValid or
        // the lock.
        UserInfo account = AccountManager.getInstance().getAccount();
        if (account != null && TextUtils.equals(account.getNickName(), nickName)) {
            return;
        }

        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        sendSignal(1);
        AccountManager.getInstance().validateUser(nickName, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> onNickCheckResult(nickName, item),
                        e -> onNickCheckError(e),
                        () -> {
                        });
    }

    /**
     * Unlike checkNickname, it does not skip the user's own nickname, and both of its result
     * handlers release the lock before any order starts.
     */
    public void updateNickAndPay(RechargeProduct product, String nick, String cardNumber, String cardPassword) {
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        sendSignal(1);
        AccountManager.getInstance().validateUser(nick, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> onNickUpdateResult(nick, product, cardNumber, cardPassword, item),
                        e -> onNickUpdateError(e),
                        () -> {
                        });
    }

}
