/*
 * Runs SMS/WAP recharge for this screen and keeps the balance label current. The constructor loads
 * the balance. submitOrder holds postLock false and creates an order. A returned orderId then
 * leads to requestMmsWapUrl, whose URL opens in a web page through the stored Context. Each step
 * reports progress to the view with LoadSignal values. queryPayStatus fetches the balance again
 * and sends extra signals when the caller says its dialog is showing.
 */
package com.sf.ui.pay;

import android.content.Context;
import android.text.TextUtils;

import com.sf.api.PayApi;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.base.R;

import java.util.HashMap;
import java.util.Map;

import app.cache.CacheManager;

import app.model2.AccountBalance;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.BaseApiService;
import app.reader.PushLogForwarder;

import app.model3.RechargeProduct;

import app.ui2.LoadSignal;

import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiHelper;
import app.net.ApiResult;

public class MmsWapPayProductViewModel extends BaseViewModel {

    /**
     * Format pattern that puts a fixed bracketed prefix before a single string argument.
     */
    public static final String TAG_FORMAT = "[SFIAB]%s";

    /**
     * Placeholder shown until the first balance reply; updateBalance or clearBalance later
     * replaces it, and every variant keeps the trailing conversion note.
     */
    private String balanceText = "余额：...（50火券=1元）";
    private String pendingPhone;

    /**
     * Used to open the WAP page; close() sets it to null, after which openWapPage skips
     * navigation.
     */
    private Context context;

    /**
     * Starts the balance query at once, but the reply arrives later, so balanceText keeps its
     * placeholder until onBalanceResult or onBalanceError runs.
     */
    public MmsWapPayProductViewModel(Context context) {
        this.context = context;

        loadBalance();
        resetState();
    }

    /**
     * Builds the order request from the product's channel, platform and identifier, with empty
     * strings for receipt and transaction identifier; nothing subscribes here, submitOrder does.
     */
    private Observable<ApiResult> createUserOrder(final long accountId, final RechargeProduct product) {
        PayApi api = BaseApiService.createService(PayApi.class);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("accountId", accountId);
        params.put("channelId", product.getChannelId());
        params.put("platform", product.getPlatform());
        params.put("transactionReceipt", "");
        params.put("transactionIdentifier", "");
        params.put("productIdentifier", product.getProductIdentifier());
        return ApiHelper.request(new PushLogForwarder(), api.createUserOrder("mmbwap", params));
    }

    /**
     * Second step once an order exists: asks for a WAP payment URL for the order id and phone,
     * with both reply callbacks running on the io scheduler.
     */
    private void requestMmsWapUrl(final String orderId, final RechargeProduct product, final String payPhone) {
        PayApi api = BaseApiService.createService(PayApi.class);
        ApiHelper.request(new PushLogForwarder(), api.getMMBWapUrl(orderId, payPhone))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(result -> this.onWapUrlResult(result), e -> this.onWapUrlError(e));

        // Written to the common cache under payPhone right after subscribing, before and
        // regardless of the reply.
        CacheManager.getCommonCache().putString("payPhone", payPhone);
    }

    private void resetState() {

    }

    /**
     * Runs resetState off the main thread through resetStateAsync; the subscriber ignores values
     * and errors alike.
     */
    private void refreshInBackground() {
        Observable.create(e -> {
            resetStateAsync(e);
        }).observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(value -> {
                }, e -> {
                });
    }

    /**
     * Emits no values; completing the emitter after resetState lets the stream in
     * refreshInBackground finish.
     */
    private void resetStateAsync(ObservableEmitter emitter) throws Exception {
        resetState();

        emitter.onComplete();
    }

    /**
     * Sends the (0,0,0) signal first, then rebuilds balanceText from the cached account on success
     * or sets the dash placeholder on failure.
     */
    private void onBalanceResult(ApiResult result) throws Exception {
        sendSignal(new LoadSignal(0, 0, 0, null));

        if (result.isSuccess()) {
            updateBalance();
        } else {
            clearBalance();
        }
    }

    private void onBalanceError(Throwable e) throws Exception {
        sendSignal(new LoadSignal(0, 0, 0, null));

        clearBalance();
    }

    /**
     * Success with a non-empty url opens the page; an empty url shows the server message, or a
     * fixed resource string if that is empty, and returns before postLock is reset. Success with
     * null data only resets postLock, and a failed result toasts and sends the (1,0,0) signal.
     */
    private void onWapUrlResult(ApiResult result) throws Exception {
        final String message = result.getMessage();
        if (result.isSuccess()) {
            JSONObject resultData = (JSONObject) result.getData();
            if (null != resultData) {
                String url = resultData.optString("url");
                if (TextUtils.isEmpty(url)) {
                    if (!StringUtils.isEmpty(message)) {
                        ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                    } else {
                        ToastUtil.showError(StringUtils.getString(R.string.not_pay_mmb_sign_null_again));
                    }

                    sendSignal(new LoadSignal(1, 0, 0, null));
                    return;
                } else {
                    openWapPage(url);
                }
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            sendSignal(new LoadSignal(1, 0, 0, null));
        }

        setPostLock(true);
    }

    /**
     * Shows the throwable's localized message and leaves postLock as it is.
     */
    private void onWapUrlError(Throwable e) throws Exception {
        ToastUtil.showError(e.getLocalizedMessage());
        sendSignal(new LoadSignal(1, 0, 0, null));
    }

    /**
     * The (1,0,0) signal is sent even when context is null and no page opens.
     */
    private void openWapPage(final String wapUrl) {
        if (context != null) {
            AppNavigator.openWebLinkWithReferer(context, wapUrl, StringUtils.translate("短信充值"), "api.reader.example");
        }
        sendSignal(new LoadSignal(1, 0, 0, null));
    }

    // 查询用户余额
    public void loadBalance() {
        // Observed on the main thread, so balanceText is rewritten there.
        AccountManager.getInstance().getUserMoney2()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> this.onBalanceResult(result),
                        e -> this.onBalanceError(e));
    }

