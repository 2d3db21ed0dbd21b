/*
 * Stores one comic reading-time record: a String id, two second counters, a date string, and
 * account, entity and chapter ids. Alias accessors share fields with the plain ones.
 * get/setSeconds use comicSeconds, get/setSubmittedSeconds use comicSubmitSeconds and
 * setReadingDate writes date. Unlike AlbumReadingSecond, this class has no album-id alias.
 */
package app.model2;

/** Entity of ComicReadingSecondDao: one field per column. */
public class ComicReadingSecond {

    private String id;
    private long comicSeconds;
    /**
     * Independent of comicSeconds. Nothing keeps the submitted count at or below the total or
     * computes the remainder.
     */
    private long comicSubmitSeconds;
    private String date;
    private long accountId;
    private long entityId;
    private long chapterId;

    public ComicReadingSecond() {
    }

    /**
     * Argument order differs from AlbumReadingSecond's constructor: the submitted seconds come
     * before the date, and accountId comes before entityId. Code that builds both types
     * positionally must reorder.
     */
    public ComicReadingSecond(String id, long comicSeconds, long comicSubmitSeconds, String date, long accountId, long entityId, long chapterId) {
        this.id = id;
        this.comicSeconds = comicSeconds;
        this.comicSubmitSeconds = comicSubmitSeconds;
        this.date = date;
        this.accountId = accountId;
        this.entityId = entityId;
        this.chapterId = chapterId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getComicSeconds() {
        return comicSeconds;
    }

    public void setComicSeconds(long comicSeconds) {
        this.comicSeconds = comicSeconds;
    }

    public long getComicSubmitSeconds() {
        return comicSubmitSeconds;
    }

    public void setComicSubmitSeconds(long comicSubmitSeconds) {
        this.comicSubmitSeconds = comicSubmitSeconds;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    /**
     * Alias over comicSeconds: setSeconds(45) makes getComicSeconds() return 45.
     */
    public long getSeconds() {
        return comicSeconds;
    }

    public void setSeconds(long seconds) {
        this.comicSeconds = seconds;
    }

    public long getSubmittedSeconds() {
        return comicSubmitSeconds;
    }

    public void setSubmittedSeconds(long submittedSeconds) {
        this.comicSubmitSeconds = submittedSeconds;
    }

    /**
     * Writes date; the value is read back through getDate.
     */
    public void setReadingDate(String readingDate) {
        this.date = readingDate;
    }
}
