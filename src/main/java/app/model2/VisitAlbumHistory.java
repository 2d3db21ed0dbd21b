/*
 * Holds one visited-album record with counts, display strings, flags and two dates. It is exposed
 * only through a full-argument constructor and per-field accessors, and no method derives one
 * field from another. Boolean fields use get-prefixed getters such as getIsFinish and getSelect.
 */
package app.model2;

import java.util.Date;

/** Entity of VisitAlbumHistoryDao: one field per column. */
public class VisitAlbumHistory {

    private long albumId;
    private long authorId;
    private String authorName;
    private long charCount;
    private boolean isFinish;
    private Date lastUpdateTime;
    private long markCount;
    private String albumCover;
    private String albumName;
    /**
     * point is kept as a String; nothing here parses it.
     */
    private String point;
    private long typeId;
    private long viewTimes;
    /**
     * fav is a long, unlike the boolean flags of this class.
     */
    private long fav;
    private long ticket;
    private String typeName;
    /**
     * tagString and tags are separate fields; nothing here keeps them consistent.
     */
    private String tagString;
    private String tags;
    private String intro;
    private long unlockHours;
    private boolean allowDown;
    private boolean autoOrder;
    /**
     * readingTime and lastUpdateTime are independent; neither is set from the other.
     */
    private Date readingTime;
    private boolean select;

    /**
     * Leaves numbers at 0, booleans false, and strings and dates null until set.
     */
    public VisitAlbumHistory() {
    }

    /**
     * Takes all 23 fields positionally, in declaration order. Many neighbouring parameters share a
     * type (albumId and authorId; albumCover, albumName and point; viewTimes, fav and ticket), so
     * swapping two of them still compiles and silently stores values in the wrong fields.
     */
    public VisitAlbumHistory(long albumId, long authorId, String authorName, long charCount, boolean isFinish, Date lastUpdateTime, long markCount, String albumCover, String albumName, String point, long typeId, long viewTimes, long fav, long ticket, String typeName, String tagString, String tags, String intro, long unlockHours, boolean allowDown, boolean autoOrder, Date readingTime, boolean select) {
        this.albumId = albumId;
        this.authorId = authorId;
        this.authorName = authorName;
        this.charCount = charCount;
        this.isFinish = isFinish;
        // Dates are stored by reference, so later changes to the caller's Date object show up
        // here; the same holds for readingTime.
        this.lastUpdateTime = lastUpdateTime;
        this.markCount = markCount;
        this.albumCover = albumCover;
        this.albumName = albumName;
        this.point = point;
        this.typeId = typeId;
        this.viewTimes = viewTimes;
        this.fav = fav;
        this.ticket = ticket;
        this.typeName = typeName;
        this.tagString = tagString;
        this.tags = tags;
        this.intro = intro;
        this.unlockHours = unlockHours;
        this.allowDown = allowDown;
        this.autoOrder = autoOrder;
        this.readingTime = readingTime;
        this.select = select;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public long getCharCount() {
        return charCount;
    }

    public void setCharCount(long charCount) {
        this.charCount = charCount;
    }

    public boolean getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Keeps the caller's Date instance, not a copy.
     */
    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getMarkCount() {
        return markCount;
    }

    public void setMarkCount(long markCount) {
        this.markCount = markCount;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    /**
     * typeId is a long held apart from typeName; nothing ties the two together.
     */
    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getViewTimes() {
        return viewTimes;
    }

    public void setViewTimes(long viewTimes) {
        this.viewTimes = viewTimes;
    }

    public long getFav() {
        return fav;
    }

    public void setFav(long fav) {
        this.fav = fav;
    }

    public long getTicket() {
        return ticket;
    }

    public void setTicket(long ticket) {
        this.ticket = ticket;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * unlockHours is stored as given; no unit conversion happens here.
     */
    public long getUnlockHours() {
        return unlockHours;
    }

    public void setUnlockHours(long unlockHours) {
        this.unlockHours = unlockHours;
    }

    public boolean getAllowDown() {
        return allowDown;
    }

    public void setAllowDown(boolean allowDown) {
        this.allowDown = allowDown;
    }

    public boolean getAutoOrder() {
        return autoOrder;
    }

    public void setAutoOrder(boolean autoOrder) {
        this.autoOrder = autoOrder;
    }

    public Date getReadingTime() {
        return readingTime;
    }

    public void setReadingTime(Date readingTime) {
        // Stores the given Date instance as is.
        this.readingTime = readingTime;
    }

    /**
     * Like the other flags, select starts false unless set through the constructor or setSelect.
     */
    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
