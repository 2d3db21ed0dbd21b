/*
 * Item view model for an opus row on the personal page, filled either from a Novel via bindNovel
 * or from a PostNovelInfo via bindOpus. Both paths set the title, cover, update line and chapter
 * count, and split a date into year, month, day and time fields for data binding. bindNovel also
 * fills word and like counts, status, badge and author text, which bindOpus leaves untouched.
 * clickListener opens the novel detail using whichever source carries an id.
 */
package com.sf.ui.personal;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.PostNovelInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.model2.Novel;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.PaintUtils;
import app.util3.StringUtils;

public class PersonalHomePageOpusItemViewModel extends BaseViewModel {
    private Novel novel;
    private PostNovelInfo opus;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> wordCount = new ObservableField<>();
    public final ObservableField<String> author = new ObservableField<>();
    public final ObservableField<String> likeCount = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableBoolean isFinished = new ObservableBoolean(false);
    public final ObservableInt badgeType = new ObservableInt(0);
    public final ObservableBoolean isPinned = new ObservableBoolean(false);
    public final ObservableBoolean showDate = new ObservableBoolean(false);
    public final ObservableField<String> yearText = new ObservableField<>();
    public final ObservableField<String> monthText = new ObservableField<>();
    public final ObservableField<String> dayText = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();
    public final ObservableField<Spanned> updateText = new ObservableField<>();
    public final ObservableField<String> authorText = new ObservableField<>();
    public final ObservableField<String> replyCountText = new ObservableField<>();
    public final ObservableField<String> extraText = new ObservableField<>();
    /**
     * Stored for callers through getItemType and setItemType; nothing in this class reads it.
     */
    private int itemType = 0;

    public PersonalHomePageOpusItemViewModel() {

    }

    public int getItemType() {
        return itemType;
    }

    public Novel getNovel() {
        return novel;
    }

    public PostNovelInfo getOpus() {
        return opus;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void bindNovel(Novel novel) {
        this.novel = novel;
        if (novel != null) {
            this.title.set(StringUtils.localize(novel.getNovelName()));
            // The author field receives the cover value; the author's name goes into authorText.
            this.author.set(novel.getNovelCover());
            this.wordCount.set(PaintUtils.formatCount(novel.getWordCount()));
            // A like count of zero shows the localized like label instead of a number.
            this.likeCount.set(novel.getLikeCount() == 0 ? StringUtils.localize("赞") : PaintUtils.formatCount(novel.getLikeCount()));
            this.status.set(StringUtils.localize(novel.isFinished() ? "完结" : "连载中"));
            // isFinished mirrors isSigned, while the status text comes from isFinished.
            this.isFinished.set(novel.isSigned());
            // The badge resets to 0 on each bind. Only type 4 changes it: 1 for sub type 0 and 2
            // for sub type 1. Any other sub type keeps 0.
            this.badgeType.set(0);
            if (novel.getType() == 4) {
                if (novel.getSubType() == 0) {
                    this.badgeType.set(1);
                } else if (novel.getSubType() == 1) {
                    this.badgeType.set(2);
                }
            }
            // The chapter title is placed inside a coloured font tag. The whole string is
            // localized, then Html.fromHtml turns it into styled text.
            this.updateText.set(Html.fromHtml(StringUtils.localize("更新至<font color='#FF5D46'>" + novel.getLatestChapterTitle() + "</font>")));
            this.authorText.set(StringUtils.localize("作者：" + novel.getAuthorName()));
            this.replyCountText.set(StringUtils.localize("共" + novel.getChapterCount() + "话"));
            // The update date is split through a Calendar using the default time zone.
            Date date = novel.getUpdateDate();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);// 设置指定的日期
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;// 注意：Calendar中月份从0开始
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            Date time = calendar.getTime();
            // HH:mm gives 24-hour time, so 2:07 in the afternoon shows as 14:07. The month text is
            // the number followed by 月.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String formattedTime = sdf.format(time);
            yearText.set(String.valueOf(year));
            monthText.set(month + "月");
            dayText.set(String.valueOf(day));
            timeText.set(formattedTime);
            // Logs the current year, not the bound one.
            L.d("当前年份：" + Calendar.getInstance().get(Calendar.YEAR));

        }
    }

    /**
     * show is copied to showDate, so the caller decides whether this row displays its date.
     * postDate is parsed by DateUtils.parseDate before the same split as in bindNovel.
     */
    public void bindOpus(PostNovelInfo opus, boolean show) {
        this.opus = opus;
        if (opus != null) {
            this.title.set(StringUtils.localize(opus.getNovelName()));
            this.author.set(opus.getNovelCover());
            this.updateText.set(Html.fromHtml(StringUtils.localize("更新至<font color='#FF5D46'>" + opus.getTitle() + "</font>")));
            this.replyCountText.set(StringUtils.localize("共" + opus.getChapterCount() + "话"));
            showDate.set(show);
            Date date = DateUtils.parseDate(opus.getPostDate());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);// 设置指定的日期
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;// 注意：Calendar中月份从0开始
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            Date time = calendar.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String formattedTime = sdf.format(time);
            yearText.set(String.valueOf(year));
            monthText.set(month + "月");
            dayText.set(String.valueOf(day));
            timeText.set(formattedTime);
            L.d("当前年份：" + Calendar.getInstance().get(Calendar.YEAR));
        }
    }
    public View.OnClickListener clickListener = v -> onItemClick(v);

    /**
     * A bound novel takes priority over the opus. If neither is bound, or the id is 0 or less, the
     * click does nothing.
     */
    private void onItemClick(View view) {
        long novelId = 0;
        if (novel != null) {
            novelId = novel.getNovelId();
        } else if (opus != null) {
            novelId = opus.getNovelId();
        }
        if (novelId > 0) {
            AppNavigator.openBrabeRioDetail(view.getContext(), novelId);
        }
    }
}
