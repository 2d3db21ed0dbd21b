/*
 * Holds the observable display state for a novel's detail header and turns clicks on it into
 * navigation, analytics events or calls on a menu listener. The constructor only stores the novel.
 * The fields are filled when setNovel receives a non-null novel or when bindNovel is called;
 * bindNovel formats the name, counts, tags, sign status and a countdown from the novel.
 * setAuthorInfo fills the author fields separately and also supplies the author that the avatar
 * click needs in order to navigate. Menu, share and write clicks do nothing until
 * setTopMenuListener has supplied a listener.
 */
package com.sf.ui.chat.novel.detail;

import app.detail.TopMenuListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.model2.Novel;
import app.model3.AuthorInfo;
import app.reader.AccountManager;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

import com.lordaren.ImagePagerActivity;
import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.Date;

public class BrabeRioDetailNoBgItemViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> subtitle = new ObservableField<>();

    public final ObservableField<String> statsText = new ObservableField<>();

    public final ObservableField<String> vipLabel = new ObservableField<>();

    public final ObservableField<String> authorName = new ObservableField<>();

    public final ObservableField<String> coverUrl = new ObservableField<>();
    public final ObservableField<Drawable> vipIcon = new ObservableField<>();

    //更新时间
    public final ObservableField<String> updateTime = new ObservableField<>();
    //人气
    public final ObservableField<String> popularity = new ObservableField<>();
    //标签
    public final ObservableField<String> tagOne = new ObservableField<>();
    public final ObservableField<String> tagTwo = new ObservableField<>();
    public final ObservableField<String> tagThree = new ObservableField<>();
    public final ObservableField<String> tagFour = new ObservableField<>();
    public final ObservableField<String> summary = new ObservableField<>();

    public final ObservableField<String> wordCount = new ObservableField<>();


    //作者信息
    public ObservableField<String> authorAvatarName = new ObservableField<>();
    public ObservableField<String> authorAvatarUrl = new ObservableField<>();
    /**
     * Holds the cached verify type that setAuthorInfo reads from the account manager for the
     * author id.
     */
    public final ObservableInt authorFollowers = new ObservableInt(0);
    public final ObservableField<String> authorTitle = new ObservableField<>();

    //结束标记
    public final ObservableBoolean finished = new ObservableBoolean(false);
    /**
     * Text produced by updateCountdown: the time left until the novel's end time, or a fixed ended
     * message once that time has passed.
     */
    public final ObservableField<String> countdown = new ObservableField<>();

    private Novel novel;// 小说信息
    private AuthorInfo authorInfo;// 作者信息
    /**
     * Receives menu, share and write clicks; while it is null those clicks are ignored.
     */
    private TopMenuListener topMenuListener;
    private boolean isScene;
    private Context context;
    public final ObservableBoolean menuVisible = new ObservableBoolean(false);
    public final ObservableBoolean visible = new ObservableBoolean(true);

    public View.OnClickListener authorAvatarClick = view -> onAuthorAvatarClick(view);
    public View.OnClickListener menuClick = view -> onMenuClick(view);
    public View.OnClickListener shareClick = view -> onShareClick(view);
    public View.OnClickListener actionClick = view -> onActionClick(view);

    public View.OnClickListener coverClick = view -> onCoverClick(view);

    public View.OnClickListener menuToggleClick = view -> onMenuToggleClick(view);

    /**
     * Binds no fields; call setNovel or bindNovel afterwards to fill them.
     */
    public BrabeRioDetailNoBgItemViewModel(Context context, Novel novel, boolean isScene) {
        this.novel = novel;
        this.context = context;
        this.isScene = isScene;
    }

    /**
     * Splits a millisecond span into days, hours, minutes and seconds, pads each to at least two
     * digits and joins them with unit characters after a fixed prefix. For example, 90,061,000 ms
     * is 90,061 s, which becomes 1,501 min and 1 s, then 25 h and 1 min, then 1 day and 1 h,
     * giving 01 day 01 h 01 min 01 s. Days of 100 or more keep all their digits, and the
     * sub-second remainder is dropped.
     */
    @NonNull
    private String formatCountdown(long countTime) {
        long second = countTime / 1000;
        long minute = 0;
        long hour = 0;
        long day = 0;
        String minuteStr = "",secondStr = "",hourStr = "";
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        }
        if (second < 10) {
            secondStr = "0" + String.valueOf(second);
        } else {
            secondStr = "" + second;
        }
        if (minute < 10) {
            minuteStr = "0" + String.valueOf(minute);
        } else {
            minuteStr = "" + minute;
        }
        if (hour < 10) {
            hourStr = "0" + String.valueOf(hour);
        } else {
            hourStr = "" + hour;
        }
        String countStr = "距结束";
        String dayStr = "";
        if (day < 10) {
            dayStr = "0" + String.valueOf(day);
        } else {
            dayStr = "" + day;
        }
        countStr += dayStr+"天";
        countStr += hourStr+"时";
        countStr += minuteStr+"分";
        countStr += secondStr+"秒";
        return StringUtils.toDisplayText(countStr);
    }

    /**
     * Shows counts above 10,000 as whole ten-thousands followed by a suffix, and anything else as
     * the plain number: 123,456 gives 12 with the suffix, while exactly 10,000 stays 10000.
     * Returns an empty string when no novel is set.
     */
    private String formatCount(long count) {
        if (novel == null) {
            return "";
        }
        String countStr = "";
        if (count > 10000) {
            countStr = count / 10000 + StringUtils.toDisplayText("W+");
        } else {
            countStr = count + "";
        }
        return countStr;
    }

    /**
     * Uses the author id, falling back to the account id from the user's open info when that id is
     * not positive. If neither id is positive, or no author info was set, nothing is logged or
     * opened.
     */
    private void onAuthorAvatarClick(View v) {
        if (authorInfo != null) {
            long authorId = authorInfo.getAuthorId();
            if (authorId <= 0) {
                UserOpenInfo openInfo = authorInfo.getUserOpenInfo();
                if (openInfo != null) {
                    authorId = openInfo.getAccountId();
                }
            }

            if (authorId <= 0) {
                return;
            }
            AnalyticsUtils.onEventWithStat(v.getContext(), "count_novel_detail_author_avtar_click");
            AppNavigator.openPersonalHomePage(v.getContext(), authorId);
        }
    }

    private void onMenuClick(View v) {
        if (topMenuListener != null) {
            topMenuListener.onMoreClick(v);
        }
    }

    private void onShareClick(View v) {
        if (topMenuListener != null) {
            topMenuListener.doShare(v);
        }
    }

    private void onActionClick(View v) {
        if (topMenuListener != null) {
            topMenuListener.onWriteClick(v);
        }
    }

    /**
     * Opens the image pager on a one-picture list, preferring the cover url and using the novel
     * cover when the url is empty, then logs the click.
     */
    private void onCoverClick(View v) {
        if (novel == null) {
            return;
        }
        ArrayList<String> pics = new ArrayList<String>();
        String url = novel.getCoverUrl();
        pics.add(TextUtils.isEmpty(url) ? novel.getNovelCover() : url);
        ImagePagerActivity.start(v.getContext(), pics, 0, pics);

        AnalyticsUtils.onEventWithStat(v.getContext(), "count_novel_detail_cover_click");
    }

    private void onMenuToggleClick(View v) {
        menuVisible.set(!menuVisible.get());
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public Novel getNovel() {
        return novel;
    }

    /**
     * Requires a non-null novel. Fills every display field from it and ends by refreshing the
     * countdown, so the countdown is current as of each bind.
     */
    public void bindNovel() {
        title.set(StringUtils.toDisplayText(novel.getNovelName()));
        authorName.set(novel.getAuthorName());
        coverUrl.set(novel.getCoverUrl());
        String timeStr = DateUtils.formatDate(novel.getLastUpdateTime());
        updateTime.set(timeStr);
        popularity.set(StringUtils.toDisplayText(formatCount(novel.getPopularity()) + "人气"));
        bindVipIcon();
        // Tags are slash separated; the first four fill the four tag fields in order and any
        // further tags are dropped. A tag field beyond the number of tags is not touched, so it
        // keeps whatever it held before.
        String tag = novel.getTags();
        if (tag != null) {
            String[] tags = tag.split("/");
            if (tags != null) {
                if (tags.length > 0) {
                    tagOne.set(StringUtils.toDisplayText(tags[0]));
                }

                if (tags.length > 1) {
                    tagTwo.set(StringUtils.toDisplayText(tags[1]));
                }
                if (tags.length > 2) {
                    tagThree.set(StringUtils.toDisplayText(tags[2]));
                }
                if (tags.length > 3) {
                    tagFour.set(StringUtils.toDisplayText(tags[3]));
                }
            }
        }

        // The intro is trimmed before the check, so an intro of only whitespace leaves the summary
        // unchanged.
        if (!TextUtils.isEmpty(novel.getIntro().trim()))
            summary.set(StringUtils.toDisplayText(novel.getIntro().trim()));
        //拼字段
        String statsStr = novel.getTypeName() + " | " + StringUtils.toDisplayText(novel.isFinished() ? "完结" : "连载中") + " | " + StringUtils.toDisplayText(formatCount(novel.getCharCount())) + "字";
        // The stats line joins the type name, the finished or ongoing state and the formatted
        // character count with vertical bars.
        statsText.set(statsStr);
        // The finished flag comes from isEnded, while the stats text above uses isFinished.
        boolean isFinished = novel.isEnded();
        finished.set(isFinished);
        updateCountdown();
    }

    /**
     * Computes the time left from the novel's end time and the current clock. Any span above zero
     * is formatted, and zero or less shows the ended message. Calling it again refreshes the text;
     * nothing here schedules repeats.
     */
    public void updateCountdown() {
        if (novel == null || countdown == null) {
            return;
        }
        long txt = novel.getEndTime().getTime() - new Date().getTime();
        if (txt > 0) {
            String countStr = formatCountdown(txt);
            countdown.set(countStr);
        } else {
            countdown.set(StringUtils.toDisplayText("活动已结束！"));
        }
    }

    /**
     * Chooses the label and icon by exact match on the sign status. VIP keeps the raw label with
     * the VIP icon, the signed status shows its display text with the sign icon, and any other
     * value clears the label and uses the normal icon. Requires a non-null novel whose status is
     * non-null.
     */
    public void bindVipIcon() {
        String name = novel.getSignStatus();
        if (name.equals("VIP")) {
            vipLabel.set(name);
            vipIcon.set(StringUtils.getDrawable(R.drawable.ic_vip));
        } else if (name.equals("签约")) {
            vipLabel.set(StringUtils.toDisplayText(name));
            vipIcon.set(StringUtils.getDrawable(R.drawable.icon_sign));
        } else {
            vipLabel.set("");
            vipIcon.set(StringUtils.getDrawable(R.drawable.icon_normal));
        }
    }

    public boolean getScene() {
        return isScene;
    }

    /**
     * Stores the author even when it is null, which makes the avatar click do nothing, but a null
     * author leaves the author fields as they were.
     */
    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
        if (authorInfo == null) {
            return;
        }
        authorAvatarName.set(authorInfo.getAuthorName());
        authorAvatarUrl.set(authorInfo.getAvatarUrl());
        authorFollowers.set(AccountManager.getInstance().getCachedVerifyType(authorInfo.getAuthorId()));
        authorTitle.set(AccountManager.getInstance().getCachedAvatarFrame(authorInfo.getAuthorId()));
    }

    /**
     * Binds only a non-null novel; passing null clears the stored novel without clearing the
     * displayed fields.
     */
    public void setNovel(Novel novel) {
        this.novel = novel;
        if (novel != null) {
            bindNovel();
        }
    }

    public void setTopMenuListener(TopMenuListener listener) {
        topMenuListener = listener;
    }

}
