/*
 * Turns one log record into the display fields of a list row: title, optional subtitle, formatted
 * date, a signed amount label and a sign flag. One constructor takes a welfare log and splits its
 * name on "-" into title and subtitle. The other takes a coupon usage log and never sets a
 * subtitle. A null record leaves every field at its initial value.
 */
package com.sf.ui.my.record;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.CouponUsageLog;

import app.model2.WelfareLog;

import app.util3.DateUtils;
import app.util3.StringUtils;

public class DetailListGatherItemViewModel extends BaseViewModel {
    public final ObservableField<String> title=new ObservableField("");
    public final ObservableField<String> date=new ObservableField("");
    public final ObservableField<String> pointText=new ObservableField("-");
    public final ObservableBoolean isPositive =new ObservableBoolean(true);
    // 标题中含有“-”时为 true
    public final ObservableBoolean hasSubtitle  =new ObservableBoolean(false);
    // 副标题：标题中“-”之后的部分
    public final ObservableField<String> subtitle=new ObservableField("");
    public DetailListGatherItemViewModel(WelfareLog r) {
        if(r!=null) {
            // split drops trailing empty strings, so a name ending in "-" yields one element and
            // is kept whole; "A-B-C" gives title "A" and subtitle "B", because only the first two
            // parts are used.
            String [] arr = r.getLogName().split("-");
            if(arr.length==1){
                title.set(StringUtils.localize(r.getLogName()));
                hasSubtitle.set(false);
            }else {
                // Only the whole-name branch is localized; the split parts are shown exactly as
                // received.
                title.set(arr[0]);
                subtitle.set(arr[1]);
                hasSubtitle.set(true);
            }
            date.set(DateUtils.formatDate(r.getLogDate()));
            double point = r.getPointNum();
            isPositive.set(point>=0);
            // Zero gets the minus label even though isPositive is true; 2.6 rounds to 3 after the
            // plus sign, and -1.4 gives 1 after the minus sign.
            pointText.set(StringUtils.localize(point>0?"鸭梨 ＋"+Math.round(point):"鸭梨 －"+Math.round(-point)));
        }
    }


    public DetailListGatherItemViewModel(CouponUsageLog d) {
        if(d!=null) {
            title.set(StringUtils.localize(d.getSourceTypeStr()));
            date.set(DateUtils.formatDate(d.getAddDate()));
            long point = d.getCount();
            isPositive.set(point>=0);
            // Unlike the welfare branch, zero here gets the plus label.
            pointText.set(StringUtils.localize(point>=0?"抽奖券 ＋"+Math.round(point):"抽奖券 －"+Math.round(-point)));
        }
    }
}
