/*
 * Holds the display state of one income list row: flags for expansion, highlighting and
 * clickability, date, time and amount text, and a chapter summary. Source records are attached
 * through setters. A click on a clickable row that has a DailyIncome record opens the daily income
 * list for that record's date.
 */
package com.sf.ui.my.novel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.viewmodel.BaseListViewModel;

import app.model.MonthlyIncome;
import app.model.DailyIncome;
import app.model.NovelReward;

import app.util3.AppNavigator;
import app.util3.StringUtils;

public class AuthorIncomeListItemViewModel extends BaseListViewModel {

    public final ObservableBoolean expandable = new ObservableBoolean();
    public final ObservableBoolean highlighted = new ObservableBoolean();
    public final ObservableBoolean clickable = new ObservableBoolean();
    public final ObservableField<String> dateText = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();
    public final ObservableField<String> amountText = new ObservableField<>();

    public final ObservableField<String> chapterText = new ObservableField<>();
    public final ObservableField<String> chapterOffsetText = new ObservableField<>();
    public final ObservableField<String> moneyOffsetText = new ObservableField<>();

    private int viewType;

    public View.OnClickListener clickListener = v -> onItemClick(v);

    private MonthlyIncome incomeInfo;
    private DailyIncome incomeRecords;
    private NovelReward recordsDetail;

    public AuthorIncomeListItemViewModel(int viewType) {
        this.viewType = viewType;
    }

    private void onItemClick(View v) {
        // Both conditions are needed, because clickable alone gives no date; the target year,
        // month and day come from incomeRecords.
        if (clickable.get() && incomeRecords != null) {
            AppNavigator.openAuthorIncomeListByDate(v.getContext(), AuthorIncomeListActivity.TYPE_DAILY,
                    incomeRecords.getYear(), incomeRecords.getMonth(), incomeRecords.getDay());
        }
    }

    public NovelReward getRecordsDetail() {
        return recordsDetail;
    }

    /**
     * Negative offsets are printed by negating the value after a literal minus sign. For example,
     * offsetChapterNum -3 gives "-3章" and offsetMoney -1.5 gives "-1.50元"; exactly zero shows the
     * flat text.
     */
    public void updateChapterSummary(int chapterNum, int offsetChapterNum, double offsetMoney) {
        chapterText.set(String.format(StringUtils.localize("订阅 %d章"), chapterNum));
        if (offsetChapterNum == 0) {
            chapterOffsetText.set(StringUtils.localize("章数持平"));
        } else if (offsetChapterNum < 0) {
            chapterOffsetText.set(String.format(StringUtils.localize("-%d章"), -offsetChapterNum));
        } else {
            chapterOffsetText.set(String.format(StringUtils.localize("+%d章"), offsetChapterNum));
        }
        // The zero check is exact, so a tiny non-zero difference such as 0.001 is shown as
        // "+0.00元".
        if (offsetMoney == 0.0d) {
            moneyOffsetText.set(StringUtils.localize("收入持平"));
        } else if (offsetMoney < 0.0d) {
            moneyOffsetText.set(String.format(StringUtils.localize("-%.02f元"), -offsetMoney));
        } else {
            moneyOffsetText.set(String.format(StringUtils.localize("+%.02f元"), offsetMoney));
        }
    }

    public void setIncomeInfo(MonthlyIncome incomeInfo) {
        this.incomeInfo = incomeInfo;
    }

    /**
     * This record, together with the clickable flag, enables navigation to the daily list on
     * click.
     */
    public void setIncomeRecords(DailyIncome incomeRecords) {
        this.incomeRecords = incomeRecords;
    }

    public void setRecordsDetail(NovelReward recordsDetail) {
        this.recordsDetail = recordsDetail;
    }
}
