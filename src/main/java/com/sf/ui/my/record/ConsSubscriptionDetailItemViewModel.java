/*
 * Row model for one consumption record in the detail list. The constructor copies the record's
 * type, formatted date, info, money and coupon count into observables for the layout, and keeps
 * the record for clicks. A click opens the reader only when the category is 1 and the record is
 * not blocked. It also starts loading the novel to add it to visit history.
 */
package com.sf.ui.my.record;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.ConsumeRecord2;

import app.reader.VisitHistoryManager;
import app.reader.NovelCacheManager;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.DateUtils;
import app.util3.AppNavigator;

public class ConsSubscriptionDetailItemViewModel extends BaseViewModel {

    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableField<String> consumeTimeText = new ObservableField<>();

    public final ObservableField<String> consumeInfo = new ObservableField<>();

    public final ObservableInt fireMoney = new ObservableInt();

    public final ObservableInt couponCount = new ObservableInt();

    /**
     * This field is overwritten in the constructor, so it is true only when the record's coupon
     * count is above 0.
     */
    public final ObservableBoolean hasCoupon = new ObservableBoolean(true);
    /**
     * Despite its name, this observable holds the record's hide-time flag set by the list model,
     * so rows sharing a date can hide it. The record's own isRubbish value goes to isBlocked.
     */
    public final ObservableBoolean isRubbish = new ObservableBoolean(false);
    public View.OnClickListener onClickListener = v -> {
        onItemClick(v);
    };
    private String consumeTime;

    /**
     * Holds the latest novel-load subscription so that a new click can dispose of it before
     * starting another.
     */
    public Disposable disposable;
    private ConsumeRecord2 item;
    private int categoryId;
    private boolean isBlocked;

    public ConsSubscriptionDetailItemViewModel(ConsumeRecord2 item, int categoryId) {
        name.set(StringUtils.localizeText(item.getConsumeType()));
        // Two spaces on each side pad the date text inside its label.
        consumeTimeText.set("  " + DateUtils.formatDate(item.getConsumeTime()) + "  ");
        consumeInfo.set(StringUtils.localizeText(item.getConsumeInfo()));
        fireMoney.set(item.getConsumeFireMoney());
        couponCount.set(item.getConsumeCoupon());
        hasCoupon.set(item.getConsumeCoupon() > 0);
        isRubbish.set(item.isHideTime());
        setConsumeTime(item.getConsumeTime());
        this.item = item;
        this.categoryId = categoryId;
        isBlocked = item.isRubbish();
    }

    private void onItemClick(View v) {
        // Category 1 is the only one that navigates; any other value shows an error toast instead.
        if (categoryId == 1) {//对话小说
            if (isBlocked) {
                ToastUtil.showError(StringUtils.localizeText("被屏蔽的章节，无法跳转"));
                return;
            }
            if (disposable != null) {
                // Disposing the previous load keeps only one load subscription per row, even after
                // repeated taps.
                disposable.dispose();
            }
            // 取到小说数据时写入访问记录
            disposable = NovelCacheManager.getInstance().loadNovel(item.getEntityId())
                    .subscribe(novel -> {
                        // Errors and completion are ignored, and the visit is recorded only if a
                        // non-null novel arrives.
                        if (novel != null) VisitHistoryManager.getInstance().recordVisit(novel);
                    }, e -> {
                    }, () -> {
                    });
            // Navigation happens at once and does not wait for the load above to finish.
            AppNavigator.openBrabeRioReader(v.getContext(), item.getEntityId(), item.getDetailId());
        } else {
            ToastUtil.showError(StringUtils.localizeText("这不是对话小说哦~"));
        }
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    /**
     * The raw time string is kept unformatted so the list model can read it back from the last row
     * when grouping the next page.
     */
    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }
}
