/*
 * Carries one comic's catalogue details together with the reader's own state for it: reading time,
 * selection, download and auto-order flags. Callers fill it through the 22-argument constructor or
 * through the no-argument constructor plus setters, and every field has a getter and a setter.
 * Unlike BookInfo, it stores no chapter, category or representation, and each flag has exactly one
 * getter.
 */
package app.model2;

import java.util.Date;

/**
 * 漫画信息
 */

public class ComicInfo2 {

    private long comicId;
    private long authorId;
    /**
     * Written through setIsFinish but read through isFinish, so the two accessor names do not form
     * a matching pair.
     */
    private boolean isFinish;
    private Date lastUpdateTime;
    private long markCount;
    private String comicCover;
    private String comicName;
    private String point;
    private long typeId;
    private long viewTimes;
    private long fav;
    private long ticket;
    private String typeName;
    private String authorName;
    private String tagString;
    private String tags;
    private String intro;
    private long unlockHours;
    private boolean allowDown;
    private boolean autoOrder;
    /**
     * Stored by reference, so changing the Date that getReadingTime returns changes this record.
     */
    private Date readingTime;
    /**
     * Only stored and returned. Nothing in this class acts on it.
     */
    private boolean select;

    /**
     * Assigns each argument straight to its field without validation. The order starts comicId,
     * authorId, isFinish, which differs from BookInfo's constructor, so values must be passed in
     * exactly this sequence.
     */
    public ComicInfo2(long comicId, long authorId, boolean isFinish, Date lastUpdateTime,
                      long markCount, String comicCover, String comicName, String point, long typeId,
                      long viewTimes, long fav, long ticket, String typeName, String authorName,
                      String tagString, String tags,String intro,
                      long unlockHours,  boolean allowDown, boolean autoOrder,
                      Date readingTime, boolean select ) {
        this.comicId = comicId;
        this.authorId = authorId;
        this.isFinish = isFinish;
        this.lastUpdateTime = lastUpdateTime;
        this.markCount = markCount;
        this.comicCover = comicCover;
        this.comicName = comicName;
        this.point = point;
        this.typeId = typeId;
        this.viewTimes = viewTimes;
        this.fav = fav;
        this.ticket = ticket;
        this.typeName = typeName;
        this.authorName = authorName;
        this.tagString = tagString;
        this.tags = tags;
        this.intro = intro;
        this.unlockHours = unlockHours;
        this.allowDown = allowDown;
        this.autoOrder = autoOrder;
        this.readingTime = readingTime;
        this.select = select;
    }

    public void setComicCover(String comicCover) {
        this.comicCover = comicCover;
    }

    public void setComicId(long comicId) {
        this.comicId = comicId;
    }

    public void setComicName(String comicName) {
        this.comicName = comicName;
    }

    public void setFav(long fav) {
        this.fav = fav;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * This is the only writer of isFinish. There is no setFinish counterpart here.
     */
    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setMarkCount(long markCount) {
        this.markCount = markCount;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setReadingTime(Date readingTime) {
        this.readingTime = readingTime;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTicket(long ticket) {
        this.ticket = ticket;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnlockHours(long unlockHours) {
        this.unlockHours = unlockHours;
    }

    public void setViewTimes(long viewTimes) {
        this.viewTimes = viewTimes;
    }

    /**
     * The only reader of allowDown. There is no getIsAllowDown variant in this class.
     */
    public boolean isAllowDown() {
        return allowDown;
    }

    public long getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    /**
     * The only reader of autoOrder.
     */
    public boolean isAutoOrder() {
        return autoOrder;
    }

    public String getComicCover() {
        return comicCover;
    }

    public long getComicId() {
        return comicId;
    }

    public String getComicName() {
        return comicName;
    }

    public long getFav() {
        return fav;
    }

    public String getIntro() {
        return intro;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public long getMarkCount() {
        return markCount;
    }

    public String getPoint() {
        return point;
    }

    public Date getReadingTime() {
        return readingTime;
    }

    /**
     * The only reader of select.
     */
    public boolean isSelect() {
        return select;
    }

    public String getTagString() {
        return tagString;
    }

    public String getTags() {
        return tags;
    }

    public long getTicket() {
        return ticket;
    }

    public long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public long getUnlockHours() {
        return unlockHours;
    }

    public long getViewTimes() {
        return viewTimes;
    }

    public void setAllowDown(boolean allowDown) {
        this.allowDown = allowDown;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAutoOrder(boolean autoOrder) {
        this.autoOrder = autoOrder;
    }

    /**
     * Leaves all fields at Java defaults: 0, false or null.
     */
    public ComicInfo2() {
    }
}
