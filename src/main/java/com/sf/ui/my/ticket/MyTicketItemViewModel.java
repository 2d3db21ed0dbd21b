/*
 * Holds the title, time and count text of one ticket row. bindTicket fills it from a coupon and
 * bindTicketLog from a vote log, so both kinds share one row layout and differ only in the time
 * label.
 */
package com.sf.ui.my.ticket;

import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.CouponInfo;
import app.model2.TicketItemData;

import app.util3.DateUtils;
import app.util3.StringUtils;

public class MyTicketItemViewModel extends BaseViewModel {
    public final ObservableField<String> title = new ObservableField();
    public final ObservableField<String> time = new ObservableField();
    public final ObservableField<String> count = new ObservableField();

    // 绑定月票数据
    public void bindTicket(CouponInfo coupon) {
        title.set(StringUtils.convert(coupon.getSource()));
        // The coupon row shows its expiry date, where bindTicketLog shows the vote time.
        time.set(StringUtils.convert(String.format("过期时间 %s", DateUtils.formatDate(coupon.getExpireDate()))));
        count.set(StringUtils.convert(String.format("%d张", coupon.getNum())));
    }

    // 绑定投票记录数据
    public void bindTicketLog(TicketItemData log) {
        title.set(StringUtils.convert(log.getTitle()));
        time.set(StringUtils.convert(String.format("投票时间 %s", DateUtils.formatDate(log.getVoteTime()))));
        count.set(StringUtils.convert(String.format("%d张", log.getNum())));
    }
}
