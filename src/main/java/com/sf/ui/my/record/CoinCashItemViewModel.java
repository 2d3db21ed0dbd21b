/*
 * Turns one WelfareLog into observable fields for a list row: a title, a formatted date, a signed
 * amount and a colour state. The list view models set isFirst and isLast after appending pages.
 * All values are computed once in the constructor, from welfareType and pointNum.
 */
package com.sf.ui.my.record;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.WelfareLog;

import app.util3.DateUtils;
import app.util3.StringUtils;

public class CoinCashItemViewModel extends BaseViewModel {

    /**
     * Set to true on the row at index 0 by the list view models; nothing in this class clears it.
     */
    public final ObservableBoolean isFirst = new ObservableBoolean();
    public final ObservableBoolean isLast = new ObservableBoolean();
    /**
     * 0 默认
     * 2 金币增加，-2 金币减少
     * 1 现金增加，-1 现金减少
     */
    public final ObservableInt colorState = new ObservableInt(0);

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();


    public CoinCashItemViewModel(WelfareLog log) {
        title.set(StringUtils.toDisplayText(log.getLogName()));// 描述
        date.set(DateUtils.formatDate(log.getLogDate()));
        // Default amount text is the raw double, for example "3.0". It remains only when
        // welfareType is neither 0 nor 1, and colorState then stays 0.
        amount.set(StringUtils.toDisplayText(String.valueOf(log.getPointNum())));// 数值（可能为负数）
        double d = log.getPointNum();// 数值（可能为负数）
        // Coins are rounded to whole numbers: 12.6 gives "＋ 13金币" with state 2, and -5.0 gives "－
        // 5金币" with state -2. Zero and NaN are not greater than 0, so they take the minus branch:
        // "－ 0金币".
        if (log.getWelfareType() == 0) {
            if (d > 0) {
                colorState.set(2);
                amount.set(StringUtils.toDisplayText(new StringBuffer("＋ ").append(Math.round(d)).append("金币").toString()));
            } else {
                colorState.set(-2);
                amount.set(StringUtils.toDisplayText(new StringBuffer("－ ").append(Math.round(-d)).append("金币").toString()));
            }
        } else if (log.getWelfareType() == 1) {
            // Cash keeps the double's own text: 1.5 gives "＋ ¥1.5" with state 1, and -0.3 gives "－
            // ¥0.3" with state -1. A value of 0 shows as "－ ¥-0.0", because negating 0.0 yields
            // -0.0.
            if (d > 0) {
                colorState.set(1);
                amount.set(StringUtils.toDisplayText(new StringBuffer("＋ ").append("¥").append(d).toString()));
            } else {
                colorState.set(-1);
                amount.set(StringUtils.toDisplayText(new StringBuffer("－ ").append("¥").append(-d).toString()));
            }
        }
    }
}
