/*
 * Holds one comic reading position: comic, chapter and account ids, two path strings, an int index
 * and a last-visit Date. Alias setters write the same fields under other names. get/setPathName
 * use chapterPath, setExtra writes serialPath, setPosition writes index and setUpdateTime writes
 * lastVisitTime. Whichever name was used last wins.
 */
package app.model2;

import java.util.Date;

/** Entity of ComicProgressDao: one field per column. */
public class ComicProgress {

    private long comicId;
    private long chapterId;
    private long accountId;
    private String chapterPath;
    private String serialPath;
    private int index;
    /**
     * The constructor and setters store the given Date reference without copying it. Later
     * mutation of that Date object shows through getLastVisitTime, and mutating the returned Date
     * changes this object.
     */
    private Date lastVisitTime;

    /**
     * Leaves ids and index at 0 and the paths and date null.
     */
    public ComicProgress() {
    }

    public ComicProgress(long comicId, long chapterId, long accountId, String chapterPath, String serialPath, int index, Date lastVisitTime) {
        this.comicId = comicId;
        this.chapterId = chapterId;
        this.accountId = accountId;
        this.chapterPath = chapterPath;
        this.serialPath = serialPath;
        this.index = index;
        this.lastVisitTime = lastVisitTime;
    }

    public long getComicId() {
        return comicId;
    }

    public void setComicId(long comicId) {
        this.comicId = comicId;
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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Date getLastVisitTime() {
        return lastVisitTime;
    }

    public void setLastVisitTime(Date lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    /**
     * Alias over chapterPath: setPathName("a") makes getChapterPath() return "a".
     */
    public String getPathName() {
        return chapterPath;
    }

    public void setPathName(String pathName) {
        this.chapterPath = pathName;
    }

    /**
     * Writes serialPath. The class has no getExtra, so the value is read back through
     * getSerialPath.
     */
    public void setExtra(String extra) {
        this.serialPath = extra;
    }

    /**
     * Writes index, which is read back through getIndex.
     */
    public void setPosition(int position) {
        this.index = position;
    }

    /**
     * Writes lastVisitTime, storing the Date reference as given.
     */
    public void setUpdateTime(Date updateTime) {
        this.lastVisitTime = updateTime;
    }
}
