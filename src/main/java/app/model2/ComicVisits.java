/*
 * Holds one comic visit: comic and account ids, two path strings and a last-visit Date. The class
 * has a getter and setter per field and no checks. It matches ComicProgress without the chapter id
 * and index.
 */
package app.model2;

import java.util.Date;

/** Entity of ComicVisitsDao: one field per column. */
public class ComicVisits {

    private long comicId;
    private long accountId;
    private String chapterPath;
    private String serialPath;
    /**
     * The constructor and setter store the Date reference as passed. Mutating that object
     * afterwards changes what getLastVisitTime returns.
     */
    private Date lastVisitTime;

    /**
     * Leaves the ids 0 and the paths and date null.
     */
    public ComicVisits() {
    }

    public ComicVisits(long comicId, long accountId, String chapterPath, String serialPath, Date lastVisitTime) {
        this.comicId = comicId;
        this.accountId = accountId;
        this.chapterPath = chapterPath;
        this.serialPath = serialPath;
        this.lastVisitTime = lastVisitTime;
    }

    public long getComicId() {
        return comicId;
    }

    public void setComicId(long comicId) {
        this.comicId = comicId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getChapterPath() {
        return chapterPath;
    }

    public void setChapterPath(String chapterPath) {
        this.chapterPath = chapterPath;
    }

    public String getSerialPath() {
        return serialPath;
    }

    public void setSerialPath(String serialPath) {
        this.serialPath = serialPath;
    }

    public Date getLastVisitTime() {
        return lastVisitTime;
    }

    public void setLastVisitTime(Date lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

}