    // 提交订单
    public void submitOrder(final long accountId, final RechargeProduct product, final String payPhone) {
        // postLock true means a submit is allowed; a call while an earlier submit holds it false
        // is ignored, so a double tap sends one order.
        if (!isPostLock()) {
            return;
        }

        // Locked before the request; every path through onOrderCreated and onOrderError sets it
        // back to true.
        setPostLock(false);
        sendSignal(new LoadSignal(1, 1, 0, "生成订单..."));

        createUserOrder(accountId, product).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(result -> onOrderCreated(product, payPhone, result),
                        e -> onOrderError(e));
    }

    /**
     * With an orderId it chains to requestMmsWapUrl and then unlocks at the bottom while that URL
     * request is still running. Success with null data, or a failed result, sends the (1,0,0)
     * signal and unlocks.
     */
    private void onOrderCreated(RechargeProduct product, String payPhone, ApiResult result) throws Exception {
        final String message = result.getMessage();
        if (result.isSuccess()) {
            JSONObject resultData = (JSONObject) result.getData();
            if (null != resultData) {
                String orderId = resultData.optString("orderId");
                // A success without an orderId shows the server message, or a fixed contact string
                // if there is none. It sets postLock back to true and returns early.
                if (TextUtils.isEmpty(orderId)) {
                    if (!StringUtils.isEmpty(message)) {
                        ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                    } else {
                        ToastUtil.showError(StringUtils.getString(R.string.not_pay_contact_again));
                    }

                    sendSignal(new LoadSignal(1, 0, 0, null));
                    setPostLock(true);
                    return;
                } else {

                    requestMmsWapUrl(orderId, product, payPhone);
                }
            } else {
                sendSignal(new LoadSignal(1, 0, 0, null));
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            sendSignal(new LoadSignal(1, 0, 0, null));
        }

        setPostLock(true);
    }

    private void onOrderError(Throwable e) throws Exception {
        // Unlocked before the toast and signal so the user can retry.
        setPostLock(true);

        ToastUtil.showError(e.getLocalizedMessage());
        sendSignal(new LoadSignal(1, 0, 0, null));
    }

    /**
     * Reads the cached AccountBalance rather than the reply itself, and a null balance shows 0;
     * example: a remaining value of 120 gives 余额：120火券（50火券=1元）.
     */
    public void updateBalance() {
        AccountBalance ab = AccountManager.getInstance().getAccountMoney();
        final int fireMoneyRemain = (ab == null) ? 0 : (int) ab.getFireMoneyRemain();
        this.balanceText = "余额：" + fireMoneyRemain + "火券（50火券=1元）";
    }

    /**
     * A dash replaces the amount when the balance query failed.
     */
    public void clearBalance() {
        this.balanceText = "余额：-（50火券=1元）";
    }

    public String getBalanceText() {
        return balanceText;
    }

    @Override
    public void close() {
        super.close();
        // Dropping the Context makes openWapPage skip navigation for replies that arrive after
        // close.
        this.context = null;
    }

    /**
     * Fetches the balance again to check a payment; unlike loadBalance it leaves balanceText
     * unchanged and runs every callback on the io scheduler.
     */
    public void queryPayStatus(boolean loadingDialogShowing) {
        AccountManager.getInstance().getUserMoney2()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(result -> this.onPayStatusResult(loadingDialogShowing, result),
                        e -> this.onPayStatusError(loadingDialogShowing, e),
                        () -> this.onPayStatusComplete(loadingDialogShowing));
    }

    /**
     * A success with the dialog showing sends (0,0,0) then (0,1,0); on normal completion
     * onPayStatusComplete adds (1,0,0).
     */
    private void onPayStatusResult(boolean loadingDialogShowing, ApiResult result) throws Exception {
        sendSignal(new LoadSignal(0, 0, 0, null));

        if (result.isSuccess() && loadingDialogShowing) {
            sendSignal(new LoadSignal(0, 1, 0, null));
        }
    }

    private void onPayStatusError(boolean loadingDialogShowing, Throwable e) throws Exception {
        // Without a showing dialog the error is ignored.
        if (loadingDialogShowing) {

            sendSignal(new LoadSignal(1, 0, 0, null));
        }
    }

    private void onPayStatusComplete(boolean loadingDialogShowing) throws Exception {
        if (loadingDialogShowing) {
            sendSignal(new LoadSignal(1, 0, 0, null));
        }
    }
}
