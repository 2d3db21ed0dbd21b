/*
 * Turns a Novel's discount value into a flag and a label for a limited-time discount row. setNovel
 * stores the novel and recomputes both, and a tap on the row opens the discounted novel list.
 */
package com.sf.ui.chat.novel.detail;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.Novel;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

public class BrabeRioDetailDiscountItemViewModel extends BaseViewModel {
    public final ObservableBoolean hasDiscount=new ObservableBoolean(false);
    public final ObservableField<String> discountText=new ObservableField<>();
    private Novel novel;

    /**
     * A null novel leaves the previous flag and label in place. The label is still set when
     * hasDiscount is false, for example at a rate of 10.
     */
    private void updateDiscount(){
        if (novel!=null){
            // discount expressed in tenths, a value below 10 means the price is reduced
            double rate=java.math.BigDecimal.valueOf(novel.getDiscount()).movePointRight(1).doubleValue();
            if (rate<10.0&&rate>0.0){
                hasDiscount.set(true);
            }else{
                hasDiscount.set(false);
            }

            // A whole rate prints without decimals: 8.0 casts to 8, compares equal and shows as 8,
            // while 7.5 casts to 7, fails the check and shows as 7.5.
            int rate2=(int)rate;
            String dateText= DateUtils.formatDate(novel.getDiscountExpireDate());
            if (rate2==rate){
                discountText.set(StringUtils.nullToEmpty("限时定于" + rate2 + "折 |  截止于 " + dateText));
            }else{
                discountText.set(StringUtils.nullToEmpty("限时定于" + rate + "折 |  截止于 " + dateText));
            }
        }
    }

    public void setNovel(Novel novel) {
        this.novel = novel;
        updateDiscount();
    }

    public View.OnClickListener clickListener=(v)-> AppNavigator.openDiscountNovelList(v.getContext());
}
