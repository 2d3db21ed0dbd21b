/*
 * One payment-method entry in the recharge grid, keyed by an integer pay type. The constructor
 * sets the entry's title, icon and highlight flag from that type. A click calls startPay, which
 * checks network and login, logs an analytics event and starts the screen matching the type. Types
 * 8 and 9 open dedicated product activities. Type 3 goes through AppNavigator, types 4, 5 and 10
 * go to the card screen, and the rest go to the common product screen.
 */
package com.sf.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.pay.card.PayProductCardActivity;
import com.sf.ui.pay.common.PayProductCommonActivity;
import com.calvitra.braberio.R;

import app.reader.AccountManager;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.CommonUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

/**
 * 充值列表中的item绑定viewModel
 */
public class PayMainItemViewModel extends BaseViewModel {

    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean highlighted = new ObservableBoolean(false);

    // item对应的支付方式
    private int payType = 0;

    public View.OnClickListener clickListener = v -> onItemClicked(v);

    /**
     * Highlighted is true only for types 0, 6, 7 and 8; a type not listed leaves title and icon
     * null and highlighted false.
     */
    public PayMainItemViewModel(int payType) {
        this.payType = payType;

        switch (payType) {
            case 0:
                this.title.set(StringUtils.translate("支付宝"));
                this.highlighted.set(true);
                this.icon.set(StringUtils.getDrawable(R.drawable.pay_zhifubao));
                break;

            case 10:
                title.set(StringUtils.translate("MyCard充值"));
                highlighted.set(false);
                icon.set(StringUtils.getDrawable(R.drawable.pay_mycard));
                break;

            case 5:
                title.set(StringUtils.translate("游戏点卡"));
                highlighted.set(false);
                icon.set(StringUtils.getDrawable(R.drawable.pay_gamekart));
                break;

            case 3:
                title.set(StringUtils.translate("手机充值卡"));
                highlighted.set(false);
                icon.set(StringUtils.getDrawable(R.drawable.pay_phone));
                break;

            case 4:
                title.set(StringUtils.translate("QQ充值卡"));
                highlighted.set(false);
                icon.set(StringUtils.getDrawable(R.drawable.pay_qqcoin));
                break;

            case 6:
                title.set(StringUtils.translate("微信支付"));
                highlighted.set(true);
                icon.set(StringUtils.getDrawable(R.drawable.pay_weixin));
                break;

            case 7:
                title.set(StringUtils.translate("QQ钱包"));
                highlighted.set(true);
                icon.set(StringUtils.getDrawable(R.drawable.pay_qqpocket));
                break;

            case 8:
                title.set(StringUtils.translate("Google Pay"));
                highlighted.set(true);
                icon.set(StringUtils.getDrawable(R.drawable.pay_google));
                break;

            case 9:
                title.set(StringUtils.translate("短信充值"));
                highlighted.set(false);
                icon.set(StringUtils.getDrawable(R.drawable.pay_mms));
                break;
            case 11:
                title.set(StringUtils.translate("短信IAP充值"));
                highlighted.set(false);
                icon.set(StringUtils.getDrawable(R.drawable.pay_mms));
                break;
        }
    }

    private void onItemClicked(View v) {
        // The clicked view's Context is used to start the next screen.
        startPay(payType, v.getContext());
    }


    /**
     * 充值
     */
    public void startPay(int payKind, Context context) {
        // Network is checked before login; each failed check shows a toast and returns without
        // logging or navigating.
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(R.string.net_error_tip));
            return;
        }

        if (!AccountManager.getInstance().hasAccount()) {
            ToastUtil.showError(StringUtils.translate("请登录后操作"));
            return;
        }

        // Types 8 and 9 log their own event names and open their own product screens, bypassing
        // getAnalyticsEventName.
        if (payKind == 8) {
            AnalyticsUtils.onEventWithStat(context, "count_mymoneybag_googlepay");
            CommonUtils.startActivity(context, GooglePayProductActivity.class);
        } else if (payKind == 9) {
            AnalyticsUtils.onEventWithStat(context, "count_mymoneybag_message");
            CommonUtils.startActivity(context, MmsWapPayProductActivity.class);
        } else {
            // The name comes from this item's payType, not payKind, so a caller passing a
            // different payKind logs this item's event; types without a name, such as 11, log an
            // empty string.
            String itemName = getAnalyticsEventName(this.payType);
            AnalyticsUtils.onEventWithStat(context, itemName);

            // Example: payKind 4 opens the card screen with payMethod 4, while 0, 6, 7 or 11 fall
            // through to the common product screen.
            if (payKind == 3) {
                AppNavigator.openProductPhoneCard(context);
            } else if (payKind == 5 ||
                    payKind == 10 ||
                    payKind == 4) {
                Intent intent = new Intent(context, PayProductCardActivity.class);
                intent.putExtra("payMethod", payKind);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, PayProductCommonActivity.class);
                intent.putExtra("payMethod", payKind);
                context.startActivity(intent);
            }

        }
    }

    /**
     * Names only types 0, 3, 4, 5, 6, 7 and 10; any other value returns the empty string.
     */
    private String getAnalyticsEventName(int payKind) {
        String itemName = "";
        switch (payKind) {
            case 0:
                itemName = "count_mymoneybag_alipay";
                break;
            case 10:
                itemName = "count_mymoneybag_mycardpay";
                break;
            case 5:
                itemName = "count_mymoneybag_gamecardpay";
                break;
            case 3:
                itemName = "count_mymoneybag_mobilecardpay";
                break;
            case 4:
                itemName = "count_mymoneybag_qqcardpay";
                break;
            case 6:
                itemName = "count_mymoneybag_wechatpay";
                break;
            case 7:
                itemName = "count_mymoneybag_qqpay";
                break;
        }
        return itemName;
    }
}
