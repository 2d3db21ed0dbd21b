/*
 * Bridges the Flutter channel "sf_account_service" to AccountManager. Flutter calls are dispatched
 * by method name in onMethodCall: the reload methods start AccountManager refreshes, and the query
 * methods reply with values read from AccountManager at call time. The constructor runs init,
 * which creates the channel on the FlutterBoost engine, attaches the call handler and registers
 * this object with the default EventBus. From then on onAccountEvent pushes loginSuccess and
 * balanceInfo calls back to Flutter. unregisterHandler undoes all three steps.
 */
package app.bridge;

import androidx.annotation.NonNull;

import com.pridevik.L;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.event.model.TypedValue2;

import app.model2.AccountBalance;
import app.model2.WalletInfo;

import org.greenrobot.eventbus.ThreadMode;

import app.reader.AccountManager;


import app.util3.ToastUtil;

import app.net.ApiResult;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description 账户渠道处理器
 */

public class AccountChannelHandler implements ChannelHandler {

    /**
     * Null after unregisterHandler, so every push to Flutter checks it first.
     */
    public MethodChannel channel;

    public AccountChannelHandler() {
        init();
    }


    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {

        switch (call.method) {

            // 刷新用户信息
            case "reloadUserInfo":
                // Replies true as soon as the refresh has been started, without waiting for it to
                // finish.
                AccountManager.getInstance().refreshUserInfo();
                result.success(true);
                break;
            // 刷新用户余额信息
            case "reloadUserBalance":
                // Replies null at once; the balance load is not awaited.
                AccountManager.getInstance().loadUserCash();
                result.success(null);
                break;

            case "reloadUserMoney":
                Observable<ApiResult> balanceSource = AccountManager.getInstance().getUserMoney2();
                Observable<ApiResult> cashSource = AccountManager.getInstance().getUserInfoWithDefaultFields();
                Observable<ApiResult> benefitSource = AccountManager.getInstance().getUserWelfareIncome2();

                List<Observable<ApiResult>> list = new ArrayList<>();

                list.add(balanceSource);
                list.add(cashSource);
                list.add(benefitSource);

                // concatDelayError subscribes to the three sources one after another and holds
                // back any error until all three have ended, so Flutter gets exactly one reply
                // after the last source. Emitted values are discarded. Work runs on the io
                // scheduler and the reply is delivered on the Android main thread.
                Observable.concatDelayError(list)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ApiResult>() {
                            @Override
                            public void onNext(ApiResult t) {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                result.success(null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                L.e(e.getMessage());
                                // On failure Flutter gets the same null reply as on success; the
                                // error is only logged.
                                result.success(null);
                            }
                        });

                break;

            // 获取用户信息
            case "userInfo":

                // Any exception here, such as a null account, is caught; Flutter gets null and an
                // error toast shows the message.
                try {

                    HashMap<String, Object> map = new HashMap<>();

                    map.put("accountId", AccountManager.getInstance().getAccount().getAccountId());

                    result.success(map);

                } catch (Exception e) {
                    result.success(null);
                    ToastUtil.showMessage("try catch info : " + e.getMessage(), ToastUtil.ToastType.ERROR);

                }

                break;
            case "balanceInfo":
                Map<String, Object> data2 = new HashMap<>();
                AccountManager accountManager = AccountManager.getInstance();

                // Money alone decides whether data is sent; a missing cash object leaves "point" out.
                if (accountManager.getAccountMoney() != null) {

                    // getAccountMoney() is read again for each field rather than held in a local.
                    data2.put("fireMoney", accountManager.getAccountMoney().getFireMoney());
                    data2.put("coupon", accountManager.getAccountMoney().getCoupon());
                    WalletInfo cash = accountManager.getAccountCash();
                    if (cash != null) {
                        data2.put("point", cash.getPoint());
                    }

                    result.success(data2);

                } else {

                    result.success(null);

                }
                break;

            case "lostSession":
                AccountManager.getInstance().clearAllAccountData();
                result.success(true);
                break;
            case "isLogin":
                // Replies with the boolean from hasAccount.
                result.success(AccountManager.getInstance().hasAccount());
                break;
            default:
                break;
        }

    }

    @Override
    public void registerHandler() {
        // Does nothing while the channel is null, for example after unregisterHandler.
        if (channel != null) {
            channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                @Override
                public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                    AccountChannelHandler.this.onMethodCall(methodCall, result);
                }
            });

        }
    }

    @Override
    public void unregisterHandler() {
        if (channel != null) {
            channel.setMethodCallHandler(null);
        }
        channel = null;
        // Removes the EventBus registration made in init, so onAccountEvent stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public MethodChannel init() {

        // An existing channel is reused. init still registers the handler and the EventBus
        // subscriber on every call, so it must not run again before unregisterHandler, because
        // EventBus rejects a second register of the same subscriber.
        if (channel == null) {
            channel = new MethodChannel(com.idlefish.flutterboost.FlutterBoost.instance().getEngine().getDartExecutor(), getChannelName());
        }

        // 注册 Channel
        registerHandler();

        EventBus.getDefault().
                register(AccountChannelHandler.this);


        return channel;
    }

    /**
     * Delivered on the main thread. The two type checks are independent: type 0 with a non-null
     * object sends loginSuccess, and type 4 with a non-null object sends balanceInfo. With neither
     * money nor cash cached, balanceInfo is still sent, with an empty map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(TypedValue2 type) {

        try {
            if (type != null && type.getType() == 0 && type.getObject() != null) {

                // 登录成功后的分发
                if (channel != null) {
                    channel.invokeMethod("loginSuccess", null);
                }

            }

            if (type != null && type.getType() == 4 && type.getObject() != null) {


                HashMap<String, Object> map = new HashMap<>();

                AccountBalance balance = AccountManager.getInstance().getAccountMoney();

                WalletInfo walletInfo = AccountManager.getInstance().getAccountCash();

                if (balance != null) {

                    map.put("fireMoney", balance.getFireMoney());

                    map.put("coupon", balance.getCoupon());

                }

                if (walletInfo != null) {
                    map.put("point", walletInfo.getPoint());
                }



                if (channel != null) {
                    channel.invokeMethod("balanceInfo", map);
                }

            }


        } catch (Exception e) {
            // Exceptions are printed and swallowed, so one failing event does not stop later
            // deliveries.
            e.printStackTrace();
        }
    }

    @Override
    public String getChannelName() {
        return "sf_account_service";
    }
}
