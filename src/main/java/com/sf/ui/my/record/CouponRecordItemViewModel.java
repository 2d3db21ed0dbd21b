/*
 * Row model for a coupon record, with two constructors. One builds it from a coupon grant, giving
 * amount, expiry, status and remaining balance. The other builds it from a consumption log, giving
 * a negative amount, the consume time and the item name. isConsumption tells the layout which kind
 * it holds.
 */
package com.sf.ui.my.record;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.model.ConsumueLogs;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.CouponInfo2;

import app.util3.StringUtils;
import app.util3.DateUtils;

public class CouponRecordItemViewModel extends BaseViewModel {

    public final ObservableBoolean hasDetail = new ObservableBoolean();
    public final ObservableBoolean expired = new ObservableBoolean();
    public final ObservableBoolean isConsumption = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> balance = new ObservableField<>();

    public final ObservableField<String> statusText = new ObservableField<>();

    public final ObservableField<String> expiryText = new ObservableField<>();

    /**
     * The balance is the granted amount minus the used amount; with 100 granted and 30 used, the
     * formatted text shows 70.
     */
    public CouponRecordItemViewModel(CouponInfo2 couponItem) {
        long couponCount = couponItem.getCoupon();
        // The title is localised here and again when it is set below.
        String title = couponCount + StringUtils.localizeText("代券");
        String expiredDate = couponItem.getExpireDate();
        long useCoupon = couponItem.getUsedCoupon();
        expired.set(couponItem.isExpired());
        this.title.set(StringUtils.localizeText(title));
        // Both the expiry line and the status text depend on the coupon's expiry, so an expired
        // coupon shows the invalid status alongside its date.
        expiryText.set(StringUtils.localizeText("有效期至：") + DateUtils.formatDate(expiredDate));
        statusText.set(StringUtils.localizeText(couponItem.isExpired() ? "已失效" : "有效"));
        this.balance.set(StringUtils.localizeText(String.format("余额：%d代券", couponCount - useCoupon)));
        isConsumption.set(false);
    }

    public CouponRecordItemViewModel(ConsumueLogs item) {
        // The minus sign marks a deduction; expired and statusText keep their defaults in this
        // constructor.
        String title = "-" + item.coupon + "代券";
        this.title.set(StringUtils.localizeText(title));
        // For consumption rows the expiry field holds the consume date and time, and the balance
        // field holds the consumed item's name.
        expiryText.set(DateUtils.formatDateTime(item.consumeDate));
        balance.set(StringUtils.localizeText(item.consumeName));
        isConsumption.set(true);
    }
}
