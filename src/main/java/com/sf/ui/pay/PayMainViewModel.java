/*
 * View model for a wallet screen whose public ObservableField strings and click listeners are
 * bound from a layout. The constructor fills the adapter's item list, shows placeholders, seeds
 * balance fields from the AccountManager cache, then starts two asynchronous loads. On success
 * each load handler rereads the cached account data through updateBalanceFields or updateCounts
 * rather than reading the result. On failure it writes "-" into the fields it owns. The click
 * listeners log an analytics event and open another screen, and three of them first send users
 * without an account to login.
 */
package com.sf.ui.pay;

import android.view.View;

import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.my.record.CashDetailActivity;
import com.sf.ui.my.record.CoinDetailActivity;
import com.sf.ui.my.record.ConsCouponMainActivity;
import com.sf.ui.my.record.ConsFeeActivity;
import com.sf.ui.my.record.ConsRewardActivity;
import com.sf.ui.my.record.ConsSubscriptionActivity;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;

import java.util.ArrayList;
import java.util.List;

import app.chat.ui.CashChargeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;

import app.model2.AccountBalance;
import app.model2.WalletInfo;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.NumberUtils;
import app.util3.PaintUtils;
import app.util3.StringUtils;

import app.net.ApiResult;

public class PayMainViewModel extends BaseViewModel {

