/*
 * Holds one announcement row. The constructor copies the translated title and the formatted add
 * date into observable fields. It marks the row new when it was added at most 14 days before now.
 * A tap opens the announcement link through AppNavigator with the translated title as its heading.
 */
package com.sf.ui.my.novel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model.AnnouncementItem;
import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.Date;

public class AuthorNoticeListItemViewModel extends BaseViewModel {

    public final ObservableBoolean isNew = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> dateText = new ObservableField<>();

    private AnnouncementItem announcement;

    public View.OnClickListener onItemClick = this::openNotice;

    public AuthorNoticeListItemViewModel(AnnouncementItem a) {
        this.announcement = a;
        title.set(StringUtils.translate(a.getTitle()));
        // With the add date as start and now as end, a result of 14 still counts as new and 15
        // does not.
        isNew.set(DateUtils.daysBetween(DateUtils.parseDate(a.getAddDate()), new Date()) <= 14);
        dateText.set(DateUtils.formatDate(a.getAddDate()));
    }

    private void openNotice(View v) {
        if(announcement == null) {
            return;
        }
        AppNavigator.openWebLink(v.getContext(), announcement.getLink(), StringUtils.translate(announcement.getTitle()));
    }

}
