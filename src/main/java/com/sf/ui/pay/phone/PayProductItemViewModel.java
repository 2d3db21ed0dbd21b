/*
 * Wraps one recharge product for a data-bound grid item. The constructor fills the display fields
 * once from the product, and the product is kept so the activity can read back whichever item has
 * checked set.
 */
package com.sf.ui.pay.phone;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import java.text.NumberFormat;

import app.model3.RechargeProduct;

import app.util3.ResourceUtils;

public class PayProductItemViewModel extends BaseViewModel {
    public final ObservableBoolean checked = new ObservableBoolean(false);
    public final ObservableField<String> productName = new ObservableField<>();
    public final ObservableField<String> priceText = new ObservableField<>();
    public final ObservableField<String> promotionText = new ObservableField<>();
    public final ObservableBoolean showPromotion = new ObservableBoolean(false);
    private RechargeProduct payProduct;

    public PayProductItemViewModel(RechargeProduct payProduct) {
        this.payProduct = payProduct;
        int promotion = payProduct.getPromotion();

        // A positive promotion, e.g. 50, becomes the text 送50火券 passed through convertText and
        // turns the badge on; zero or below hides it and leaves promotionText unset.
        if (promotion > 0) {
            promotionText.set(ResourceUtils.convertText("送" + promotion + "火券"));
            showPromotion.set(true);
        } else {
            showPromotion.set(false);
        }

        // A costMoney of 0 means the price comes from costAmount, formatted to at most one
        // decimal; any other value, negatives included, is shown as the plain integer.
        String price = payProduct.getCostMoney() == 0 ? formatPrice(payProduct.getCostAmount()) : payProduct.getCostMoney() + "";

        priceText.set(ResourceUtils.convertText(price));
        productName.set(ResourceUtils.convertText(payProduct.getProductName()));
    }

    /**
     * Uses the default locale, rounds half up to one decimal and drops trailing zeros, so 1234.56
     * gives 1234.6 and 30.0 gives 30 where the locale writes a dot.
     */
    static public String formatPrice(double price) {
        NumberFormat numFormat = NumberFormat.getNumberInstance();
        numFormat.setMaximumFractionDigits(1); // 指定保留1位小数
        numFormat.setRoundingMode(java.math.RoundingMode.HALF_UP);
        numFormat.setGroupingUsed(false); // 针对整数，不用千分位显示，即使setMaximumFractionDigits为0时，千分位也会有逗号
        return numFormat.format(price);
    }

    public RechargeProduct getPayProduct() {
        return payProduct;
    }
}
