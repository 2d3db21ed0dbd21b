/*
 * Turns one YearlyWithdrawal record into display text for a record row. It builds a title that
 * depends on whether the record is a conversion or a withdrawal, a formatted apply time, and a
 * status label with a status code.
 */
package com.sf.ui.my.novel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.YearlyWithdrawal;

import app.util3.DateUtils;
import app.util3.StringUtils;

public class AuthorChangeRecordItemViewModel extends BaseViewModel {
    public static final int STATUS_DONE = 0;
    public static final int STATUS_REJECTED = 1;
    public static final int STATUS_PENDING = 2;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();
    /**
     * Stays -1 until updateStatus runs in the constructor; after that it holds one of the STATUS_
     * constants.
     */
    public final ObservableInt statusType = new ObservableInt(-1);
    public View.OnClickListener clickListener = v -> {
    };

    private boolean isWithdraw;

    public AuthorChangeRecordItemViewModel(YearlyWithdrawal item, boolean isFlag) {
        this.isWithdraw = isFlag;
        if (isFlag) {
            // The converted count is the money amount times 100, rounded; for example, 12.34
            // becomes 1234.
            title.set(String.format(StringUtils.localize("%s元转换为%d火券"), StringUtils.formatDecimal(item.getMoney()), Math.round(item.getMoney() * 100.0)));
        } else {
            title.set(String.format(StringUtils.localize("申请提现%s元"), StringUtils.formatDecimal(item.getMoney())));
        }
        updateStatus(item);
        time.set(DateUtils.formatTime(item.getApplyDate()));
    }

    private void updateStatus(YearlyWithdrawal item) {
        // The raw record status and the STATUS_ constants differ: raw 0 maps to STATUS_PENDING
        // (2), raw 1 maps to STATUS_REJECTED (1), and any other value maps to STATUS_DONE (0).
        if (item.getStatus() == 0) {
            statusType.set(STATUS_PENDING);
            statusText.set(StringUtils.localize(isWithdraw ? "待转换" : "待支付"));
        } else if (item.getStatus() == 1) {
            statusType.set(STATUS_REJECTED);
            statusText.set(StringUtils.localize("被拒绝"));
        } else {
            statusType.set(STATUS_DONE);
            statusText.set(StringUtils.localize(isWithdraw ? "已转换" : "已支付"));
        }
    }
}
