/*
 * Holds the display state for one book row in the type list. bindNovel copies a Novel into
 * observable fields that a data-bound layout reads, and formats the character count, sign status,
 * score and whole-book discount along the way. The click listener opens whichever book was bound
 * last through AppNavigator. bindNovel assigns novel before calling formatCount, which returns an
 * empty string while no novel is set.
 */
package com.sf.ui.main.novel.type.page;

import android.view.View;

import java.math.BigDecimal;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.Novel;

import app.util3.AppNavigator;
import app.util3.StringUtils;

public class NovelTypeCommonItemViewModel extends BaseViewModel {
    public final ObservableField<String> title = new ObservableField<>(); /*标题*/
    public final ObservableField<String> detail = new ObservableField<>(); /*详情*/
    public final ObservableField<String> author = new ObservableField<>(); /*作者*/
    public final ObservableField<String> cover = new ObservableField<>(); /*封面*/
    public final ObservableField<String> score = new ObservableField<>(); /*推荐分数*/
    public final ObservableInt status = new ObservableInt(0); /*签约状态：0=普通\1=签约\2=VIP */
    public final ObservableBoolean isFirst = new ObservableBoolean(false); /*第一条*/
    public final ObservableBoolean selected = new ObservableBoolean(false); /*选中的*/
    public final ObservableBoolean isShowDiscountNovel = new ObservableBoolean(false); /*有全本订阅折扣*/
    public final ObservableField<String> discountText = new ObservableField<>(); /*全本订阅折扣*/
    public final ObservableField<String> ticketText = new ObservableField<>(); /*火券*/
    public final ObservableField<String> couponText = new ObservableField<>(); /*火券*/
    public final ObservableBoolean isFree = new ObservableBoolean(false); /*免费*/

    private Novel novel;

    /**
     * Counts above 10000 become whole ten-thousands plus the localized "万", truncated by integer
     * division: 123456 gives "12万". Exactly 10000 stays "10000" because the test is strictly
     * greater.
     */
    private String formatCount(long count) {
        if (novel == null) {
            return "";
        }
        if (count > 10000) {

            return "" + (count / 10000) + StringUtils.localize("万");
        } else {
            return "" + count;
        }
    }

    /**
     * onClick reads the novel field at click time, so the row always opens the book from the
     * latest bindNovel call.
     */
    public View.OnClickListener onItemClickListener = (v -> onClick(v));

    private void onClick(View v) {
        AppNavigator.openBrabeRioByNovel(v.getContext(), novel);
    }

    public Novel getNovel() {
        return novel;
    }

    /***
     * 书籍数据绑定
     *
     * @param _novel 书籍
     */
    public void bindNovel(Novel _novel) {
        // A null book returns before any field changes, so all previous values stay as they were.
        if (_novel == null) {
            return;
        }
        this.novel = _novel;
        //标题
        title.set(StringUtils.localize(novel.getTitle()));
        //详情
        long count = novel.getCharCount();
        String countStr = formatCount(count);
        detail.set(StringUtils.localize(novel.getTypeName() + " / " + novel.getStatusText() + " / " + countStr + "字"));
        //作者名
        author.set(StringUtils.localize(novel.getAuthorName()));
        //封面
        cover.set(novel.getCoverUrl());
        //签约：普通、签约、VIP
        if ("普通".equals(novel.getSignStatus())) {
            status.set(0);
        } else if ("签约".equals(novel.getSignStatus())) {
            status.set(1);
        } else if ("VIP".equals(novel.getSignStatus())) {
            status.set(2);
        }
        isFree.set(novel.isFree());
        //推荐分数
        score.set(novel.getScore() + StringUtils.localize("分"));

        //优惠信息
        double discount = novel.getDiscount();
        // Only a discount strictly between 0 and 1 is shown. For any other value the discount
        // fields are not touched, so isShowDiscountNovel stays false on a fresh item.
        if (discount > 0 && discount < 1) {
            String discountStr;
            // Going through Double.toString keeps the decimal digits as printed instead of the
            // binary expansion. Moving the point gives tenths: 0.85 becomes 8.5, and 0.8 becomes 8
            // once trailing zeros are stripped.
            BigDecimal tenths = new BigDecimal(Double.toString(discount)).movePointRight(1).stripTrailingZeros();
            int dd = tenths.intValue();
            // A scale of 0 or less means a whole number of tenths, so 0.8 gives "8折". Otherwise
            // the plain decimal is used, so 0.85 gives "8.5折".
            if (tenths.scale() <= 0) {
                discountStr = "" + dd + "折";
            } else {
                discountStr = tenths.toPlainString() + "折";
            }


            discountText.set(StringUtils.localize("全本订阅" + discountStr + ":"));
            isShowDiscountNovel.set(true);
            // ticketText receives the discount price and couponText the original price, each
            // followed by the localized 火券 unit.
            long ticketTextCount = novel.getDiscountPrice();
            ticketText.set(StringUtils.localize(ticketTextCount + "火券"));
            long couponTextCount = novel.getOriginalPrice();
            couponText.set(StringUtils.localize(couponTextCount + "火券"));
        }
    }
}
