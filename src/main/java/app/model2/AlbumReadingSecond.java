/*
 * Stores one reading-time record: a String id, a date string, entity, chapter and account ids, and
 * two second counters. Besides the plain accessors it has alias accessors over the same fields.
 * getSeconds/setSeconds use albumSeconds, getSubmittedSeconds/setSubmittedSeconds use
 * albumSubmitSeconds, setReadingDate writes date, and getAlbumId/setAlbumId use entityId. A write
 * through either name changes what the other name returns, because both touch one field.
 */
package app.model2;

/** Entity of AlbumReadingSecondDao: one field per column. */
public class AlbumReadingSecond {

    private String id;
    private long albumSeconds;
    private String date;
    /**
     * The two counters are independent. Nothing here keeps albumSubmitSeconds at or below
     * albumSeconds or computes the still-unsubmitted difference. For example, 90 and 60 give 30
     * only if a caller subtracts.
     */
    private long albumSubmitSeconds;
    private long entityId;
    private long chapterId;
    private long accountId;

    public AlbumReadingSecond() {
    }

    public AlbumReadingSecond(String id, long albumSeconds, String date, long albumSubmitSeconds, long entityId, long chapterId, long accountId) {
        this.id = id;
        this.albumSeconds = albumSeconds;
        this.date = date;
        this.albumSubmitSeconds = albumSubmitSeconds;
        this.entityId = entityId;
        this.chapterId = chapterId;
        this.accountId = accountId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getAlbumSeconds() {
        return albumSeconds;
    }

    public void setAlbumSeconds(long albumSeconds) {
        this.albumSeconds = albumSeconds;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getAlbumSubmitSeconds() {
        return albumSubmitSeconds;
    }

    public void setAlbumSubmitSeconds(long albumSubmitSeconds) {
        this.albumSubmitSeconds = albumSubmitSeconds;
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

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    /**
     * Alias over albumSeconds: after setSeconds(30), getAlbumSeconds() also returns 30.
     */
    public long getSeconds() {
        return albumSeconds;
    }

    public void setSeconds(long seconds) {
        this.albumSeconds = seconds;
    }

    public long getSubmittedSeconds() {
        return albumSubmitSeconds;
    }

    public void setSubmittedSeconds(long submittedSeconds) {
        this.albumSubmitSeconds = submittedSeconds;
    }

    /**
     * Writes date. The class has no getReadingDate, so the value is read back through getDate.
     */
    public void setReadingDate(String readingDate) {
        this.date = readingDate;
    }

    /**
     * Alias over entityId: setAlbumId(7) makes getEntityId() return 7, and setEntityId likewise
     * changes getAlbumId.
     */
    public long getAlbumId() {
        return entityId;
    }

    public void setAlbumId(long albumId) {
        this.entityId = albumId;
    }
}
