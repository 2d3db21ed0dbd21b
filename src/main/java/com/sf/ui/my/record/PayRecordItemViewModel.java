/*
 * Formats either a recharge record or a consume record into the title, subtitle and time text of
 * one list row. For recharges, the title splits the amount into paid and gifted parts. The
 * subtitle names the giver, the receiver or the user themself, followed by a status label from
 * describeStatus.
 */
package com.sf.ui.my.record;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.ConsumeRecord2;
import app.model2.PayRecordData;

import app.util3.DateUtils;
import app.util3.StringUtils;

public class PayRecordItemViewModel extends BaseViewModel {
    public final ObservableBoolean isSelected = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();

    public PayRecordItemViewModel(PayRecordData payItem) {
        int firng = payItem.getFireMoney();
        int giftFiring = payItem.getGiftFireMoney();
        // Integer subtraction runs before string concatenation, so fireMoney 120 with
        // giftFireMoney 20 reads "100+20" followed by the unit; with no gift, only the total is
        // shown.
        String firingInfo = giftFiring > 0 ? firng - giftFiring + "+" + giftFiring + "火券" : firng + "火券";
        String cashInfo = payItem.getPrice() + "元";
        String title = firingInfo + "(" + cashInfo + ")";
        this.title.set(StringUtils.localize(title));
        this.timeText.set(DateUtils.formatDateTime(payItem.getPayTime()));

        // A giver name takes precedence over a receiver name; with neither, the record is labelled
        // as a self recharge.
        if (!TextUtils.isEmpty(payItem.getFromUserName())) {
            subtitle.set(StringUtils.localize(String.format("来自%s的赠送 - %s", payItem.getFromUserName(), describeStatus(payItem.getStatus()))));
        } else if (!TextUtils.isEmpty(payItem.getToUserName())) {
            subtitle.set(StringUtils.localize(String.format("已赠送给%s - %s", payItem.getToUserName(), describeStatus(payItem.getStatus()))));
        } else {
            subtitle.set(StringUtils.localize(String.format("自己充值 - %s", describeStatus(payItem.getStatus()))));
        }

    }

    public PayRecordItemViewModel(ConsumeRecord2 buyRecord) {
        // Consume records carry no status, so describeStatus plays no part in this row.
        title.set(StringUtils.localize(String.format("%s火券", buyRecord.getConsumeFireMoney())));
        timeText.set(DateUtils.formatDateTime(buyRecord.getConsumeTime()));
        subtitle.set(StringUtils.localize(buyRecord.getConsumeInfo()));
    }

    public String describeStatus(int status) {
        String statusInfo = "";
        // Status 0 and any code outside 1–4 give an empty label, which leaves the subtitle ending
        // in " - "; labels 1–3 keep a trailing space and label 4 does not.
        switch (status) {
            case 0:
                break;
            case 1:
                statusInfo = "等待付款 ";
                break;
            case 2:
                statusInfo = "等待系统处理 ";
                break;
            case 3:
                statusInfo = "支付成功完成 ";
                break;
            case 4:
                statusInfo = "支付被关闭";
                break;
        }
        return statusInfo;
    }
}
