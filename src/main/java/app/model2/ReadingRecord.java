/*
 * Holds where one account last was in an album: the album, account and chapter ids plus the time
 * of that visit. Records come either from the four-argument constructor or from fromJson, which
 * parses the visit time through DateUtils and copies the ids.
 */
package app.model2;

import java.util.Date;

import org.json.JSONObject;

import app.util3.DateUtils;

/**
 * 阅读记录
 */

public class ReadingRecord {

    private long albumId;
    private long accountId;
    private long chapterId;
    /**
     * Filled by fromJson from the JSON key "lastVisitTime", not "lastViewTime".
     */
    private Date lastViewTime;

    public ReadingRecord(long albumId, long accountId, long chapterId, Date lastViewTime) {
        this.albumId = albumId;
        this.accountId = accountId;
        this.chapterId = chapterId;
        this.lastViewTime = lastViewTime;
    }

    /**
     * Needs non-null data. Missing id keys become 0 through optLong, and a missing "lastVisitTime"
     * is handed to DateUtils.parseDate as an empty string. The parsed date is set first, but the
     * order of the setters has no effect on the result.
     */
    public static ReadingRecord fromJson(JSONObject data) {
        ReadingRecord record = new ReadingRecord();
        record.setLastViewTime(DateUtils.parseDate(data.optString("lastVisitTime")));
        record.setChapterId(data.optLong("chapterId"));
        record.setAlbumId(data.optLong("albumId"));
        record.setAccountId(data.optLong("accountId"));
        return record;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getAlbumId() {
        return albumId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public Date getLastViewTime() {
        return lastViewTime;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setLastViewTime(Date lastViewTime) {
        this.lastViewTime = lastViewTime;
    }

    public ReadingRecord() {
    }
}
