/*
 * Carries the same display fields and binding rules as RankNovelItemViewModel, but for the first
 * row of a ranking, which the adapter shows with the top-one layout. bindNovel fills the fields
 * from a Novel. A click passes the stored novel, with the clicked view's context, to
 * AppNavigator.openBrabeRioByNovel.
 */
package com.sf.ui.ranking;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.Novel;
import app.util3.AppNavigator;
import app.util3.StringUtils;

public class RankNovelTopOneItemViewModel extends BaseViewModel {
    private Novel novel;
    public final ObservableField<String> title = new ObservableField();
    public final ObservableField<String> titleAuthor = new ObservableField();
    public final ObservableField<String> category = new ObservableField();
    public final ObservableField<String> coverUrl = new ObservableField();
    public final ObservableField<String> subtitle = new ObservableField();
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<String> chapterCount = new ObservableField();
    public final ObservableInt vipLevel = new ObservableInt(0);
    public final ObservableBoolean flagged = new ObservableBoolean(false);
    public final ObservableField<String> discountText = new ObservableField();
    public final ObservableField<String> monthTicketText = new ObservableField();
    public final ObservableField<String> totalTicketText = new ObservableField();

    public View.OnClickListener onClickListener = v -> {
        openNovel(v);
    };

    private void openNovel(View view) {
        AppNavigator.openBrabeRioByNovel(view.getContext(), novel);
    }

    public Novel getNovel() {
        return novel;
    }

    /**
     * A null novel returns early and changes nothing. The three sign-status strings it checks map
     * vipLevel to 0, 1 or 2. An unknown status leaves vipLevel at its current value, which is 0 on
     * a new instance.
     */
    public void bindNovel(Novel novel) {
        if (novel == null) {
            return;
        }
        this.novel = novel;
        title.set(StringUtils.localize(novel.getTitle()));
        titleAuthor.set(StringUtils.localize(novel.getAuthorName() + " / " + novel.getTypeName()));
        category.set(StringUtils.localize(novel.getCategory()));
        coverUrl.set(novel.getCoverUrl());

        if ("普通".equals(novel.getSignStatus())) {
            vipLevel.set(0);
        } else if ("签约".equals(novel.getSignStatus())) {
            vipLevel.set(1);
        } else if ("VIP".equals(novel.getSignStatus())) {
            vipLevel.set(2);
        }

        // chapterCount is filled from getPoint followed by a localized suffix.
        chapterCount.set(novel.getPoint() + StringUtils.localize("分"));
        double dis = novel.getDiscount();

        // The discount must be greater than 0 and less than 1. BigDecimal scales it by ten: 0.7
        // gives 7.0, which equals its int part, so the text uses "7折". 0.75 gives 7.5 and keeps
        // the decimal as "7.5折".
        if (dis > 0 && dis < 1.0) {
            double oneDiscount = java.math.BigDecimal.valueOf(dis).movePointRight(1).doubleValue();
            int one = (int) oneDiscount;

            String discount = "";
            if ((double) one == oneDiscount) {
                discount = one + "折";
            } else {
                discount = oneDiscount + "折";
            }

            discountText.set(StringUtils.localize("全本订阅" + discount + ":"));
            // Only a discounted novel sets flagged and the month and total ticket texts; all three
            // otherwise stay at their defaults.
            flagged.set(true);
            long month = novel.getMonthTickets();
            monthTicketText.set(StringUtils.localize(month + "火券"));

            long total = novel.getTotalTickets();
            totalTicketText.set(StringUtils.localize(total + "火券"));
        }
    }
}
