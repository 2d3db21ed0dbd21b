/*
 * Holds one novel reading-history row (novel, account and chapter ids plus the last view time). It
 * is filled either through the constructor and setters or by fromJson from a JSON entry.
 * getViewTime and getLastChapter read the same fields as getLastViewTime and getChapterId.
 */
package app.model2;

import org.json.JSONObject;

import java.util.Date;

import app.util3.DateUtils;

/** Entity of NovelViewsDao: one field per column. */
public class NovelViews {

    private long novelId;
    private long accountId;
    private long chapterId;
    private Date lastViewTime;

    public NovelViews() {
    }

    public NovelViews(long novelId, long accountId, long chapterId, Date lastViewTime) {
        this.novelId = novelId;
        this.accountId = accountId;
        this.chapterId = chapterId;
        // The Date is stored by reference, so changing the caller's Date object later also changes
        // this row.
        this.lastViewTime = lastViewTime;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public Date getLastViewTime() {
        return lastViewTime;
    }

    public void setLastViewTime(Date lastViewTime) {
        this.lastViewTime = lastViewTime;
    }

    /** Parses one entry of the user's novel reading history, keyed as the album history is. */
    public static NovelViews fromJson(JSONObject data) {
        NovelViews views = new NovelViews();
        // optLong yields 0 for an absent or non-numeric key, so a partial entry gives zero ids
        // instead of throwing.
        views.setNovelId(data.optLong("novelId"));
        views.setAccountId(data.optLong("accountId"));
        views.setChapterId(data.optLong("chapterId"));
        // The time is read from the key lastVisitTime, not lastViewTime, and is converted by
        // DateUtils.parseDate.
        views.setLastViewTime(DateUtils.parseDate(data.optString("lastVisitTime")));
        return views;
    }

    public Date getViewTime() {
        return lastViewTime;
    }

    public long getLastChapter() {
        return chapterId;
    }
}
