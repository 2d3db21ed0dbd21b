/*
 * Turns the ticket summary JSON into observable text and two percentages for the list's header
 * row. bind reads six integer fields and sets the total. It then writes tips about the monthly
 * spend target and the per-consume reward, and derives both progress bars from the same numbers.
 */
package com.sf.ui.my.ticket;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONObject;

import app.util3.StringUtils;

public class MyTicketDetailTopItemViewModel extends BaseViewModel {
    public final ObservableField<String> total = new ObservableField("0");
    public final ObservableInt firePercent = new ObservableInt(0);
    public final ObservableInt consumePercent = new ObservableInt(0);
    public final ObservableField<String> reachedTip = new ObservableField("");
    public final ObservableField<String> needTip = new ObservableField("");
    public final ObservableField<String> obtainTip = new ObservableField("");
    public final ObservableField<String> remainTip = new ObservableField("");
    public final ObservableField<String> ruleText = new ObservableField(StringUtils.convert("以上月票于次月1-3号自动发放"));

    // 绑定数据到视图模型
    public void bind(JSONObject json) {
        if (json == null) {
            return;
        }
        int total = json.optInt("totalTicketNum");
        // 该月消费火币
        int current = json.optInt("chapterConsumeMoney");
        int remain = json.optInt("fireMoneyNeedForTicket");
        int next = json.optInt("allFireMoneyNeedForTicket");
        // 一次消费的火币
        int consume = json.optInt("allFireMoneyForConsumeTicket");
        // 一次消费获得月票的张数
        int everyTotal = json.optInt("ticketsNumPerConsume");
        // The tips are cleared first so text from an earlier bind does not remain when the new
        // data no longer qualifies.
        needTip.set("");
        obtainTip.set("");
        this.total.set(String.valueOf(total));
        
        // The comparison is strict: current equal to next is not marked reached, but need is 0, so
        // no need tip shows either. For example, next 1000 and current 700 give need 300.
        boolean isReached = current > next;
        reachedTip.set(isReached ? StringUtils.convert("(已达目标)") : "");
        int need = isReached ? 0 : next - current;
        if (need > 0) {
            needTip.set(String.format(StringUtils.convert("还需订阅%d火券"), need));
        }
        // 月消费的次数
        int consumeTimes = current / consume;
        int obtain = consumeTimes * everyTotal;
        int remainForObtain = consume - (current % consume);
        if (consumeTimes > 0) {
            obtainTip.set(String.format(StringUtils.convert("已达标%d次获得%d张"), consumeTimes, obtain));
        }
        String tip = consumeTimes > 0 ? StringUtils.convert("订阅差%d火券可再得") : StringUtils.convert("订阅差%d火券可得");
        remainTip.set(String.format(tip, remainForObtain));
        
        // 计算进度
        int firePercent =(int)(Float.valueOf((new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(((float)(next - remain) / next))) * 100F);
        this.firePercent.set(firePercent);
        // consume 300 and remainForObtain 150 give 0.50, so 50; at an exact multiple the bar drops
        // to 0.
        int consumePercent =(int)(Float.valueOf((new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(((float)(consume - remainForObtain) / consume))) * 100F);
        this.consumePercent.set(consumePercent);
    }
}
