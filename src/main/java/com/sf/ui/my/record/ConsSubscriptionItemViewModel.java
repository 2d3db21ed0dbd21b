/*
 * Row model for one subscribed title in the subscription list. It shows the name, last consume
 * date, an HTML summary of chapters bought and money spent, and the cover. The novel's type, if
 * present, is stored in status. Tapping the row opens the consumption detail for the title; the
 * action button opens the title's page only for status 1 or 4.
 */
package com.sf.ui.my.record;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;

import app.model2.ConsumeRecord;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.DateUtils;
import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;

public class ConsSubscriptionItemViewModel extends BaseViewModel {
    /**
     * Stays 0 when the record carries no novel; it decides both the detail category and the
     * action-button behaviour.
     */
    public final ObservableInt status = new ObservableInt(0);
    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> time = new ObservableField<>();

    public final ObservableField<Spanned> description = new ObservableField<>();

    public final ObservableField<String> sourceName = new ObservableField<>();
    public View.OnClickListener onItemClick = v -> onOpenChapter(v);
    public View.OnClickListener onActionClick = v -> onOpenDetail(v);
    private String countEventKey = "count_mymoneybag_bought_braberio_one";
    private long itemId;

    public ConsSubscriptionItemViewModel(ConsumeRecord item) {
        itemId = item.getEntityId();
        title.set(StringUtils.localizeText(item.getEntityName()));
        time.set(DateUtils.formatDate(item.getLastConsumeDate()));
        // The markup is built before localisation, and Html.fromHtml turns it into a Spanned so
        // the chapter count and money can be coloured.
        description.set(Html.fromHtml(StringUtils.localizeText("<font color='#AD730F'>" + item.getConsumeChapterNum() + "</font>章节 | <font color='#AD730F'>" + item.getConsumeFireMoney() + "</font>火券")));
        sourceName.set(item.getEntityCover());
        if (item.getNovel() != null) {
            status.set(item.getNovel().getType());
        }
    }

    private void onOpenChapter(View v) {
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), countEventKey);
        // status is passed along with the entity id, so a record without a novel is opened with 0.
        AppNavigator.openConsSubscriptionDetail(v.getContext(), itemId, status.get());
    }

    private void onOpenDetail(View v) {
        // An id of 0 stops here, before the analytics event is sent.
        if (itemId == 0) {
            return;
        }
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_mine_main_mymoneybag_shoppinglist_catalogue");
        // Only status 1 or 4 opens the title's page; every other value, including the default 0,
        // shows an error toast.
        switch (status.get()) {
            case 1:
            case 4:
                AppNavigator.openBrabeRioDetail(v.getContext(), itemId);
                break;
            default:
                ToastUtil.showError(StringUtils.localizeText("这不是对话小说哦~"));
                break;
        }
    }
}
