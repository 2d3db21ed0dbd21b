/*
 * Holds one day's reading time for an account, split into comic, novel and braberio seconds, with
 * a string id and a string date. getSeconds adds the three parts into a single total.
 */
package app.model2;

public class DailyReadingStat {

    private String id;
    private long comicSeconds;
    private long novelSeconds;
    private long braberioSeconds;
    /**
     * Stored as text, and no date format is enforced. setDate and setReadingDate both write this
     * field.
     */
    private String date;
    private long accountId;

    public DailyReadingStat(String id, long comicSeconds, long novelSeconds, long braberioSeconds, String date, long accountId) {
        this.id = id;
        this.comicSeconds = comicSeconds;
        this.novelSeconds = novelSeconds;
        this.braberioSeconds = braberioSeconds;
        this.date = date;
        this.accountId = accountId;
    }

    public DailyReadingStat() {
    }

    public long getAccountId() {
        return accountId;
    }

    public long getBraberioSeconds() {
        return braberioSeconds;
    }

    public long getComicSeconds() {
        return comicSeconds;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public long getNovelSeconds() {
        return novelSeconds;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setBraberioSeconds(long braberioSeconds) {
        this.braberioSeconds = braberioSeconds;
    }

    public void setComicSeconds(long comicSeconds) {
        this.comicSeconds = comicSeconds;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNovelSeconds(long novelSeconds) {
        this.novelSeconds = novelSeconds;
    }

    /**
     * Another setter for the same date field as setDate.
     */
    public void setReadingDate(String readingDate) {
        this.date = readingDate;
    }

    /**
     * Writes the same field as setBraberioSeconds, whose name differs only in letter case.
     */
    public void setBrabeRioSeconds(long seconds) {
        this.braberioSeconds = seconds;
    }

    /**
     * Computed on each call rather than stored, so it always reflects the latest setters. For
     * example, 60 + 120 + 30 gives 210.
     */
    public long getSeconds() {
        return comicSeconds + novelSeconds + braberioSeconds;
    }
}
