/*
 * Holds one book's catalogue details together with the reader's own state for it: last chapter,
 * reading time, selection, download and auto-order flags. Callers fill it either through the
 * 27-argument constructor or through the no-argument constructor plus setters, and then read it
 * back through getters. Several accessors are aliases over one field. Both boolean getter styles
 * read the same flag, setChapterTitle and the two getLastChapter* getters go through chapterName,
 * and getLastReadTime returns readingTime. The eight fields below the history-list note are never
 * set by the constructor and keep their Java defaults until a setter is called.
 */
package app.model2;

import java.util.Date;

public class BookInfo {

    private long novelId;
    private long authorId;
    private String authorName;
    private long charCount;
    /**
     * Written by both setFinish and setIsFinish and read by both isFinish and getIsFinish, so
     * either naming style sees the same value.
     */
    private boolean isFinish;
    private Date lastUpdateTime;
    private long markCount;
    private String novelCover;
    private String novelName;
    private String point;
    private long typeId;
    private long viewTimes;
    private long fav;
    private long ticket;
    private String typeName;
    private String tagString;
    private String tags;
    private String intro;
    private long unlockHours;
    /**
     * Backs both getIsAllowDown and isAllowDown.
     */
    private boolean allowDown;
    /**
     * Backs both isAutoOrder and getIsAutoOrder.
     */
    private boolean autoOrder;
    /**
     * Also returned by getLastReadTime. The Date is kept by reference, so changing the instance a
     * getter returns also changes this object.
     */
    private Date readingTime;
    /**
     * Read by isSelect and getIsSelect. It has no other effect inside this class.
     */
    private boolean select;
    private int categoryId;
    /**
     * Zero or negative means no chapter as far as getLastChapterUrl is concerned.
     */
    private long chapterId;
    /**
     * Single store shared by setChapterName, setChapterTitle, getChapterName, getLastChapterName
     * and getLastChapterTitle.
     */
    private String chapterName;
    private int representation;

    // Shown in the history list only; these are not stored, but novelType (which reader a history row opens) is.
    private String signStatus;
    private String bgBanner;
    private String bannerUrl;
    private Date addTime;
    private String authorAvatar;
    private int novelType;
    /**
     * Defaults to 0.0 and is never set by the full constructor.
     */
    private double discount;
    /**
     * Held as an int here and set only through setChapterCount. It stays 0 after either
     * constructor.
     */
    private int chapterCount;

    /**
     * Assigns each parameter straight to the field of the same name, with no checks, so null
     * strings and Dates are stored as given. The order of the arguments puts authorName third,
     * which is not the order ComicInfo2's constructor uses, so positional calls must follow this
     * list exactly.
     */
    public BookInfo(long novelId, long authorId, String authorName, long charCount, boolean isFinish,
                    Date lastUpdateTime, long markCount, String novelCover, String novelName,
                    String point, long typeId, long viewTimes, long fav, long ticket, String typeName,
                    String tagString, String tags, String intro, long unlockHours,
                    boolean allowDown, boolean autoOrder, Date readingTime, boolean select,
                    int categoryId, long chapterId, String chapterName, int representation) {
        this.novelId = novelId;
        this.authorId = authorId;
        this.authorName = authorName;
        this.charCount = charCount;
        this.isFinish = isFinish;
        this.lastUpdateTime = lastUpdateTime;
        this.markCount = markCount;
        this.novelCover = novelCover;
        this.novelName = novelName;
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
        this.categoryId = categoryId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.representation = representation;
    }

    public long getViewTimes() {
        return viewTimes;
    }

    /**
     * Same value as isAllowDown. Both names exist so that either accessor style finds the flag.
     */
    public boolean getIsAllowDown() {//是否可下载
        return allowDown;
    }

    /**
     * Same value as getIsAutoOrder.
     */
    public boolean isAutoOrder() {//是否自动购买
        return autoOrder;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isSelect() {
        return select;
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

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCharCount(long charCount) {
        this.charCount = charCount;
    }

    public void setFav(long fav) {
        this.fav = fav;
    }

    /**
     * Interchangeable with setIsFinish. Whichever one is called last wins.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setMarkCount(long markCount) {
        this.markCount = markCount;
    }

    public void setNovelCover(String novelCover) {
        this.novelCover = novelCover;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setReadingTime(Date readingTime) {
        this.readingTime = readingTime;
    }

    public void setRepresentation(int representation) {
        this.representation = representation;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isAllowDown() {
        return allowDown;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getAuthorName() {
        return authorName;
    }


    public void setTicket(long ticket) {
        this.ticket = ticket;
    }

    public boolean getIsAutoOrder() {
        return autoOrder;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setUnlockHours(long unlockHours) {
        this.unlockHours = unlockHours;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setViewTimes(long viewTimes) {
        this.viewTimes = viewTimes;
    }

    public long getCharCount() {
        return charCount;
    }

    public long getFav() {
        return fav;
    }

    public String getIntro() {
        return intro;
    }

    public boolean getIsFinish() {
        return isFinish;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getMarkCount() {
        return markCount;
    }

    public String getNovelCover() {
        return novelCover;
    }

    public long getNovelId() {
        return novelId;
    }

    public String getNovelName() {
        return novelName;
    }

    public String getPoint() {
        return point;
    }

    public Date getReadingTime() {
        return readingTime;
    }

    public int getRepresentation() {
        return representation;
    }

    /**
     * Same value as isSelect.
     */
    public boolean getIsSelect() {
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

    /**
     * Leaves every field at its Java default: 0 for numbers, false for flags and null for strings
     * and dates.
     */
    public BookInfo() {
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getBgBanner() {
        return bgBanner;
    }

    public void setBgBanner(String bgBanner) {
        this.bgBanner = bgBanner;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public int getNovelType() {
        return novelType;
    }

    public void setNovelType(int novelType) {
        this.novelType = novelType;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    /**
     * Overwrites chapterName, so the value also shows up through getChapterName and both
     * getLastChapter* getters.
     */
    public void setChapterTitle(String chapterTitle) {
        this.chapterName = chapterTitle;
    }

    /**
     * Alias of getChapterName. It returns the same chapterName field.
     */
    public String getLastChapterName() {
        return chapterName;
    }

    /**
     * Alias of getChapterName as well. No separate title is stored.
     */
    public String getLastChapterTitle() {
        return chapterName;
    }

    /**
     * Alias of getReadingTime. It returns the same Date instance.
     */
    public Date getLastReadTime() {
        return readingTime;
    }

    /** Path segment of the last chapter read, or null before any chapter was read. */
    public String getLastChapterUrl() {
        // The conversion works like this: a chapterId of 1234 gives "1234", while 0 or any
        // negative id gives null.
        return chapterId > 0 ? String.valueOf(chapterId) : null;
    }
}
