/*
 * Mutable record of reading time for one id string, date, account, entity and chapter, with a
 * seconds total and a submitted-seconds count. Several fields have two accessor names: for
 * example, getSeconds and getNovelSeconds read the same field, and setReadingDate and setId write
 * date and recordId. Either name can be used.
 */
package app.model2;

//阅读时长记录
public class ReadingRecord2 {

    private String recordId;
    private long novelSeconds;
    private long novelSubmitSeconds;
    private String date;
    private long accountId;
    private long entityId;
    private long chapterId;

    /**
     * Sets all seven fields in the listed order. The no-argument constructor instead leaves
     * recordId and date null and the numbers 0.
     */
    public ReadingRecord2(String recordId, long novelSeconds, long novelSubmitSeconds, String date, long accountId, long entityId, long chapterId) {
        this.recordId = recordId;
        this.novelSeconds = novelSeconds;
        this.novelSubmitSeconds = novelSubmitSeconds;
        this.date = date;
        this.accountId = accountId;
        this.entityId = entityId;
        this.chapterId = chapterId;
    }

    public ReadingRecord2() {
    }

    public long getAccountId() {
        return accountId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getDate() {
        return date;
    }

    public long getEntityId() {
        return entityId;
    }

    public String getRecordId() {
        return recordId;
    }

    public long getNovelSeconds() {
        return novelSeconds;
    }

    public long getNovelSubmitSeconds() {
        return novelSubmitSeconds;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setNovelSeconds(long novelSeconds) {
        this.novelSeconds = novelSeconds;
    }

    public void setNovelSubmitSeconds(long novelSubmitSeconds) {
        this.novelSubmitSeconds = novelSubmitSeconds;
    }

    /**
     * Aliases for novelSeconds; a value set through either name is seen through both.
     */
    public long getSeconds() {
        return novelSeconds;
    }

    public void setSeconds(long seconds) {
        this.novelSeconds = seconds;
    }

    /**
     * Aliases for novelSubmitSeconds, read and written the same way as the novel-prefixed pair.
     */
    public long getSubmittedSeconds() {
        return novelSubmitSeconds;
    }

    public void setSubmittedSeconds(long submittedSeconds) {
        this.novelSubmitSeconds = submittedSeconds;
    }

    public void setReadingDate(String readingDate) {
        this.date = readingDate;
    }

    /**
     * Writes recordId; there is no getId, so the value is read back with getRecordId.
     */
    public void setId(String id) {
        this.recordId = id;
    }
}