    /**
     * Supplied by the caller and filled once by setupItems; getAdapter hands it back so the view
     * can attach it.
     */
    private PayMainAdapter adapter;
    /**
     * Holds the most recently created conversion dialog so its listener can reach it through
     * getDialog.
     */
    private CashChargeDialog dialog;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> coinCount = new ObservableField<>();
    public final ObservableField<String> cashCount = new ObservableField<>();
    public final ObservableField<String> totalIncome = new ObservableField<>();
    public final ObservableField<String> couponCount = new ObservableField<>();
    public final ObservableField<String> frozenAmount = new ObservableField<>();
    public final ObservableField<String> withdrawableAmount = new ObservableField<>();
    public final ObservableField<String> rechargeTip = new ObservableField<>();
    /**
     * Starts as "-" because the constructor's cache seeding leaves it alone; only
     * updateBalanceFields or a failed recharge load changes it.
     */
    public final ObservableField<String> pendingAmount = new ObservableField<>("-");
    public View.OnClickListener couponClickListener = v -> {
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(),"count_mymoneybag_click_coupon");
        AppNavigator.openActivityClass(v.getContext(), ConsCouponMainActivity.class);
    };

    /**
     * Without an account the click opens login and returns, so no analytics event is logged and no
     * screen opens.
     */
    public View.OnClickListener receiveCashClickListener = v -> {
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(v.getContext());
            return;
        }
        AnalyticsUtils.onEventWithStat(v.getContext(),"count_mine_main_receivecash");
        AppNavigator.openCashMain(v.getContext());
    };

    public View.OnClickListener detailsClickListener = v -> {
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(v.getContext());
            return;
        }
        AnalyticsUtils.onEventWithStat(v.getContext(),"count_mymoneybag_yali_details_click");
        AppNavigator.openDetailListGather(v.getContext(),0);
    };

    public View.OnClickListener exchangeGiftsClickListener = v -> {
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(v.getContext());
            return;
        }
        AnalyticsUtils.onEventWithStat(v.getContext(),"count_mymoneybag_exchange_gifts_click");
        AppNavigator.openWelfareCenter(v.getContext());
    };

    public View.OnClickListener coinDetailClickListener = v -> {
        AppNavigator.openActivityClass(v.getContext(), CoinDetailActivity.class);
    };

    public View.OnClickListener cashDetailClickListener = v -> {
        AppNavigator.openActivityClass(v.getContext(), CashDetailActivity.class);
    };
    public View.OnClickListener recordClickListener = v -> {
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(),"count_mymoneybag_click_record");
        AppNavigator.openActivityClass(v.getContext(), ConsFeeActivity.class);
    };
    public View.OnClickListener subscriptionClickListener = v -> {
        AppNavigator.openActivityClass(v.getContext(), ConsSubscriptionActivity.class);
    };
    public View.OnClickListener rewardClickListener = v -> {
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(),"count_mymoneybag_click_reward");
        AppNavigator.openActivityClass(v.getContext(), ConsRewardActivity.class);
    };


    /**
     * Each click builds a fresh dialog through showConvertDialog.
     */
    public View.OnClickListener convertClickListener = v -> {

        showConvertDialog(v);
    };

    /**
     * Order matters: the adapter must be set before setupItems uses it, and the cached values are
     * written before the loads start, so network results replace the seeded values.
     */
    public PayMainViewModel(PayMainAdapter adapter) {
        this.adapter = adapter;
        setupItems();
        // "..." stays in the coin and coupon counts until loadCouponInfo's handlers replace it.
        coinCount.set(StringUtils.getStringValue("..."));
        cashCount.set(StringUtils.getStringValue("..."));
        // A null wallet leaves these fields empty until loadRechargeInfo reports back.
        WalletInfo walletInfo = AccountManager.getInstance().getAccountCash();
        if (walletInfo != null) {
            totalIncome.set(PaintUtils.formatAmount(walletInfo.getRmbRemain()));
            couponCount.set(String.valueOf(walletInfo.getCoinRemain()));
            frozenAmount.set(PaintUtils.formatAmount(walletInfo.getRmbWithdraw()));
            withdrawableAmount.set(PaintUtils.formatAmount(walletInfo.getRmbTransYesterday()));
            rechargeTip.set(String.format(StringUtils.getResString(R.string.cash_coin_rechcge_tip),walletInfo.getCoinExchangeRmbRate()));
        }
        loadCouponInfo();
        loadRechargeInfo();
    }

    /**
     * One branch of the channel check adds a single item of type 8, and the other adds types 0, 6
     * and 8 in that order. The list goes to the adapter in one setItems call.
     */
    private void setupItems() {
        List<PayMainItemViewModel> items = new ArrayList<>();
        if(AppConfigManager2.getInstance().isGoogleChannel()){
            items.add(new PayMainItemViewModel(8));
        }else {
            items.add(new PayMainItemViewModel(0));
            items.add(new PayMainItemViewModel(6));
            items.add(new PayMainItemViewModel(8));
        }
        adapter.setItems(items);
        title.set(StringUtils.getStringValue("我的钱包"));
    }

    /**
     * A successful result is never read here. updateBalanceFields takes its values from
     * AccountManager.getAccountCash instead. Failure writes "-" and formats the tip with a fixed
     * rate of 10000.
     */
    private void onRechargeInfoLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            updateBalanceFields();
        } else {
            totalIncome.set("-");
            couponCount.set("-");
            frozenAmount.set("-");
            withdrawableAmount.set("-");
            pendingAmount.set("-");
            rechargeTip.set(String.format(StringUtils.getResString(R.string.cash_coin_rechcge_tip),10000));
        }
    }

    /**
     * Stream errors get the same placeholders as an unsuccessful result, plus a printed stack
     * trace.
     */
    private void onRechargeInfoError(Throwable throwable) throws Exception {
        totalIncome.set("-");
        couponCount.set("-");
        frozenAmount.set("-");
        withdrawableAmount.set("-");
        pendingAmount.set("-");
        rechargeTip.set(String.format(StringUtils.getResString(R.string.cash_coin_rechcge_tip),10000));
        throwable.printStackTrace();
    }

    /**
     * As with the recharge load, success reads cached data through updateCounts and not from the
     * result.
     */
    private void onCouponInfoLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            updateCounts();
        } else {
            coinCount.set(StringUtils.getStringValue("-"));
            cashCount.set(StringUtils.getStringValue("-"));
        }
    }

    private void onCouponInfoError(Throwable throwable) throws Exception {
        coinCount.set(StringUtils.getStringValue("-"));
        cashCount.set(StringUtils.getStringValue("-"));
        throwable.printStackTrace();
    }

    /**
     * The new dialog replaces the field. Both callbacks look it up through getDialog when they
     * fire, so each one dismisses the dialog current at that moment.
     */
    private void showConvertDialog(View v) {
        dialog = new CashChargeDialog(v.getContext(), "金币转换说明");
        dialog.setListener(new CashChargeDialog.Listener() {
            @Override
            public void onCancel() {
                PayMainViewModel.getDialog(PayMainViewModel.this).dismissIfShowing();
            }

            @Override
            public void onConfirm() {
                PayMainViewModel.getDialog(PayMainViewModel.this).dismissIfShowing();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * Handlers run on the Android main thread, so they can write the bound fields directly.
     */
    public void loadRechargeInfo() {
        AccountManager.getInstance().getUserWelfareIncome2().observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(apiResult -> onRechargeInfoLoaded(apiResult),throwable -> onRechargeInfoError(throwable));
    }

    /**
     * The request is subscribed on the io scheduler and observed on the main thread, where
     * onCouponInfoLoaded or onCouponInfoError updates the two counts.
     */
    public void loadCouponInfo() {
        AccountManager.getInstance().getUserMoney2().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(apiResult -> onCouponInfoLoaded(apiResult),throwable -> onCouponInfoError(throwable));
    }

    public PayMainAdapter getAdapter() {
        return adapter;
    }

    /**
     * Static accessor used by the anonymous dialog listener to read the private dialog field.
     */
    public static CashChargeDialog getDialog(PayMainViewModel payMainViewModel) {
        return payMainViewModel.dialog;
    }

    /**
     * Reads the boolean setting "mycard.pay.audit.version", which defaults to false when unset.
     */
    public boolean isAuditVersion() {
        //审核版本标识
        return AppSettingManager.getInstance().getBoolean("mycard.pay.audit.version", false);
    }

    /**
     * Unlike the failure handlers, a missing cached wallet produces "0" in every field, so "0"
     * means no cached wallet while "-" means the load failed.
     */
    public void updateBalanceFields() {
        WalletInfo walletInfo = AccountManager.getInstance().getAccountCash();
        if (walletInfo != null) {
            totalIncome.set(PaintUtils.formatAmount(walletInfo.getRmbRemain()));
            couponCount.set(String.valueOf(walletInfo.getCoinRemain()));
            frozenAmount.set(PaintUtils.formatAmount(walletInfo.getRmbWithdraw()));
            withdrawableAmount.set(PaintUtils.formatAmount(walletInfo.getRmbTransYesterday()));
            rechargeTip.set(String.format(StringUtils.getResString(R.string.cash_coin_rechcge_tip),walletInfo.getCoinExchangeRmbRate()));
            pendingAmount.set(String.valueOf(walletInfo.getPearCoin()));
        } else {
            totalIncome.set("0");
            couponCount.set("0");
            frozenAmount.set("0");
            withdrawableAmount.set("0");
            pendingAmount.set("0");
            rechargeTip.set(String.format(StringUtils.getResString(R.string.cash_coin_rechcge_tip),10000));
        }
    }

    /**
     * Reads the cached balance. With no balance, the coin count and the coupon count both show 0.
     */
    public void updateCounts() {
        AccountBalance money = AccountManager.getInstance().getAccountMoney();
        // The coin balance is cast to int before the threshold test and the division.
        int coin = money == null ? 0 : (int)money.getFireMoneyRemain();
        long coupon = money == null ? 0 : money.getCouponsRemain();


        // 百万以上以“万”为单位显示
        if(coin / 100000 >= 10){
            // Integer division makes the test true from 1,000,000 up. For example, 1234567 /
            // 100000 = 12, which is at least 10, so 1234567 / 10000f = 123.4567. That value goes
            // to truncateDecimals with 2 and is shown with a "W+" suffix. 999999 gives 9 and is
            // shown unchanged.
            float showCoinCount = coin / 10000f;
            String coinCountShow = String.valueOf(showCoinCount);
            coinCountShow = NumberUtils.truncateDecimals(coinCountShow,2);
            coinCount.set(String.format("%sW+",coinCountShow));
        }else{
            coinCount.set(String.valueOf(coin));
        }
        // cashCount is filled from the coupons remaining, not from a cash figure.
        cashCount.set("" + coupon);
    }

}
