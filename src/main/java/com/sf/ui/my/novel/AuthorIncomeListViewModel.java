/*
 * Backs an author income list whose content depends on tabIndex: tab 0 shows monthly totals for a
 * year, tabs 1 to 3 show daily records for a month with a bonus type string, and tab 4 shows
 * per-novel reward details for one day given through setDate. requestPage picks the server call
 * from tabIndex and the picker time, and appendData turns each returned JSON page into item view
 * models. For tab 4, appendData then compares those items with the previous day's records, read
 * from the common cache or fetched. The date picker writes selectTime, refreshes the header text
 * and month total, then clears and reloads the list. setDate must run before a tab 4 load, since
 * both the request and the previous-day lookup read those fields.
 */
package com.sf.ui.my.novel;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.cache.CacheManager;
import app.cache.CacheStore;
import app.model.DailyIncome;
import app.model.MonthlyIncome;
import app.model.NovelReward;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.util3.StringUtils;

import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.annotations.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class AuthorIncomeListViewModel extends BaseListViewModel {
    /**
     * Year, month and day for the tab 4 detail request, written only by setDate; month is 1-based
     * here, unlike Calendar.MONTH.
     */
    private int year;
    private int month;
    private int day;

    /**
     * True when the constructor type is 0.
     */
    public final ObservableBoolean isOrderType = new ObservableBoolean();
    /**
     * True for tabs 1 and 2; it decides whether the header shows the month and whether daily item
     * times include the day.
     */
    public final ObservableBoolean showMonthPicker = new ObservableBoolean();
    /**
     * True when the constructor type is 4; it disables the date picker tap and marks every item
     * highlighted.
     */
    public final ObservableBoolean isAnnouncementType = new ObservableBoolean();
    public final ObservableField<String> dateText = new ObservableField<>();
    public final ObservableField<String> totalIncomeText = new ObservableField<>();

    /**
     * Date chosen in the picker, starting at the current time; only its year and month are read.
     */
    private Calendar selectTime;

    public AuthorIncomeListViewModel(Context ctx, int type) {
        super(ctx, "AuthorIncomeListViewModel", type);
        isOrderType.set(type == 0);
        isAnnouncementType.set(type == 4);
        // Must be set before the updateDateText call below, which reads it to decide whether to
        // add the month and fetch the month total.
        showMonthPicker.set(tabIndex == 1 || tabIndex == 2);
        selectTime = Calendar.getInstance();
        updateDateText(selectTime);
    }

    @Override
    public void initAdapter(Context ctx) {
        adapter = new AuthorIncomeListAdapter(ctx);
    }

    @Override
    public boolean canLoadMore() {
        // Tab 4 loads one day's details in a single request, so paging stops there.
        return tabIndex != 4;
    }

    @Override
    public void appendData(JSONArray data) {
        List<AuthorIncomeListItemViewModel> models = new ArrayList<>();
        if (data != null) {
            // Each tab parses a different model; elements that are not JSON objects or that
            // fromJson returns as null are skipped.
            if (tabIndex == 0) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject json = data.optJSONObject(i);
                    if (json != null) {
                        MonthlyIncome income = MonthlyIncome.fromJson(json);
                        if (income != null) {
                            AuthorIncomeListItemViewModel item = createMonthlyItem(income);
                            models.add(item);
                        }
                    }
                }
            } else if (tabIndex == 4) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject json = data.optJSONObject(i);
                    if (json != null) {
                        NovelReward income = NovelReward.fromJson(json);
                        if (income != null) {
                            AuthorIncomeListItemViewModel item = createNovelRewardItem(income);
                            models.add(item);
                        }
                    }
                }
            } else {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject json = data.optJSONObject(i);
                    if (json != null) {
                        DailyIncome income = DailyIncome.fromJson(json);
                        if (income != null) {
                            AuthorIncomeListItemViewModel item = createDailyItem(income);
                            models.add(item);
                        }
                    }
                }
            }
        }

        adapter.addAll(models);
        // The previous-day comparison works on items already in the adapter, so it must run after
        // addAll.
        if (tabIndex == 4) {
            loadCachedRecords();
        }
    }

    private AuthorIncomeListItemViewModel createMonthlyItem(@NonNull MonthlyIncome income) {
        AuthorIncomeListItemViewModel item = new AuthorIncomeListItemViewModel(tabIndex);
        item.setIncomeInfo(income);
        item.dateText.set(String.format(StringUtils.translate("收入金额 %s元"), StringUtils.formatMoney(income.getMoney())));
        // Zero-pads the month: year Y with month 5 gives "Y-05", and month 11 gives "Y-11".
        String time = income.getYear() + "-" + income.getMonth();
        if (income.getMonth() < 10) {
            time = income.getYear() + "-0" + income.getMonth();
        }
        item.timeText.set(time);
        item.amountText.set(StringUtils.formatMoney(income.getAfterTaxMoney()));
        // expandable is true only on tab 0 and clickable only on tab 1, so the same item class
        // serves every tab.
        item.expandable.set(tabIndex == 0);
        item.highlighted.set(isAnnouncementType.get());
        item.clickable.set(tabIndex == 1);
        return item;
    }

    private AuthorIncomeListItemViewModel createDailyItem(@NonNull DailyIncome income) {
        AuthorIncomeListItemViewModel item = new AuthorIncomeListItemViewModel(tabIndex);
        item.setIncomeRecords(income);
        item.dateText.set(income.getTitle());
        String time = income.getYear() + "-" + income.getMonth();
        if (income.getMonth() < 10) {
            time = income.getYear() + "-0" + income.getMonth();
        }
        // The day is added only when the month picker is shown (tabs 1 and 2), so month 5, day 3
        // gives "Y-05-03".
        if (showMonthPicker.get()) {
            if (income.getDay() < 10) {
                time += "-0" + income.getDay();
            } else {
                time += "-" + income.getDay();
            }
        }
        item.timeText.set(time);
        item.amountText.set(StringUtils.formatMoney(income.getMoney()));
        item.expandable.set(tabIndex == 0);
        item.highlighted.set(isAnnouncementType.get());
        item.clickable.set(tabIndex == 1);
        return item;
    }

    private AuthorIncomeListItemViewModel createNovelRewardItem(@NonNull NovelReward income) {
        AuthorIncomeListItemViewModel item = new AuthorIncomeListItemViewModel(tabIndex);
        item.setRecordsDetail(income);
        item.dateText.set("《" + StringUtils.translate(income.getNovelName()) + "》");
        // Only called for tab 4, so these items are never expandable or clickable.
        item.expandable.set(tabIndex == 0);
        item.highlighted.set(isAnnouncementType.get());
        item.clickable.set(tabIndex == 1);
        item.amountText.set(StringUtils.formatMoney(income.getMoney()));
        return item;
    }

    @Override
    public String getCachePrefix() {
        return null;
    }

    @Override
    public String buildCacheKey(int pageNum) {
        return null;
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        // Fallback year and month are used only when selectTime is null; Calendar.MONTH is
        // 0-based, hence the +1 below.
        int year = 2020;
        int month = 1;
        String userBonusType = "";
        if (selectTime != null) {
            year = selectTime.get(Calendar.YEAR);
            month = selectTime.get(Calendar.MONTH) + 1;
        }

        if (tabIndex == 0) {
            return AccountManager.getInstance().getIncomeInfo2(page, getPageSize(), year);
        } else if (tabIndex == 1) {
            userBonusType = "order";
            return AccountManager.getInstance().getIncomeRecords2(page, getPageSize(), year, month, userBonusType);
        } else if (tabIndex == 2) {
            userBonusType = "userBonus";
            return AccountManager.getInstance().getIncomeRecords2(page, getPageSize(), year, month, userBonusType);
        } else if (tabIndex == 3) {
            userBonusType = "welfare";
            return AccountManager.getInstance().getIncomeRecords2(page, getPageSize(), year, month, userBonusType);
        } else if (tabIndex == 4) {
            // Tab 4 ignores the page number and picker, using the fields from setDate rather than
            // the local year and month.
            return AccountManager.getInstance().getDetailRecords2(this.year, this.month, this.day);
        }
        // Any other tabIndex falls back to the order records request.
        userBonusType = "order";
        return AccountManager.getInstance().getIncomeRecords2(page, getPageSize(), year, month, userBonusType);
    }

    @Override
    public void showRefreshing() {
        super.showRefreshing();
        sendSignal(1);
    }

    /**
     * Builds the header from the year, adding the month only when the month picker is shown. In
     * that case it also requests the month total for the tab's order type (empty for other tabs),
     * which onTotalIncomeLoaded writes to totalIncomeText. The header is set at once, before the
     * total arrives, and request errors are ignored.
     */
    public void updateDateText(Calendar time) {
        String dt = time.get(Calendar.YEAR) + StringUtils.translate("年");
        if (showMonthPicker.get()) {
            dt += (time.get(Calendar.MONTH) + 1) + StringUtils.translate("月");
            showMonthPicker.set(tabIndex == 1 || tabIndex == 2);
            String orderType = "";
            if (tabIndex == 2) {
                orderType = "userBonus";
            } else if (tabIndex == 1) {
                orderType = "order";
            } else {
                orderType = "";
            }
            AccountManager.getInstance().
                    getIncomeInfoMonth(0, getPageSize(), time.get(Calendar.YEAR),
                            time.get(Calendar.MONTH) + 1, orderType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onTotalIncomeLoaded, e -> {

                    }, () -> {

                    });

        }
        dateText.set(dt);
    }

    /**
     * Must be called before the first tab 4 request; month is 1-based, and day is the day whose
     * details are shown.
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Each parsed element overwrites totalIncomeText, so when several come back the last one
     * stays; non-object elements are skipped.
     */
    private void onTotalIncomeLoaded(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            JSONArray data = (JSONArray) response.getData();
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject json = data.optJSONObject(i);
                    if (json != null) {
                        MonthlyIncome income = MonthlyIncome.fromJson(json);
                        totalIncomeText.set(String.valueOf(income.getMoney()));
                    }
                }
            }
        }
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void hideRefreshing() {
        super.hideRefreshing();
        sendSignal(2);
    }

    public final View.OnClickListener onDateClick = this::onDateViewClick;

    private void onDateViewClick(View v) {
        // The announcement type ignores taps, so its date can't change.
        if (isAnnouncementType.get()) {
            return;
        }
        Context ctx = v.getContext();
        showDatePicker(ctx);
    }

    // Stores on each matching item the difference between its record and the given earlier one.
    private void updateRecordItems(NovelReward nr) {
        if (adapter == null || nr == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AuthorIncomeListItemViewModel item = (AuthorIncomeListItemViewModel) adapter.getItem(i);
            if (item != null && item.getRecordsDetail() != null) {
                if (item.getRecordsDetail().getNovelId() == nr.getNovelId()) {
                    // Items match by novel id, e.g. an item with 12 chapters and money 30.5
                    // against an earlier record with 10 and 20.0 gets diff 2 and differMoney 10.5.
                    int diff = item.getRecordsDetail().getChapterNum() - nr.getChapterNum();
                    double differMoney = item.getRecordsDetail().getMoney() - nr.getMoney();
                    item.updateChapterSummary(item.getRecordsDetail().getChapterNum(), diff, differMoney);
                }
            }
        }
    }

    /**
     * Opens a year picker, which also shows the month on tabs 1 and 2, for the years 2000 to 2099,
     * starting at selectTime. On confirm, selectTime takes the chosen date and the header and
     * total are refreshed. The list is then cleared and reloaded through refreshFromCache, so
     * requestPage sees the new year and month.
     */
    private void showDatePicker(Context ctx) {
        if (selectTime == null) {
            selectTime = Calendar.getInstance();
        }
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are 0-based, so 0 is January and 11 is December.
        startDate.set(2000, 0, 1);
        endDate.set(2099, 11, 31);
        boolean showMonth = tabIndex == 1 || tabIndex == 2;
        new TimePickerBuilder(ctx, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (date != null) {
                    if (selectTime == null) {
                        selectTime = Calendar.getInstance();
                    }
                    selectTime.setTime(date);
                    updateDateText(selectTime);
                    clearAdapter();
                    refreshFromCache();
                }
            }
        }).setType(new boolean[]{true, showMonth, false, false, false, false})
                .setCancelText(StringUtils.translate("取消")).setSubmitText(StringUtils.translate("确定"))
                .setContentTextSize(30)
                .setTitleSize(18)
                .setTitleText("").setOutSideCancelable(true).isCyclic(true).setTitleColor(Color.BLACK)
                .setTextColorCenter(StringUtils.getColor(com.calvitra.braberio.R.color.color_FF403A))
                .setBgColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818))
                .setTitleBgColor(Color.WHITE).setCancelColor(Color.WHITE)
                .setRangDate(startDate, endDate)
                .setDate(selectTime)
                .setLabel("", "", "日", "时", "分", "秒").isCenterLabel(true).build().show();
    }

    /**
     * Finds the day before the setDate day: month - 1 converts to the Calendar month, then one day
     * is subtracted, so month 1, day 1 rolls back to year Y-1, month 12, day 31. The cache key
     * joins tab, that date and the account id, with page suffix 0. If the cache holds no non-empty
     * parseable array, records are fetched and applied in onRecordsLoaded; otherwise each cached
     * record updates the items directly.
     */
    private void loadCachedRecords() {
        Calendar time = Calendar.getInstance();
        time.set(year, month - 1, day);
        time.add(Calendar.DAY_OF_MONTH, -1);
        // These locals shadow the fields from here on; the fields still hold the setDate day.
        int year = time.get(Calendar.YEAR);
        int month = time.get(Calendar.MONTH) + 1;
        int day = time.get(Calendar.DAY_OF_MONTH);
        CacheStore rc = CacheManager.getCommonCache();
        String cacheKey = "authorincomelist__" + tabIndex + "_" + year + "_" + month + "_" + day + AccountManager.getInstance().getAccountId();
        String cacheKey0 = cacheKey + "_" + 0;
        String data = rc.getString(cacheKey0);
        JSONArray dataList = null;
        if (!TextUtils.isEmpty(data)) {
            try {
                dataList = new JSONArray(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (dataList == null || dataList.length() <= 0) {
            AccountManager.getInstance().getDetailRecords2(year, month, day).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRecordsLoaded);
        } else {
            for (int i = 0; i < dataList.length(); i++) {
                JSONObject json = dataList.optJSONObject(i);
                if (json != null) {
                    NovelReward nr = NovelReward.fromJson(json);
                    if (nr != null) {
                        updateRecordItems(nr);
                    }
                }
            }
        }
    }

    /**
     * Applies each fetched previous-day record to matching items, then notifies the adapter so
     * rows show the new summaries; a failed response or null data leaves the items unchanged.
     */
    private void onRecordsLoaded(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            JSONArray data = (JSONArray) response.getData();
            if (data == null) {
                return;
            }
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.optJSONObject(i);
                if (json != null) {
                    NovelReward nr = NovelReward.fromJson(json);
                    if (nr != null) {
                        updateRecordItems(nr);
                    }
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
